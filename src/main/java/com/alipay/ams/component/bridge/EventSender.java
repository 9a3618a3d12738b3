/*
 * Sends events through the shared EventCenter; removeEvents unsubscribes the named event type
 * there, which is the same call EventBridge.unsubscribe makes.
 */
package com.alipay.ams.component.bridge;

import org.json.JSONObject;

/**
 * EventSenderApi implementation
 */
public class EventSender implements com.alipay.ams.component.api.EventSenderApi {
    @Override
    public boolean sendEvent(String type, JSONObject data) {
        return com.alipay.ams.component.bridge.EventCenter.getInstance().postEvent(type, data);
    }

    @Override
    public void removeEvents(String eventName) {
        com.alipay.ams.component.bridge.EventCenter.getInstance().unsubscribe(eventName);
    }
}
