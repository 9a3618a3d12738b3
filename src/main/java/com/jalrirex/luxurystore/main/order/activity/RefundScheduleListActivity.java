/*
 * Lists the progress entries of one after-sales order in a pull-to-refresh list. initViews reads
 * the "refundOrderId" extra, removes the row dividers, sets the empty-state message and icon, and
 * registers a page callback with the presenter before starting the first load. Each delivered page
 * replaces the adapter contents and redraws the list. There is no header or bus handling here, and
 * the lifecycle overrides only add NBS instrumentation around the superclass calls.
 */
package com.jalrirex.luxurystore.main.order.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityRefundScheduleListBinding;
import com.jalrirex.luxurystore.main.order.adapter.ScheduleListAdapter;
import com.jalrirex.luxurystore.main.order.presenter.RefundScheduleListPresenter;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.ArrayList;

@NBSInstrumented
public class RefundScheduleListActivity extends BaseEventActivity<ActivityRefundScheduleListBinding, RefundScheduleListPresenter> implements IBaseView {
    /**
     * Starts with an empty list and is filled only through the paging callback registered in
     * initViews.
     */
    private ScheduleListAdapter scheduleListAdapter;

    @Override
    protected int bindLayout() {
        return R.layout.activity_refund_schedule_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Passed to the presenter as-is; if the starter omitted the extra this is null.
        String refundOrderId = getIntent().getStringExtra("refundOrderId");
        getTitleBar().title("进度详情");
        // ContextCompat.getDrawable resolves the transparent drawable against this activity's
        // theme; with zero height the divider takes no space.
        dataBinding.lvRefundScheduleList.ptrTarget.setDivider(ContextCompat.getDrawable(this, R.drawable.transparent));
        dataBinding.lvRefundScheduleList.ptrTarget.setDividerHeight(0);
        // This message and icon are what the status view shows when no progress entries come back.
        dataBinding.lvRefundScheduleList.statusView.statusView.emptyMsg("暂时无法获取进度详情,请稍后重试")
            .emptyDrawableRes(R.drawable.icon_no_track);
        // 设置空布局的圆角背景
        setEmptyViewConnerBackground();
        scheduleListAdapter = new ScheduleListAdapter(this, new ArrayList<>());
        dataBinding.lvRefundScheduleList.ptrTarget.setAdapter(scheduleListAdapter);
        // Registers the list root and a callback that replaces the rows with each loaded page; it
        // must run before loadData so the first result has somewhere to go.
        basePresenter.generatePagingParams(dataBinding.lvRefundScheduleList.ptrRoot, pageListData -> {
            scheduleListAdapter.setList(pageListData);
            scheduleListAdapter.notifyDataSetChanged();
        }, refundOrderId);
        basePresenter.loadData();
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected RefundScheduleListPresenter initPresenter() {
        // The presenter receives this activity both as context and as its view, plus all intent
        // extras.
        return new RefundScheduleListPresenter(this, this, getIntent().getExtras());
    }

    /**
     * 描述：带边距空布局
     */
    public void setEmptyViewConnerBackground() {
        // Delegates to ViewUtil to give the status view a rounded background with margins.
        ViewUtil.setEmptyViewConnerBackgroundWithMargin(this, dataBinding.lvRefundScheduleList.statusView.statusView);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touches are reported to NBSGestureInstrument first; dispatch itself is left to the
        // superclass.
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
