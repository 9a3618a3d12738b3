/*
 * Shows the web page in a full-screen window that draws under a transparent status bar with the
 * navigation bar hidden. All page setup is reused from StandardWebActivity; only the layout, the
 * window flags and back handling change. The window flags are set before the base onCreate runs,
 * so they are in place before the content view is inflated. The statusBarEnabled flag is cleared
 * first so the base class skips its white status bar styling. Back presses only forward a "back"
 * event to the page, and the nested Landscape subclass adds nothing but instrumentation hooks.
 */
package com.alipay.plus.webview.render.page;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alipay.plus.webview.kit.log.AlipayLog;
import com.alipay.plus.webview.render.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class FullScreenActivity extends StandardWebActivity {

    @Override
    public int getLayoutId() {
        // Passed to setContentView by the base onCreate, so this layout replaces the standard one
        // for every view lookup there.
        return R.layout.alipay_activity_fullscreen_land_popup_layout;
    }

    @Override
    public void onBackPressed() {
        // Unlike the base class, this never goes back in history or finishes the activity. If the
        // page registered no "back" handler, pressing back does nothing.
        dispatchBackEvent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Must be cleared before super.onCreate, which reads it to decide whether to apply the
        // white status bar.
        statusBarEnabled = false;
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // On Lollipop and later the content is laid out behind a transparent status bar.
        // HIDE_NAVIGATION also hides the navigation bar until the user next touches the screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(Color.TRANSPARENT);
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            window.getDecorView().setSystemUiVisibility(option);

        } else {
            // Older versions get a translucent status bar rather than a transparent one, since
            // setStatusBarColor is not available there.
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // Runs after the window flags so the base class inflates its layout into the already
        // configured window.
        super.onCreate(savedInstanceState);
        AlipayLog.d("FullLandScreenPopupActivity", "FullLandScreenPopupActivity:onCreate()");
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Like the other lifecycle and input overrides, this reports the event to the instrumentation
     * hooks and then defers to the superclass unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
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

    /**
     * The same full-screen page. Its overrides add only instrumentation calls and leave all
     * behaviour to FullScreenActivity.
     */
    @NBSInstrumented
    public static class Landscape extends FullScreenActivity {

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            NBSGestureInstrument.dispatchTouchEvent(ev);
            return super.dispatchTouchEvent(ev);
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
}
