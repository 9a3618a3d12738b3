/*
 * Shows a popup web page in a full-screen window with the status bar hidden and a black status bar
 * color. It registers itself for web view callbacks from the presenter that the base class
 * provides. Each lifecycle override wraps the base-class call between instrumentation calls and
 * adds no other behaviour.
 */
package com.alipay.plus.webview.card.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.alipay.ams.component.common.StatusBarUtils;
import com.alipay.ams.component.webview.WebViewListener;
import com.alipay.plus.webview.card.R;
import com.alipay.plus.webview.kit.log.AlipayLog;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class FullScreenPopupActivity extends H5TransparentBaseActivity implements WebViewListener {
    @Override
    public int getLayoutId() {
        return R.layout.alipay_activity_fullscreen_popup_layout;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The begin and end instrumentation calls bracket the whole creation, including view setup
        // and listener registration.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // The status bar flag and the full-screen window flag are both set before super.onCreate,
        // so they already hold while the base class creates the activity.
        this.showStatusBar = false;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(bundle);
        setupViews();
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.alipay_color_black));
        // getWebViewPresenter() is used here without a null check, so it must return a presenter
        // once setup has run, or this line throws.
        getWebViewPresenter().registerListener(WebViewListener.class, this);
        AlipayLog.d("FullScreenPopupActivity", "lifecycle-h5sub-H5SubTransparentActivity:onCreate()");
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The gesture is only recorded; the result of the normal dispatch is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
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
        // The stop is recorded before the base-class call, and no end call follows.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
