package com.alipay.plus.webview.bridge.bus;

import android.content.Context;
import android.webkit.WebView;

/**
 * Where a bus message is handled: the context (the activity showing the page, when there is one),
 * the page's web view, and where an answer given later goes.
 */
public class BusContext {

    /**
     * Takes an answer that comes after onMessage has returned.
     */
    public interface Responder {
        void onAnswer(BusMessage answer);
    }

    public final Context context;
    public final WebView webView;
    public final Responder responder;

    public BusContext(Context context) {
        this(context, null, null);
    }

    public BusContext(Context context, WebView webView, Responder responder) {
        this.context = context;
        this.webView = webView;
        this.responder = responder;
    }

    public Context getContext() {
        return context;
    }
}
