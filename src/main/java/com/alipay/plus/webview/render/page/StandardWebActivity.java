/*
 * Hosts one web page. onCreate reads RenderOptions from the launching intent, builds a
 * PageControllerImpl that supplies the WebView, and wires the title bar, back button and status
 * bar. The controller then calls back through the PageHost methods to change the title, offset
 * content or close the page. When the controller's close listener fires, a WebViewFragment is
 * placed into the tab_page_container view. Back presses and pause and resume are forwarded to the
 * page as events through ComponentManager, keyed by getWebViewInstanceId, but only when the page
 * registered that event. An empty url ends onCreate early, and the activity finishes on its first
 * resume.
 */
package com.alipay.plus.webview.render.page;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.alipay.ams.component.base.BaseActivity;
import com.alipay.ams.component.controller.PageControllerImpl;
import com.alipay.ams.component.event.ComponentManager;
import com.alipay.ams.component.fragment.WebViewFragment;
import com.alipay.ams.component.jsbridge.ResponseCallback;
import com.alipay.ams.component.log.Logger;
import com.alipay.ams.component.options.RenderOptions;
import com.alipay.ams.component.page.PageCloseListener;
import com.alipay.ams.component.page.PageController;
import com.alipay.ams.component.page.PageHost;
import com.alipay.ams.component.page.WebViewInfo;
import com.alipay.ams.component.presenter.ContainerPresenter;
import com.alipay.ams.component.util.ActivityUtils;
import com.alipay.plus.webview.kit.log.AlipayLog;
import com.alipay.plus.webview.render.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class StandardWebActivity extends BaseActivity implements PageHost {

    /**
     * Taken from the controller's page info in onCreate. It stays null when originalUrl is empty,
     * and after releaseWebView.
     */
    public WebView webView;
    /**
     * Set only by showWebViewFragment, so it is null until the controller's close listener has
     * fired.
     */
    public WebViewFragment fragment;
    public WebViewInfo pageInfo;
    public RenderOptions params;
    public PageControllerImpl pageController;
    public TextView titleView;
    public ViewGroup titleLayout;
    /**
     * Read in onCreate after the layout is set up. A subclass must change it before calling
     * super.onCreate.
     */
    public boolean statusBarEnabled = true;
    /**
     * The page's container for its JS APIs: its title bar and closing it.
     */
    public ContainerPresenter presenter;

    /**
     * "always" and "auto" hide the title layout, and "none" shows it. Any other value, null
     * included, leaves the title as it is. During onCreate the fragment is still null, so only the
     * layout changes and an error is logged.
     */
    public final void initStatusBar(String statusBarMode) {
        AlipayLog.d("StandardWebActivityTag", "initStatusBar " + statusBarMode);
        if (TextUtils.equals("always", statusBarMode)
                || TextUtils.equals("auto", statusBarMode)) {
            setTitleHidden(true);
        } else if (TextUtils.equals("none", statusBarMode)) {
            setTitleHidden(false);
        }
    }

    public int getLayoutId() {
        return R.layout.alipay_activity_standard_web;
    }

    /**
     * Overridable, but showWebViewFragment casts the instance to WebViewFragment, so a replacement
     * must extend it.
     */
    public String getFragmentClassName() {
        return WebViewFragment.class.getName();
    }

    @Override
    public JSONObject getWebViewInfo(String filterUrl) {
        JSONObject webViewInfo = new JSONObject();
        try {
            // A null id leaves the key out of the object, because JSONObject.put with a null value
            // removes the key.
            webViewInfo.put("webViewInstanceId", getWebViewInstanceId());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return webViewInfo;
    }

    /**
     * Uses the activity's own WebView first and falls back to the fragment's. Both are hashed the
     * same way, so the id matches the one the page registered events under only while one of them
     * refers to that WebView. It returns null when neither exists.
     */
    public String getWebViewInstanceId() {
        if (null != webView) {
            return String.valueOf(webView.hashCode());
        }
        if (null != fragment && null != fragment.getWebViewInfo() && null != fragment.getWebViewInfo().webView) {
            return String.valueOf(fragment.getWebViewInfo().webView.hashCode());
        }
        return null;
    }

    public PageController getController() {
        return pageController;
    }

    public RenderOptions getRenderParams() {
        return params;
    }

    /**
     * Ignored with a logged error once the activity is no longer running. Otherwise it steps back
     * in the WebView history if there is any, and finishes the activity when there is none or no
     * WebView.
     */
    public final void handleBackPressed() {
        if (!ActivityUtils.isRunning(this)) {
            Logger.error("StandardWebActivityTag", "handleBackPressed: activity not running! ");
            return;
        }
        if (null != webView && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * Only sends the event and never falls back to native back navigation. The callback merely
     * logs the page's answer.
     */
    public void dispatchBackEvent() {
        if (ComponentManager.getInstance().hasEvent(getWebViewInstanceId(), "back")) {
            ComponentManager.getInstance().dispatchEvent(webView, "back", null, new ResponseCallback() {
                @Override
                public void onResult(boolean ret, JSONObject data) {
                    AlipayLog.d("StandardWebActivityTag", "onBackPressed: onWebCallback " + ret);
                }
            });
        }
    }

    /**
     * On Lollipop and later, setting LIGHT_STATUS_BAR replaces all other system UI visibility
     * flags and gives dark icons on a white bar. On KitKat only the translucent status flag is
     * added to the window attributes.
     */
    public void applyTransparentStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.WHITE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
    }

    /**
     * Called from the controller's close listener. commitAllowingStateLoss lets the swap happen
     * even after the activity saved its state, at the cost of that transaction being lost if the
     * state is restored.
     */
    public final void showWebViewFragment() {
        AlipayLog.d("StandardWebActivityTag", "showWebViewFragment");
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            FragmentTransaction ft = fm.beginTransaction();
            //add fragment
            Fragment tmpFragment = Fragment.instantiate(getApplicationContext(), getFragmentClassName());
            fragment = (WebViewFragment) tmpFragment;
            fragment.setWebViewInfo(pageInfo);
            fragment.setUrl(params.originalUrl);
            ft.replace(R.id.tab_page_container, fragment, "pa_container_view").commitAllowingStateLoss();
        }
    }

    /**
     * True for both a null and an empty url. onCreate stops early and onResume finishes the
     * activity on that result.
     */
    public boolean isUrlEmpty() {
        return TextUtils.isEmpty(params.url);
    }

    /**
     * Without a registered "back" handler this falls straight to native back. Otherwise the page
     * decides: a false answer in the callback, or dispatchEvent reporting no method, leads to
     * native back. A true answer leaves the page in place.
     */
    @Override
    public void onBackPressed() {
        AlipayLog.d("StandardWebActivityTag", "onBackPressed: ");
        if (!ComponentManager.getInstance().hasEvent(getWebViewInstanceId(), "back")) {
            handleBackPressed();
            return;
        }

        final AtomicBoolean isWebCallback = new AtomicBoolean(false);
        boolean hasMethod = ComponentManager.getInstance().dispatchEvent(webView, "back", null, new ResponseCallback() {
            @Override
            public void onResult(boolean ret, JSONObject data) {
                AlipayLog.d("StandardWebActivityTag", "onBackPressed: onWebCallback " + ret);
                isWebCallback.set(true);
                if (!ret) {
                    StandardWebActivity.this.handleBackPressed();
                }
            }
        });

        if (!hasMethod) {
            handleBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        AlipayLog.d("StandardWebActivityTag", "WebActivity onCreate start: ");
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        params = RenderOptions.fromBundle(extras);
        // Must run before any findViewById below, which all search this layout.
        setContentView(getLayoutId());
        // The end instrumentation call is repeated here so the early return still closes the
        // create measurement. onResume then finishes the activity.
        if (isUrlEmpty()) {
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }
        // FLAG_SECURE blocks screenshots and hides the window content in the recent apps view.
        if (params.secure) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (!TextUtils.isEmpty(params.screenRotateAngle)) {
            try {
                // The angle is in degrees, so "90" turns the whole content view a quarter turn
                // clockwise. A value such as "abc" throws NumberFormatException, which is logged
                // and leaves the view unrotated.
                float rotate = Float.parseFloat(params.screenRotateAngle);
                View contentView = getWindow().getDecorView().findViewById(android.R.id.content);
                contentView.setRotation(rotate);

            } catch (Exception e) {
                Logger.error("StandardWebActivityTag", "screenRotateAngle is invalid:" + params.screenRotateAngle);
            }
        }

        // Built even without an originalUrl, so onDestroy always has a controller to release once
        // this point is reached.
        pageController = new PageControllerImpl(this, this, params);
        titleLayout = (ViewGroup) findViewById(R.id.title_layout);
        if (!TextUtils.isEmpty(params.originalUrl)) {
            initStatusBar(params.statusBarMode);
            pageInfo = pageController.getWebViewInfo();
            pageController.setCloseListener(new PageCloseListener() {
                @Override
                public void onClose() {
                    StandardWebActivity.this.showWebViewFragment();
                }
            });
            // Read after the listener is set so webView holds the controller's WebView. Without an
            // originalUrl it stays null and back presses finish the activity directly.
            webView = pageInfo.webView;

        } else {
            Logger.error("StandardWebActivityTag", "onCreate: originalUrl is null");
        }

        titleView = (TextView) findViewById(R.id.h5_ll_lv_nav_title);
        // Created whether or not a page was loaded. titleLayout or titleView may be null if the
        // layout lacks those ids.
        presenter = new ContainerPresenter(this, titleLayout, titleView);
        View backLoadingIconLayout = findViewById(R.id.h5_lv_nav_back_loading);

        if (backLoadingIconLayout != null) {
            // The on-screen back icon takes the same path as the hardware back key, so subclasses
            // that override onBackPressed change both.
            backLoadingIconLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    StandardWebActivity.this.onBackPressed();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        if (statusBarEnabled) {
            AlipayLog.d("StandardWebActivityTag", "setStatusBar...");
            applyTransparentStatusBar();
        }

        AlipayLog.d("StandardWebActivityTag", "WebActivity onCreate end");
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AlipayLog.d("StandardWebActivityTag", "Container activity onDestroy.");
        // Null when onCreate returned early for an empty url.
        if (pageController != null) {
            pageController.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A null callback means the page's response, if any, is not observed.
        if (ComponentManager.getInstance().hasEvent(getWebViewInstanceId(), "pause")) {
            ComponentManager.getInstance().dispatchEvent(webView, "pause", null, null);
        }
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        if (ComponentManager.getInstance().hasEvent(getWebViewInstanceId(), "resume")) {
            ComponentManager.getInstance().dispatchEvent(webView, "resume", null, null);
        }
        // Checked after the resume event, so a page launched without a url is closed as soon as it
        // would first be shown.
        if (isUrlEmpty()) {
            Logger.error("StandardWebActivityTag", "onResume: url is null finish()...");
            finish();
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Without force the text is set only while the title is empty. For example, with "A" shown,
     * setTitleText("B", false) keeps "A", while setTitleText("B", true) shows "B".
     */
    @Override
    public void setTitleText(String newTitle, boolean force) {
        if (titleView != null) {
            if (force) {
                titleView.setText(newTitle);
            } else if (TextUtils.isEmpty(titleView.getText())) {
                titleView.setText(newTitle);
            }
        }
    }


    @Override
    public void setTitleHidden(boolean hidden) {
        if (titleLayout != null) {
            titleLayout.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }

        // The fragment is told too so its content can account for the hidden title bar. Before the
        // fragment exists only an error is logged.
        if (fragment != null) {
            fragment.setTransparentTitle(hidden);
        } else {
            Logger.error("StandardWebActivityTag", "onSetTransparentTitle fragment is null");
        }
    }

    @Override
    public void setTitleColor(int color, boolean isTheme) {
        if (titleView != null) {
            // The theme case always uses the white resource color and ignores the color argument.
            // Otherwise white itself is skipped, so passing Color.WHITE leaves the current color.
            if (isTheme) {
                titleView.setTextColor(getResources().getColor(R.color.alipay_h5_white));

            } else if (color != Color.WHITE) {
                titleView.setTextColor(color);
            }
        }
    }

    /**
     * Drops only the activity's references. getWebViewInstanceId then falls back to the fragment's
     * WebView, if any.
     */
    public void releaseWebView() {
        pageInfo = null;
        webView = null;
    }

    @Override
    public void reloadFragment(String url) {
        if (null != fragment) {
            fragment.reload();
        }
    }

    @Override
    public int getTitleHeight() {
        // Returns 0 without a title layout, and also before the layout has been measured.
        return titleLayout != null ? titleLayout.getHeight() : 0;
    }

    @Override
    public void setContentOffset(int offset) {
        if (null != fragment) {
            fragment.setContentOffset(offset);
        }
    }

    @Override
    public void onPageFinished(String url) {
        if (null != fragment) {
            fragment.onPageFinished();
        }
    }

    /**
     * Always reports success. The references are dropped first so no later lookup reaches the
     * WebView while the activity finishes.
     */
    @Override
    public boolean closePage() {
        releaseWebView();
        finish();
        return true;
    }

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
