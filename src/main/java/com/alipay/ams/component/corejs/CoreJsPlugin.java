package com.alipay.ams.component.corejs;

import com.alipay.ams.component.event.ComponentManager;
import com.alipay.plus.webview.base.jsapi.JSPlugin;
import com.alipay.plus.webview.base.jsapi.JSPluginAction;
import com.alipay.plus.webview.base.jsapi.JSPluginContext;

import org.json.JSONObject;

/**
 * The container's core JS API: "addEventListener" ({"webViewInstanceId", "event"}) declares the
 * native events a page handles ("back", "pause", "resume"). Without an id the claim is filed under
 * the calling page's own id, its web view's hash code.
 */
public class CoreJsPlugin implements JSPlugin {

    @JSPluginAction
    public void addEventListener(JSPluginContext context, String param) throws Exception {
        JSONObject json = new JSONObject(param);
        String id = json.optString("webViewInstanceId");
        if (id.isEmpty() && context.getWebView() != null) {
            id = String.valueOf(context.getWebView().hashCode());
        }
        ComponentManager.getInstance().addEvent(id, json.optString("event"));
        context.sendTypedResponse(JSPluginContext.SUCCESS);
    }
}
