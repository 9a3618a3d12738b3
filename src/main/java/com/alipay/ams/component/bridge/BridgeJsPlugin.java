/*
 * Parses the page's parameter string as a message to native, wraps it in a callback message, and
 * sends that message's JSON back as the action's response.
 */
package com.alipay.ams.component.bridge;

import com.alipay.ams.component.jsbridge.JSBridgeCallbackMessage;
import com.alipay.ams.component.jsbridge.JSBridgeMessageToNative;
import com.alipay.plus.webview.base.jsapi.JSPlugin;
import com.alipay.plus.webview.base.jsapi.JSPluginAction;
import com.alipay.plus.webview.base.jsapi.JSPluginContext;

/**
 * The bridge's own JS API: "postMessage" answers a page's message with its callback message.
 */
public class BridgeJsPlugin implements JSPlugin {

    @JSPluginAction
    public void postMessage(JSPluginContext context, String param) throws Exception {
        JSBridgeMessageToNative message = JSBridgeMessageToNative.parse(param);
        context.sendJSONResponse(new JSBridgeCallbackMessage(message).toJson().toString());
    }
}
