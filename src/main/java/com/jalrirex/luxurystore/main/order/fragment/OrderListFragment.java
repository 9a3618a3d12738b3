/*
 * Shows one tab of a paged, pull-to-refresh order list and handles the action buttons drawn on
 * each order. The tab number in the arguments becomes up to three filter strings, which are given
 * once to the presenter's paging setup; the page data comes back into the adapter. Each button tap
 * goes through buttonOnclick, which either opens a confirm dialog that calls the presenter or
 * starts another screen with extras. The presenter reports results through the handle*Success
 * callbacks, which reload the list and, for some tabs, pass numeric bus ids on. The fields type
 * and currentOrderSn are shared across these steps: type is set in initViews and read by the
 * callbacks, and currentOrderSn is set by buyAgain and read by the partial-stock dialog.
 */
package com.jalrirex.luxurystore.main.order.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import com.mimezo.base.assistor.ServerLogManager;
import com.mimezo.base.beans.OrderInitParams;
import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.mvplib.bus.EventBean;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.ButtonInfo;
import com.jalrirex.luxurystore.beans.BuyAgainResultBean;
import com.jalrirex.luxurystore.beans.GoodsListItem;
import com.jalrirex.luxurystore.beans.OrdersListShowImgListJson;
import com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreListviewBinding;
import com.jalrirex.luxurystore.main.base.BaseLazyMvpFragment;
import com.jalrirex.luxurystore.main.order.activity.CancelOrdersActivity;
import com.jalrirex.luxurystore.main.order.activity.EvaluateProductListActivity;
import com.jalrirex.luxurystore.main.order.activity.EvaluateShowOrderActivity;
import com.jalrirex.luxurystore.main.order.activity.InvoiceApplyActivity;
import com.jalrirex.luxurystore.main.order.activity.InvoiceInfoActivity;
import com.jalrirex.luxurystore.main.order.activity.InvoiceStateActivity;
import com.jalrirex.luxurystore.main.order.activity.OrderConfirmPreSellActivity;
import com.jalrirex.luxurystore.main.order.activity.OrderTrackingActivity;
import com.jalrirex.luxurystore.main.order.activity.RefundChoiceActivity;
import com.jalrirex.luxurystore.main.order.adapter.NoStockGoodsListAdapter;
import com.jalrirex.luxurystore.main.order.adapter.OrderListAdapter;
import com.jalrirex.luxurystore.main.order.presenter.OrderListPresenter;
import com.jalrirex.luxurystore.main.order.view.IOrderListView;
import com.jalrirex.luxurystore.main.product.activity.AddEvaluateActivity;
import com.jalrirex.luxurystore.main.product.activity.EvaluationDetailActivity;
import com.jalrirex.luxurystore.main.shopcart.activity.ShopCartActivity;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;
import com.jalrirex.luxurystore.model.order.OrderEvaluateInfo;
import com.jalrirex.luxurystore.model.order.OrderInfo;
import com.jalrirex.luxurystore.utils.SkipUtil;
import com.jalrirex.luxurystore.utils.ViewUtil;
import com.jalrirex.luxurystore.wxapi.WXPayEntryActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderListFragment extends BaseLazyMvpFragment<LayoutPtrCommonNewLoadmoreListviewBinding, OrderListPresenter> implements IOrderListView {
    //再次购买的订单sn
    private String currentOrderSn;
    //标题
    private String title;
    //订单类型
    private int type;
    //订单状态
    private String status;

    /**
     * Set only for tab 1, to a comma-separated pair; null on every other tab when handed to the
     * paging setup.
     */
    private String payStatus;

    /**
     * Like payStatus, set only for tab 1 and null otherwise.
     */
    private String payTypeId;
    //搜索的商品名
    private String productName;
    /**
     * Built in initViews with an empty list and filled only through the paging callback.
     */
    private OrderListAdapter orderListAdapter;
    /**
     * Each dialog is kept in a field so its own confirm lambda can dismiss it; each call to a show
     * method replaces the previous one.
     */
    private BaseDialog diaConfirm;
    private BaseDialog diaCancel;
    private BaseDialog diaDelete;

    /**
     * The three keys written here are read back in initViews, and initPresenter passes the same
     * bundle on to the presenter.
     */
    public static OrderListFragment newInstance(int type, String title, String productName) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("title", title);
        args.putString("productName", productName);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int bindLayout() {
        // The layout must match the LayoutPtrCommonNewLoadmoreListviewBinding type parameter,
        // because the code below reaches ptrRoot, ptrTarget and statusView through that binding.
        return R.layout.layout_ptr_common_new_loadmore_listview;
    }

    @Override
    protected void initViews() {
        // With no arguments, type stays 0 and title stays null, so the list is unfiltered and the
        // type-0 empty message is used.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
            title = bundle.getString("title");
            productName = bundle.getString("productName");
            //根据type来确定订单状态
            switch (type) {
                case 0:
                    //全部订单，status为初始值
                    break;
                case 1:
                    //待付款:
                    status = "0";
                    // A comma-separated list, so one request can match two pay states.
                    payStatus = "0,2";
                    payTypeId = "2";
                    break;
                case 2:
                    //待收货
                    status = "1,2,3";
                    break;
                case 3:
                    //已完成
                    status = "4";
                    break;
            }
        }
        String emptyMsg;
        // For example, a title of 待收货 gives 暂无待收货订单哦~; the all-orders tab replaces this with a
        // fixed message.
        emptyMsg = "暂无" + title + "订单哦~";
        if (type == 0) {
            emptyMsg = "还没有下过订单哦!";
        }
        // Without a search term, the empty state gets a button that opens home tab 0 and closes
        // the host activity; a search with no hits shows only a plain message.
        if (TextUtils.isEmpty(productName)) {
            dataBinding.statusView.statusView.emptyMsg(emptyMsg)
                    .emptyDrawableRes(R.drawable.icon_no_order)
                    .emptyBtnName("去逛逛")
                    .emptyBtnClickListener(view -> {
                        SkipUtil.goToHome(context, 0);
                        getActivity().finish();
                    });
        } else {
            dataBinding.statusView.statusView.emptyMsg("您还没有相关的订单").emptyDrawableRes(R.drawable.icon_no_order);
        }

        // Clipping is turned off so rows scroll through the padding. The top padding reuses the
        // divider height (8dp), so the first card has the same gap above it as the gap between
        // cards, and 5dp is added on each side.
        dataBinding.ptrTarget.setClipToPadding(false);
        dataBinding.ptrTarget.setDividerHeight(ScreenUtil.dip2px(context, 8));
        dataBinding.ptrTarget.setPadding(ScreenUtil.dip2px(context, 5),
                dataBinding.ptrTarget.getDividerHeight(), ScreenUtil.dip2px(context, 5), 0);
        // This runs after the list padding is set, so the empty view gets its rounded background
        // with margin.
        setEmptyViewConnerBackground();
        orderListAdapter = new OrderListAdapter(context, new ArrayList<>());
        // The adapter's own item listener and the ListView item listener in initEvents both open
        // the same order detail screen.
        orderListAdapter.setOnItemClickListener(entry -> {
            SkipUtil.goToOrderDetail(context, entry);
        });
        // Every per-order button tap reaches buttonOnclick with the order and the button that was
        // tapped.
        orderListAdapter.setOnOrderListOperateListener(this::buttonOnclick);
        dataBinding.ptrTarget.setAdapter(orderListAdapter);
        //底层的分页框架
        (basePresenter).generatePagingParams(dataBinding.ptrRoot
                , params -> {
                    // The adapter is handed the loaded data, then the whole list is redrawn.
                    orderListAdapter.setList(params);
                    orderListAdapter.notifyDataSetChanged();
                }
                , status
                , payStatus
                , payTypeId);

    }

    @Override
    public void initEvents() {
        // The tapped row position is turned into its order through the adapter.
        dataBinding.ptrTarget.setOnItemClickListener((parent, view, position, id) ->
                SkipUtil.goToOrderDetail(context, orderListAdapter.getItem(position)));
        //带搜索参数的，再次搜索
        if (!TextUtils.isEmpty(productName)) {
            loadData();
        }
    }

    @Override
    protected OrderListPresenter initPresenter() {
        // The presenter gets the same arguments bundle that filled type, title and productName.
        return new OrderListPresenter(context, this, getArguments());
    }

    /**
     * Also public, so callers can put the rounded, margined empty background on the status view
     * again.
     */
    public void setEmptyViewConnerBackground() {
        ViewUtil.setEmptyViewConnerBackgroundWithMargin(context, dataBinding.statusView.statusView);
    }

    /**
     * The cancel button has a null listener, and touching outside does not close the dialog. Only
     * the OK button dismisses it and asks the presenter to confirm receipt; a success lands in
     * handleConfirmOrdersSuccess.
     */
    public void showConfirmDialog(final String orderSn, final String flag) {
        diaConfirm = DialogUtils.initTipDialog(
                context,
                getResources().getString(R.string.order_prompt_confirm),
                context.getString(R.string.common_cancel),
                null,
                context.getString(R.string.common_ok),
                (dialog, which) -> {
                    // The dialog is dismissed before the request, so it cannot be tapped twice
                    // while the call is running.
                    diaConfirm.dismiss();
                    basePresenter.confirmOrders(orderSn, flag);
                });
        diaConfirm.setCanceledOnTouchOutside(false);
        diaConfirm.show();
    }

    /**
     * Same dialog pattern as the confirm dialog, but this one needs the order id as well as the
     * sn; success lands in handleCancelOrdersSuccess.
     */
    public void showCancelDialog(final String orderId, final String orderSn, final String flag) {
        diaCancel = DialogUtils.initTipDialog(
                context,
                getResources().getString(R.string.order_prompt_cancle),
                context.getString(R.string.order_common_cancel),
                null,
                context.getString(R.string.order_common_sure),
                (dialog, which) -> {
                    diaCancel.dismiss();
                    // The two middle arguments are passed as null by position; only id, sn and
                    // flag come from the order.
                    basePresenter.cancelOrders(orderId, orderSn, null, null, flag);
                });
        diaCancel.setCanceledOnTouchOutside(false);
        diaCancel.show();
    }

    /**
     * Same pattern again for deletion; success lands in handleDeleteOrdersSuccess.
     */
    public void showDeleteDialog(final String orderSn, final String flag) {
        diaDelete = DialogUtils.initTipDialog(
                context,
                getResources().getString(R.string.order_prompt_delete),
                context.getString(R.string.common_cancel),
                null,
                context.getString(R.string.common_ok),
                (dialog, which) -> {
                    diaDelete.dismiss();
                    basePresenter.deleteOrders(orderSn, flag);
                });
        diaDelete.setCanceledOnTouchOutside(false);
        diaDelete.show();
    }

    /**
     * The sn is stored before the request so that handleBuyAgainSuccess can offer a retry for the
     * same order with only the specs that passed.
     */
    public void buyAgain(String ordersn, String productspecids) {
        currentOrderSn = ordersn;
        basePresenter.buyAgain(ordersn, productspecids);
    }

    @Override
    public void loadData() {
        // Returns quietly if the presenter does not exist yet, because loadData can be reached
        // from initEvents or from a bus event.
        if (null == basePresenter) {
            return;
        }
        // The search term is copied onto the presenter before every load, so reloads after an
        // action keep the same search.
        basePresenter.productName = productName;
        basePresenter.loadData();

    }

    @Override
    public String getSelfTag() {
        // Both the tag and the title fall back to an empty string when no title was passed.
        return title == null ? "" : title;
    }

    @Override
    public CharSequence getCurrentTitle(Resources res) {
        return title == null ? "" : title;
    }

    @Override
    public void handleConfirmOrdersSuccess() {
        // The list is reloaded first, then bus ids are posted for the current tab. For example,
        // tab 2 posts 8210, 8213 and 8214, while tab 1 keeps the empty default array.
        SnackBarUtil.showSnackBar(this, R.string.order_prompt_confirm_success);
        basePresenter.loadData();
        // The empty default covers tab 1 and any type outside 0 to 3, so putBus then receives an
        // empty array.
        int[] busId = new int[]{};
        switch (type) {
            //  全部
            case 0:
                busId = new int[]{8212, 8213, 8214};
                break;
            //  待付款
            case 1:
                break;
            //  待收货
            case 2:
                busId = new int[]{8210, 8213, 8214};
                break;
            //  已完成
            case 3:
                busId = new int[]{8210, 8212, 8214};
                break;
        }
        BusUtils.putBus(busId);
    }


    @Override
    public void handleCancelOrdersSuccess() {
        // Unlike the confirm and delete handlers, this one does not call BusUtils.putBus. It feeds
        // each id into this fragment's own readBusUpdate with a null payload; tab 0 gives
        // readBusUpdate(8211, null), and on tabs 2 and 3 the loop runs zero times.
        SnackBarUtil.showSnackBar(this, R.string.order_prompt_cancle_success);
        basePresenter.loadData();
        int[] busId = new int[]{};
        switch (type) {
            //  全部
            case 0:
                busId = new int[]{8211};
                break;
            //  待付款
            case 1:
                busId = new int[]{8210};
                break;
            //  待收货
            case 2:
                break;
            //  已完成
            case 3:
                break;
        }
        for (int anInt : busId) {
            readBusUpdate(anInt, null);
        }
    }

    @Override
    public void handleDeleteOrdersSuccess() {
        // Only the all-orders tab posts a bus id (8214) after a delete; every other tab posts an
        // empty array.
        SnackBarUtil.showSnackBar(this, R.string.order_prompt_delete_success);
        basePresenter.loadData();
        int[] busId = new int[]{};
        switch (type) {
            //  全部
            case 0:
                busId = new int[]{8214};
                break;
            //  待付款
            case 1:
                break;
            //  待收货
            case 2:
                break;
            //  已完成
            case 3:
                break;
        }
        BusUtils.putBus(busId);
    }

    @Override
    public void handleBuyAgainSuccess(BuyAgainResultBean buyAgainResultBean) {
        // A null result only shows a failure message; nothing is reloaded or opened.
        if (buyAgainResultBean == null) {
            SnackBarUtil.showSnackBar(this, "再次购买失败！");
            return;
        }
        List<GoodsListItem> list;
        //没有缺货或不可购买的商品时，直接跳购物车
        boolean isAllSellOut = buyAgainResultBean.getNoCheckSpec() == null && buyAgainResultBean.getNoStockSpec() == null
                || buyAgainResultBean.getNoStockSpec() != null && buyAgainResultBean.getNoStockSpec().size() == 0 && buyAgainResultBean.getNoCheckSpec() != null && buyAgainResultBean.getNoCheckSpec().size() == 0;
        if (isAllSellOut) {
            startActivity(new Intent(context, ShopCartActivity.class));
            return;
        }
        //部分商品卖光，询问是否继续购买其余商品
        if (buyAgainResultBean.getPassSpec() != null && buyAgainResultBean.getPassSpec().size() != 0) {
            list = new ArrayList<>();
            List<GoodsListItem> noStockSpec = buyAgainResultBean.getNoStockSpec() == null
                    ? new ArrayList<GoodsListItem>() : buyAgainResultBean.getNoStockSpec();
            List<GoodsListItem> noCheckSpec = buyAgainResultBean.getNoCheckSpec() == null
                    ? new ArrayList<GoodsListItem>() : buyAgainResultBean.getNoCheckSpec();
            // The items from the result are changed in place: no-stock entries get status 1 and
            // no-check entries get status 2, and no-stock items come first in the combined list.
            for (GoodsListItem item : noStockSpec) {
                item.setGoodsStatus(1);
            }
            for (GoodsListItem item : noCheckSpec) {
                item.setGoodsStatus(2);
            }
            list.addAll(noStockSpec);
            list.addAll(noCheckSpec);
            // Joins the passing specs with commas and no trailing comma; for example, a, b and c
            // become a,b,c.
            StringBuilder passSpecBuilder = new StringBuilder();
            for (int i = 0; i < buyAgainResultBean.getPassSpec().size(); i++) {
                String str = buyAgainResultBean.getPassSpec().get(i);
                if (i == buyAgainResultBean.getPassSpec().size() - 1) {
                    passSpecBuilder.append(str);
                } else {
                    passSpecBuilder.append(str).append(",");
                }
            }
            NoStockGoodsListAdapter mNoStockGoodsListAdapter = new NoStockGoodsListAdapter(context, list);
            // Continue calls buyAgain again with the stored sn and only the passing specs, so that
            // request goes back through the presenter and ends here once more.
            DialogUtils.showPartNoStockDialog(context, "以下商品卖光啦，继续购买其他商品？", "取消", "继续",
                    mNoStockGoodsListAdapter, (dialog, which) ->
                            buyAgain(currentOrderSn, passSpecBuilder.toString()));
        } else {
            //没有可购买的规格时
            DialogUtils.showNoStockDialog(context, "订单内的商品都卖光啦，看看其他商品吧~", "确定");
        }
    }

    /**
     * Picks the action from the button type. One Intent, Bundle and log map are made per tap. Most
     * cases log event 128/44 with a btnId, but types 1, 11 and 14 to 20 do not log, and an
     * unlisted type does nothing.
     */
    private void buttonOnclick(OrderInfo orderInfo, ButtonInfo buttonInfo) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The map holds at most the btnId entry sent with the log event.
        HashMap<String, String> map = new HashMap<>(16);
        //根据按钮类型处理
        switch (buttonInfo.getType()) {
            case 1:
                //再次购买
                buyAgain(orderInfo.getOrderSn(), "");
                break;
            case 101:
                // 查看订单详情
                SkipUtil.goToOrderDetail(context, orderInfo);
                map.put("btnId", "1");
                ServerLogManager.get().onEvent(context, 128, 44, map);
                break;
            case 102:
                // 查看详情
                SkipUtil.goToGroupsDetail(context, orderInfo);
                map.put("btnId", "9");
                ServerLogManager.get().onEvent(context, 128, 44, map);
                break;
            case 3:
                //付款
                intent.setClass(context, WXPayEntryActivity.class);
                bundle.putString("orderId", orderInfo.getMainOrderId());
                bundle.putString("orderSn", orderInfo.getMainOrderSn());
                // When orderFlag is 3, two extras are added together: the preArrivalSpecId boolean
                // and orderFlag 3.
                if (!TextUtils.isEmpty(orderInfo.getOrderFlag()) && "3".equals(orderInfo.getOrderFlag())) {
                    // orderFlag = 3 时支付接口判断为预到货
                    bundle.putBoolean("preArrivalSpecId", true);
                    bundle.putInt("orderFlag", 3);
                }
                // 预售订单用预售应付金额，其他订单用实付金额
                if (orderInfo.getIsPresellOrder() == 1) {
                    bundle.putString("needPay", orderInfo.getPresellNeedPay());
                } else {
                    bundle.putString("needPay", orderInfo.getActualAmount());
                }
                bundle.putString("teamId", orderInfo.getTeamId());
                // Assumes imgList holds at least one entry; the product id is taken from the first
                // one.
                bundle.putString("productId", orderInfo.getImgList().get(0).getProductId());
                // These three booleans are only put when true, so the pay screen sees them as
                // missing rather than false otherwise.
                if (orderInfo.getIsThesea() == 1) {
                    bundle.putBoolean("isTheSea", true);
                }
                if (orderInfo.getOrderType() == 2) {
                    bundle.putBoolean("isQuick", true);
                }
                if (orderInfo.getPresellType() == 2) {
                    bundle.putBoolean("isPresell", true);
                }
                bundle.putInt("from", 2);
                bundle.putInt("isVirtualOrder", orderInfo.getIsVirtualOrder());
                intent.putExtras(bundle);
                context.startActivity(intent);
                map.put("btnId", "7");
                ServerLogManager.get().onEvent(context, 128, 44, map);
                break;
            case 4:
                //确认收货
                showConfirmDialog(orderInfo.getOrderSn(), orderInfo.getOrderFlag());
                map.put("btnId", "6");
                ServerLogManager.get().onEvent(context, 128, 44, map);
                break;
            case 7:
                //申请退货
                intent.putExtra("ordersn", orderInfo.getOrderSn());
                intent.setClass(context, RefundChoiceActivity.class);
                context.startActivity(intent);
                map.put("btnId", "5");
                ServerLogManager.get().onEvent(context, 128, 44, map);
                break;
            case 8:
                //物流追踪
                bundle.putString("ordersn", orderInfo.getOrderSn());
                bundle.putString("orderid", orderInfo.getOrderId());
                bundle.putString("orderflag", orderInfo.getOrderFlag());
                intent.putExtras(bundle);
                intent.setClass(context, OrderTrackingActivity.class);
                context.startActivity(intent);
                map.put("btnId", "4");
                ServerLogManager.get().onEvent(context, 128, 44, map);
                break;
            case 9:
                //取消订单
                //支付方式为2、未支付且状态不为5时，弹出取消订单提示
                if ((orderInfo.getPayTypeId() == 2)
                        && (orderInfo.getPayStatus() != 1)
                        && (orderInfo.getStatus() != 5)) {
                    showCancelDialog(orderInfo.getOrderId(), orderInfo.getOrderSn(), orderInfo.getOrderFlag());
                } else {  //否则跳转至取消订单页面
                    intent.setClass(context, CancelOrdersActivity.class);
                    bundle.putString("orderId", orderInfo.getOrderId());
                    bundle.putString("orderSn", orderInfo.getOrderSn());
                    // Passes true only when the order flag is the string 3, the same test used for
                    // payment.
                    bundle.putBoolean("isPrearrival", StringUtil.isNotNull(orderInfo.getOrderFlag()) && "3".equals(orderInfo.getOrderFlag()));
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
                map.put("btnId", "3");
                ServerLogManager.get().onEvent(context, 128, 44, map);
                break;
            case 10:
                //拼团详情
                SkipUtil.goToGroupsDetail(context, orderInfo);
                map.put("btnId", "10");
                ServerLogManager.get().onEvent(context, 128, 44, map);
                break;
            case 11:
                //还款计划
                if (!TextUtils.isEmpty(orderInfo.getRepaymentScheduleUrl())) {
                    WebLaunchRoute.with(context).visitUrl(orderInfo.getRepaymentScheduleUrl()).isActivity(false).launch();
                }
                break;
            case 12:
                //删除订单
                showDeleteDialog(orderInfo.getOrderSn(), orderInfo.getOrderFlag());
                map.put("btnId", "2");
                ServerLogManager.get().onEvent(context, 128, 44, map);
                break;
            case 13:
                //待评价
                if (orderInfo.getImgList().size() > 1) {//多品(评论多商品)
                    intent.setClass(context, EvaluateProductListActivity.class);
                    bundle.putString("orderId", orderInfo.getOrderId());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else if (orderInfo.getImgList().size() == 1) {//单品(去评论单个商品)
                    OrdersListShowImgListJson imgBean = orderInfo.getImgList().get(0);
                    // The evaluate info is built from the order plus its only image entry.
                    OrderEvaluateInfo info = new OrderEvaluateInfo(orderInfo.getOrderId(), imgBean.getOrderItemId(), orderInfo.getOrderType(), imgBean.getProductName(), imgBean.getProductId(), imgBean.getProductSpecId(), imgBean.getPrice(), imgBean.getBrandname(), imgBean.getSourceImg());
                    // The xcSpecNo is only set when it is non-empty, so the info keeps whatever
                    // its constructor left otherwise.
                    if (!TextUtils.isEmpty(orderInfo.getXcSpecNo())) {
                        info.setXcSpecNo(orderInfo.getXcSpecNo());
                    }
                    intent.setClass(context, EvaluateShowOrderActivity.class);
                    bundle.putSerializable("orderEvaluateInfo", info);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
                map.put("btnId", "8");
                ServerLogManager.get().onEvent(context, 128, 44, map);
                break;
            case 14: {
                //追加评论
                if (orderInfo.getImgList().size() > 1) {//多品(评论多商品)
                    intent.setClass(context, EvaluateProductListActivity.class);
                    bundle.putString("orderId", orderInfo.getOrderId());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else if (orderInfo.getImgList().size() == 1) {//单品(去评论单个商品)
                    OrdersListShowImgListJson imgBean = orderInfo.getImgList().get(0);
                    intent.setClass(context, AddEvaluateActivity.class);
                    bundle.putInt("orderType", orderInfo.getOrderType());
                    bundle.putString("xcspecno", orderInfo.getXcSpecNo());
                    bundle.putString("orderItemId", imgBean.getOrderItemId());
                    bundle.putString("productSpecId", imgBean.getProductSpecId());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
                break;
            }
            case 15: {
                //查看评论
                if (orderInfo.getImgList().size() > 1) {//多品(查看多商品的评论)
                    intent.setClass(context, EvaluateProductListActivity.class);
                    bundle.putString("orderId", orderInfo.getOrderId());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else if (orderInfo.getImgList().size() == 1) {//单品(查看单商品的评论)
                    OrdersListShowImgListJson imgBean = orderInfo.getImgList().get(0);
                    intent.setClass(context, EvaluationDetailActivity.class);
                    bundle.putInt("orderType", orderInfo.getOrderType());
                    bundle.putString("orderItemId", imgBean.getOrderItemId());
                    bundle.putString("productSpecId", imgBean.getProductSpecId());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
                break;
            }
            case 16:
                //申请发票
                bundle.putBoolean("isChange", false);
                bundle.putInt("type", buttonInfo.getType());
                bundle.putString("mainOrderId", orderInfo.getMainOrderId());
                bundle.putString("orderSn", orderInfo.getOrderSn());
                intent.putExtras(bundle);
                intent.setClass(context, InvoiceApplyActivity.class);
                context.startActivity(intent);
                break;
            case 17:
                //申请修改发票
                bundle.putBoolean("isChange", true);
                bundle.putInt("type", buttonInfo.getType());
                bundle.putString("mainOrderId", orderInfo.getMainOrderId());
                bundle.putString("orderSn", orderInfo.getOrderSn());
                intent.putExtras(bundle);
                intent.setClass(context, InvoiceStateActivity.class);
                context.startActivity(intent);
                break;
            case 18:
                //查看发票状态
                bundle.putInt("type", buttonInfo.getType());
                bundle.putString("mainOrderId", orderInfo.getMainOrderId());
                bundle.putString("orderSn", orderInfo.getOrderSn());
                intent.putExtras(bundle);
                intent.setClass(context, InvoiceStateActivity.class);
                context.startActivity(intent);
                break;
            case 19:
                //查看发票
                bundle.putString("mainOrderId", orderInfo.getMainOrderId());
                bundle.putString("mainOrderSn", orderInfo.getMainOrderSn());
                intent.putExtras(bundle);
                intent.setClass(context, InvoiceInfoActivity.class);
                context.startActivity(intent);
                break;

            case 20:
                //预定金支付尾款(去付尾款)
                OrderInitParams.initParams();
                OrderInitParams.getInstance().setOrdersn(orderInfo.getMainOrderSn());
                intent.setClass(context, OrderConfirmPreSellActivity.class);
                bundle.putInt("presellOrderType", 1);
                intent.putExtras(bundle);
                context.startActivity(intent);
                break;
        }
    }


    @Override
    protected void writeBusUpdate(EventBean eventBean) {
        // The base handling runs first, and then only event 16401 reloads this list, with the
        // current search term.
        super.writeBusUpdate(eventBean);
        //收到该事件时刷新列表
        if (eventBean.getEvent() == 16401) {
            loadData();
        }
    }

}
