/*
 * Answers page script requests with JSON text. Two actions return whichever merchant configuration
 * or payment session object was assigned to the public fields, and a third fetches remote
 * configuration through ConfigManager. A field that is still null yields a null response.
 */
package com.alipay.ams.component.jsapi;

import com.alipay.ams.component.config.ConfigManager;
import com.alipay.plus.webview.base.jsapi.JSPlugin;
import com.alipay.plus.webview.base.jsapi.JSPluginAction;
import com.alipay.plus.webview.base.jsapi.JSPluginContext;

import org.json.JSONObject;

public class ConfigJSPlugin implements JSPlugin {

    public JSONObject paymentSessionData;
    public JSONObject merchantConfiguration;

    @JSPluginAction
    public void getMerchantConfiguration(final JSPluginContext context, String param) throws Exception {
        context.sendJSONResponse(merchantConfiguration == null ? null : merchantConfiguration.toString());
    }

    @JSPluginAction
    public void getPaymentSessionData(final JSPluginContext context, String param) throws Exception {
        context.sendJSONResponse(paymentSessionData == null ? null : paymentSessionData.toString());
    }

    @JSPluginAction
    public void getRemoteConfig(final JSPluginContext context, String param) throws Exception {
        // The reply is sent from the load callback, so the page receives it only after onLoaded
        // fires; the param string is not read.
        ConfigManager.getInstance().loadRemoteConfig(new ConfigManager.ConfigCallback() {
            @Override
            public void onLoaded() {
                JSONObject result = ConfigManager.getInstance().getRemoteConfig();
                context.sendJSONResponse(result == null ? null : result.toString());
            }
        });
    }
}
