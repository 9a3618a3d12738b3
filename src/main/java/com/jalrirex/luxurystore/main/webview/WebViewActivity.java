/*
 * Shows a payment page in a WebView for a parameter string passed in the launching intent's
 * extras. initViews reads "params" and closes the screen when it is missing or empty. Otherwise it
 * enables JavaScript and DOM storage, clears all cookies, and 200 ms later syncs cookies for the
 * payment host and loads that host with the URL-encoded parameters and an Origin header. Lifecycle
 * overrides forward resume, pause and destroy to the WebView and wrap the base calls with timing
 * hooks, while Back walks the page history before finishing.
 */
package com.jalrirex.luxurystore.main.webview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.mvplib.NoCountPresenter;
import com.mimezo.mvplib.inter.IBaseView;
import com.mimezo.mvplib.utils.LogUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityWebViewBinding;
import com.jalrirex.luxurystore.net.ZpLuxuryApi;
import com.jalrirex.luxurystore.utils.WebViewUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

@NBSInstrumented
public class WebViewActivity extends BaseEventActivity<ActivityWebViewBinding, NoCountPresenter> implements IBaseView {
    /**
     * Raw "params" extra; stays "" when the intent has no extras, which makes initViews finish the
     * activity.
     */
    private String parmas = "";

    @Override
    protected NoCountPresenter initPresenter() {
        return new NoCountPresenter(this, this, getIntent().getExtras());
    }

    @Override
    protected void initViews(Bundle beundle) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getString yields null when the key is absent, and TextUtils.isEmpty treats null and
            // "" alike, so either ends the screen.
            parmas = bundle.getString("params");
        }
        if (TextUtils.isEmpty(parmas)) {
            // Returning here keeps the WebView from being configured and loaded for an activity
            // that is already closing.
            finish();
            return;
        }

        WebSettings settings = dataBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);  //支持js
        settings.setDomStorageEnabled(true);// 开启 DOM storage API 功能

        final CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Both removals run asynchronously with no callback, which is why the load below is posted
        // with a delay rather than run at once.
        cookieManager.removeAllCookies(null);
        cookieManager.removeSessionCookies(null);
        LogUtil.d("reset cookie");
        // The task runs on the UI thread after 200 ms, then syncs cookies for the payment host
        // before loading it.
        dataBinding.webView.postDelayed(()-> {
            cookieManager.flush();
            LogUtil.d("cookieManager=" + (cookieManager.getCookie(ZpLuxuryApi.API_HOST_MS_PAY_URL) != null));

            WebViewUtil.syncCookie(ZpLuxuryApi.API_HOST_MS_PAY_URL, cookieManager);
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("Origin", "https://test.shop.example/");
            String url = "";
            try {
                // Guards against the binding being gone by the time the delayed task runs.
                if (dataBinding == null) return;
             WebView webView = dataBinding.webView;

                // For example, params "a b&c" is encoded as "a+b%26c", so the URL ends
                // "?_cryptDatas=a+b%26c".
                url = ZpLuxuryApi.API_HOST_MS_PAY_URL + "?_cryptDatas=" + URLEncoder.encode(parmas, "UTF-8");
                if (webView instanceof View){
                    // The instrumented load passes the same URL and Origin header on to the
                    // WebView.
                    NBSWebLoadInstrument.loadUrl((View) webView, url, extraHeaders);
                }else{
                    webView.loadUrl(url, extraHeaders);
                }

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        },200);


    }

    @Override
    protected void initEvents() {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        // Resumes the WebView that onPause paused, so page scripts run again while visible.
        if (dataBinding.webView != null) {
            dataBinding.webView.onResume();
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (dataBinding.webView != null) {
            dataBinding.webView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dataBinding.webView != null) {
            // Releases the WebView's resources; it must not be used after this call.
            dataBinding.webView.destroy();
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigates within the page's own history first, and finishes only when there is none
        // left.
        if (dataBinding.webView == null) return;
        //html地址是否能返回历史记录

        if (dataBinding.webView.canGoBack()) dataBinding.webView.goBack();
        else {
            LogUtil.e("Htt", "退出H5支付");
            finish();
        }

    }




    @Override
    protected int bindLayout() {
        return R.layout.activity_web_view;  //浏览器页面
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Begin and end hooks bracket the base call so the recorded creation time covers the base
        // setup.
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
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other wrappers, the stop hook is a single call made before the base method.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }



}
