/*
 * Forwards "sendMuitiAppEventToSdk" messages from a web page to the app's EventCenter as
 * "receiveMuitiAppFromSdk" events. PopupWindowHandler registers it so that a popup page's messages
 * reach the EventCenter of the same appId.
 */
package com.alipay.ams.component.handler;

import android.text.TextUtils;

import com.alipay.ams.component.bridge.BridgeEvent;
import com.alipay.ams.component.bridge.BridgeEventHandler;
import com.alipay.ams.component.bridge.EventCenter;
import com.alipay.ams.component.service.LogService;
import com.alipay.ams.component.service.ServiceRegistry;

import java.util.HashMap;
import java.util.Map;

public class SendMultiAppEventHandler extends BridgeEventHandler{
    public final String appId;
    public final LogService trackingService;
    public final EventCenter eventCenter;

    public SendMultiAppEventHandler(String appId) {
        this.appId = appId;
        this.trackingService = ServiceRegistry.getInstance(appId).getService(LogService.TAG, LogService.class);
        this.eventCenter = ServiceRegistry.getInstance(appId).getService("EventCenter", EventCenter.class);
    }
    @Override
    public boolean onBridgeEvent(BridgeEvent bridgeEvent) {
        String instanceId = bridgeEvent.getData().optString("instanceId");
        // A missing EventCenter is logged as a tracking event and the message is dropped; the
        // method still returns true.
        if(eventCenter == null){
            Map<String, Object> paraMap = new HashMap<>();
            paraMap.put("errorName", "sendMuitiAppEventToSdk");
            paraMap.put("errorMessage", "bridgeBus is null");
            this.trackingService.logEvent("a3753.b101271.c388193.d512449", paraMap);
            return true;
        }
        String data = bridgeEvent.getData().optString("data");
        // The payload's data string is sent when it is non-empty, otherwise the whole payload. For
        // example, {"data":"x"} sends x, while a payload without data sends its full JSON text.
        this.eventCenter.sendEvent("receiveMuitiAppFromSdk", TextUtils.isEmpty(data) ? bridgeEvent.getData().toString() : data);
        return true;
    }

    @Override
    public String getEventName() {
        return "sendMuitiAppEventToSdk";
    }
}
