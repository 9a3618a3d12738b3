package com.alipay.ams.component.corejs;

import com.alipay.ams.component.event.ComponentManager;
import com.alipay.plus.webview.base.jsapi.JSPlugin;
import com.alipay.plus.webview.base.jsapi.JSPluginAction;
import com.alipay.plus.webview.base.jsapi.JSPluginContext;

import org.json.JSONObject;

/**
 * The container's core JS API: "addEventListener" ({"webViewInstanceId", "event"}) declares the
 * native events a page handles ("back", "pause", "resume").
 */
public class CoreJsPlugin implements JSPlugin {

    @JSPluginAction
    public void addEventListener(JSPluginContext context, String param) throws Exception {
        JSONObject json = new JSONObject(param);
        ComponentManager.getInstance().addEvent(json.optString("webViewInstanceId"), json.optString("event"));
        context.sendTypedResponse(JSPluginContext.SUCCESS);
    }
}
