/*
 * Shows the preview page for one live broadcast. initViews lets ARouter fill liveIdKey from the
 * intent, keeps the screen on and applies the non-dark status bar tint, remembering whether that
 * worked. initEvents asks the presenter for the plan of that id and wires the close button, and
 * getPlanDataResult fills the header and product list from the returned detail.
 */
package com.mimezo.liveLib.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.liveLib.R;
import com.mimezo.liveLib.adapter.ProductsPlanAdapter;
import com.mimezo.liveLib.bean.LiveDetailBean;
import com.mimezo.liveLib.databinding.ActivityPlanBinding;
import com.mimezo.liveLib.ui.interfaces.LivePlanView;
import com.mimezo.liveLib.ui.presenter.LivePlanPresenter;
import com.mimezo.mvplib.BaseTabFragment;
import com.mimezo.mvplib.utils.SystemBarTintManager;

/**
 * 预告
 */
@NBSInstrumented
@com.alibaba.android.arouter.facade.annotation.Route(path = "/live/plan")
public class PlanActivity extends BaseEventActivity<ActivityPlanBinding, LivePlanPresenter> implements LivePlanView, BaseTabFragment.OnStatusBarChangedCallback {


    /**
     * Filled from the int extra "liveIdKey"; with no extra it stays 0, and that value is still
     * sent to the presenter.
     */
    @Autowired
    int liveIdKey;

    public boolean isSupportTintMode = false;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // liveIdKey is set only by this call, so it has to happen before initEvents sends the id
        // to the presenter.
        ARouter.getInstance().inject(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The boolean result is stored for isSupportTintMode, so the status-bar callback can read
        // whether the tint was applied.
        isSupportTintMode = setStatusBarTintMode(false);
    }

    @Override
    public boolean isSupportTintMode() {
        return isSupportTintMode;
    }

    @Override
    public boolean setStatusBarTintMode(boolean isDarkMode) {
        return SystemBarTintManager.setStatusBarTintMode(getWindow(), isDarkMode, 0);
    }


    @Override
    protected void initEvents() {
        // Requests the plan for the injected id; the close button only finishes the activity.
        basePresenter.getLivePlanInfo(liveIdKey);
        dataBinding.imgRoomClose.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            finish();
            NBSActionInstrumentation.onClickEventExit();
        });
    }


    @Override
    protected int bindLayout() {
        return R.layout.activity_plan;
    }

    @Override
    protected LivePlanPresenter initPresenter() {
        return new LivePlanPresenter(this, this, getIntent().getExtras());
    }


    @Override
    public void getPlanDataResult(LiveDetailBean bean) {
        // A null detail leaves the page untouched, and each text or image below is applied only
        // when non-empty, so layout defaults stay for missing fields.
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getLogoImgUrl())) {
                Glide.with(this).load(bean.getLogoImgUrl()).into(dataBinding.imgPlanIcon);
            }
            if (!TextUtils.isEmpty(bean.getPreviewBgImgUrl())) {
                Glide.with(this).load(bean.getPreviewBgImgUrl()).into(dataBinding.ivBgPlan);
            }
            if (!TextUtils.isEmpty(bean.getPreviewTag())) {
                dataBinding.tvTitlePlan.setText(bean.getPreviewTag());
            }
            if (!TextUtils.isEmpty(bean.getTitle())) {
                dataBinding.tvContentPlan.setText(bean.getTitle());
            }

            // A new layout manager and adapter replace any earlier list on each call; the adapter
            // gets the live id from the result, not liveIdKey.
            dataBinding.rvPlan.setLayoutManager(new LinearLayoutManager(this));
            dataBinding.rvPlan.setAdapter(new ProductsPlanAdapter(this, bean.getLiveId(), bean.getLiveProducts()));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The NBS hooks bracket each super call and must stay in that order around it.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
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
