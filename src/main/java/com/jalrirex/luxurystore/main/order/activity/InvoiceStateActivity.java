/*
 * Shows the invoicing status of an order: status, description, amount, invoice title and taxpayer
 * number. It can also offer a button to apply for a change. Intent extras supply isChange, type,
 * mainOrderId and orderSn. The last three go to the presenter's getMainOrderInvoice at start, from
 * the empty-state reload button, and whenever bus event 8232 arrives. The presenter answers
 * through handleGetMainOrderInvoiceSuccess or handleGetMainOrderInvoiceError. The apply button
 * opens InvoiceApplyActivity with the same order values and isChange set to true.
 */
package com.jalrirex.luxurystore.main.order.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.mvplib.bus.EventBean;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.InvoiceApplyInfo;
import com.jalrirex.luxurystore.beans.InvoiceHistoryInfo;
import com.jalrirex.luxurystore.databinding.ActivityInvoiceStateBinding;
import com.jalrirex.luxurystore.main.order.presenter.InvoiceStatePresenter;
import com.jalrirex.luxurystore.main.order.view.IInvoiceStateView;

/**
 * 开具发票
 */
@NBSInstrumented
public class InvoiceStateActivity extends BaseEventActivity<ActivityInvoiceStateBinding, InvoiceStatePresenter> implements IInvoiceStateView, View.OnClickListener {

    /**
     * Decides only whether the apply section is shown after a successful load. It is false when
     * the extra is missing.
     */
    private boolean isChange;
    private String mainOrderId;
    private String orderSn;
    /**
     * Read with getInt and no default, so a missing extra gives 0. It is passed unchanged to each
     * fetch and to the apply screen.
     */
    private int type;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isChange = bundle.getBoolean("isChange", false);
            type = bundle.getInt("type");
            mainOrderId = bundle.getString("mainOrderId");
            orderSn = bundle.getString("orderSn");
        }
        getTitleBar().title("开具发票");
        dataBinding.layoutStatusView.statusView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        dataBinding.layoutStatusView.statusView
                .emptyMsg("暂时没有数据~")
                .subEmptyMsg("请稍后重新加载")
                .emptyDrawableRes(R.drawable.icon_data_error)
                .emptyBtnName("重新加载")
                .emptyBtnClickListener(v -> {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    // Retry uses the same stored ids and type as the first request.
                    basePresenter.getMainOrderInvoice(mainOrderId, orderSn, type);
                    NBSActionInstrumentation.onClickEventExit();
                });
    }

    @Override
    protected void initEvents() {
        dataBinding.tvInvoiceApply.setOnClickListener(this);

        // Initial load. The reply arrives through one of the two handle callbacks.
        basePresenter.getMainOrderInvoice(mainOrderId, orderSn, type);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_invoice_state;
    }

    @Override
    protected InvoiceStatePresenter initPresenter() {
        return new InvoiceStatePresenter(this, this, getIntent().getExtras());
    }

    @Override
    public void showProgressBar() {
        dataBinding.layoutStatusView.statusView.showProgressView();
    }

    @Override
    public void hideProgressBar() {
        dataBinding.layoutStatusView.statusView.dismissProgressView();
    }

    @Override
    public void showEmptyStatusView() {
        dataBinding.layoutStatusView.statusView.showEmptyPage();
    }

    /**
     * 获取开票详情
     * @param invoiceApplyInfo
     */
    @Override
    public void handleGetMainOrderInvoiceSuccess(InvoiceApplyInfo invoiceApplyInfo) {
        dataBinding.llInvoiceState.setVisibility(View.VISIBLE);
        // The apply section is set on every success, so a later reload also hides it when isChange
        // is false.
        if (isChange) {
            dataBinding.llInvoiceApply.setVisibility(View.VISIBLE);
        } else {
            dataBinding.llInvoiceApply.setVisibility(View.GONE);
        }

        // A null or empty status shows blank text rather than "null".
        dataBinding.tvInvoiceState.setText(TextUtils.isEmpty(invoiceApplyInfo.getStatus()) ? "" : invoiceApplyInfo.getStatus());

        dataBinding.tvInvoiceStateDesc.setText(TextUtils.isEmpty(invoiceApplyInfo.getStatusInfo()) ? "" : invoiceApplyInfo.getStatusInfo());

        // The unit suffix is added only to a non-empty amount, so "128.00" shows as "128.00元". An
        // empty amount shows nothing instead of a lone "元".
        dataBinding.tvInvoicePrice.setText(TextUtils.isEmpty(invoiceApplyInfo.getInvoiceMoney()) ? "" : invoiceApplyInfo.getInvoiceMoney() + "元");

        // The nested invoice object is read directly, and its fields get the same empty checks as
        // above.
        InvoiceHistoryInfo invoiceInfo = invoiceApplyInfo.getInvoice();
        dataBinding.tvInvoiceTitle.setText(TextUtils.isEmpty(invoiceInfo.getInvoiceInfo()) ? "" : invoiceInfo.getInvoiceInfo());

        // With no taxpayer number, the whole row is hidden instead of showing an empty value.
        if (TextUtils.isEmpty(invoiceInfo.getTaxpayerNum())) {
            dataBinding.llInvoiceNumber.setVisibility(View.GONE);
        } else {
            dataBinding.llInvoiceNumber.setVisibility(View.VISIBLE);
            dataBinding.tvInvoiceNumber.setText(invoiceInfo.getTaxpayerNum());
        }
    }

    @Override
    public void handleGetMainOrderInvoiceError() {
        // Failure hides both data sections whatever isChange is, leaving only the empty page with
        // its reload button.
        dataBinding.llInvoiceState.setVisibility(View.GONE);
        dataBinding.llInvoiceApply.setVisibility(View.GONE);
        showEmptyStatusView();
    }

    /**
     * 点击事件
     * @param v
     */
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        if (v.getId() == R.id.tv_invoice_apply) {
            // The same type, mainOrderId and orderSn are forwarded, so the apply screen works on
            // this order. isChange is always true there.
            Intent intent = new Intent(this, InvoiceApplyActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isChange", true);
            bundle.putInt("type", type);
            bundle.putString("mainOrderId", mainOrderId);
            bundle.putString("orderSn", orderSn);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void writeBusUpdate(EventBean eventBean) {
        // Base handling runs first, then this screen reacts to its own event code.
        super.writeBusUpdate(eventBean);
        // Event code 8232 reloads the invoice status with the stored ids, so the page refreshes
        // when that event is posted elsewhere.
        if (eventBean.getEvent() == 8232) {
            basePresenter.getMainOrderInvoice(mainOrderId, orderSn, type);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch is reported to gesture instrumentation before the normal dispatch result is
        // returned.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Lifecycle overrides wrap each super call in begin and end instrumentation. onStop
        // reports first and has no end call.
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
