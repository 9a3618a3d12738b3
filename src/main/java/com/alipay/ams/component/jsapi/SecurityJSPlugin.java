/*
 * Lets page script start the security SDK for this instance and find out whether it succeeded.
 * initSecuritySDK fetches the SecurityService from the instance's registry. When the payment
 * context has session data, it starts the service and replies with {"success": ...} from the
 * callback; otherwise it replies with success false at once.
 */
package com.alipay.ams.component.jsapi;

import com.alipay.ams.component.callback.ResultCallback;
import com.alipay.ams.component.framework.foundation.service.security.SecurityService;
import com.alipay.ams.component.model.ComponentUpdate;
import com.alipay.ams.component.service.ServiceRegistry;
import com.alipay.plus.webview.base.jsapi.JSPlugin;
import com.alipay.plus.webview.base.jsapi.JSPluginAction;
import com.alipay.plus.webview.base.jsapi.JSPluginContext;

import org.json.JSONException;
import org.json.JSONObject;

public class SecurityJSPlugin implements JSPlugin {

    private final String instanceId;
    private final ComponentUpdate paymentContext;

    public SecurityJSPlugin(String instanceId, ComponentUpdate paymentContext) {
        this.instanceId = instanceId;
        this.paymentContext = paymentContext;
    }

    @JSPluginAction
    public void initSecuritySDK(final JSPluginContext context, String param) throws Exception {
        SecurityService securityService = ServiceRegistry.getInstance(instanceId).getService(SecurityService.TAG, SecurityService.class);
        final JSONObject result = new JSONObject();
        // paymentContext must be non-null; only its session data is checked before starting.
        if (paymentContext.getSessionData() != null) {
            // The reply is sent from this callback, so when the page hears back depends on when
            // initSecurity calls it.
            securityService.initSecurity(paymentContext, new ResultCallback<Boolean>() {
                @Override
                public void callback(Boolean success) {
                    try {
                        result.put("success", success);
                        context.sendJSONResponse(result.toString());
                    } catch (JSONException e) {
                    }
                }
            });
        } else {
            result.put("success", false);
            context.sendJSONResponse(result.toString());
        }
    }
}
