/*
 * Handles the web page's "onLaunch" bridge event. Each event registers the EventCenter's web view
 * with BusManager and logs how long has passed since the LogService's last update time. The
 * remaining steps run only when EventCenter.consumeOnce("onLaunch") returns true: a performance
 * record, subscription to web events through BusRegistry and, for drop-in containers, cancelling
 * the container timeout.
 */
package com.alipay.ams.component.handler;

import com.alipay.ams.component.bridge.BridgeEvent;
import com.alipay.ams.component.bridge.BridgeEventHandler;
import com.alipay.ams.component.bridge.EventCenter;
import com.alipay.ams.component.support.BusRegistry;
import com.alipay.ams.component.container.ContainerService;
import com.alipay.ams.component.service.LogService;
import com.alipay.ams.component.service.PerformanceReportService;
import com.alipay.ams.component.service.ServiceRegistry;
import com.alipay.plus.webview.bridge.bus.BusManager;
import com.alipay.plus.webview.kit.log.AlipayLog;

import java.util.HashMap;
import java.util.Map;

public class OnLaunchHandler extends BridgeEventHandler {
    public final LogService trackingService;
    public final ContainerService popupManager;
    public final EventCenter eventCenter;
    public final String appId;

    public OnLaunchHandler(String appId) {
        this.appId = appId;
        this.trackingService = ServiceRegistry.getInstance(appId).getService(LogService.TAG, LogService.class);

        this.popupManager = ServiceRegistry.getInstance(appId).getService(ContainerService.TAG, ContainerService.class);
        this.eventCenter = ServiceRegistry.getInstance(appId).getService("EventCenter", EventCenter.class);
    }

    @Override
    public boolean onBridgeEvent(BridgeEvent bridgeEvent) {
        // Registration and the duration log happen before the consumeOnce check, so they repeat
        // for every onLaunch event, including ones rejected below.
        BusManager.registerWeb(this.eventCenter.getWebView());
        Map<String, Object> onLaunchWebRenderInterval = new HashMap<>();
        // For example, a last update at 1,000 ms and a launch at 1,450 ms logs a duration of 450.
        onLaunchWebRenderInterval.put("duration", (System.currentTimeMillis() - this.trackingService.getLastUpdateTime()));
        this.trackingService.logEvent("a3753.b101271.c388189.d512359", onLaunchWebRenderInterval);
        if (!this.eventCenter.consumeOnce("onLaunch")) {
            AlipayLog.e("OnLaunchEventHandlers", "Event: onLaunch already consumed");
            return false;
        }
        // The performance service is looked up on each event rather than in the constructor.
        PerformanceReportService performanceReportService = ServiceRegistry.getInstance(appId).getService(PerformanceReportService.TAG, PerformanceReportService.class);
        performanceReportService.recordEvent("sdk_onLaunch");
        AlipayLog.i("OnLaunchEventHandlers", "Event: onLaunch");
        BusRegistry.subscribeWebEvents();
        if (popupManager.isDropIn()) {
            this.popupManager.cancelTimeout();
        }
        return true;
    }

    @Override
    public String getEventName() {
        return "onLaunch";
    }
}
