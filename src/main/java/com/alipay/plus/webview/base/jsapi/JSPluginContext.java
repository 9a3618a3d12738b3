package com.alipay.plus.webview.base.jsapi;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * One call of a JS API: where it came from and how its answer goes back to the page.
 */
public class JSPluginContext {

    public static final int SUCCESS = 0;
    public static final int INVALID_PARAM = 2;
    public static final int UNKNOWN_ERROR = 3;

    /**
     * Receives the JSON text of the answer.
     */
    public interface Responder {
        void onResponse(String response);
    }

    public final Context appContext;
    public final Activity activity;
    public final WebView webView;
    public final Responder responder;

    public JSPluginContext(Context appContext, Activity activity, WebView webView, Responder responder) {
        this.appContext = appContext;
        this.activity = activity;
        this.webView = webView;
        this.responder = responder;
    }

    public Context getAppContext() {
        return appContext;
    }

    public Activity getActivity() {
        return activity;
    }

    public WebView getWebView() {
        return webView;
    }

    public void sendJSONResponse(String response) {
        if (responder != null) {
            responder.onResponse(response);
        }
    }

    /**
     * Answers with only a status: {"success": true} for SUCCESS, else {"success": false, "error": code}.
     */
    public void sendTypedResponse(int code) {
        JSONObject json = new JSONObject();
        try {
            json.put("success", code == SUCCESS);
            if (code != SUCCESS) {
                json.put("error", code);
            }
        } catch (Exception ignored) {
        }
        sendJSONResponse(json.toString());
    }
}
