/*
 * Tears down the web views of closed pages through one shared instance: removeWebView detaches the
 * view from its parent group, when it has one, and then destroys it.
 */
package com.alipay.ams.component.webview;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Removes and destroys the web views of closed pages.
 */
public class WebViewManager {

    public static final WebViewManager INSTANCE = new WebViewManager();

    public static WebViewManager getInstance() {
        return INSTANCE;
    }

    public void removeWebView(WebView webView) {
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }
}
