/*
 * Handles the web page's "openSecurityBrowser" bridge event by asking the ContainerService to open
 * a payment method with the payload's redirectUrl and pageRedirectUrl. The payload is first logged
 * as a tracking event. When openPaymentMethod returns false, an SDK_INTEGRATION_ERROR naming the
 * androidx.browser:browser dependency is reported to the host options.
 */
package com.alipay.ams.component.handler;

import android.app.Activity;

import com.alipay.ams.component.bridge.BridgeEvent;
import com.alipay.ams.component.bridge.BridgeEventHandler;
import com.alipay.ams.component.container.ContainerService;
import com.alipay.ams.component.model.ComponentUpdate;
import com.alipay.ams.component.service.LogService;
import com.alipay.ams.component.service.ServiceRegistry;
import com.alipay.ams.component.utils.ResultReporter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SecurityBrowserHandler extends BridgeEventHandler {
    public final Activity activity;
    public final ComponentUpdate hostContext;
    public final ContainerService popupManager;
    public final LogService trackingService;

    public SecurityBrowserHandler(Activity activity, ComponentUpdate hostContext, String appId) {
        this.activity = activity;
        this.hostContext = hostContext;
        this.popupManager = ServiceRegistry.getInstance(appId).getService(ContainerService.TAG, ContainerService.class);
        this.trackingService = ServiceRegistry.getInstance(appId).getService(LogService.TAG, LogService.class);
    }

    @Override
    public boolean onBridgeEvent(BridgeEvent bridgeEvent) {
        // A null payload does nothing, and the method returns false in every case.
        if (bridgeEvent.getData() != null) {
            JSONObject jsonObject = bridgeEvent.getData();
            Map<String, Object> paraMap = new HashMap<>();
            paraMap.put("errorName", "SecurityBrowserHandler");
            paraMap.put("errorMessage", "openSecurityBrowser");
            paraMap.put("params", jsonObject.toString());
            this.trackingService.logEvent("a3753.b101271.c388193.d512449", paraMap);
            // Missing keys read as empty strings and are passed on as such.
            String redirectUrl = jsonObject.optString("redirectUrl");
            String pageRedirectUrl = jsonObject.optString("pageRedirectUrl");
            boolean status = this.popupManager.openPaymentMethod(activity, redirectUrl, pageRedirectUrl);
            if (!status) {
                // Only failure is reported; a successful open produces no report here.
                ResultReporter.report(this.hostContext.getOptions(), "SDK_INTEGRATION_ERROR", "miss safe browser dependent packages: androidx.browser:browser", null);
            }
        }
        return false;
    }

    @Override
    public String getEventName() {
        return "openSecurityBrowser";
    }
}
