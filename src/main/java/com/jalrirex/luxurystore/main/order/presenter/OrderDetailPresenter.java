/*
 * Loads one order's details, turns the server's status codes into a screen state, and pushes the
 * address, product list, invoice, payment and presale data into the view. It also runs the order
 * actions: confirm receipt, delete, cancel, buy again and edit customs info. It builds the Intents
 * and Bundles that lead to the payment and evaluation screens. handleOrderDetail fills the shared
 * fields (detail, data, showList, orderState, item), and getPayBandle, doCanCel and
 * handleCancelOrder read detail, so they need one successful load first. Confirm, delete, customs
 * update and non-virtual cancel call loadData again to refresh the screen.
 */
package com.jalrirex.luxurystore.main.order.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.mimezo.base.beans.InvoiceChoiceModel;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.FormatTimeUtils;
import com.mimezo.base.utils.RegexUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.BuyAgainResultBean;
import com.jalrirex.luxurystore.beans.OrderDetailResultBean;
import com.jalrirex.luxurystore.beans.ProductListChecked;
import com.jalrirex.luxurystore.beans.UpdateQingguanBean;
import com.jalrirex.luxurystore.main.order.activity.CancelOrdersActivity;
import com.jalrirex.luxurystore.main.order.activity.EvaluateProductListActivity;
import com.jalrirex.luxurystore.main.order.activity.EvaluateShowOrderActivity;
import com.jalrirex.luxurystore.main.order.adapter.OrderDetailAdapter;
import com.jalrirex.luxurystore.main.order.adapter.OrderPresellItemAdapter;
import com.jalrirex.luxurystore.main.order.view.IOrderDetailView;
import com.jalrirex.luxurystore.main.product.activity.AddEvaluateActivity;
import com.jalrirex.luxurystore.main.product.activity.EvaluationDetailActivity;
import com.jalrirex.luxurystore.model.order.OrderEvaluateInfo;
import com.jalrirex.luxurystore.model.order.OrderLogInfo;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter behind IOrderDetailView; holds the last loaded order plus the ids passed in through
 * the launch Bundle.
 */
public class OrderDetailPresenter extends BaseMvpPresenter<IOrderDetailView> {
    //订单ID
    private String orderId;
    /**
     * Defaults to "0" when the Bundle has no value; "3" selects the pre-arrival cancel endpoint
     * and adds pre-arrival flags to the pay Bundle.
     */
    private String orderFlag;
    /**
     * Starts as the launch value, then each load overwrites it with the server's order number.
     */
    private String orderSn;

    //订单明细
    private OrderDetailResultBean.GtorderBean detail;
    //应付
    private String needPay;
    //订单状态
    private int orderState = 0;
    //订单类型
    public int orderType = 1;

    //商品列表
    public List<ProductListChecked> data;
    //商品列表显示的
    private List<ProductListChecked> showList;
    /**
     * Created again on every load around the new showList, so setList's notifyDataSetChanged
     * reaches the adapter currently on screen.
     */
    private OrderDetailAdapter orderDetailAdapter;
    //是否和税 1 和税
    private int isThesea = 0;
    //倒计时时间
    private long overTime = 0;

    //主订单ID
    public String mainOrderId;
    /**
     * Paired with mainOrderId; getPayBandle sends these main-order identifiers, not this order's
     * own orderId and orderSn.
     */
    public String mainOrderSn;
    //商品链接
    public String xcProDetailUrl;
    /**
     * Read from the launch Bundle's "status" key; getInt gives 0 when the key is missing.
     */
    public int status;

    //订单详情显示的顶部文字，最新描述的内容
    private String topMessage;
    //订单最新描述的内容对应的时间，yyyy-MM-dd HH:mm:ss
    private String topMessagePro;
    /**
     * Set to "0" when the server returns an empty refund id, so callers never see null or an empty
     * string.
     */
    public String refundOrderId;
    //还款计划链接
    public String repaymentScheduleUrl;

    /**
     * Only assigned for orderType 12 orders that have at least one item; a reload with other data
     * keeps the earlier value.
     */
    public String xcSpecNo;

    /**
     * The scroll offset reported through setY; collapsing the product list scrolls the page back
     * by this amount.
     */
    private int scrollY = 0;

    /**
     * Only set when the order status is 101, and not cleared on later loads.
     */
    private String presellMemo;

    /**
     * With a null Bundle every id stays null, so orderFlag is then null rather than "0". productId
     * and teamId are the fields declared further down.
     */
    public OrderDetailPresenter(Context context, IOrderDetailView baseView, Bundle bundle) {
        super(context, baseView, bundle);
        if (bundle != null) {
            orderId = bundle.getString("orderId");
            orderFlag = bundle.getString("orderFlag","0");
            orderSn = bundle.getString("orderSn");
            productId = bundle.getString("productId");
            teamId = bundle.getString("teamId");
            status = bundle.getInt("status");
        }
    }

    /**
     * Each call adds another disposable subscription; it runs at start-up and again after confirm,
     * delete, customs update and non-virtual cancel.
     */
    public void loadData() {
        baseView.showProgressView();
        addDisposable(AppRetrofitManager.getInstance().getOrderDetail(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object result) {
                baseView.dissmissProgressView();
                handleOrderDetail((OrderDetailResultBean) result);
            }

            @Override
            public void onError(int code, String m) {
                baseView.dissmissProgressView();
                SnackBarUtil.showSnackBar((Activity) context, m);
                // The finish is delayed two seconds so the error snackbar can be seen before the
                // screen closes.
                new Handler().postDelayed(() -> baseView.getActivity().finish(),2000);
            }
        },orderId,orderFlag,orderSn));

    }


    /**
     * Processes the order response in a fixed order: ids and flags, header message, state code,
     * address, product lists, presale sub-orders, invoice block, remark, bill layout, then prices.
     * Later steps read orderState and data set by earlier ones.
     */
    private void handleOrderDetail(OrderDetailResultBean result) {
        detail = result.getGtorder();
        // Kept as text; the presale block below replaces it with a step amount only when this text
        // counts as empty for StringUtil.isNotNull.
        needPay = result.getNeedPay() + "";
        orderType = detail.getOrderType();
        orderSn = detail.getOrderSn();
        mainOrderId = result.getMainOrderId();
        mainOrderSn = result.getMainOrderSn();
        xcProDetailUrl = result.getXcProDetailUrl();
        repaymentScheduleUrl = result.getRepaymentScheduleUrl();
        refundOrderId = TextUtils.isEmpty(detail.getRefundOrderId()) ? "0" : detail.getRefundOrderId();
        isThesea = detail.getIsThesea();

        List<OrderLogInfo> orderlog = result.getOrderlog();
        // Only the first log entry is used, for both the header message and its formatted time.
        if (orderlog != null && orderlog.size() > 0) {
            setTopMessage(orderlog.get(0).getMemo());
            setTopMessagePro(FormatTimeUtils.formatYmdHmsTime(orderlog.get(0).getOpTime()));
        }

        int payStatus = detail.getPayStatus();
        int payTypeId = detail.getPayTypeId();
        String orderStatus = detail.getStatus() + "";
        // Only a positive countdown replaces overTime, so a reload that returns 0 keeps the
        // previous countdown.
        if (detail.getCountdownTime() > 0) {
            overTime = detail.getCountdownTime();
        }

        // Unpaid orders (see isNotpayStatus) take priority over the status code. Otherwise
        // statuses 0–5 map to states 2–7, 100 maps to 8, 101 maps to 9, and anything else falls
        // back to 2. Example: payTypeId 2, payStatus 0, status 1 gives state 1 rather than 3.
        if (isNotpayStatus(payTypeId, payStatus, detail.getStatus())) {
            orderState = 1;
        } else if ("0".equals(orderStatus)) {
            orderState = 2;
        } else if ("1".equals(orderStatus)) {
            orderState = 3;
        } else if ("2".equals(orderStatus)) {
            orderState = 4;
        } else if ("3".equals(orderStatus)) {
            orderState = 5;
        } else if ("4".equals(orderStatus)) {
            orderState = 6;
        } else if ("5".equals(orderStatus)) {
            orderState = 7;
        } else if ("100".equals(orderStatus)) {
            orderState = 8;
        }else if ("101".equals(orderStatus)) {
            // The presale memo is only captured for status 101, the second presale stage.
            setPresellMemo(detail.getPresellMemo());
            orderState = 9;
        } else {
            orderState = 2;
        }
        // The view gets the raw status, the mapped state and the server's button list, and picks
        // its buttons from these.
        baseView.setOrderState(detail.getStatus(),orderState,detail.getButtonList());

        // Non-virtual orders show the address header. Virtual orders show consignee data only
        // through setPreSellAddressAndRemarkInfo below, and only when they have product items.
        if(detail.getIsVirtualOrder() != 1){
            //头部地址信息
            baseView.setAddressInfo(orderType,detail.getConsignee(),detail.getConsigneeMobile(),
                    detail.getAddress(),detail.getZipcode());
        }


        // Both lists are rebuilt on every load; showList stays empty until setList fills it from
        // data.
        data = new ArrayList<>();
        showList = new ArrayList<>();
        List<OrderDetailResultBean.GtordersitemBean> gtordersitem = result.getGtordersitem();

        //订单类型12 取第一件商品的规格编号
        if (orderType == 12 && gtordersitem != null && gtordersitem.size() > 0) {
            xcSpecNo = gtordersitem.get(0).getXcSpecNo();
        }
        // The evaluation info is built only when there is exactly one item. With several items
        // item is not reset, so it stays null unless an earlier load set it; the evaluate Intents
        // then fall back to the product list screen.
        if (gtordersitem != null && gtordersitem.size() == 1) {
            OrderDetailResultBean.GtordersitemBean gtordersitemBean = gtordersitem.get(0);
            item = new OrderEvaluateInfo(
                    orderId,
                    gtordersitemBean.getOrderItemId(),
                    orderType,
                    gtordersitemBean.getProductName(),
                    gtordersitemBean.getProductId(),
                    gtordersitemBean.getProductSpecId(),
                    gtordersitemBean.getPrice(),
                    gtordersitemBean.getBrandname(),
                    gtordersitemBean.getImageSource()
            );
            if (!TextUtils.isEmpty(gtordersitemBean.getXcSpecNo())) {
                item.setXcSpecNo(gtordersitemBean.getXcSpecNo());
            }
        }
        if (gtordersitem != null) {
            for (OrderDetailResultBean.GtordersitemBean bean : gtordersitem) {
                String type =  bean.getChannel();
                //没有渠道 但是包含价格 并且是和税
                if(!StringUtil.isNotNull(type) && StringUtil.isNotNull(bean.getPrice()) && detail.getIsThesea() == 1){
                    type = "6";
                }
                ProductListChecked shopInfo = new ProductListChecked(bean.getProductSpecId(),
                        bean.getPrice(), bean.getDiscountPrice(), bean.getProductId(), bean.getZpPrice(),
                        bean.getProductName(), bean.getBrandname(), bean.getBrandid(), bean.getImageSource(),
                        bean.getColorText(), bean.getQuantity(), bean.getSpecValue(),type,bean.getStatus(),bean.getIsGift());
                shopInfo.setShowSelfTag(bean.isShowSelfTag());
                data.add(shopInfo);
            }
        }
        orderDetailAdapter = new OrderDetailAdapter(context, showList);

        baseView.setProductList(orderDetailAdapter);

        // More than three items start collapsed. Example: 5 items show the first 3, and the "more"
        // text reads 还有2件商品.
        if (data.size() > 3) {
            setList(false);
            baseView.setProductListMoreVisibility(true);
        } else {
            setList(true);
            baseView.setProductListMoreVisibility(false);
        }

        //虚拟订单
        if(detail.getIsVirtualOrder() == 1){
            if(data.size()>0){
                //虚拟订单收货人信息
                baseView.setPreSellAddressAndRemarkInfo(detail.getConsignee(),detail.getConsigneeMobile(),detail.getAddress(),
                        detail.getZipcode(),detail.getOrderMemo());
            }
            // Sub-orders of a virtual order go to their own adapter; its top divider shows only
            // when regular items are listed above it.
            OrderPresellItemAdapter orderPresellItemAdapter = new OrderPresellItemAdapter(context,result.getSubOrders(),
                    OrderPresellItemAdapter.FromType.TYPE_ORDER_DETAIL);
            orderPresellItemAdapter.setShowTopLine(data.size()>0);
            baseView.setPreSellOrderList(orderPresellItemAdapter);
        }

        //底部发票信息等
        baseView.isShowProductSourceInfo(result.isCanProReview());
        String payType = detail.getPayTypeName();
        //开票信息
        InvoiceChoiceModel choiceModel = new InvoiceChoiceModel();
        //这些订单不显示开票信息
        if (orderType == 9 || orderState == 8 || orderState == 9) {
            baseView.setPayInfo(payType,false,null);

            //和税订单 开票
        } else if (detail.getIsThesea() == 1) {
            choiceModel.setInvoicetype(3);
            choiceModel.setInvoiceTypeName(detail.getInvoiceTitle());
            baseView.setPayInfo(payType,true, choiceModel);

        } else {
            //判断InvoiceType是电子、增值税、普通还是不开发票
            if (StringUtil.isNotNull(detail.getInvoiceType()) && "电子发票".equals(detail.getInvoiceType())) {//电子
                choiceModel.setInvoicetype(5);
                choiceModel.setInvoiceTypeName(detail.getInvoiceType());
                choiceModel.setInvoiceItenValue(detail.getInvoiceItem());
                choiceModel.setInvoicetitle(detail.getInvoiceTitle());
                choiceModel.setInvoiceCompanyNum(detail.getTaxpayerNum());
            } else if (StringUtil.isNotNull(detail.getInvoiceType()) && "增值税发票".equals(detail.getInvoiceType())) {//增值税
                choiceModel.setInvoicetype(4);
                choiceModel.setInvoiceTypeName(detail.getInvoiceType());
                choiceModel.setInvoiceItenValue(detail.getInvoiceItem());
                choiceModel.setInvoicetitle(detail.getInvoiceTitle());
                choiceModel.setInvoiceCompanyNum(detail.getTaxpayerNum());
                choiceModel.setInvoiceAddress(detail.getInvoiceAddress());
                choiceModel.setInvoiceTelephone(detail.getInvoiceTelephone());
                choiceModel.setInvoiceBankName(detail.getInvoiceBankName());
                choiceModel.setInvoiceBankAccount(detail.getInvoiceBankAccount());
            } else if (StringUtil.isNotNull(detail.getInvoiceType()) && "不开发票".equals(detail.getInvoiceType())) {//不开发票
                choiceModel.setInvoicetype(3);
                choiceModel.setInvoiceTypeName(detail.getInvoiceType());
            }else {//普通
                choiceModel.setInvoicetype(0);
                choiceModel.setInvoiceTypeName("普通发票");
                choiceModel.setInvoiceItenValue(detail.getInvoiceItem());
                choiceModel.setInvoicetitle(detail.getInvoiceTitle());
                choiceModel.setInvoiceCompanyNum(detail.getTaxpayerNum());
            }
            baseView.setPayInfo(payType,true,choiceModel);
        }

        //虚拟订单不显示订单备注
        if(detail.getIsVirtualOrder() == 1){
            // Virtual orders get an empty remark, so the order memo appears only in the presale
            // address block above.
            baseView.setMsgInfo("");
        }else {
            baseView.setMsgInfo(detail.getOrderMemo());
        }

        //显示发票信息等
        if((detail.getIsVirtualOrder() != 1) && (result.getIsPresellOrder() == 1)){
            baseView.initPreSellBillView();
        }else {
            baseView.initCommonBillView();
        }

        //设置下单时间 发货价格等信息
        String createDate = null;
        // createDate stays null when createTime is 0, and is only passed on in the common bill
        // branch.
        if (detail.getCreateTime() != 0) {
            createDate = "下单时间: " + FormatTimeUtils.formatYmdHmsTime(detail.getCreateTime());
        }

        //设置预售等价格
        if (detail.getIsVirtualOrder()!= 1 && (result.getIsPresellOrder()==1)) {
            OrderDetailResultBean.PreSellStepBean firstStep = result.getPresellOrder().getFirstStep();
            OrderDetailResultBean.PreSellStepBean secondStep = result.getPresellOrder().getSecondStep();
            // Filled only when needPay is empty: status 100 takes the first step's amount, and 101
            // the second's. Any other status leaves it empty, so getNeedPay shows "0".
            if(!StringUtil.isNotNull(needPay)){
                if ("100".equals(orderStatus)) {
                    needPay = firstStep.getNeedPay();
                } else if ("101".equals(orderStatus)) {
                    needPay = secondStep.getNeedPay();
                }
                SpannableStringBuilder style2 = new SpannableStringBuilder("应付: ¥" + getNeedPay());
                // Index 4 is the ¥ sign in "应付: ¥", so the red 14dp style covers the currency sign
                // and amount. Example: "应付: ¥120" styles characters 4–8, which is "¥120".
                style2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.red_d21034)), 4, style2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                style2.setSpan(new AbsoluteSizeSpan(14, true), 4, style2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                baseView.setPayPrice(style2);
            }
            // Without both steps the step rows are not filled.
            if((firstStep == null)||(secondStep == null)){
                 return;
            }
            int firstStepType = firstStep.getType();
            int secondStepType = secondStep.getType();
            // Steps count as the same when both are type 4 or both type 3. A dash shows for a
            // type-2 step, or for both steps when both are type 4. Example: first 2, second 3
            // gives isSameStep false, a dash on step 1 and none on step 2.
            boolean isSameStep = (firstStepType == 4&&secondStepType == 4)||(firstStepType == 3&&secondStepType == 3);
            boolean needShowDash = (firstStepType == 2)||(firstStepType == 4&&secondStepType == 4);
            boolean needShowDash2 = (secondStepType == 2)||(firstStepType == 4&&secondStepType == 4);
            baseView.setPreSellStep1(needShowDash,isSameStep,firstStep);
            baseView.setPreSellStep2(needShowDash2,isSameStep,secondStep);
        }else {
            baseView.setCommonBillView(result,createDate,payStatus);
        }
    }

    /**
     * The number of items hidden by the collapsed list; 0 before any load has built the lists.
     */
    public int getGoneProNum(){
        if(data !=null && showList != null){
            return data.size() - showList.size();
        }
        return 0;
    }

    /**
     * 设置更多
     * @param isAll
     */
    public void setList(boolean isAll){
        // Only true before the first load; after that showList is always a list.
        if(showList == null){
            return;
        }
        // Rebuilds the visible list from data each time, in both directions.
        showList.clear();

        if(isAll){
            showList.addAll(data);
            baseView.setProductListMoreText("收起");
            Drawable arrow = ContextCompat.getDrawable(context, R.mipmap.icon_fold);
            arrow.setBounds( 0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
            baseView.setProductListMoreCompoundDrawables(null,null,arrow,null);
            // Asks the view to measure the "more" area after expanding.
            baseView.getProductListMoreHeight();
        }else {
            // showList was just cleared, so this is zero only when data is empty; an order without
            // items then hides the list.
            if(getGoneProNum()==0){
                baseView.setProductListVisibility(false);
                return;
            }
            // Guards subList(0, 3), which would throw for fewer than three items.
            if(3 > data.size()){
                return;
            }
            showList.addAll(data.subList(0, 3));
            // Example: 7 items show 3, and the text reads 还有4件商品.
            baseView.setProductListMoreText("还有"+(data.size()-3)+"件商品");
            Drawable arrow = ContextCompat.getDrawable(context,R.mipmap.icon_unfold);
            arrow.setBounds( 0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
            baseView.setProductListMoreCompoundDrawables(null,null,arrow,null);
        }
        baseView.setProductListVisibility(true);
        orderDetailAdapter.notifyDataSetChanged();
        if (!isAll) {
            // Posted to the main thread queue so the scroll runs after the adapter change has been
            // handled, undoing the recorded scroll offset.
            new Handler().post(() -> baseView.orderDetailScrollBy(0, -scrollY));
        }
    }

    /**
     * 获取应付
     *
     * @return
     */
    public String getNeedPay() {
        // Returns "0" when no amount is known, so price text never shows an empty value.
        if (StringUtil.isNotNull(needPay)) {
            return needPay;
        }
        return "0";
    }


    /**
     * 获取订单ID
     *
     * @return
     */
    public String getOrderId() {
        // Falls back to "0" while no id was passed in.
        if (StringUtil.isNotNull(orderId)) {
            return orderId;
        }
        return "0";
    }

    public String getOrderSn() {
        if (StringUtil.isNotNull(orderSn)) {
            return orderSn;
        }
        return "";
    }

    public String getOrderFlag() {
        return orderFlag;
    }

    /**
     * Treats overTime as seconds and drops leftover seconds. Example: 3900 gives 1 hour and 5
     * minutes, "1小时5分钟"; 300 gives "5分钟". It returns null when there is no countdown.
     */
    public String getOverTime() {
        if (overTime <= 0) {
            return null;
        }
        long hours = overTime / 3600;
        long minute = (overTime % 3600) / 60;
        return (hours > 0 ? hours + "小时" : "") + minute + "分钟";
    }


    //确定收货
    public void confirmOrders(String orderSn,String orderFlag) {
        // On success the order reloads and stays open. CODE_FAILED shows a fixed failure text;
        // other error codes show the server message.
        addDisposableWithProgress(AppRetrofitManager.getInstance().confirmOrders(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object result) {
                disposeWithDismissProgress();
                handleComfirmOrders();
            }

            @Override
            public void onError(int code, String m) {
                disposeWithDismissProgress();
                if (code == ZpNetSubscriber.CODE_FAILED) {
                    SnackBarUtil.showSnackBar((Activity) context, R.string.order_prompt_confirm_failure);
                } else {
                    SnackBarUtil.showSnackBar((Activity) context, m);
                }
            }
        }, orderSn,orderFlag));
    }

    //删除订单
    public void deleteOrders(String orderSn,String orderFlag) {
        // On success the order reloads, and then the screen closes after two seconds.
        addDisposableWithProgress(AppRetrofitManager.getInstance().deleteOrders(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object result) {
                disposeWithDismissProgress();
                handleDeleteOrders();
            }

            @Override
            public void onError(int code, String m) {
                disposeWithDismissProgress();
                if (code == ZpNetSubscriber.CODE_FAILED) {
                    SnackBarUtil.showSnackBar((Activity) context, R.string.order_prompt_delete_failure);
                } else {
                    SnackBarUtil.showSnackBar((Activity) context, m);
                }
            }
        }, orderSn,orderFlag));
    }

    /**
     * 修改清关信息
     *
     * @param name
     * @param idcard
     * @param sendOrderSn
     */
    public void updateCustomsinfo(String name, String idcard, String sendOrderSn, BaseDialog dialog) {
        // validateReceiver shows its own message on the dialog, so a failed check just ends here
        // without a request.
        String msg = validateReceiver(name, idcard,dialog);
        if ("OK".equals(msg)) {
            addDisposableWithProgress(AppRetrofitManager.getInstance().updateCustomsinfo(new ZpApiRequestListener() {
                @Override
                public void onSuccess(Object result) {
                    disposeWithDismissProgress();
                    handleUpdateQingguanOrders((UpdateQingguanBean) result,dialog);
                }

                @Override
                public void onError(int code, String m) {
                    disposeWithDismissProgress();
                    // Errors go to the dialog's snackbar so the dialog stays open for another try.
                    SnackBarUtil.showSnackBar(dialog, m);
                }
            }, idcard, name, sendOrderSn));

        }
    }


    /**
     * 取消订单
     * @param orderId
     * @param orderSn
     * @param orderFlag
     */
    public void cancelOrders(String orderId,String orderSn,String orderFlag) {
        // orderFlag "3" uses the pre-arrival cancel endpoint. Both branches send null for the same
        // two arguments and share the same success and error handling.
        if(StringUtil.isNotNull(orderFlag) && "3".equals(orderFlag)){
            addDisposableWithProgress(AppRetrofitManager.getInstance().cancelOrdersOfPrearrival(new ZpApiRequestListener() {
                @Override
                public void onSuccess(Object result) {
                    disposeWithDismissProgress();
                    handleCancelOrder();
                }

                @Override
                public void onError(int code, String m) {
                    disposeWithDismissProgress();
                    if (code == ZpNetSubscriber.CODE_FAILED) {
                        SnackBarUtil.showSnackBar((Activity) context, R.string.order_prompt_cancle_failure);
                    } else {
                        SnackBarUtil.showSnackBar((Activity) context, m);
                    }
                }
            }, orderId, orderSn, null, null,orderFlag));
        }else {
            addDisposableWithProgress(AppRetrofitManager.getInstance().cancelOrders(new ZpApiRequestListener() {
                @Override
                public void onSuccess(Object result) {
                    disposeWithDismissProgress();
                    handleCancelOrder();
                }

                @Override
                public void onError(int code, String m) {
                    disposeWithDismissProgress();
                    if (code == ZpNetSubscriber.CODE_FAILED) {
                        SnackBarUtil.showSnackBar((Activity) context, R.string.order_prompt_cancle_failure);
                    } else {
                        SnackBarUtil.showSnackBar((Activity) context, m);
                    }
                }
            }, orderId, orderSn, null, null,orderFlag));
        }

    }

    /**
     * 再次购买
     * @param ordersn
     * @param productspecids
     */
    public void buyAgain(String ordersn, String productspecids) {
        // The result goes straight to the view; the order is not reloaded.
        addDisposableWithProgress(AppRetrofitManager.getInstance().buyAgain(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object result) {
                disposeWithDismissProgress();
                baseView.handleBuyAgainSuccess((BuyAgainResultBean) result);
            }

            @Override
            public void onError(int code, String m) {
                disposeWithDismissProgress();
               SnackBarUtil.showSnackBar((Activity) context,
                       code == ZpNetSubscriber.CODE_FAILED ? "再次购买失败！" : m);
            }
        }, ordersn, productspecids));
    }

    /**
     * Needs detail from a successful load, because it reads detail's virtual-order flag. productId
     * and teamId are added only when both are present, and from is always 2.
     */
    public Bundle getPayBandle() {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", mainOrderId);
        bundle.putString("orderSn", mainOrderSn);
        bundle.putString("needPay", needPay);
        if(StringUtil.isNotNull(orderFlag) && "3".equals(orderFlag)){
            bundle.putBoolean("preArrivalSpecId",true);
            bundle.putInt("orderFlag",3);
        }
        if (StringUtil.isNotNull(productId) && StringUtil.isNotNull(teamId)) {
            bundle.putString("productId",productId);
            bundle.putString("teamId",teamId);
        }
        if (isThesea == 1) {
            bundle.putBoolean("isTheSea", true);
        }
        if (orderType == 2) {
            bundle.putBoolean("isQuick", true);
        }

        if (orderState == 9){
            bundle.putBoolean("isPresell", true);
        }

        bundle.putInt("from",2);
        bundle.putInt("isVirtualOrder",detail.getIsVirtualOrder());
        return bundle;
    }

    /**
     * One item opens the single-item evaluation view with item; otherwise the product list screen
     * opens with the order id.
     */
    public Intent getEvaluateIntent() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        if (item != null) {
            intent.setClass(context, EvaluateShowOrderActivity.class);
            bundle.putSerializable("orderEvaluateInfo", item);
            intent.putExtras(bundle);
        } else {
            intent.setClass(context, EvaluateProductListActivity.class);
            bundle.putString("orderId", orderId);
            intent.putExtras(bundle);
        }
        return intent;
    }

    /**
     * The single-item path also passes xcspecno; with several items it falls back to the same
     * product list screen.
     */
    public Intent getAddEvaluateIntent() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        if (item != null) {
            intent.setClass(context, AddEvaluateActivity.class);
            bundle.putInt("orderType",item.getOrderType());
            bundle.putString("xcspecno",item.getXcSpecNo());
            bundle.putString("orderItemId", item.getOrderItemId());
            bundle.putString("productSpecId",item.getProductSpecId());
            intent.putExtras(bundle);
        } else {
            intent.setClass(context, EvaluateProductListActivity.class);
            bundle.putString("orderId", orderId);
            intent.putExtras(bundle);
        }
        return intent;
    }

    /**
     * Same routing as getAddEvaluateIntent, without the spec number.
     */
    public Intent getEvaluateDetailIntent() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        if (item != null) {
            intent.setClass(context, EvaluationDetailActivity.class);
            bundle.putInt("orderType",item.getOrderType());
            bundle.putString("orderItemId", item.getOrderItemId());
            bundle.putString("productSpecId",item.getProductSpecId());
            intent.putExtras(bundle);
        } else {
            intent.setClass(context, EvaluateProductListActivity.class);
            bundle.putString("orderId", orderId);
            intent.putExtras(bundle);
        }
        return intent;
    }




    /**
     * Reloads, closes the screen after two seconds, and notifies other screens through BusUtils.
     */
    private void handleDeleteOrders() {
        SnackBarUtil.showSnackBar((Activity) context, R.string.order_prompt_delete_success);
        loadData();
        new Handler().postDelayed(() -> baseView.getActivity().finish(), 2000);
        BusUtils.putBus(8210, 8213, 8214);
    }

    /**
     * Unlike delete, this keeps the screen open and only refreshes it.
     */
    private void handleComfirmOrders() {
        SnackBarUtil.showSnackBar((Activity) context, R.string.order_prompt_confirm_success);
        loadData();
        BusUtils.putBus(8210, 8212, 8214);
    }

    /**
     * Flag 1 means the update was saved: the dialog closes and the order reloads. Any other flag
     * leaves the dialog open and shows the failure there.
     */
    private void handleUpdateQingguanOrders(UpdateQingguanBean result,BaseDialog dialog) {
        if (result.getUpdateFlage() == 1) {
            SnackBarUtil.showSnackBar((Activity) context, R.string.order_update_qingguan_confirm_success);
            dialog.dismiss();
            loadData();
        } else {
            SnackBarUtil.showSnackBar(dialog, R.string.order_update_qingguan_confirm_failure);
        }
    }

    /**
     * Virtual orders close the screen after two seconds instead of reloading.
     */
    private void handleCancelOrder() {
        SnackBarUtil.showSnackBar((Activity) context, R.string.order_prompt_cancle_success);
        if(detail.getIsVirtualOrder() == 1){
            new Handler().postDelayed(() -> ((Activity) context).finish(), 2000);
        }else {
            loadData();
        }
        BusUtils.putBus(8210, 8211);
    }

    public String getTopMessagePro() {
        if (StringUtil.isNotNull(topMessagePro)) {
            return topMessagePro;
        }
        return "";
    }

    private void setTopMessagePro(String topMessagePro) {
        this.topMessagePro = topMessagePro;
    }

    public String getTopMessage() {
        if (StringUtil.isNotNull(topMessage)) {
            return topMessage;
        }
        return "";
    }

    private void setTopMessage(String topMessage) {
        this.topMessage = topMessage;
    }

    /**
     * True for pay type 2 with an unpaid status, unless the order status is 5, 100 or 101.
     * Example: payType 2, state 0, status 0 is true; the same with status 100 is false.
     */
    private boolean isNotpayStatus(int payType,int state,int orderStatus){
        return (payType == 2) && (state != 1)
                && (orderStatus != 5)
                && (orderStatus != 100)
                && (orderStatus != 101);
    }

    /**
     * Set by handleOrderDetail for single-item orders; the evaluate Intents use it to pick their
     * target screen.
     */
    private OrderEvaluateInfo item;

    /**
     * 点击取消按钮
     */
    public void doCanCel() {
        // Unpaid orders and status-100 orders cancel through a dialog. Paid orders open
        // CancelOrdersActivity, with position -1 and the pre-arrival and virtual flags.
        if (isNotpayStatus(detail.getPayTypeId(),detail.getPayStatus(),detail.getStatus())||(detail.getStatus() == 100)) {//未支付/定金支付
            baseView.showCancelDialog(getOrderId(), getOrderSn(),getOrderFlag());
        } else { //已支付 进入到取消订单页面
            Intent intent = new Intent(context, CancelOrdersActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("position", -1);
            bundle.putString("orderId", getOrderId());
            boolean isPrearrivalSpecId = StringUtil.isNotNull(orderFlag) && "3".equals(orderFlag);
            bundle.putBoolean("isPrearrival",isPrearrivalSpecId);
            bundle.putInt("isVirtualOrder",detail.getIsVirtualOrder());

            intent.putExtras(bundle);
            baseView.getActivity().startActivity(intent);
        }
    }

    /**
     * Both come from the launch Bundle and are forwarded only by getPayBandle, and only when both
     * are set.
     */
    private String productId;
    private String teamId;

    public String getPresellMemo() {
        return presellMemo;
    }

    private void setPresellMemo(String presellMemo) {
        this.presellMemo = presellMemo;
    }

    /**
     * The view reports its scroll position here; setList uses it when collapsing.
     */
    public void setY(int y) {
        this.scrollY = y;
    }

    /**
     * 验证收件人信息
     *
     * @param name 姓名
     * @param id   证件
     * @return 验证信息
     */
    private String validateReceiver(String name, String id,BaseDialog dialog) {
        String result = "OK";
        if (TextUtils.isEmpty(name)) {
            result = context.getResources().getString(R.string.customs_edit_name_hint);
        } else if (!StringUtil.isLegalName(name) || name.length() > 15 || name.length() < 2) {
            result = context.getResources().getString(R.string.customs_edit_name_error);
        } else if (TextUtils.isEmpty(id)) {
            result = context.getResources().getString(R.string.customs_edit_idcard_hint);
        } else if (!RegexUtil.isIdCard(id)) {
            result = context.getResources().getString(R.string.customs_edit_idcard_error);
        }
        if (!"OK".equals(result)) {
            SnackBarUtil.showSnackBar(dialog,result);
        }
        return result;
    }
}
