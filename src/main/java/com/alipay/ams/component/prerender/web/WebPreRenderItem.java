package com.alipay.ams.component.prerender.web;

import android.webkit.WebView;

/**
 * A page loaded ahead in its own web view; attached once a popup page shows it.
 */
public class WebPreRenderItem {
    public final String url;
    public volatile WebView view;
    public volatile boolean attached;

    public WebPreRenderItem(String url) {
        this.url = url;
    }

    public boolean isAttached() {
        return attached;
    }
}
