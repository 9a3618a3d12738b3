/*
 * Lets the user pick a cancellation reason and submit the order cancellation. initEvents wires
 * clicks and starts loading reasons; a non-empty reason list enables the reason text, builds the
 * dropdown popup once and fills it. Tapping the text toggles the popup below it, and picking an
 * item stores the reason and its id, enables submit, and shows a free-text field only for the
 * reason "其他". Submit shows progress and locks the button until onCancelOrderError unlocks it;
 * success shows a snackbar, posts bus events and closes the screen after two seconds.
 */
package com.jalrirex.luxurystore.main.order.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.analytics.MobclickAgent;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.utils.ActivityStackManager;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetCancelReasonResultBean;
import com.jalrirex.luxurystore.databinding.ActivityCancelOrderBinding;
import com.jalrirex.luxurystore.main.order.adapter.CancelOrderSpinnerAdapter;
import com.jalrirex.luxurystore.main.order.presenter.CancelOrdersPresenter;
import com.jalrirex.luxurystore.main.order.view.ICancelOrdersView;
import com.jalrirex.luxurystore.view.LoadingDrawable;

import java.util.List;

/**
 * Description：取消订单界面
 */
@NBSInstrumented
public class CancelOrdersActivity extends BaseEventActivity<ActivityCancelOrderBinding, CancelOrdersPresenter>
        implements View.OnClickListener, ICancelOrdersView, AdapterView.OnItemClickListener {
    /**
     * Id of the chosen reason, sent on submit; it stays -1 until an item with a non-empty reason
     * is picked.
     */
    private int id = -1;
    /**
     * Replaced by a new adapter each time a non-empty reason list arrives, while the popup and
     * ListView are reused; onItemClick reads its items.
     */
    private CancelOrderSpinnerAdapter cancelOrderSpinnerAdapter;

    //数据
    private String reason = null;

    //dialog
    private ListView lvCancelreason;
    /**
     * Built once by initCancelReasonPopWindow and null until a non-empty reason list arrives.
     */
    private PopupWindow mCancelReasonPop;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        getTitleBar().title("取消订单");
        // Kept disabled, so no click can reach showCancelReasonPopWindow, until
        // onGetCancelReasonSuccess has built the popup.
        dataBinding.txtCancelOrderReason.setEnabled(false);
        dataBinding.releasePro.setIndeterminateDrawable(new LoadingDrawable(getApplicationContext()));
    }

    @Override
    protected void initEvents() {
        // 给文本框设置点击事件
        dataBinding.txtCancelOrderReason.setOnClickListener(this);
        dataBinding.btnsubmit.setOnClickListener(this);
        // A touch anywhere on the parent layout closes an open popup; returning false lets the
        // touch go on to its normal handling.
        dataBinding.llParent.setOnTouchListener((v, event) -> {
            if (mCancelReasonPop != null && mCancelReasonPop.isShowing()) {
                mCancelReasonPop.dismiss();
            }
            return false;
        });
        basePresenter.loadCancelReasonData();
    }

    @Override
    protected CancelOrdersPresenter initPresenter() {
        return new CancelOrdersPresenter(this, this, getIntent().getExtras());
    }


    /**
     * Creates the popup and its ListView only on the first call; later reason lists reuse them.
     */
    private void initCancelReasonPopWindow() {
        if (mCancelReasonPop == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_cancel_order_reason_list, null);
            mCancelReasonPop = new PopupWindow(view,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lvCancelreason = (ListView) view.findViewById(R.id.lv_cancel_reason);
            lvCancelreason.setOnItemClickListener(this);
            view.measure(0, 0);
        }
    }

    @Override
    protected void onResume() {
        // The NBS begin and end calls bracket both super.onResume and the Umeng session resume,
        // which pairs with MobclickAgent.onPause in onPause.
        NBSAppInstrumentation.activityResumeBeginIns(CancelOrdersActivity.this);
        super.onResume();
        MobclickAgent.onResume(this);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        // This local id shadows the field id, which is why the submit call uses this.id.
        int id = view.getId();
        if (id == R.id.txt_cancel_order_reason) {

            if (mCancelReasonPop != null && mCancelReasonPop.isShowing()) {
                mCancelReasonPop.dismiss();
            } else {
                showCancelReasonPopWindow();
            }


        } else if (id == R.id.btnsubmit) {
            // Progress shows and submit stays locked until onCancelOrderError unlocks it; on
            // success it stays locked while the screen closes, so no second submission can be
            // sent.
            dataBinding.releasePro.setVisibility(View.VISIBLE);
            dataBinding.btnsubmit.setEnabled(false);
            // Typed text in the shown free-text field, when present, replaces the chosen reason
            // text. If both are empty, reason is sent as it stands.
            basePresenter.submitCancelOrder(this.id, dataBinding.refunddesEdt.getVisibility() != View.VISIBLE
                    || TextUtils.isEmpty(dataBinding.refunddesEdt.getText().toString()) ? reason
                    : dataBinding.refunddesEdt.getText().toString());

        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onCancelOrderSuccess() {
        SnackBarUtil.showSnackBar(CancelOrdersActivity.this, "取消订单成功");
        // The screen closes two seconds later, but the bus events below are posted at once.
        new Handler().postDelayed(() -> {
            finish();
        }, 2000);
        // An isVirtualOrder of 1 also removes OrderDetailActivity from the activity stack and
        // posts codes 8210 and 8211; any other value posts 8210, 8211 and 8215 and leaves that
        // activity open.
        if (basePresenter.isVirtualOrder == 1) {
            ActivityStackManager.get().killActivity(OrderDetailActivity.class);
            BusUtils.putBus(new int[]{8210, 8211});
        } else {
            BusUtils.putBus(new int[]{8210, 8211, 8215});
        }
    }

    @Override
    public void onCancelOrderError() {
        dataBinding.releasePro.setVisibility(View.GONE);
        dataBinding.btnsubmit.setEnabled(true);

    }

    @Override
    public void onGetCancelReasonSuccess(List<GetCancelReasonResultBean> cancelReason) {
        // A null or empty list leaves the reason text disabled and the popup unbuilt.
        if (cancelReason != null && cancelReason.size() > 0) {
            dataBinding.txtCancelOrderReason.setEnabled(true);
            initCancelReasonPopWindow();
            cancelOrderSpinnerAdapter = new CancelOrderSpinnerAdapter(this, cancelReason);
            lvCancelreason.setAdapter(cancelOrderSpinnerAdapter);
        }


    }

    /**
     * Requires mCancelReasonPop to exist, which the disabled reason text guarantees. The popup
     * takes the text's measured width and a fixed 247 dp height whatever the item count, and is
     * placed at the text's screen position just below it: with the text's top at 400 px and a
     * height of 120 px, y is 520 px plus 0.5 dp converted by ScreenUtil.
     */
    private void showCancelReasonPopWindow() {
        //在文本框下方显示弹窗
        int[] positon = new int[2];
        dataBinding.txtCancelOrderReason.getLocationOnScreen(positon);
        mCancelReasonPop.setWidth(dataBinding.txtCancelOrderReason.getMeasuredWidth());// 设置弹框的宽度为布局文件的宽
        mCancelReasonPop.setHeight(ScreenUtil.dip2px(this, 247));
        mCancelReasonPop.update();
        mCancelReasonPop.setBackgroundDrawable(getResources().getDrawable(R.drawable.dropdown_bg));// 设置弹出窗体的背景
        mCancelReasonPop.showAtLocation(dataBinding.refundresLayout, Gravity.NO_GRAVITY, positon[0],
                positon[1] + dataBinding.txtCancelOrderReason.getMeasuredHeight() + ScreenUtil.dip2px(this, 0.5f));

    }

    private void dismissCancelReasonPopWindow() {
        if (mCancelReasonPop != null && mCancelReasonPop.isShowing()) {
            mCancelReasonPop.dismiss();
        }
    }


    @Override
    public void onGetCancelReasonError() {
        // A failed reason load keeps the text disabled and closes the screen after two seconds.
        dataBinding.txtCancelOrderReason.setEnabled(false);
        new Handler().postDelayed(() -> {
            finish();
        }, 2000);
    }

    @Override
    public void finish() {
        // While the popup shows, finish only dismisses it and the activity stays open; the next
        // call, with the popup closed, finishes the activity.
        if (mCancelReasonPop != null && mCancelReasonPop.isShowing()) {
            mCancelReasonPop.dismiss();
        } else {
            super.finish();
        }

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        NBSActionInstrumentation.onItemClickEnter(view, position);
        GetCancelReasonResultBean item = cancelOrderSpinnerAdapter.getItem(position);
        if (item != null) {
            // reason is overwritten before the empty check, so an item with an empty reason still
            // replaces the stored reason, while the id, check mark and popup stay as they were.
            reason = item.getReason();
            if (TextUtils.isEmpty(reason)) {
                NBSActionInstrumentation.onItemClickExit();
                return;
            }
            cancelOrderSpinnerAdapter.setCheckIndex(position);
            dismissCancelReasonPopWindow();
            dataBinding.btnsubmit.setEnabled(true);
            id = item.getId();
            dataBinding.txtCancelOrderReason.setText(reason);
            dataBinding.txtCancelOrderReason.setTextColor(getResources().getColor(R.color.gray_4c4c4c));
            // Only "其他" shows the free-text field; picking another reason hides it, and any text
            // left in it is then ignored on submit because the field is no longer visible.
            if ("其他".equals(reason)) {
                dataBinding.refunddesEdt.setVisibility(View.VISIBLE);
            } else {
                dataBinding.refunddesEdt.setVisibility(View.GONE);
            }
        }
        NBSActionInstrumentation.onItemClickExit();
    }


    @Override
    protected int bindLayout() {
        return R.layout.activity_cancel_order;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(CancelOrdersActivity.this);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();

    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(CancelOrdersActivity.this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(CancelOrdersActivity.this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(CancelOrdersActivity.this);
        super.onStop();
    }
}
