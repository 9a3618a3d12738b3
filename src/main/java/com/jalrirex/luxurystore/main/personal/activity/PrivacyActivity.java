/*
 * Shows the privacy settings screen with two entries. One opens the privacy policy in the in-app
 * web view, and the other opens RecommendManagerActivity. initEvents makes this activity the click
 * listener of both views, and onClick picks the target by view id. The lifecycle and input
 * overrides pass through to the base class with NBS calls around them.
 */
package com.jalrirex.luxurystore.main.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.mvplib.NoCountPresenter;
import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityPrivacyBinding;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;
import com.jalrirex.luxurystore.net.ZpLuxuryApi;

/**
 * 隐私设置
 */
@NBSInstrumented
public class PrivacyActivity extends BaseEventActivity<ActivityPrivacyBinding, NoCountPresenter> implements IBaseView, View.OnClickListener {

    @Override
    protected void initViews(Bundle savedInstanceState) {
        getTitleBar().title(R.string.setting_privacy);
    }

    @Override
    protected void initEvents() {
        // Both rows share this activity as their listener; onClick tells them apart by view id.
        dataBinding.tvPolicyPrivacy.setOnClickListener(this);
        dataBinding.tvRecommendManagerPrivacy.setOnClickListener(this);
    }

    @Override
    protected NoCountPresenter initPresenter() {
        Bundle bundle = getIntent().getExtras();
        // The presenter gets this activity as context and view, plus the intent extras, which may
        // be null.
        return new NoCountPresenter(this, this, bundle);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_privacy;
    }


    @Override
    public void onClick(View v) {
        // The enter and exit calls bracket the whole switch, so any new case has to go between
        // them.
        NBSActionInstrumentation.onClickEventEnter(v);
        // Ids other than the two rows match no case and only pass through the enter and exit
        // calls.
        switch (v.getId()) {
            case R.id.tv_policy_privacy:
                // Opens the registration privacy URL constant with the localized policy title as
                // the page title.
                WebLaunchRoute.with(context)
                        .visitUrl(ZpLuxuryApi.API_HOST_REGISTER_PRIVACY)
                        .title(getString(R.string.register_zp_privacy))
                        .isActivity(false)
                        .launch();
                break;
            case R.id.tv_recommend_manager_privacy:
                // Opens the recommendation settings screen as a plain start, with no result
                // expected back.
                startActivity(new Intent(PrivacyActivity.this, RecommendManagerActivity.class));
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch goes to NBSGestureInstrument before normal dispatch; the return value comes
        // from super.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // NBS begin and end calls bracket super.onCreate; onRestart, onResume and onStart below
        // follow the same pattern.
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
        // onStop reports with a single NBS call before super.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

}
