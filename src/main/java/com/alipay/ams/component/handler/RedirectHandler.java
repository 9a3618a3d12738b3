/*
 * Handles the web page's "onRedirect" bridge event by building an AppConfigLoader.RedirectRequest
 * from the payload. AppConfigLoader.openRedirect then performs the redirect with the stored
 * Context. The outcome is reported through ResultReporter with the host options: a null or
 * unsuccessful result reports SDK_CALL_URL_ERROR, and a success reports SDK_CALL_URL_SUCCESS only
 * when the payload sets isCallbackRet.
 */
package com.alipay.ams.component.handler;

import android.content.Context;

import com.alipay.ams.component.bridge.BridgeEvent;
import com.alipay.ams.component.bridge.BridgeEventHandler;
import com.alipay.ams.component.model.ComponentUpdate;
import com.alipay.ams.component.service.LogService;
import com.alipay.ams.component.service.ServiceRegistry;
import com.alipay.ams.component.utils.AppConfigLoader;
import com.alipay.ams.component.utils.ResultReporter;
import com.alipay.plus.webview.kit.log.AlipayLog;

import org.json.JSONObject;

public class RedirectHandler extends BridgeEventHandler {
    public final Context context;
    public final ComponentUpdate hostContext;

    public RedirectHandler(Context context, ComponentUpdate hostContext, String appId) {
        this.context = context;
        this.hostContext = hostContext;
        LogService trackingService = ServiceRegistry.getInstance(appId).getService(LogService.TAG, LogService.class);
    }

    @Override
    public String getEventName() {
        return "onRedirect";
    }

    @Override
    public boolean onBridgeEvent(BridgeEvent bridgeEvent) {
        final String TAG = "CheckoutRedirectHandler";
        JSONObject jsonObject = bridgeEvent.getData();
        // Returns true whenever a payload exists, whatever the redirect outcome; a null payload is
        // only logged and returns false.
        if (null != jsonObject) {
            AlipayLog.i(TAG, "Redirect Msg：" + jsonObject);
            AppConfigLoader.RedirectRequest redirectRequest = new AppConfigLoader.RedirectRequest(jsonObject);
            AppConfigLoader.RedirectResult redirectResult = handleRedirect(redirectRequest);
            if (null == redirectResult || !redirectResult.isSuccess()) {
                ResultReporter.report(hostContext.getOptions(), "SDK_CALL_URL_ERROR", "openPaymentMethod failed", null);
            }else{
                // isCallbackRet defaults to false, so a successful redirect without it reports
                // nothing.
                boolean isCallbackRet = jsonObject.optBoolean("isCallbackRet", false);;
                if(isCallbackRet){
                    ResultReporter.report(hostContext.getOptions(), "SDK_CALL_URL_SUCCESS","", null);
                }
            }
            AlipayLog.d(TAG, "onRedirect handle finished " + System.currentTimeMillis());
            return true;
        } else {
            AlipayLog.d(TAG, String.format("on_%s", this.getEventName()));
        }
        return false;
    }

    /**
     * Public and final, so code holding this handler can run a redirect directly, without a bridge
     * event and without the result reporting done in onBridgeEvent.
     */
    public final AppConfigLoader.RedirectResult handleRedirect(AppConfigLoader.RedirectRequest redirectRequest) {
        String TAG = "CheckoutRedirectHandler";
        AlipayLog.i(TAG, "onActionHandle: " + redirectRequest);
        return AppConfigLoader.openRedirect(context, redirectRequest);
    }
}
