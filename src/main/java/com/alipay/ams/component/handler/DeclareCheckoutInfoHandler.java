/*
 * Handles the web page's "declareCheckoutInfo" bridge event, which declares a merchant return URL
 * and optional close-dialog data. A non-empty merchantReturnUrl makes the handler subscribe to
 * EVENT_SHOULD_OVERRIDE_URL on the LocalEventBus. A later page navigation that matches that URL is
 * then opened in the external browser, and the pre-rendered container is released. The
 * closeDialogData object is pushed to the DialogManager singleton, or the stored dialog data is
 * cleared when it is absent.
 */
package com.alipay.ams.component.handler;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.ams.component.bridge.BridgeEvent;
import com.alipay.ams.component.bridge.BridgeEventHandler;
import com.alipay.ams.component.container.ContainerService;
import com.alipay.ams.component.dialogwrapper.DialogManager;
import com.alipay.ams.component.eventbus.LocalEventBus;
import com.alipay.ams.component.listener.BusEventListener;
import com.alipay.ams.component.service.LogService;
import com.alipay.ams.component.service.ServiceRegistry;
import com.alipay.ams.component.utils.AppConfigLoader;
import com.alipay.plus.webview.kit.log.AlipayLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DeclareCheckoutInfoHandler extends BridgeEventHandler {

    public final Context context;
    public final LogService trackingService;
    public final ContainerService popupManager;
    public static String logTag = "CheckoutInfoHandler";

    public DeclareCheckoutInfoHandler(Context context, String appId) {
        this.context = context;
        this.trackingService = ServiceRegistry.getInstance(appId).getService(LogService.TAG, LogService.class);
        this.popupManager = ServiceRegistry.getInstance(appId).getService(ContainerService.TAG, ContainerService.class);
    }

    @Override
    public String getEventName() {
        return "declareCheckoutInfo";
    }


    @Override
    public boolean onBridgeEvent(BridgeEvent bridgeEvent) {
        // A missing payload is logged as an error, and nothing is registered or changed.
        JSONObject data = bridgeEvent.getData();
        if(data == null) {
            this.trackingService.logError("a3753.b101271.c388188.d512342","declareCheckoutInfo","data is null");
            return false;
        }
        AlipayLog.i(logTag,"declareCheckoutInfo resData="+data);
        // optString returns an empty string when the key is missing, which skips the listener
        // registration below.
        final String merchantReturnUrl = data.optString("merchantReturnUrl");
        JSONObject closeDialogData = data.optJSONObject("closeDialogData");
        if(!TextUtils.isEmpty(merchantReturnUrl)){
            LocalEventBus.register("EVENT_SHOULD_OVERRIDE_URL", new BusEventListener() {
                @Override
                public boolean onEvent(String eventName, JSONObject data) {
                    if(data!=null) {
                        final String currentUrl = data.optString("url");
                        Map<String, Object> paraMap = new HashMap<>();
                        paraMap.put("errorName", logTag);
                        paraMap.put("errorMessage", "startExternalBrowser");
                        paraMap.put("param", data.toString());
                        trackingService.logEvent("a3753.b101271.c388193.d512449", paraMap);
                        AlipayLog.i(logTag, "currentUrl=" + currentUrl + " merchantReturnUrl=" + merchantReturnUrl);
                        // A URL matches when AppConfigLoader.isSameUrl says so, or when it merely
                        // contains the return URL. For example, the return URL with an added query
                        // string still counts as a match.
                        if (!TextUtils.isEmpty(currentUrl) && (AppConfigLoader.isSameUrl (merchantReturnUrl, currentUrl) || currentUrl.contains(merchantReturnUrl))) {
                            AlipayLog.i(logTag, "startExternalBrowser begin");
                            AppConfigLoader.openExternalBrowser(context, currentUrl);
                            popupManager.releasePreRender();
                            // True is returned only for a match; a non-matching or missing URL
                            // falls through to false.
                            return true;
                        }else{
                            trackingService.logError("a3753.b101271.c388188.d512342","startExternalBrowser","url not equal "+ merchantReturnUrl);
                        }
                    }
                    return false;
                }
            });
        }
        // One of these branches runs on every declaration, so dialog data from an earlier
        // declaration never outlives one that omits closeDialogData.
        if( closeDialogData!=null ){
            DialogManager.getInstance().setDialogData(closeDialogData);
        }else{
            DialogManager.getInstance().clearDialogData();
        }
        return true;
    }
}
