package com.alipay.plus.webview.bridge;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;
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
 * the bus of the component's module (its bridge scope) on the main thread, and an answer (at once,
 * or later through the bus context's responder) goes back to the page as the call's callback
 * message, its param {"data": answer}, through AlipayJSBridge.callback.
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
                    final JSBridgeMessageToNative call = JSBridgeMessageToNative.parse(message);
                    BusContext context = new BusContext(pageContext(), webView, new BusContext.Responder() {
                        @Override
                        public void onAnswer(final BusMessage answer) {
                            BackgroundExecutor.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    answer(call, answer);
                                }
                            });
                        }
                    });
                    BusMessage answer = BusManager.publish(context, EventCenter.getInstance().bridgeScope,
                            new BusMessage(call.func, call.param == null ? null : call.param.toString()));
                    if (answer != null) {
                        answer(call, answer);
                    }
                } catch (Exception e) {
                    AlipayLog.e(TAG, "postMessage " + message, e);
                }
            }
        });
    }

    /**
     * The page's answer to its call, as the call's callback message.
     */
    public void answer(JSBridgeMessageToNative call, BusMessage answer) {
        try {
            JSBridgeCallbackMessage callback = new JSBridgeCallbackMessage(call);
            callback.param = new JSONObject().put("data", answer.getData());
            webView.evaluateJavascript("window.AlipayJSBridge && AlipayJSBridge.callback("
                    + callback.toJson() + ")", null);
        } catch (Exception e) {
            AlipayLog.e(TAG, "answer " + call.func, e);
        }
    }

    /**
     * The activity that shows the page; a pre-rendered page's web view was made with the
     * application context, so it is found through the views that hold it.
     */
    public Context pageContext() {
        for (ViewParent parent = webView.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (((View) parent).getContext() instanceof Activity) {
                return ((View) parent).getContext();
            }
        }
        return webView.getContext();
    }
}
