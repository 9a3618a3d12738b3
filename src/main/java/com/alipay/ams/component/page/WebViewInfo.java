package com.alipay.ams.component.page;

import android.webkit.WebView;

/**
 * A page's web view and url.
 */
public class WebViewInfo {
    public WebView webView;
    public String url;

    public WebViewInfo(WebView webView, String url) {
        this.webView = webView;
        this.url = url;
    }
}
