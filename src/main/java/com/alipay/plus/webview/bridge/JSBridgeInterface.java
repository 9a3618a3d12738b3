package com.alipay.plus.webview.bridge;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alipay.ams.component.bridge.EventCenter;
import com.alipay.ams.component.jsbridge.JSBridgeCallbackMessage;
import com.alipay.ams.component.jsbridge.JSBridgeMessageToNative;
import com.alipay.ams.component.thread.BackgroundExecutor;
import com.alipay.plus.webview.bridge.bus.BusContext;
import com.alipay.plus.webview.bridge.bus.BusManager;
import com.alipay.plus.webview.bridge.bus.BusMessage;
import com.alipay.plus.webview.kit.log.AlipayLog;

import org.json.JSONObject;

/**
 * The JavaScript interface of the component's web views, as window.AlipayPlusBridge. The page's
 * postMessage takes a JSBridgeMessageToNative ({"func", "param", "clientId"}); func and param go to
 * the bus of the component's module (its bridge scope) on the main thread, and an answer goes back
 * to the page as the call's callback message, its param {"data": answer}, through
 * AlipayJSBridge.callback.
 */
public class JSBridgeInterface {

    public static final String NAME = "AlipayPlusBridge";
    public static final String TAG = "JSBridgeInterface";

    public final WebView webView;

    public JSBridgeInterface(WebView webView) {
        this.webView = webView;
    }

    @JavascriptInterface
    public void postMessage(final String message) {
        BackgroundExecutor.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSBridgeMessageToNative call = JSBridgeMessageToNative.parse(message);
                    BusMessage answer = BusManager.publish(new BusContext(webView.getContext()),
                            EventCenter.getInstance().bridgeScope,
                            new BusMessage(call.func, call.param == null ? null : call.param.toString()));
                    if (answer != null) {
                        JSBridgeCallbackMessage callback = new JSBridgeCallbackMessage(call);
                        callback.param = new JSONObject().put("data", answer.getData());
                        webView.evaluateJavascript("window.AlipayJSBridge && AlipayJSBridge.callback("
                                + callback.toJson() + ")", null);
                    }
                } catch (Exception e) {
                    AlipayLog.e(TAG, "postMessage " + message, e);
                }
            }
        });
    }
}
