/*
 * Hosts a web page in a transparent window and relays window changes to the page through
 * EventBridge events. Unless popupMode is AUTO_FIT_SYSTEM, the activity locks itself to portrait.
 * On a configuration change it sends the screen size in dp together with the orientation. On each
 * global layout pass it compares the root view height with the visible frame to detect the soft
 * keyboard, and keyboardVisible makes it send an event only when that state flips. onCreate runs
 * window, view and web view setup, optionally makes taps outside the content act as the close
 * button, and adds the layout listener that onDestroy removes.
 */
package com.alipay.plus.webview.card.view;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.alipay.ams.component.common.EventBridge;
import com.alipay.ams.component.popup.PopupMode;
import com.alipay.ams.component.webview.WebViewListener;
import com.alipay.ams.component.log.Logger;
import com.alipay.ams.component.util.DisplayUtils;
import com.alipay.plus.webview.card.R;
import com.alipay.plus.webview.kit.log.AlipayLog;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class H5TransparentActivity extends H5TransparentBaseActivity implements WebViewListener, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Last keyboard state sent to the page. It starts false, so no event is sent until the
     * keyboard first covers enough of the screen.
     */
    public boolean keyboardVisible = false;

    /**
     * Wrapper view looked up in onCreate. The layout must contain root_activity_wrapper, since
     * onCreate, onDestroy and onGlobalLayout all dereference it.
     */
    public View rootWrapper;

    @Override
    public int getLayoutId() {
        return R.layout.alipay_activity_h5_transparent;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Pixels are converted to dp and rounded. For example, 1080 px at density 2.75 gives
        // 392.7, which is sent as 393.
        int widthDp = Math.round(displayMetrics.widthPixels / displayMetrics.density);
        int heightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        int orientation = configuration.orientation;
        JSONObject params = new JSONObject();
        try {
            params.put("screenWidth", widthDp);
            params.put("screenHeight", heightDp);
            // For any other orientation the event is sent without a "type".
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                params.put("type", "portrait");
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                params.put("type", "landscape");
            }
            // If building or sending the event throws, the failure is only logged and the page
            // gets no orientation event.
            EventBridge.getInstance().send("onOrientationChanged", params);
        } catch (Exception e) {
            Logger.error("H5TransparentActivity.onConfigurationChanged", "SDK:" + Build.VERSION.SDK_INT + "Exception:" + e);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        try {
            // Any Throwable from the orientation request is logged and creation continues with the
            // orientation unchanged.
            if (config.popupMode != PopupMode.AUTO_FIT_SYSTEM) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } catch (Throwable th) {
            Logger.error("H5TransparentActivity.onCreate", "SDK:" + Build.VERSION.SDK_INT + "Exception:" + th);
        }
        // Window, views and web view are set up in this order after the base class has created the
        // activity.
        setupWindow();
        setupViews();
        setupWebView();
        // With no presenter the activity still opens, but it receives no web view callbacks.
        if (getWebViewPresenter() != null) {
            getWebViewPresenter().registerListener(WebViewListener.class, this);
        } else {
            Logger.error("onCreate", "getWebViewPresenter null");
        }
        AlipayLog.d("H5TransparentActivity", "lifecycle-h5-H5TransparentActivityTag:onCreate()");
        this.rootWrapper = findViewById(R.id.root_activity_wrapper);
        // Outside-tap closing is wired only when contentContainer exists; otherwise taps on the
        // wrapper do nothing.
        if (config.closeOnTouchOutside) {
            ViewGroup viewGroup = this.contentContainer;
            if (viewGroup != null) {
                // Taps inside the content are consumed so they do not reach the wrapper
                viewGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                // Taps outside the content act like the close button
                this.rootWrapper.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // If there is no close button, an outside tap does nothing.
                        View view2 = H5TransparentActivity.this.closeButton;
                        if (view2 != null) {
                            view2.performClick();
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }
        }
        // The layout listener is added regardless of config, so keyboard events are always
        // reported.
        this.rootWrapper.getViewTreeObserver().addOnGlobalLayoutListener(this);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is removed so that layout passes no longer reach this activity after it is
        // destroyed.
        this.rootWrapper.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        int largerHeight;
        int smallerHeight;
        Rect rect = new Rect();
        // The visible frame shrinks by the area the soft keyboard covers, while the root view
        // keeps the full height.
        this.rootWrapper.getWindowVisibleDisplayFrame(rect);
        // The larger and smaller heights are ordered so that the difference is never negative,
        // whichever of the two is taller.
        if (this.rootWrapper.getRootView().getHeight() >= rect.bottom - rect.top) {
            largerHeight = this.rootWrapper.getRootView().getHeight();
            smallerHeight = rect.bottom - rect.top;
        } else {
            largerHeight = rect.bottom - rect.top;
            smallerHeight = this.rootWrapper.getRootView().getHeight();
        }
        // For example, a root height of 2400 with a visible frame of 1500 gives 900, which is more
        // than 360, so the keyboard counts as shown; a visible frame of 2340 gives 60, so it
        // counts as hidden.
        int keyboardHeight = largerHeight - smallerHeight;
        // The keyboard counts as shown when it covers more than 15% of the larger height
        boolean keyboardShown = keyboardHeight > largerHeight * 0.15;
        // Repeated layout passes with an unchanged state send nothing.
        if (keyboardShown == this.keyboardVisible) {
            return;
        }
        this.keyboardVisible = keyboardShown;
        JSONObject params = new JSONObject();
        if (keyboardShown) {
            try {
                params.put("status", "show");
                // On show, the height is converted to dp before it is sent.
                params.put("height", DisplayUtils.pxToDp(this, keyboardHeight));
                EventBridge.getInstance().send("onKeyboardVisibleChanged", params);
            } catch (JSONException e) {
                Logger.error("H5TransparentActivity.onGlobalLayout", "SDK:" + Build.VERSION.SDK_INT + "Exception:" + e);
            }
        } else {
            try {
                params.put("status", "hide");
                // On hide, the height is sent as the raw pixel difference, not converted to dp as
                // in the show case.
                params.put("height", keyboardHeight);
                EventBridge.getInstance().send("onKeyboardVisibleChanged", params);
            } catch (JSONException e) {
                Logger.error("H5TransparentActivity.onGlobalLayout", "SDK:" + Build.VERSION.SDK_INT + "Exception:" + e);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The gesture is only recorded; the normal dispatch result is returned unchanged.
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
