/*
 * Drives the order confirmation screen: it loads a draft order from the server, pushes the result
 * into the view, and then submits the final order. Choices are shared through the OrderInitParams
 * singleton: the constructor and the local defaults fill it, the init handlers copy server values
 * into it, the submit call reads it, and initParams() resets it once an order is created. Both the
 * init and submit requests go through a Handler delay from getRandomTime(). Each picks the
 * quick-shop, group or regular endpoint in that priority, and a regular order uses the arrival
 * endpoint when a pre-arrival spec id is set.
 */
package com.jalrirex.luxurystore.main.order.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.mimezo.base.BaseApp;
import com.mimezo.base.assistor.ServerLogManager;
import com.mimezo.base.beans.InvoiceChoiceModel;
import com.mimezo.base.beans.OrderChoiceTextModel;
import com.mimezo.base.beans.OrderInitParams;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.GsonUtil;
import com.mimezo.base.utils.RegexUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.mimezo.mvplib.utils.ActivityStackManager;
import com.mimezo.mvplib.utils.LogUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.BooleanResultBean;
import com.jalrirex.luxurystore.beans.CreatOrderWithSelloutProductBean;
import com.jalrirex.luxurystore.beans.CustInfoJson;
import com.jalrirex.luxurystore.beans.GetMyAddressResultBean;
import com.jalrirex.luxurystore.beans.OrderInitResultBean;
import com.jalrirex.luxurystore.beans.OrderSuccessResultBean;
import com.jalrirex.luxurystore.main.order.view.IOrderConfirmView;
import com.jalrirex.luxurystore.model.order.OrderProductInfo;
import com.jalrirex.luxurystore.net.AppRetrofitManager;
import com.jalrirex.luxurystore.utils.DataUtil;
import com.jalrirex.luxurystore.utils.SkipUtil;
import com.jalrirex.luxurystore.utils.ZhenInterfaceUtil;
import com.jalrirex.luxurystore.wxapi.WXPayEntryActivity;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class OrderConfirmPresenter extends BaseMvpPresenter<IOrderConfirmView> {
    /**
     * One shared generator for the request delays, so no new Random is built per call.
     */
    private static final Random RANDOM = new Random();
    /**
     * Cleared on every create-order outcome and on the invoice guard in subMitOrder; the view
     * reads and sets it to block double submits.
     */
    public boolean isLoading = false;
    public boolean ishasAddress = false;
    /**
     * Once true, setAddressData leaves the address view untouched, so an address the user picked
     * survives later init results.
     */
    public boolean ishasSetAddress = false;
    /**
     * The value -1 means no coupon count has been received; handleInitOrderResult disables the
     * coupon entry while it stays -1.
     */
    public int totalCount = -1;
    /**
     * Stays true until partOfInitInfo runs. It decides whether an init error closes the screen or
     * restores the last result, and it is sent to the group init call.
     */
    private boolean isFirst = true;
    public String activityMoney;
    public OrderInitResultBean orderInitResultBean;
    /**
     * Holds the spec ids of the products in the current draft order; getOrderGoods rebuilds it
     * from each init result.
     */
    private final List<String> specIds = new ArrayList<>();
    public String needPay;
    /**
     * Set after customs info is saved, and passed to setTheSeaView on later init results.
     */
    private boolean isNewCustoms = false;
    public CustInfoJson custInfo;
    public String cardCount;
    public String canUseZpBeans;
    public int zpBeansAll;
    public int fromId;
    public String fromTxt;
    /**
     * Parsed from extras with -1 meaning not a group order; otherwise sent as a string to the
     * group init and create calls.
     */
    private int groupType;
    /**
     * Defaults to "0" when absent; ignored for groupType 0, where "0" is sent instead.
     */
    public String teamId;

    /**
     * Reads the entry extras and sets the order kind flags before any request. A quick-shop order
     * keeps its flags. Otherwise, groupType other than -1 marks a group order, and -1 clears both
     * the quick and group flags so a stale mode from an earlier screen cannot leak in.
     */
    public OrderConfirmPresenter(Context context, IOrderConfirmView baseView, Bundle extras) {
        super(context, baseView, extras);
        if (extras != null) {
            fromId = extras.getInt("fromid");
            fromTxt = extras.getString("fromtxt");
            groupType = extras.getInt("groupType", -1);
            teamId = extras.getString("teamId", "0");
            if (!OrderInitParams.getInstance().isQuickShop()) {
                if (groupType != -1) {
                    OrderInitParams.getInstance().setGroupsOrder(true);
                } else {
                    OrderInitParams.getInstance().setQuickShop(false);
                    OrderInitParams.getInstance().setGroupsOrder(false);
                }
            }
        }
        // Seeds specIds with the single spec id already in the params, so the list is filled
        // before the first init result replaces it.
        if (!TextUtils.isEmpty(OrderInitParams.getInstance().getProductspcid())) {
            specIds.clear();
            specIds.add(OrderInitParams.getInstance().getProductspcid());
        }
    }

    /**
     * 加载数据
     */
    public void loadData() {
        // Local defaults go first, so the payment and invoice models exist in the params before
        // any init result or submit reads them.
        initLocalChoiceData();
        initOrderInfo();
    }

    /**
     * 初始化一些默认的本地数据
     */
    private void initLocalChoiceData() {
        // Default payment is id 2, online pay, with index 0 checked in the chooser.
        OrderChoiceTextModel choiceTextModel = new OrderChoiceTextModel();
        choiceTextModel.setId(2);
        choiceTextModel.setText("在线支付");
        choiceTextModel.setSubTitle("支持支付宝、微信支付、银联支付");
        choiceTextModel.setCheckIndex(0);
        OrderInitParams.getInstance().setPaytypeMode(choiceTextModel);
        InvoiceChoiceModel invoiceChoiceModel = new InvoiceChoiceModel();
        // Invoice type 3 is the no-invoice choice; subMitOrder treats 3 as the only type allowed
        // when the server forbids invoices.
        invoiceChoiceModel.setInvoicetype(3);
        invoiceChoiceModel.setInvoiceTypeName("不开发票");
        OrderInitParams.getInstance().setInvoiceModel(invoiceChoiceModel);
        // Placeholder coupon text passed to setUseablCoupon until a card is chosen.
        cardCount = "请选择";
    }

    /**
     * 初始化订单信息
     */
    private void initOrderInfo() {
        initOrder(null);
    }

    /**
     * Reloads the draft after the user drops stocked-out items. isFirst turns false first, so a
     * failure here restores the previous result instead of closing the screen.
     */
    public void partOfInitInfo(String stockoutproductids) {
        isFirst = false;
        baseView.showProgressBar();
        initOrder(stockoutproductids);
    }

    /**
     * 从服务器初始化订单信息
     */
    private void initOrder(String stockoutproductids) {
        // The beans button stays disabled until handleInitOrderResult re-enables it, so beans
        // cannot be toggled against a half-loaded order.
        baseView.setZhenPeasButtonEnable(false);
        // Quick shop wins over group, and group over regular, so a request with both flags set
        // goes to the quick endpoint.
        new Handler().postDelayed(() -> {
            if (OrderInitParams.getInstance().isQuickShop()) {
                initQuickOrder();
            } else if (OrderInitParams.getInstance().isGroupsOrder()) {
                initGroupOrder();
            } else {
                initOrderToConfirm(stockoutproductids);
            }
        }, getRandomTime());
    }

    /**
     * 从服务器初始化订单信息
     */
    private void initOrderToConfirm(String stockoutproductids) {
        // An empty pre-arrival spec id selects the normal endpoint, which receives the stockout
        // ids. The arrival endpoint gets only the params, so stockout ids are dropped on that
        // path.
        if (TextUtils.isEmpty(OrderInitParams.getInstance().getPreArrivalSpecId())) {
            addDisposable(AppRetrofitManager.getInstance().initOrderToConfirm(new ZpApiRequestListener() {
                @Override
                public void onSuccess(Object object) {
                    handleInitOrderResult((OrderInitResultBean) object);
                }

                @Override
                public void onError(int code, String msg) {
                    handleInitOrderOnError(msg);
                }
            }, OrderInitParams.getInstance(), stockoutproductids));
        } else {
            // 订单初始化接口
            addDisposable(AppRetrofitManager.getInstance().initOrderToConfirmOfArrival(new ZpApiRequestListener() {
                @Override
                public void onSuccess(Object object) {
                    handleInitOrderResult((OrderInitResultBean) object);
                }

                @Override
                public void onError(int code, String msg) {
                    handleInitOrderOnError(msg);
                }
            }, OrderInitParams.getInstance()));
        }
    }

    /**
     * 拼团
     */
    private void initGroupOrder() {
        // 建团发起拼团时调接口
        addDisposable(AppRetrofitManager.getInstance().initGroupOrder(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object object) {
                handleInitOrderResult((OrderInitResultBean) object);
            }

            @Override
            public void onError(int errorcode, String error) {
                handleInitOrderOnError(error);
            }
        }, OrderInitParams.getInstance(), isFirst, "" + groupType, (groupType == 0) ? "0" : "" + teamId));
    }

    /**
     * 快速下单
     */
    private void initQuickOrder() {
        addDisposable(AppRetrofitManager.getInstance().initQuickOrder(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object object) {
                handleInitOrderResult((OrderInitResultBean) object);
            }

            @Override
            public void onError(int errorcode, String error) {
                handleInitOrderOnError(error);
            }
        }, OrderInitParams.getInstance()));
    }

    /**
     * Applies one init result to both the params and the view. It caches the bean for error
     * recovery, then sets up beans, overseas mode, spec ids, coupons, products, address, bill,
     * customs, and the promotion, card and invoice widgets. The widgets come last, after the view
     * has the data they read.
     */
    private void handleInitOrderResult(OrderInitResultBean entry) {
        baseView.setZhenPeasButtonEnable(true);
        orderInitResultBean = entry;
        baseView.hideProgressBar();
        activityMoney = entry.getActivityMoney();
        // A missing bean total counts as 0; for example "" gives zpBeansAll 0 and "120" gives 120.
        zpBeansAll = TextUtils.isEmpty(entry.getZpBeans()) ? 0 : Integer.parseInt(entry.getZpBeans());
        canUseZpBeans = TextUtils.isEmpty(entry.getCanUseZpBeans()) ? "0" : entry.getCanUseZpBeans();
        String zpBeansChecked = TextUtils.isEmpty(entry.getZpBeansChecked()) ? "0" : entry.getZpBeansChecked();
        // Beans count as in use when zpBeansChecked is "1", as the bill line and the presell screen read it.
        OrderInitParams.getInstance().setUseBeans(String.valueOf(1).equals(zpBeansChecked));
        baseView.setUseBeans(zpBeansAll, zpBeansChecked, entry.getZpBeansConvert());
        //是否需要显示海淘模块
        OrderInitParams.getInstance().setOverSeas(entry.getIsThesea() == 1);
        getOrderGoods(entry.getProductList());
        // 获取可用优惠券数量
        if (!TextUtils.isEmpty(String.valueOf(entry.getTotalCount()))) {
            totalCount = entry.getTotalCount();
        }
        // The coupon entry is enabled only if a count replaced the -1 default.
        baseView.setCouponEnable(totalCount != -1);
        baseView.setUseablCoupon(totalCount, cardCount, entry.getCardFavourableMoney(), entry.getUnCommendCard(), entry.getCommendCardNum());
        // Card point and discount numbers are copied into the params only when there is no
        // uncommended card and a commended card count exists, so the params keep the card data for
        // the submit log.
        if (TextUtils.isEmpty(entry.getUnCommendCard()) && !TextUtils.isEmpty(entry.getCommendCardNum())) {
            OrderInitParams.getInstance().setPointNum(entry.getPointNum());
            OrderInitParams.getInstance().setDiscountCardNum(entry.getDiscountCardNum());
            OrderInitParams.getInstance().setRealDiscountCardNum(entry.getRealDiscountCardNum());
        }
        // 商品列表信息
        if (entry.getProductList() == null || entry.getProductList().size() == 0) {
            List<OrderProductInfo> products = new ArrayList<>();
            products.add(entry.getProductModel());
            baseView.setProductListView(products);
        } else {
            baseView.setProductListView(entry.getProductList());
        }
        // 收货地址信息
        setAddressData(
                !TextUtils.isEmpty(entry.getMyAddrsCount()) ?
                        Integer.parseInt(entry.getMyAddrsCount()) : 0,
                entry.getDefaultMemberAddr());
        // 账单信息
        needPay = entry.getNeedPay();
        String discountCardMoney = entry.getFavorableMoney();
        // This local shadows the field but holds the same getActivityMoney() value stored above.
        String activityMoney = entry.getActivityMoney();
        // needPay is kept in the field and in the params. handleCreatOrderResult compares the
        // field with "0" to choose the free-order path, and the params copy goes into the submit
        // log.
        OrderInitParams.getInstance().setNeedpay(needPay);
        OrderInitParams.getInstance().setTotalamount(entry.getTotalAmount());
        // 设置账单详情的内容
        if (StringUtil.isNotNull(discountCardMoney)) {
            OrderInitParams.getInstance().setDiscountCardMoney(discountCardMoney);
        }
        String freightMoney = entry.getFreight();
        baseView.setBillView(needPay, discountCardMoney, activityMoney, freightMoney, entry.getTotalAmount(), entry.getBountyMoney(), entry.getPlusDiscountMoney());
        baseView.setPayBtn(needPay);
        // 海淘信息
        if (OrderInitParams.getInstance().isOverSeas()) {
            // custInfo is kept on the presenter so the view can prefill the customs form.
            custInfo = entry.getCustInfo();
            String totalAmount = entry.getTotalAmount();
            String totalTax = entry.getTax();
            String maxBonded = entry.getCustomsRate();
            baseView.setTheSeaView(totalAmount, totalTax, maxBonded, custInfo, isNewCustoms);
        }
        baseView.initPromotionChooseDialog();
        baseView.setPromotionListView(entry);
        baseView.initPromotionListDialog(entry);
        baseView.initCouponChooseFragment();
        baseView.setShoppingCardView(entry);
        //发票
        baseView.initInvoiceApplyFragment(entry);
    }

    /**
     * On the first load an error leaves nothing to show, so the message is shown and the screen
     * closes after 2000 ms. On a reload, the coupon and card selections that may have caused the
     * failure are cleared from the params, and the last good result is drawn again.
     */
    private void handleInitOrderOnError(String error) {
        SnackBarUtil.showSnackBar((Activity) context, error);
        if (isFirst) {
            new Handler().postDelayed(() -> baseView.finish(), 2000);
        } else {
            OrderInitParams.getInstance().setCouponIndex(null);
            OrderInitParams.getInstance().setUnCommendCard(null);
            OrderInitParams.getInstance().setCommendCardId(null);
            OrderInitParams.getInstance().setCardType(0);
            OrderInitParams.getInstance().setPointNum(null);
            OrderInitParams.getInstance().setDiscountCardNum(null);
            OrderInitParams.getInstance().setRealDiscountCardNum(null);
            handleInitOrderResult(orderInitResultBean);
        }
    }

    /**
     * 新建或更新海外购的收货人信息
     */
    public void submitCustomsinfo(String name, String idcard) {
        // validateReceiver shows its own message, so returning on anything other than "OK" is
        // enough here.
        String msg = validateReceiver(name, idcard);
        if (!"OK".equals(msg)) {
            return;
        }
        addDisposable(AppRetrofitManager.getInstance().addCustInfo(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object object) {
                handleAddCustinfoResult((BooleanResultBean) object);
            }

            @Override
            public void onError(int errorCode, String error) {
                baseView.setCustomsSubmitClickable(true);
                SnackBarUtil.showSnackBar((Activity) context, error);
            }
        }, idcard, name));
        // The submit button stays disabled while the request runs; both callbacks enable it again.
        baseView.setCustomsSubmitClickable(false);
    }

    private void handleAddCustinfoResult(BooleanResultBean entry) {
        baseView.setCustomsSubmitClickable(true);
        // A false result only enables the button again and shows nothing; a true one marks the
        // customs info as new and lets the view add it.
        if (entry.isOk()) {
            SnackBarUtil.showSnackBar((Activity) context, "保存成功");
            isNewCustoms = true;
            baseView.addCustinfo();
        }

    }

    /**
     * 获得该订单包含的商品规格id
     */
    private void getOrderGoods(List<OrderProductInfo> products) {
        // Clearing first means a null list leaves specIds empty rather than keeping ids from an
        // earlier result.
        specIds.clear();
        if (products != null) {
            for (int i = 0; i < products.size(); i++) {
                specIds.add(products.get(i).getProductspecid());
            }
        }
    }

    /**
     * 提交订单
     */
    public void subMitOrder(String stockoutproductids) {
        // Builds the invoice status and then sends the create request after the random delay. The
        // gift spec ids are captured now from the cached init result, so a reload during the delay
        // cannot change them.
        int invoiceType = OrderInitParams.getInstance().getInvoiceModel().getInvoicetype();
        String giftProductSpeIds = orderInitResultBean.getFullGiftProductSpeIds();
        // Any invoice type other than 3 is refused when the server marks the order as not
        // invoiceable. isLoading is reset so the user can change the invoice and submit again.
        if (invoiceType != 3 && !orderInitResultBean.isCanOpInvoice()) {
            isLoading = false;
            SnackBarUtil.showSnackBar((Activity) context, "您的实际支付金额为0元，该订单不支持开具发票！");
            return;
        }
        String invoicetitle = OrderInitParams.getInstance().getInvoiceModel().getInvoicetitle();
        baseView.showSubmitProgressBar();
        baseView.hideGoToPay();
        // Types not in the switch, including 3 (no invoice), keep status 1. Types 1, 2 and 4 check
        // the title against the matching server field.
        int finalInvoiceStatus = 1;
        switch (invoiceType) {
            case 1: {
                finalInvoiceStatus = DataUtil.getInvoiceStatus(invoicetitle, orderInitResultBean.getInvoicePersonaCom());
                break;
            }
            case 2: {
                finalInvoiceStatus = DataUtil.getInvoiceStatus(invoicetitle, orderInitResultBean.getInvoiceCompanyCom());
                break;
            }
            case 4: {
                finalInvoiceStatus = DataUtil.getInvoiceStatus(invoicetitle, orderInitResultBean.getInvoiceTax());
                break;
            }
            case 5: {
                // For an electronic invoice, an empty company number means a personal invoice and
                // is checked against the personal field; otherwise the company field is used.
                if (TextUtils.isEmpty(OrderInitParams.getInstance().getInvoiceModel().getInvoiceCompanyNum())) {
                    finalInvoiceStatus = DataUtil.getInvoiceStatus(invoicetitle, orderInitResultBean.getInvoicePersonaElec());
                } else {
                    finalInvoiceStatus = DataUtil.getInvoiceStatus(invoicetitle, orderInitResultBean.getInvoiceCompanyElec());
                }
                break;
            }
            default:
                break;
        }
        // finalInvoiceStatus is reassigned in the switch, so the lambda captures this effectively
        // final copy.
        int finalInvoiceStatus1 = finalInvoiceStatus;
        new Handler().postDelayed(() -> {
            if (OrderInitParams.getInstance().isQuickShop()) {
                creatQuickOrder(finalInvoiceStatus1);
            } else if (OrderInitParams.getInstance().isGroupsOrder()) {
                creatGroupOrderToSubmit(finalInvoiceStatus1);
            } else {
                // Only the regular path passes the gift ids and stockout ids; the quick and group
                // endpoints receive the invoice status and params alone.
                creatOrderToSubmit(finalInvoiceStatus1, giftProductSpeIds, stockoutproductids);
            }
        }, getRandomTime());
    }

    private void creatOrderToSubmit(int finalInvoiceStatus, String giftProductSpeIds, String stockoutproductids) {
        if (TextUtils.isEmpty(OrderInitParams.getInstance().getPreArrivalSpecId())) {
            addDisposable(AppRetrofitManager.getInstance().creatOrderToSubmit(new ZpApiRequestListener() {
                @Override
                public void onSuccess(Object object) {
                    handleCreatOrderResult((OrderSuccessResultBean) object);
                }

                @Override
                public void onError(int code, String error) {
                    handleCreateOrderOnError(code, error);
                }
            }, OrderInitParams.getInstance(), "" + finalInvoiceStatus, giftProductSpeIds, stockoutproductids));
        } else {
            addDisposable(AppRetrofitManager.getInstance().creatOrderToSubmitOfArrival(new ZpApiRequestListener() {

                @Override
                public void onSuccess(Object object) {
                    OrderSuccessResultBean entry = (OrderSuccessResultBean) object;
                    // Arrival orders are tagged with flag 3 here, which later selects the type-3
                    // pay success page and is passed on in the payment bundle.
                    entry.setOrderFlag(3);
                    handleCreatOrderResult(entry);
                }

                @Override
                public void onError(int code, String error) {
                    handleCreateOrderOnError(code, error);
                }
            }, OrderInitParams.getInstance(), "" + finalInvoiceStatus));
        }
    }

    private void creatGroupOrderToSubmit(int finalInvoiceStatus) {
        addDisposable(AppRetrofitManager.getInstance().creatGroupOrderToSubmit(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object object) {
                handleCreatOrderResult((OrderSuccessResultBean) object);
            }

            @Override
            public void onError(int code, String error) {
                handleCreateOrderOnError(code, error);
            }
        }, OrderInitParams.getInstance(), "" + groupType, (groupType == 0) ? "0" : "" + teamId, "" + finalInvoiceStatus));
    }

    private void creatQuickOrder(int finalInvoiceStatus) {
        addDisposable(AppRetrofitManager.getInstance().createQuickOrder(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object object) {
                handleCreatOrderResult((OrderSuccessResultBean) object);
            }

            @Override
            public void onError(int code, String error) {
                handleCreateOrderOnError(code, error);
            }
        }, OrderInitParams.getInstance(), "" + finalInvoiceStatus));
    }

    /**
     * Turns a created order into navigation. An empty order number closes the screen without
     * paying. Otherwise the cart count is refreshed, other screens are closed, and the user goes
     * to the pay success page or the payment screen. Then the submit is logged, this screen closes
     * and the shared params are reset. Exceptions are only printed.
     */
    private void handleCreatOrderResult(OrderSuccessResultBean entry) {
        try {
            baseView.hideSubmitProgressBar();
            isLoading = false;
            String orderSn = entry.getOrderSn();
            if (TextUtils.isEmpty(orderSn)) {
                LogUtil.w("数据异常,提交订单失败");
                baseView.finish();
                return;
            }
            addDisposable(ZhenInterfaceUtil.updateCartNum());
            // Event code 8230 is posted on the bus for other screens to react to the new order.
            BusUtils.putBus(8230);
            // finish
            ActivityStackManager.get().killAllActivityExceptMain();
            String orderId = entry.getOrderId();
            int orderFlag = entry.getOrderFlag();
            // needPay is compared as a string, so only exactly "0" counts as a free order. For
            // example "0.00" takes the payment screen path.
            if (String.valueOf(0).equals(needPay)) {
                HashMap<String, String> map = new HashMap<>(16);
                map.put("orderid", orderId);
                ServerLogManager.get().onEvent(context, 16, 2, map);
                // Flag 3 (arrival orders) uses pay success type 3; every other flag uses type 2.
                if (orderFlag == 3) {
                    SkipUtil.goToPaySuccess(context, DataUtil.getPaySuccessUrl(orderId, orderSn, 3, 0));
                    paySensorMessage(orderSn);
                } else {
                    SkipUtil.goToPaySuccess(context, DataUtil.getPaySuccessUrl(orderId, orderSn, 2, 0));
                    paySensorMessage(orderSn);
                }
            } else {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                bundle.putString("orderSn", orderSn);
                bundle.putString("needPay", needPay);
                bundle.putString("teamId", entry.getTeamId());
                bundle.putString("productId", OrderInitParams.getInstance().getProductId());//订单商品id
                bundle.putBoolean("isTheSea", OrderInitParams.getInstance().isOverSeas());//订单商品类型
                if (fromId != -1) {
                    bundle.putInt("fromid", fromId);
                }
                bundle.putString("fromtxt", fromTxt);
                bundle.putInt("from", 1);
                bundle.putInt("orderFlag", orderFlag);

                if(!TextUtils.isEmpty(OrderInitParams.getInstance().getPreArrivalSpecId())){
                    bundle.putBoolean("preArrivalSpecId", true);
                }

                if (OrderInitParams.getInstance().isQuickShop()) {
                    bundle.putBoolean("isQuick", true);
                }
                intent.putExtras(bundle);
                intent.setClass(context, WXPayEntryActivity.class);
                context.startActivity(intent);
            }
            // The order id is stored in the params first, so the log map below can read it back
            // along with the bill, card, payment, invoice and address choices.
            OrderInitParams.getInstance().setOrderid(orderId);
            HashMap<String, String> map = new HashMap<>(16);
            map.put("orderid", OrderInitParams.getInstance().getOrderid());
            map.put("needpay", OrderInitParams.getInstance().getNeedpay());
            map.put("discountCardMoney", OrderInitParams.getInstance().getDiscountCardMoney());
            map.put("realdiscountcardnum", OrderInitParams.getInstance().getRealDiscountCardNum());
            map.put("discountcardnum", OrderInitParams.getInstance().getDiscountCardNum());
            map.put("OrderChoiceText", OrderInitParams.getInstance().getPaytypeMode().getText());
            map.put("invoicetype", OrderInitParams.getInstance().getInvoiceModel().getInvoicetype() + "");
            map.put("addressid", OrderInitParams.getInstance().getAddressid());
            map.put("cardtype", OrderInitParams.getInstance().getCardType() + "");
            ServerLogManager.get().onEvent(context, 2, 9, map);
            baseView.finish();
            // The params are reset only after all the values above have been read, so the log and
            // the bundle use this order's data.
            OrderInitParams.initParams();
            LogUtil.d("提交订单后主动上传用户行为");
            LogUtil.d("开启上传服务");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the order number after a free order; success is ignored and a failure is only
     * logged.
     */
    private Disposable paySensorMessage(String orderSn) {
        return AppRetrofitManager.getInstance().paySensorMessage(new ZpApiRequestListener<List<HashMap<String, Object>>>() {
            @Override
            public void onSuccess(List<HashMap<String, Object>> object) {
            }

            @Override
            public void onError(int errorCode, String error) {
                LogUtil.e("获取神策所需数据失败：" + error);
            }
        }, orderSn);

    }

    /**
     * Sorts create failures by code, then hides the submit progress and shows the pay button again
     * in all cases so the user can retry. Codes 115 and unknown codes show the server text, and
     * 999 shows the fixed zero-amount invoice message.
     */
    private void handleCreateOrderOnError(int code, String error) {
        isLoading = false;
        if (code == 115) {
            SnackBarUtil.showSnackBar((Activity) context, error);
        } else if (code == 999) {
            SnackBarUtil.showSnackBar((Activity) context, "您的实际支付金额为0元，该订单不支持开具发票！");
        } else if (code == 3301) {
            // For code 3301 the error string is JSON that lists sold-out and stocked-out products.
            // Each list is tagged and merged, sold-out items first. For example, 2 sold-out and 1
            // stocked-out give a 3-item list with the stocked-out one last. The dialog opens only
            // if the merged list is not empty.
            String errorMsg = error;
            if (!TextUtils.isEmpty(errorMsg)) {
                CreatOrderWithSelloutProductBean stockOutProduct = GsonUtil.jsonToObject(errorMsg, CreatOrderWithSelloutProductBean.class);
                List<CreatOrderWithSelloutProductBean.OutProductListData> data = new ArrayList<>();
                List<CreatOrderWithSelloutProductBean.OutProductListData> sellOutProductList = stockOutProduct.getSellOutList();
                List<CreatOrderWithSelloutProductBean.OutProductListData> stockOutProductList = stockOutProduct.getStockOutList();
                if (sellOutProductList != null && sellOutProductList.size() > 0) {
                    for (int i = 0; i < sellOutProductList.size(); i++) {
                        CreatOrderWithSelloutProductBean.OutProductListData sellOutProduct = sellOutProductList.get(i);
                        sellOutProduct.setSellout(true);
                        data.add(sellOutProduct);
                    }
                }
                if (stockOutProductList != null && stockOutProductList.size() > 0) {
                    for (int i = 0; i < stockOutProductList.size(); i++) {
                        CreatOrderWithSelloutProductBean.OutProductListData stockOutProduct1 = stockOutProductList.get(i);
                        stockOutProduct1.setStockout(true);
                        data.add(stockOutProduct1);
                    }
                }
                if (data.size() > 0) {
                    stockOutProduct.setProductList(data);
                    baseView.showSelloutOrStockoutDialog(stockOutProduct);
                }
            }
        } else {
            SnackBarUtil.showSnackBar((Activity) context, error);
        }
        baseView.hideSubmitProgressBar();
        baseView.showGoToPay();
    }

    /**
     * 获取下单延时时间
     */
    private int getRandomTime() {
        // A delay is used only when the server config asks for it with value 1; otherwise requests
        // are posted at once.
        boolean isNeed = BaseApp.getInstance().serverConfig.getSubmitDelay() == 1;
        if (isNeed) {
            // 300 到 1000 毫秒之间的随机延时
            return (RANDOM.nextInt(1000) % (1001 - 300)) + 300;
        }
        return 0;
    }

    /**
     * Returns "OK" or the text of the first failed rule, checked in order: name present, legal
     * name of 2 to 15 characters, id card present, valid id card. For example, a 1-character name
     * fails the second rule. On failure the message is also shown.
     */
    private String validateReceiver(String name, String idcard) {
        String flag;
        if (TextUtils.isEmpty(name)) {
            flag = context.getResources().getString(R.string.customs_edit_name_hint);
        } else if (!StringUtil.isLegalName(name) || name.length() > 15 || name.length() < 2) {
            flag = context.getResources().getString(R.string.customs_edit_name_error);
        } else if (TextUtils.isEmpty(idcard)) {
            flag = context.getResources().getString(R.string.customs_edit_idcard_hint);
        } else if (!RegexUtil.isIdCard(idcard)) {
            flag = context.getResources().getString(R.string.customs_edit_idcard_error);
        } else {
            flag = "OK";
        }
        if (!"OK".equals(flag)) {
            SnackBarUtil.showSnackBar((Activity) context, flag);
        }
        return flag;
    }

    // 设置地址数据
    private void setAddressData(int num, GetMyAddressResultBean.GetMyAddress address) {
        // If the user has already picked an address, server defaults are ignored, and ishasAddress
        // keeps its earlier value.
        if (ishasSetAddress) {
            return;
        }
        ishasAddress = num > 0;
        // A missing address or an empty province shows an empty address block, with the
        // has-address flag still based on the saved count.
        if ((address == null) || TextUtils.isEmpty(address.getProvince())) {
            baseView.setAddressView("", "", "", false, ishasAddress);
            return;
        }
        // The address id goes into the params so the submit request and the log use it.
        OrderInitParams.getInstance().setAddressid(address.getAddrId());
        StringBuilder sb = new StringBuilder(address.getProvince());
        sb.append(address.getCity()).append(address.getTown()).append(address.getAddress());
        baseView.setDefaultAddressVisibility(address.isDefault());
        String postcode = address.getPostcode();
        // The postcode is appended after three spaces only when present.
        if (!TextUtils.isEmpty(postcode)) {
            sb.append("   ").append(postcode);
        }
        // The phone is passed through replacePhoneKeyWords before display.
        String phone = StringUtil.replacePhoneKeyWords(address.getPhone());
        baseView.setAddressView(address.getReceiver(), phone, sb.toString(), true, ishasAddress);
    }
}
