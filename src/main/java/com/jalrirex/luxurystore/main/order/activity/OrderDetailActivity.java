/*
 * Shows the details of one order: a status header, the delivery address, the product list, a bill
 * section (common or presell), invoice data and a row of action buttons. initPresenter builds an
 * OrderDetailPresenter from this activity and the intent extras, and initEvents starts loading
 * through basePresenter.loadData(). The overridden IOrderDetailView methods then fill the views.
 * Taps go through onClick and buttonOnclick, which either call back into the presenter or start
 * other screens. The bill setters do nothing until initCommonBillView or initPreSellBillView has
 * inflated its stub. buttonInfoList and mStatus are the state carried between the presenter's
 * callbacks and later user actions.
 */
package com.jalrirex.luxurystore.main.order.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.assistor.ServerLogManager;
import com.mimezo.base.beans.InvoiceChoiceModel;
import com.mimezo.base.beans.OrderInitParams;
import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.FormatTimeUtils;
import com.mimezo.base.utils.MQChatUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.base.views.XToast;
import com.mimezo.mvplib.bus.EventBean;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.ButtonInfo;
import com.jalrirex.luxurystore.beans.BuyAgainResultBean;
import com.jalrirex.luxurystore.beans.GoodsListItem;
import com.jalrirex.luxurystore.beans.OrderDetailResultBean;
import com.jalrirex.luxurystore.beans.ProductListChecked;
import com.jalrirex.luxurystore.databinding.ActivityOrderDetailBinding;
import com.jalrirex.luxurystore.databinding.DialogUpdataQingguanMessageBinding;
import com.jalrirex.luxurystore.databinding.LayoutCommonBillBinding;
import com.jalrirex.luxurystore.databinding.LayoutPresellBillBinding;
import com.jalrirex.luxurystore.main.order.adapter.NoStockGoodsListAdapter;
import com.jalrirex.luxurystore.main.order.adapter.OrderButtonInfoListAdapter;
import com.jalrirex.luxurystore.main.order.adapter.OrderDetailAdapter;
import com.jalrirex.luxurystore.main.order.adapter.OrderPresellItemAdapter;
import com.jalrirex.luxurystore.main.order.presenter.OrderDetailPresenter;
import com.jalrirex.luxurystore.main.order.view.IOrderDetailView;
import com.jalrirex.luxurystore.main.product.activity.ProductDetailActivity;
import com.jalrirex.luxurystore.main.shopcart.activity.ShopCartActivity;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;
import com.jalrirex.luxurystore.utils.DialogUtil;
import com.jalrirex.luxurystore.view.RefundDetailsDialog;
import com.jalrirex.luxurystore.wxapi.WXPayEntryActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity that acts as the presenter's view; the instrumentation agent wraps its lifecycle, touch
 * and key callbacks, which are overridden at the bottom of the class.
 */
@NBSInstrumented
public class OrderDetailActivity extends BaseEventActivity<ActivityOrderDetailBinding, OrderDetailPresenter> implements IOrderDetailView,View.OnClickListener {

    public static final int SHOW_PRO_NUM = 3;
    /**
     * Header state codes that setOrderState passes to setTopState and setBottomBtn as topType;
     * each one picks an icon and a status string in setTopState, for example STATE_DAIFU uses
     * order_status_notpay.
     */
    public static final int STATE_DAIFU = 1;
    public static final int STATE_DAISHEN = 2;
    public static final int STATE_YIQUEREN = 3;
    public static final int STATE_BEIHUO = 4;
    public static final int STATE_DAISHOU = 5;
    public static final int STATE_OVER = 6;
    public static final int STATE_CANCEL = 7;
    //预售定金待支付
    public static final int STATE_PRESELL_FRONTMONEY = 8;
    //预售尾款待支付
    public static final int STATE_PRESELL_FINALMONEY = 9;
    /**
     * Binding of the common bill stub; it stays null until initCommonBillView inflates the stub,
     * and setCommonBillView returns early while it is null.
     */
    private LayoutCommonBillBinding layoutCommonBillBinding;
    /**
     * Binding of the presell bill stub; it stays null until initPreSellBillView inflates the stub,
     * and both setPreSellStep methods return early while it is null.
     */
    private LayoutPresellBillBinding layoutPresellBillBinding;
    /**
     * orderType from the last setOrderState call; onBackPressed compares it with
     * basePresenter.status to decide whether to post a bus event.
     */
    private int mStatus;
    /**
     * Number of action buttons laid out inline; any buttons past this count are reached through
     * the tv_operation_more popup.
     */
    private final int showButtonNum = 3;
    /**
     * Button list kept by setBottomBtn after the type 2 entry is removed; the popup reads from
     * index showButtonNum onward and maps a tapped row back with position + showButtonNum.
     */
    private List<ButtonInfo> buttonInfoList = new ArrayList<>();
    /**
     * Each show*Dialog call stores its new dialog here so the OK lambda can dismiss it; a second
     * call replaces the earlier reference.
     */
    public BaseDialog diaConfirm, diaCancel, diaDelete;
    /**
     * Expanded state of the extra invoice rows; it starts false and the ll_invoice_info_more click
     * flips it.
     */
    private boolean isInvoiceInfoComplate;
    /**
     * Clearance-info dialog built on first use by showQingguanDialog and reused afterwards, so
     * text typed earlier is still in its fields when it is shown again.
     */
    private BaseDialog qingguanDialog;

    @Override
    protected OrderDetailPresenter initPresenter() {
        // The activity is passed twice, as context and as view; getExtras() returns null when the
        // intent carries no extras.
        return new OrderDetailPresenter(this, this, getIntent().getExtras());
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        getTitleBar().title("订单详情").bottomLineVisibility(View.GONE);
        // Keeps the embedded product list from taking focus.
        dataBinding.nslProductList.setFocusable(false);
        dataBinding.recOrderDetailPresellProduct.setLayoutManager(new LinearLayoutManager(context));
        // When FormatTimeUtils.canPhone() is false, the phone entry gets gray text and a gray
        // icon; its click listener is still set in initEvents.
        if (!FormatTimeUtils.canPhone()) {
            dataBinding.tvServicePhone.setTextColor(ContextCompat.getColor(this,R.color.gray_999999));
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.order_tel_gray);
            if (drawable != null){
                // setCompoundDrawables draws the drawable only inside the bounds it already has,
                // so the bounds are set to the intrinsic minimum size first; without them the icon
                // would not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                dataBinding.tvServicePhone.setCompoundDrawables(drawable, null, null, null);
            }
        }
    }

    @Override
    protected void initEvents() {
        dataBinding.rlProductSource.setOnClickListener(this);
        dataBinding.llOrderState.setOnClickListener(this);
        dataBinding.tvCopy.setOnClickListener(this);
        dataBinding.rlProductListMore.setOnClickListener(this);
        dataBinding.tvServiceOnline.setOnClickListener(this);
        dataBinding.tvServicePhone.setOnClickListener(this);
        // The position indexes basePresenter.data directly. Null items and items with status 0 are
        // ignored. For orderType 12, the web page opens only when both xcProDetailUrl and xcSpecNo
        // are non-empty, and the URL is the two strings joined. Every other order type opens
        // ProductDetailActivity with the item's productId and fromid 11.
        dataBinding.nslProductList.setOnItemClickListener((adapterView, view, i, l) -> {
            ProductListChecked productListChecked = basePresenter.data.get(i);
            if (productListChecked == null || productListChecked.getStatus() == 0) {
                return;
            }
            if (basePresenter.orderType == 12){
                if (!TextUtils.isEmpty(basePresenter.xcProDetailUrl) && !TextUtils.isEmpty(basePresenter.xcSpecNo)){
                    WebLaunchRoute.with(this)
                                  .visitUrl(basePresenter.xcProDetailUrl + basePresenter.xcSpecNo)
                                  .isActivity(false)
                                  .launch();
                }
            }else {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("productId", productListChecked.getProductid());
                bundle.putInt("fromid", 11);
                intent.putExtras(bundle);
                intent.setClass(this, ProductDetailActivity.class);
                startActivity(intent);
            }
        });
        dataBinding.llInvoiceInfoMore.setOnClickListener(this);
        dataBinding.tvOperationMore.setOnClickListener(this);

        // Loading starts only after every listener above is registered, so views the presenter
        // fills are already wired for taps.
        basePresenter.loadData();
    }

    /**
     * Fills the status header for one of the STATE_* codes. Clickable is reset to true on every
     * call because STATE_CANCEL turns it off. A code outside 1 to 9 matches no case, so the header
     * keeps its previous content and only the order number is updated.
     */
    private void setTopState(int state) {
        dataBinding.llOrderState.setClickable(true);
        switch (state) {
            case STATE_DAIFU:
                dataBinding.ivOrderState.setImageResource(R.drawable.order_daifu);
                dataBinding.tvOrderState.setText(R.string.order_status_notpay);
                // getOverTime() is placed between the two phrases; an empty value falls back to
                // the generic timeout message below.
                if (!TextUtils.isEmpty(basePresenter.getOverTime())) {
                    dataBinding.tvOrderStateDesc.setText("请尽快完成支付，" + basePresenter.getOverTime() + "分后将自动关闭");
                } else {
                    dataBinding.tvOrderStateDesc.setText("请尽快完成订单支付，超时将自动关闭");
                }
                dataBinding.tvOrderStateRemark.setVisibility(View.GONE);
                break;
            case STATE_DAISHEN:
                dataBinding.ivOrderState.setImageResource(R.drawable.order_daishen);
                dataBinding.tvOrderState.setText(R.string.order_status_notaudit);
                dataBinding.tvOrderStateDesc.setText(basePresenter.getTopMessage());
                dataBinding.tvOrderStateRemark.setVisibility(View.GONE);
                break;
            case STATE_YIQUEREN:
                dataBinding.ivOrderState.setImageResource(R.drawable.order_queren);
                dataBinding.tvOrderState.setText(R.string.order_status_confirmed);
                dataBinding.tvOrderStateDesc.setText(basePresenter.getTopMessage());
                dataBinding.tvOrderStateRemark.setVisibility(View.GONE);
                break;
            case STATE_BEIHUO:
                dataBinding.ivOrderState.setImageResource(R.drawable.order_beihuo);
                dataBinding.tvOrderState.setText(R.string.order_status_stock);
                // Only the stock and shipped states show the remark line, which they fill from
                // getTopMessagePro(); every other state hides it.
                dataBinding.tvOrderStateRemark.setVisibility(View.VISIBLE);
                dataBinding.tvOrderStateDesc.setText(basePresenter.getTopMessage());
                dataBinding.tvOrderStateRemark.setText(basePresenter.getTopMessagePro());
                break;
            case STATE_DAISHOU:
                dataBinding.ivOrderState.setImageResource(R.drawable.order_daishou);
                dataBinding.tvOrderState.setText(R.string.order_status_shipped);
                dataBinding.tvOrderStateRemark.setVisibility(View.VISIBLE);
                dataBinding.tvOrderStateDesc.setText(basePresenter.getTopMessage());
                dataBinding.tvOrderStateRemark.setText(basePresenter.getTopMessagePro());
                break;
            case STATE_OVER:
                dataBinding.ivOrderState.setImageResource(R.drawable.order_finish);
                dataBinding.tvOrderState.setText(R.string.order_status_completed);
                dataBinding.tvOrderStateDesc.setText(basePresenter.getTopMessage());
                dataBinding.tvOrderStateRemark.setVisibility(View.GONE);
                break;
            case STATE_CANCEL:
                dataBinding.ivOrderState.setImageResource(R.drawable.order_cancel);
                // The cancelled state hides the arrow and makes the header unclickable, so the
                // tracking screen opened by ll_order_state cannot be reached.
                dataBinding.ivOrderStateArrow.setVisibility(View.GONE);
                dataBinding.llOrderState.setClickable(false);
                dataBinding.tvOrderState.setText(R.string.order_status_canceled);
                dataBinding.tvOrderStateDesc.setText(basePresenter.getTopMessage());
                dataBinding.tvOrderStateRemark.setVisibility(View.GONE);
                break;
            case STATE_PRESELL_FRONTMONEY:
                dataBinding.ivOrderState.setImageResource(R.drawable.order_daifu);
                dataBinding.tvOrderState.setText(R.string.order_status_frontmoney);
                dataBinding.tvOrderStateDesc.setText(basePresenter.getTopMessage());
                if (!TextUtils.isEmpty(basePresenter.getOverTime())) {
                    dataBinding.tvOrderStateDesc.setText("请尽快完成支付，" + basePresenter.getOverTime() + "分后将自动关闭");
                } else {
                    dataBinding.tvOrderStateDesc.setText("请尽快完成订单支付，超时将自动关闭");
                }
                dataBinding.tvOrderStateRemark.setVisibility(View.GONE);
                break;
            case STATE_PRESELL_FINALMONEY:
                dataBinding.ivOrderState.setImageResource(R.drawable.order_daifu);
                dataBinding.tvOrderState.setText(R.string.order_status_finalmoney);
                // The final-payment state takes its description from getPresellMemo() rather than
                // getTopMessage().
                dataBinding.tvOrderStateDesc.setText(basePresenter.getPresellMemo());
                dataBinding.tvOrderStateRemark.setVisibility(View.GONE);
                break;
        }
        // Runs after the switch for every state, including unknown ones.
        dataBinding.tvOrderNumber.setText(basePresenter.getOrderSn());
    }

    /**
     * Styles an action button by its type. Types 1, 3, 4, 13, 14 and 20 get white text on the
     * filled background. Types 5 to 12, 15 to 19, 21 and 22 get dark text on the outlined
     * background. Any other type keeps the look from layout_button.
     */
    private void showButtonStyle(ButtonInfo buttonInfo, TextView textView) {
        switch (buttonInfo.getType()) {
            //高亮样式按钮
            case 1:
            case 3:
            case 4:
            case 13:
            case 14:
            case 20:
                textView.setTextColor(ContextCompat.getColor(this,R.color.white));
                textView.setBackgroundResource(R.drawable.conner_buybg_shape_35);
                break;
            //普通样式按钮
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 21:
            case 22:
                textView.setTextColor(ContextCompat.getColor(this,R.color.gray_222222));
                textView.setBackgroundResource(R.drawable.conner_buybg_shape_black_35);
                break;
            default:
                break;
        }
    }

    /**
     * Runs the action for one button type. Most branches start another activity with order
     * identifiers taken from the presenter; 1, 4, 9 and 12 go through the presenter or a confirm
     * dialog instead. Several branches log event 129/73 through ServerLogManager, with a btnId
     * naming the button. Types with no case, such as 2 and 10, do nothing.
     */
    private void buttonOnclick(ButtonInfo buttonInfo) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        HashMap<String, String> umengCustomdata = new HashMap<>(16);
        switch (buttonInfo.getType()) {
            case 1://再次购买
                // The first buy-again request passes an empty spec string; handleBuyAgainSuccess
                // may send a second request with the comma-joined passing spec numbers.
                basePresenter.buyAgain(basePresenter.getOrderSn(), "");
                break;
            case 3://付款
                umengCustomdata.put("btnId", "7");
                ServerLogManager.get().onEvent(this, 129, 73, umengCustomdata);
                intent.setClass(this, WXPayEntryActivity.class);
                intent.putExtras(basePresenter.getPayBandle());
                startActivity(intent);
                break;
            case 4://确认收货
                umengCustomdata.put("btnId", "6");
                ServerLogManager.get().onEvent(this, 129, 73, umengCustomdata);
                // Only opens a confirm dialog here; confirmOrders runs after the user presses OK.
                showConfirmDialog(basePresenter.getOrderSn(), basePresenter.getOrderFlag());
                break;
            case 5://退款列表
                intent.putExtra("orderSn", basePresenter.getOrderSn());
                intent.setClass(this, RefundingListActivity.class);
                startActivity(intent);
                break;
            case 6://退款详情
                // Without a refund order id, a snackbar is shown and the method returns before the
                // detail screen is started.
                if (!StringUtil.isNotNull(basePresenter.refundOrderId)) {
                    SnackBarUtil.showSnackBar(this, "抱歉，请稍后再试");
                    return;
                }
                intent.putExtra("refundOrderId", basePresenter.refundOrderId);
                intent.setClass(this, RefundingDetailActivity.class);
                startActivity(intent);
                break;
            case 7://申请退货
                intent.putExtra("ordersn", basePresenter.getOrderSn());
                intent.setClass(this, RefundChoiceActivity.class);
                startActivity(intent);
                umengCustomdata.put("btnId", "5");
                ServerLogManager.get().onEvent(this, 129, 73, umengCustomdata);
                break;
            case 8://订单追踪
                umengCustomdata.put("btnId", "4");
                ServerLogManager.get().onEvent(this, 129, 73, umengCustomdata);
                bundle.putString("ordersn", basePresenter.getOrderSn());
                bundle.putString("orderid", basePresenter.getOrderId());
                bundle.putString("orderflag", basePresenter.getOrderFlag());
                intent.putExtras(bundle);
                intent.setClass(this, OrderTrackingActivity.class);
                startActivity(intent);
                break;
            case 9://取消订单
                // Delegates cancelling to the presenter; showCancelDialog, further down, is the
                // view method that opens the confirmation.
                basePresenter.doCanCel();
                umengCustomdata.put("btnId", "3");
                ServerLogManager.get().onEvent(this, 129, 73, umengCustomdata);
                break;
            case 11://查看还款计划
                // Does nothing when no repayment schedule URL has been loaded.
                if (basePresenter != null && !TextUtils.isEmpty(basePresenter.repaymentScheduleUrl)){
                    WebLaunchRoute.with(this)
                                  .visitUrl(basePresenter.repaymentScheduleUrl)
                                  .isActivity(false)
                                  .launch();
                }
                break;
            case 12://删除
                umengCustomdata.put("btnId", "2");
                ServerLogManager.get().onEvent(this, 129, 73, umengCustomdata);
                showDeleteDialog(basePresenter.getOrderSn(), basePresenter.getOrderFlag());
                break;
            case 13://去评价
                startActivity(basePresenter.getEvaluateIntent());
                // This branch logs with a map of its own instead of umengCustomdata.
                HashMap<String, String> umengCustomdatas = new HashMap<>(16);
                umengCustomdatas.put("btnId", "8");
                ServerLogManager.get().onEvent(this, 129, 73, umengCustomdatas);
                break;
            case 14://追加评论
                startActivity(basePresenter.getAddEvaluateIntent());
                break;
            case 15://查看评价
                startActivity(basePresenter.getEvaluateDetailIntent());
                break;
            case 16://申请开票
                // Apply and change both open with the button type and the main order ids; isChange
                // tells the invoice screens which of the two was tapped.
                bundle.putBoolean("isChange",false);
                bundle.putInt("type",buttonInfo.getType());
                bundle.putString("mainOrderId",basePresenter.mainOrderId);
                bundle.putString("orderSn",basePresenter.getOrderSn());
                intent.putExtras(bundle);
                intent.setClass(this, InvoiceApplyActivity.class);
                startActivity(intent);
                break;
            case 17://开票状态（可修改）
                bundle.putBoolean("isChange",true);
                bundle.putInt("type",buttonInfo.getType());
                bundle.putString("mainOrderId",basePresenter.mainOrderId);
                bundle.putString("orderSn",basePresenter.getOrderSn());
                intent.putExtras(bundle);
                intent.setClass(this, InvoiceStateActivity.class);
                startActivity(intent);
                break;
            case 18://查看开票状态
                bundle.putInt("type",buttonInfo.getType());
                bundle.putString("mainOrderId",basePresenter.mainOrderId);
                bundle.putString("orderSn",basePresenter.getOrderSn());
                intent.putExtras(bundle);
                intent.setClass(this, InvoiceStateActivity.class);
                startActivity(intent);
                break;
            case 19://查看发票信息
                bundle.putString("mainOrderId",basePresenter.mainOrderId);
                bundle.putString("mainOrderSn",basePresenter.mainOrderSn);
                intent.putExtras(bundle);
                intent.setClass(this, InvoiceInfoActivity.class);
                startActivity(intent);
                break;
            case 20://预售订单确认
                // initParams() runs before setOrdersn, so the shared OrderInitParams instance is
                // set up before the main order number is stored in it. presellOrderType 1 is
                // passed to the confirm screen.
                OrderInitParams.initParams();
                OrderInitParams.getInstance().setOrdersn(basePresenter.mainOrderSn);
                intent.setClass(this, OrderConfirmPreSellActivity.class);
                bundle.putInt("presellOrderType", 1);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case 21://修改清关信息
                showQingguanDialog();
                break;
            case 22://查看退款详情
                showRefundDetailsDialog();
                break;
            default:
                break;
        }
    }
    /**
     * Holds the most recent refund details dialog; each showRefundDetailsDialog call creates a new
     * one.
     */
    private RefundDetailsDialog refundDetailsDialog;
    private void showRefundDetailsDialog() {
        // The dialog gets the order number and a click callback that shows a 1500 ms toast saying
        // no refund information is available.
        refundDetailsDialog = new RefundDetailsDialog(this, basePresenter.getOrderSn(), view -> {
            NBSActionInstrumentation.onClickEventEnter(view);
            XToast.makeText(OrderDetailActivity.this, "暂无退款信息", 1500).show();
            NBSActionInstrumentation.onClickEventExit();
        });
        refundDetailsDialog.showDialog();
    }

    /**
     * Builds the clearance dialog lazily from its own binding and caps its height at 440dp
     * converted to pixels. Later calls only show the same instance again.
     */
    private void showQingguanDialog() {
        if (qingguanDialog == null) {
            DialogUpdataQingguanMessageBinding qingGuanMessageBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_updata_qingguan_message, null, false);
            qingguanDialog = DialogUtils.initCustomContentDialog(this, "修改清关信息", qingGuanMessageBinding.getRoot());
            qingguanDialog.setDialogMaxHeight(ScreenUtil.dip2px(context, 440));
            qingGuanMessageBinding.llNegative.setOnClickListener(view -> {
                NBSActionInstrumentation.onClickEventEnter(view);
                qingguanDialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            });
            qingGuanMessageBinding.llPositive.setOnClickListener(view -> {
                NBSActionInstrumentation.onClickEventEnter(view);
                // Name and ID are trimmed before sending. The dialog is handed to the presenter
                // along with the order number, and this handler does not dismiss it.
                String name = qingGuanMessageBinding.etNameText.getText().toString().trim();
                String idCard = qingGuanMessageBinding.etIdText.getText().toString().trim();

                basePresenter.updateCustomsinfo(name, idCard, basePresenter.getOrderSn(), qingguanDialog);

                NBSActionInstrumentation.onClickEventExit();
            });
        }
        qingguanDialog.show();
    }

    /**
     * Rebuilds the bottom bar. The callers pass topType as orderType, so the payable check uses
     * the header state codes. Both the bar and the price text are hidden first and then shown
     * again only when needed. This method also stores the list that the more popup reads from.
     */
    private void setBottomBtn(int orderType, List<ButtonInfo> list) {
        dataBinding.rlOperation.setVisibility(View.GONE);
        dataBinding.tvPayPrice.setVisibility(View.GONE);
        boolean isHaveData = list != null && list.size() > 0;
        if (!isHaveData) {
            dataBinding.rlOperation.setVisibility(View.GONE);
        } else {
            dataBinding.rlOperation.setVisibility(View.VISIBLE);
        }
        if (orderType == STATE_DAIFU || orderType == STATE_PRESELL_FRONTMONEY || orderType == STATE_PRESELL_FINALMONEY) {
            dataBinding.tvPayPrice.setVisibility(View.VISIBLE);
            // Only the unpaid and the two presell payment states show the amount due.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("应付: ¥" + basePresenter.getNeedPay());
            // Index 4 is the "¥" after "应付: ", so the color and size spans cover the currency sign
            // and the amount. For example, needPay "99" gives "应付: ¥99", and "¥99" is drawn red at
            // 16dp.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.red_d21034)), 4, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(16, true), 4, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            dataBinding.tvPayPrice.setText(spannableStringBuilder);
        }
        // A null list still shows the price line above, but no buttons are built and
        // buttonInfoList keeps its previous value.
        if (list == null) {
            return;
        }
        // Removes only the first type 2 button, and it removes it from the caller's list. The
        // break stops the loop right after the removal, so no element is skipped by the shifted
        // indexes.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == 2) {
                list.remove(i);
                break;
            }
        }
        buttonInfoList = list;
        // The more entry appears only when more buttons remain than showButtonNum.
        if (list.size() > showButtonNum) {
            dataBinding.tvOperationMore.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvOperationMore.setVisibility(View.GONE);
        }
        dataBinding.llOperation.removeAllViews();
        // Buttons are added from the last inline index down to 0. With five buttons, index is 2
        // and entries 2, 1, 0 are added in that order. With two buttons it starts at 1. An empty
        // list gives -1, and the loop does not run.
        int index = list.size() > showButtonNum ? showButtonNum - 1 : list.size() - 1;
        for (int i = index; i > -1; i--) {
            ButtonInfo buttonInfo = list.get(i);
            // Inflated without a parent, so the 84 x 35 dp size comes from the params built on the
            // next line.
            TextView textView = (TextView) getLayoutInflater().inflate(R.layout.layout_button, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtil.dip2px(this, 84), ScreenUtil.dip2px(this, 35));
            textView.setText(buttonInfo.getText());
            textView.setTextSize(15);
            showButtonStyle(buttonInfo, textView);
            // Each listener captures its own buttonInfo, so a tap runs the action of the button
            // that was drawn.
            textView.setOnClickListener(v -> {
                NBSActionInstrumentation.onClickEventEnter(v);

                buttonOnclick(buttonInfo);

                NBSActionInstrumentation.onClickEventExit();
            });
            // addView attaches layoutParams to the view, so the 10dp left margin set on the next
            // line changes that same params object.
            dataBinding.llOperation.addView(textView, layoutParams);
            ((LinearLayout.LayoutParams) textView.getLayoutParams()).leftMargin = ScreenUtil.dip2px(this, 10);
        }
    }

    /**
     * Delete confirmation. Cancel has no listener and touching outside does not close the dialog;
     * OK dismisses it and asks the presenter to delete the order with the given sn and flag.
     */
    private void showDeleteDialog(final String ordersn, final String orderflag) {
        diaDelete = DialogUtils.initTipDialog(this, getString(R.string.order_prompt_delete),
                getString(R.string.common_cancel), null, getString(R.string.common_ok), (dialog, which) -> {
                    diaDelete.dismiss();
                    basePresenter.deleteOrders(ordersn, orderflag);
                });
        diaDelete.setCanceledOnTouchOutside(false);
        diaDelete.show();
    }

    /**
     * Receipt confirmation, built like the delete dialog; OK dismisses it and calls confirmOrders
     * with the given sn and flag.
     */
    private void showConfirmDialog(final String ordersn, final String orderflag) {
        diaConfirm = DialogUtils.initTipDialog(this, getString(R.string.order_prompt_confirm),
                getString(R.string.common_cancel), null, getString(R.string.common_ok), (dialog, which) -> {
                    diaConfirm.dismiss();
                    basePresenter.confirmOrders(ordersn, orderflag);
                });
        diaConfirm.setCanceledOnTouchOutside(false);
        diaConfirm.show();
    }

    @Override
    public void initCommonBillView() {
        // After inflation the data-binding proxy no longer holds the stub, so a repeat call
        // returns here and keeps the existing binding.
        if (dataBinding.vsCommonBill.getViewStub() == null) return;
        dataBinding.vsCommonBill.getViewStub().inflate();
        layoutCommonBillBinding = (LayoutCommonBillBinding) dataBinding.vsCommonBill.getBinding();
    }

    @Override
    public void initPreSellBillView() {
        // Returns when the stub is already gone or has no parent left. The isInflated check below
        // also stops a second inflate.
        if (dataBinding.vsPresellBill.getViewStub() == null
                || dataBinding.vsPresellBill.getViewStub().getParent() == null) return;

        if (!dataBinding.vsPresellBill.isInflated()) {
            dataBinding.vsPresellBill.getViewStub().inflate();
            layoutPresellBillBinding = (LayoutPresellBillBinding) dataBinding.vsPresellBill.getBinding();
        }
    }

    /**
     * Header and buttons follow topType, while orderType is what is kept in mStatus for
     * onBackPressed.
     */
    @Override
    public void setOrderState(int orderType, int topType, List<ButtonInfo> buttonInfos) {
        setTopState(topType);
        setBottomBtn(topType, buttonInfos);
        mStatus = orderType;
    }

    @Override
    public void setAddressInfo(int orderType, String userName, String mobile, String address, String zipCode) {
        // orderType 9 hides the normal address block. The presell block is always hidden here,
        // because setPreSellAddressAndRemarkInfo shows it instead.
        dataBinding.llOrderAddress.setVisibility(orderType == 9 ? View.GONE : View.VISIBLE);
        dataBinding.llOrderPresell.setVisibility(View.GONE);
        dataBinding.tvUserName.setText(userName + "  " + mobile);
        // A non-empty zip code is appended after two spaces, for example "Road 1" and "100000"
        // give "Road 1  100000"; an empty zip leaves the address as it is.
        address = !TextUtils.isEmpty(zipCode) ? address + "  " + zipCode : address;
        dataBinding.tvUserAddress.setText(address);
    }

    @Override
    public void setProductList(OrderDetailAdapter adapter) {
        dataBinding.nslProductList.setAdapter(adapter);
    }

    @Override
    public void setProductListMoreVisibility(boolean isShow) {
        dataBinding.rlProductListMore.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Presell layout: shows the second address block and hides the first, and hides the normal
     * remark row. The second remark row is shown only when orderRemark is non-empty.
     */
    @Override
    public void setPreSellAddressAndRemarkInfo(String userName, String mobile, String address, String zipCode, String orderRemark) {
        dataBinding.llOrderAddress.setVisibility(View.GONE);
        dataBinding.llOrderPresell.setVisibility(View.VISIBLE);
        dataBinding.tvUserName2.setText(userName + "  " + mobile);
        address = !TextUtils.isEmpty(zipCode) ? address + "  " + zipCode : address;
        dataBinding.tvUserAddress2.setText(address);
        dataBinding.llOrderRemark.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(orderRemark)) {
            dataBinding.llOrderRemark2Layout.setVisibility(View.VISIBLE);
            dataBinding.tvOrderRemark2.setText(orderRemark);
        } else {
            dataBinding.llOrderRemark2Layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPreSellOrderList(OrderPresellItemAdapter adapter) {
        dataBinding.recOrderDetailPresellProduct.setAdapter(adapter);
    }

    /**
     * Fills payment and invoice rows. isShow false hides the invoice block and returns before
     * invoiceDz is read. Type 3 with a type name shows only that name. Other types show the item
     * value, and the title, type name and company number rows are shown when each value is
     * present. The block stays visible only if the summary text is non-empty. Type 4 also gets the
     * fold toggle and its detail rows. Rows are only ever switched to visible here, never hidden.
     */
    @Override
    public void setPayInfo(String payment, boolean isShow, InvoiceChoiceModel invoiceDz) {
        dataBinding.llInvoiceInfoMore.setVisibility(View.GONE);
        dataBinding.tvPayType.setText(payment);
        if (!isShow) {
            dataBinding.llInvoiceInfo.setVisibility(View.GONE);
            return;
        } else {
            dataBinding.llInvoiceInfo.setVisibility(View.VISIBLE);
        }
        StringBuilder sb = new StringBuilder();
        if (invoiceDz.getInvoicetype() == 3 && StringUtil.isNotNull(invoiceDz.getInvoiceTypeName())) {
            sb.append(invoiceDz.getInvoiceTypeName());
        } else {
            if (StringUtil.isNotNull(invoiceDz.getInvoiceItenValue())) {
                sb.append(invoiceDz.getInvoiceItenValue());
            }
            if (StringUtil.isNotNull(invoiceDz.getInvoicetitle())) {
                dataBinding.llInvoiceTitle.setVisibility(View.VISIBLE);
                dataBinding.tvInvoiceTitle.setText(invoiceDz.getInvoicetitle());
            }
            if (StringUtil.isNotNull(invoiceDz.getInvoiceTypeName())) {
                dataBinding.llInvoiceType.setVisibility(View.VISIBLE);
                dataBinding.tvInvoiceType.setText(invoiceDz.getInvoiceTypeName());
            }
            // Type 4 shows the company number in the foldable detail rows further down instead of
            // in this row.
            if (invoiceDz.getInvoicetype() != 4 && StringUtil.isNotNull(invoiceDz.getInvoiceCompanyNum())) {
                dataBinding.llInvoiceNumberOther.setVisibility(View.VISIBLE);
                dataBinding.tvInvoiceNumberOther.setText(invoiceDz.getInvoiceCompanyNum());
            }
        }

        // An empty summary hides the whole invoice block, even if some rows above were made
        // visible.
        if (TextUtils.isEmpty(sb.toString())) {
            dataBinding.tvInvoiceInfo.setText("");
            dataBinding.llInvoiceInfo.setVisibility(View.GONE);
        } else {
            dataBinding.tvInvoiceInfo.setText(sb.toString());
            dataBinding.llInvoiceInfo.setVisibility(View.VISIBLE);
            if (invoiceDz.getInvoicetype() == 4) {
                dataBinding.llInvoiceInfoMore.setVisibility(View.VISIBLE);

                if (StringUtil.isNotNull(invoiceDz.getInvoiceCompanyNum())) {
                    dataBinding.llInvoiceNumber.setVisibility(View.VISIBLE);
                    dataBinding.tvInvoiceNumber.setText(invoiceDz.getInvoiceCompanyNum());
                }

                if (StringUtil.isNotNull(invoiceDz.getInvoiceAddress())) {
                    dataBinding.llInvoiceAddress.setVisibility(View.VISIBLE);
                    dataBinding.tvInvoiceAddress.setText(invoiceDz.getInvoiceAddress());
                }

                if (StringUtil.isNotNull(invoiceDz.getInvoiceTelephone())) {
                    dataBinding.llInvoicePhone.setVisibility(View.VISIBLE);
                    dataBinding.tvInvoicePhone.setText(invoiceDz.getInvoiceTelephone());
                }

                if (StringUtil.isNotNull(invoiceDz.getInvoiceBankName())) {
                    dataBinding.llInvoiceBank.setVisibility(View.VISIBLE);
                    dataBinding.tvInvoiceBank.setText(invoiceDz.getInvoiceBankName());
                }

                if (StringUtil.isNotNull(invoiceDz.getInvoiceBankAccount())) {
                    dataBinding.llInvoiceAccount.setVisibility(View.VISIBLE);
                    dataBinding.tvInvoiceAccount.setText(invoiceDz.getInvoiceBankAccount());
                }
            }
        }
    }

    /**
     * An empty message hides the remark row. A non-empty one sets the text but does not change the
     * row's visibility.
     */
    @Override
    public void setMsgInfo(String msg) {
        if (StringUtil.isNotNull(msg)) {
            dataBinding.tvOrderRemark.setText(msg);
        } else {
            dataBinding.llOrderRemark.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the common bill. It returns when the stub is not inflated or the bean is null. Price
     * and freight show "¥0" unless they are positive. Each reduction row is shown with a "-¥"
     * prefix only when its amount is above zero. The payable total is clamped with Math.max, so a
     * negative amount shows as zero.
     */
    @Override
    public void setCommonBillView(OrderDetailResultBean bean, String createTime, int payStatus) {
        if(layoutCommonBillBinding == null||bean==null){
            return;
        }
        layoutCommonBillBinding.tvOrderPrice.setText(bean.getPrice() > 0 ? "¥"+bean.getPrice() : "¥0");

        layoutCommonBillBinding.tvFreightPrice.setText(bean.getShippingPrice() > 0 ? "¥"+bean.getShippingPrice() : "¥0");
        if (bean.getActivityMoney() > 0) {
            layoutCommonBillBinding.llOffAmount.setVisibility(View.VISIBLE);
            layoutCommonBillBinding.tvOffPrice.setText("-¥" + bean.getActivityMoney());
        } else {
            layoutCommonBillBinding.llOffAmount.setVisibility(View.GONE);
        }
        if (bean.getCardMoney() > 0) {
            layoutCommonBillBinding.llDiscountAmount.setVisibility(View.VISIBLE);
            layoutCommonBillBinding.tvDiscountPrice.setText("-¥" + bean.getCardMoney());
        } else {
            layoutCommonBillBinding.llDiscountAmount.setVisibility(View.GONE);
        }
        if (bean.getBounty() > 0) {
            layoutCommonBillBinding.llShoppingCard.setVisibility(View.VISIBLE);
            layoutCommonBillBinding.tvShoppingCard.setText("-¥" + bean.getBounty());
        } else {
            layoutCommonBillBinding.llShoppingCard.setVisibility(View.GONE);
        }

        if (bean.getZpBeans() > 0) {
            layoutCommonBillBinding.llPeasPay.setVisibility(View.VISIBLE);
            layoutCommonBillBinding.tvPeasPayPrice.setText("-¥" + bean.getZpBeans());
        } else {
            layoutCommonBillBinding.llPeasPay.setVisibility(View.GONE);
        }

        if (bean.getBalance() > 0) {
            layoutCommonBillBinding.llBalancePay.setVisibility(View.VISIBLE);
            layoutCommonBillBinding.tvBalancePay.setText("-¥" + bean.getBalance());
        } else {
            layoutCommonBillBinding.llBalancePay.setVisibility(View.GONE);
        }

        if (bean.getGiftMoney() > 0) {//礼品卡
            layoutCommonBillBinding.llGiftCardPay.setVisibility(View.VISIBLE);
            layoutCommonBillBinding.tvGiftCardPay.setText("-¥" + bean.getGiftMoney());
        } else {
            layoutCommonBillBinding.llGiftCardPay.setVisibility(View.GONE);
        }

        if (bean.getPlusDiscountMoney() > 0) {
            layoutCommonBillBinding.llPlusSave.setVisibility(View.VISIBLE);
            layoutCommonBillBinding.tvPlusSaveMoney.setText("-¥" + bean.getPlusDiscountMoney());
        } else {
            layoutCommonBillBinding.llPlusSave.setVisibility(View.GONE);
        }

        // payStatus 0 titles the total "应付款" and 1 titles it "实付款"; any other value leaves the
        // current title.
        switch (payStatus) {
            case 0:
                layoutCommonBillBinding.tvNeedPayPriceTitle.setText("应付款");
                break;
            case 1:
                layoutCommonBillBinding.tvNeedPayPriceTitle.setText("实付款");
                break;
            default:
                break;
        }
        layoutCommonBillBinding.tvNeedPayPrice.setText("¥" + Math.max(bean.getNeedPay(), 0));

        // A create time controls two things: whether the payable row shows and whether the order
        // create time row shows.
        if (StringUtil.isNotNull(createTime)) {
            layoutCommonBillBinding.llNeedPayPrice.setVisibility(View.VISIBLE);
            dataBinding.llOrderCreateTime.setVisibility(View.VISIBLE);
            dataBinding.tvOrderCreateTime.setText(createTime);
        } else {
            layoutCommonBillBinding.llNeedPayPrice.setVisibility(View.GONE);
            dataBinding.llOrderCreateTime.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the deposit step. isLively sets the step's selected state. Balance and gift-card rows
     * appear only when their string values are present. Status 1 titles the total "实付定金", and any
     * other status titles it "应付定金". The create time row is always shown, with empty text when the
     * time is 0 and formatted text otherwise.
     */
    @Override
    public void setPreSellStep1(boolean isLively, boolean isBgClor, OrderDetailResultBean.PreSellStepBean data) {
        //定金
        if(layoutPresellBillBinding==null){
            return;
        }
        layoutPresellBillBinding.linStep1Root.setSelected(isLively);
        layoutPresellBillBinding.txtStep1State.setText(data.getTop());
        layoutPresellBillBinding.txtPaysumStep1.setText("¥" + data.getDeposit());

        if (StringUtil.isNotNull(data.getBalance())) {
            layoutPresellBillBinding.llBalanceStep1Pay.setVisibility(View.VISIBLE);
            layoutPresellBillBinding.txtBalanceStep1PaySum.setText("-¥" + data.getBalance());
        } else {
            layoutPresellBillBinding.llBalanceStep1Pay.setVisibility(View.GONE);
        }

        if (StringUtil.isNotNull(data.getGiftMoney())) {
            layoutPresellBillBinding.llGiftcardStep1Pay.setVisibility(View.VISIBLE);
            layoutPresellBillBinding.txtGiftcardStep1PaySum.setText("-¥" + data.getGiftMoney());
        } else {
            layoutPresellBillBinding.llGiftcardStep1Pay.setVisibility(View.GONE);
        }

        if (data.getStatus() == 1) {
            layoutPresellBillBinding.txtNeedStep1PayTitle.setText("实付定金");
        } else {
            layoutPresellBillBinding.txtNeedStep1PayTitle.setText("应付定金");
        }
        layoutPresellBillBinding.txtNeedStep1PaySum.setText("¥" + data.getNeedPay());

        dataBinding.llOrderCreateTime.setVisibility(View.VISIBLE);
        dataBinding.tvOrderCreateTime.setText(data.getCreateTime() == 0 ? "" : FormatTimeUtils.formatYmdHmsTime(data.getCreateTime()));
    }

    /**
     * Fills the balance step of a presell bill. The step title and the balance amount fall back to
     * empty text when missing. Reduction rows appear only when a string value is present or a
     * number is above zero. Status 1 titles the total "实付尾款", and any other status titles it
     * "应付尾款".
     */
    @Override
    public void setPreSellStep2(boolean isLively, boolean isBgClor, OrderDetailResultBean.PreSellStepBean data) {
        //尾款
        if(layoutPresellBillBinding==null){
            return;
        }
        layoutPresellBillBinding.linStep2Root.setSelected(isLively);
        layoutPresellBillBinding.txtStep2State.setText(TextUtils.isEmpty(data.getTop()) ? "" : data.getTop());
        layoutPresellBillBinding.txtPaysumStep2.setText(!TextUtils.isEmpty(data.getRetainage()) ? "¥" + data.getRetainage() : "");

        if (StringUtil.isNotNull(data.getUseAs())) {
            layoutPresellBillBinding.llDiscountStep2Pay.setVisibility(View.VISIBLE);
            layoutPresellBillBinding.txtDiscountStep2Sum.setText("-¥" + data.getUseAs());
        } else {
            layoutPresellBillBinding.llDiscountStep2Pay.setVisibility(View.GONE);
        }

        if (data.getActivityMoney() > 0) {
            layoutPresellBillBinding.llOffAmount.setVisibility(View.VISIBLE);
            layoutPresellBillBinding.tvOffPrice.setText("-¥" + data.getActivityMoney());
        } else {
            layoutPresellBillBinding.llOffAmount.setVisibility(View.GONE);
        }

        if (data.getCardMoney() > 0) {
            layoutPresellBillBinding.llDiscountAmount.setVisibility(View.VISIBLE);
            layoutPresellBillBinding.tvDiscountPrice.setText("-¥" + data.getCardMoney());
        } else {
            layoutPresellBillBinding.llDiscountAmount.setVisibility(View.GONE);
        }

        if (data.getBounty() > 0) {
            layoutPresellBillBinding.llShoppingCard.setVisibility(View.VISIBLE);
            layoutPresellBillBinding.tvShoppingCard.setText("-¥" + data.getBounty());
        } else {
            layoutPresellBillBinding.llShoppingCard.setVisibility(View.GONE);
        }

        if (data.getZpBeans() > 0) {
            layoutPresellBillBinding.llBeanStep2Pay.setVisibility(View.VISIBLE);
            layoutPresellBillBinding.tvBeanStep2PaySum.setText("-¥" + data.getZpBeans());
        } else {
            layoutPresellBillBinding.llBeanStep2Pay.setVisibility(View.GONE);
        }

        if (data.getPlusDiscountMoney() > 0) {
            layoutPresellBillBinding.llPlusStep2Save.setVisibility(View.VISIBLE);
            layoutPresellBillBinding.tvPlusStep2PaySum.setText("-¥" + data.getPlusDiscountMoney());
        } else {
            layoutPresellBillBinding.llPlusStep2Save.setVisibility(View.GONE);
        }
        if (data.getStatus() == 1) {
            layoutPresellBillBinding.txtNeedStep2PayTitle.setText("实付尾款");
        } else {
            layoutPresellBillBinding.txtNeedStep2PayTitle.setText("应付尾款");
        }

        layoutPresellBillBinding.txtNeedStep2PaySum.setText("¥" + data.getNeedPay());
    }

    @Override
    public void showProgressView() {
        // Shows the loading overlay; dissmissProgressView below hides it again.
        dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void dissmissProgressView() {
        dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.GONE);
    }

    @Override
    public void isShowProductSourceInfo(boolean b) {
        dataBinding.rlProductSource.setVisibility(b ? View.VISIBLE:View.GONE);
    }

    /**
     * Cancel confirmation called through the view interface, with the dialog's own button texts.
     * OK dismisses it and asks the presenter to cancel with the given id, sn and flag; touching
     * outside does not close it.
     */
    @Override
    public void showCancelDialog(final String orderId, final String ordersn, final String orderflag) {
        diaCancel = DialogUtils.initTipDialog(this, getString(R.string.order_prompt_cancle),
                getString(R.string.order_common_cancel), null, getString(R.string.order_common_sure), (dialog, which) -> {
                    diaCancel.dismiss();
                    basePresenter.cancelOrders(orderId, ordersn, orderflag);
                });
        diaCancel.setCanceledOnTouchOutside(false);
        diaCancel.show();
    }

    /**
     * Handles the buy-again reply. A null result shows a failure snackbar. When both problem lists
     * are null, or both are present and empty, the cart opens. When no spec passed, an
     * all-sold-out dialog is shown. Otherwise the out-of-stock items are marked 1 and the
     * unchecked items 2 and listed together, and "继续" sends the request again with the passing
     * spec numbers.
     */
    @Override
    public void handleBuyAgainSuccess(BuyAgainResultBean buyAgainResultBean) {
        if (buyAgainResultBean == null) {
            SnackBarUtil.showSnackBar(this, "再次购买失败！");
            return;
        }
        List<GoodsListItem> newList = buyAgainResultBean.getNoCheckSpec();
        // && binds tighter than ||, so this is true for two null lists or two empty lists. One
        // null list with one empty list gives false and falls through to the checks below.
        boolean isNoCheckSpec = newList == null && buyAgainResultBean.getNoStockSpec() == null
                || buyAgainResultBean.getNoStockSpec() != null
                && buyAgainResultBean.getNoStockSpec().size() == 0
                && buyAgainResultBean.getNoCheckSpec() != null
                && buyAgainResultBean.getNoCheckSpec().size() == 0;
        if (isNoCheckSpec) {
            startActivity(new Intent(this, ShopCartActivity.class));
        } else if (buyAgainResultBean.getPassSpec() == null || buyAgainResultBean.getPassSpec().size() == 0) {
            DialogUtils.showNoStockDialog(this, "订单内的商品都卖光啦，看看其他商品吧~", "确定");
        } else {
            List<GoodsListItem> goodsList = new ArrayList<>();
            if (buyAgainResultBean.getNoStockSpec() != null) {
                for (GoodsListItem bean : buyAgainResultBean.getNoStockSpec()) {
                    bean.setGoodsStatus(1);
                }
                goodsList.addAll(buyAgainResultBean.getNoStockSpec());
            }
            if (buyAgainResultBean.getNoCheckSpec() != null) {
                for (GoodsListItem bean : buyAgainResultBean.getNoCheckSpec()) {
                    bean.setGoodsStatus(2);
                }
                goodsList.addAll(buyAgainResultBean.getNoCheckSpec());
            }
            StringBuilder deleteSpecNo = new StringBuilder();
            // Joins the passing specs with commas and no trailing comma, for example ["a","b","c"]
            // gives "a,b,c".
            for (int j = 0; j < buyAgainResultBean.getPassSpec().size(); j++) {
                String id = buyAgainResultBean.getPassSpec().get(j);
                if (j == buyAgainResultBean.getPassSpec().size() - 1) {
                    deleteSpecNo.append(id);
                } else {
                    deleteSpecNo.append(id).append(",");
                }
            }
            DialogUtils.showPartNoStockDialog(this, "以下商品卖光啦，继续购买其他商品？", "取消",
                    "继续", new NoStockGoodsListAdapter(this, goodsList),
                    (dialog, which) ->
                            basePresenter.buyAgain(basePresenter.getOrderSn(), deleteSpecNo.toString()));
        }
    }

    @Override
    public void orderDetailScrollBy(int x, int y) {
        // Lets the presenter scroll the outer scroll view by a relative offset.
        dataBinding.nslOrderDetail.scrollBy(x, y);
    }

    @Override
    public void setProductListVisibility(boolean isList) {
        dataBinding.llProductList.setVisibility(isList ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getProductListMoreHeight() {
        // Hands the current height of the more row to the presenter; getHeight() is 0 until the
        // view has been laid out.
        basePresenter.setY(dataBinding.rlProductListMore.getHeight());
    }

    @Override
    public void setProductListMoreText(String text) {
        // Null or empty text clears the label instead of setting null.
        dataBinding.tvProductListMore.setText(TextUtils.isEmpty(text) ? "" : text);
    }

    @Override
    public void setProductListMoreCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        dataBinding.tvProductListMore.setCompoundDrawables(left, top, right, bottom);
    }

    @Override
    public void setPayPrice(SpannableStringBuilder spannableStringBuilder) {
        dataBinding.tvPayPrice.setText(spannableStringBuilder);
    }

    @Override
    public OrderDetailActivity getActivity() {
        return this;
    }

    /**
     * Dispatches taps on the views registered in initEvents. Every branch runs between the
     * instrumentation enter and exit calls.
     */
    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // The source row opens GoodsBackActivity with the order id.
            case R.id.rl_product_source:
                bundle.putString("orderId", basePresenter.getOrderId());
                intent.putExtras(bundle);
                intent.setClass(this, GoodsBackActivity.class);
                startActivity(intent);
                break;
            // The header opens order tracking with the same three ids that the tracking button
            // (type 8) sends.
            case R.id.ll_order_state:
                bundle.putString("ordersn", basePresenter.getOrderSn());
                bundle.putString("orderid", basePresenter.getOrderId());
                bundle.putString("orderflag", basePresenter.getOrderFlag());
                intent.putExtras(bundle);
                intent.setClass(this, OrderTrackingActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_product_list_more:
                // Passes true while products are still hidden, so the presenter can expand the
                // list; otherwise it passes false.
                basePresenter.setList(basePresenter.getGoneProNum() > 0);
                break;
            case R.id.tv_copy:
                StringUtil.copyOrderId(this, null, basePresenter.getOrderSn());
                break;
            case R.id.tv_service_online:
                // Logs a customer-service click tagged with the order-details entry before opening
                // the chat.
                Map<String, Object> map = new ArrayMap<>();
                map.put("入口", "订单详情");
                ZhuGeUtils.getInstance().customEvents("点击客服", map);
                MQChatUtil.getInstance().openMQChat(this);
                break;
            case R.id.tv_service_phone:
            DialogUtil.showCustomerServiceDialog(this);
                break;
            case R.id.tv_operation_more:
                // Changes the activity theme before the popup is created, so the popup built next
                // uses that style.
                setTheme(R.style.list_popup_window_list_view3);
                ListPopupWindow listPopupWindow = new ListPopupWindow(this);
                listPopupWindow.setWidth(ScreenUtil.dip2px(this, 136));
                listPopupWindow.setHeight(ListPopupWindow.WRAP_CONTENT);
                listPopupWindow.setAnchorView(dataBinding.tvOperationMore);
                listPopupWindow.setHorizontalOffset(-ScreenUtil.dip2px(this, 8));
                listPopupWindow.setVerticalOffset(-ScreenUtil.dip2px(this, 8));
                listPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this,R.mipmap.icon_bg_order_button_more));
                List<ButtonInfo> list = new ArrayList<>();
                // The popup holds the buttons from index showButtonNum onward. With five buttons
                // it lists entries 3 and 4, and tapping row 1 runs buttonInfoList.get(4).
                for (int i = showButtonNum; i < buttonInfoList.size(); i++) {
                    list.add(buttonInfoList.get(i));
                }
                listPopupWindow.setAdapter(new OrderButtonInfoListAdapter(this, list));
                listPopupWindow.setOnItemClickListener((parent, v, position, id) -> {
                    listPopupWindow.dismiss();
                    buttonOnclick(buttonInfoList.get(position + showButtonNum));
                });
                listPopupWindow.show();
                break;
            case R.id.ll_invoice_info_more:
                // Each tap flips between showing the extra invoice rows with "收起" and hiding them
                // with "查看更多".
                isInvoiceInfoComplate = !isInvoiceInfoComplate;
                if (isInvoiceInfoComplate) {
                    dataBinding.llInvoiceMsgMore.setVisibility(View.VISIBLE);
                    dataBinding.ivInvoiceInfoMore.setImageResource(R.mipmap.invoice_fold);
                    dataBinding.tvInvoiceInfoMore.setText("收起");
                } else {
                    dataBinding.llInvoiceMsgMore.setVisibility(View.GONE);
                    dataBinding.ivInvoiceInfoMore.setImageResource(R.mipmap.invoice_unfold);
                    dataBinding.tvInvoiceInfoMore.setText("查看更多");
                }
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void writeBusUpdate(EventBean eventBean) {
        super.writeBusUpdate(eventBean);
        // Bus event 8215 reloads the whole order detail through the presenter.
        if (eventBean.getEvent() == 8215) {
            basePresenter.loadData();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (mStatus != basePresenter.status) {
            BusUtils.putBus(16401);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
