/*
 * Stand-in for the Tingyun APM agent (com.networkbench, not served here): its hooks do nothing but hand on.
 */
package com.networkbench.agent.impl.instrumentation;

import android.view.View;
import android.webkit.WebView;

import java.util.Map;

public class NBSWebLoadInstrument {
    public static void loadUrl(View webView, String url, Map<String, String> headers) {
        ((WebView) webView).loadUrl(url, headers);
    }
}
