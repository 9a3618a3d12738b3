/*
 * Lays a WebView and the shared status view over each other in one frame, so progress and error
 * pages can cover the web content; callers reach both through the getters.
 */
package com.jalrirex.luxurystore.main.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.mimezo.base.views.ptr.StatusView;

/**
 * A WebView with the common status view (progress, error page) above it.
 */
public class WebContentView extends FrameLayout {
    private final WebView webView;
    private final StatusView statusView;

    public WebContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        statusView = (StatusView) LayoutInflater.from(context)
                .inflate(com.mimezo.base.R.layout.layout_common_status_view, this, false);
        // Added after the WebView so it is drawn on top, since a FrameLayout stacks later children
        // above earlier ones.
        addView(statusView);
    }

    public WebView getWebView() {
        return webView;
    }

    public StatusView getStatusView() {
        return statusView;
    }
}
