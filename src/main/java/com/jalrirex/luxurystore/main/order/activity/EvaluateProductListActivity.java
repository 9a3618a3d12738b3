/*
 * Lists the products of one order that still await a review, in a white list inset from both
 * sides, with a header and a styled empty view. The order id comes from the "orderId" extra and is
 * passed to the presenter together with a callback that replaces the adapter's list and refreshes
 * it. loadData then fetches the first page at once. When the list is empty, a button leads to the
 * home screen and closes this one. A bus event with code 8226 triggers a reload while the screen
 * stays open. The remaining overrides only wrap superclass calls with instrumentation.
 */
package com.jalrirex.luxurystore.main.order.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.mvplib.bus.EventBean;
import com.mimezo.mvplib.inter.IBaseView;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityEvaluateProductListBinding;
import com.jalrirex.luxurystore.main.order.adapter.ToEvaluateAdapter;
import com.jalrirex.luxurystore.main.order.presenter.EvaluateProductListPresenter;
import com.jalrirex.luxurystore.utils.SkipUtil;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.ArrayList;

/**
 * @Description 待评价商品列表
 */
@NBSInstrumented
public class EvaluateProductListActivity extends BaseEventActivity<ActivityEvaluateProductListBinding, EvaluateProductListPresenter> implements IBaseView {

    /**
     * Stays null when the intent has no extras or no "orderId" key, and is passed to the presenter
     * as is.
     */
    private String orderId;
    private ToEvaluateAdapter toEvaluateAdapter;

    @Override
    protected int bindLayout() {
        return R.layout.activity_evaluate_product_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderId = bundle.getString("orderId");
        }

        getTitleBar().title("商品评价");
        // The empty-state button calls goToHome with 0 and then finishes this screen, so back does
        // not return to an empty list.
        dataBinding.lvEvaluateProductList.statusView.statusView.emptyMsg("暂无待评价商品哦～").emptyDrawableRes(R.drawable.icon_no_order).emptyBtnName("去逛逛").emptyBtnClickListener(
                view -> {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    //前往首页
                    SkipUtil.goToHome(context, 0);
                    finish();
                    NBSActionInstrumentation.onClickEventExit();
                });
        // A transparent divider of zero height makes the rows sit flush.
        dataBinding.lvEvaluateProductList.ptrTarget.setDivider(ContextCompat.getDrawable(this, R.drawable.transparent));
        dataBinding.lvEvaluateProductList.ptrTarget.setDividerHeight(0);
        dataBinding.lvEvaluateProductList.ptrTarget.setBackgroundColor(Color.WHITE);
        // The existing params are changed in place; the cast throws ClassCastException if the
        // parent does not supply margin params. Each side gets 5 dp converted to pixels for the
        // screen density.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) dataBinding.lvEvaluateProductList.ptrTarget.getLayoutParams();
        layoutParams.leftMargin = ScreenUtil.dip2px(this, 5);
        layoutParams.rightMargin = ScreenUtil.dip2px(this, 5);
        // Applies the header and empty-view styling before the adapter is attached.
        setEmptyViewConnerBackground();
        toEvaluateAdapter = new ToEvaluateAdapter(this, new ArrayList<>());
        dataBinding.lvEvaluateProductList.ptrTarget.setAdapter(toEvaluateAdapter);
        // The order id is the last argument, next to the paging root and the callback that swaps
        // in each list and refreshes the adapter.
        basePresenter.generatePagingParams(dataBinding.lvEvaluateProductList.ptrRoot, list -> {
            toEvaluateAdapter.setList(list);
            toEvaluateAdapter.notifyDataSetChanged();
        }, orderId);
        // Loads here rather than in initEvents, which stays empty.
        basePresenter.loadData();
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected EvaluateProductListPresenter initPresenter() {
        return new EvaluateProductListPresenter(this, this, getIntent().getExtras());
    }

    /**
     * Uses the ViewUtil helpers to add a header 15 dp tall to the list and to give the status view
     * its background with margins.
     */
    public void setEmptyViewConnerBackground() {
        ViewUtil.addNewConnerHeadViewWithoutMarginTop(this, dataBinding.lvEvaluateProductList.ptrTarget, ScreenUtil.dip2px(this, 15), true);
        ViewUtil.setEmptyViewConnerBackgroundWithMargin(this, dataBinding.lvEvaluateProductList.statusView.statusView);
    }

    @Override
    protected void writeBusUpdate(EventBean message) {
        // Superclass handling runs first; only event code 8226 then reloads, and the null check
        // skips the reload if no presenter is set.
        super.writeBusUpdate(message);
        if (8226 == message.getEvent()) {
            if (basePresenter != null) basePresenter.loadData();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch is reported to the gesture hook before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Begin and end hooks bracket each superclass call here and below; onStop reports only
        // once, before its superclass call.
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
