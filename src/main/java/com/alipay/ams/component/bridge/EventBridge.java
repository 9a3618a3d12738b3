/*
 * Implements the event API by forwarding posting, subscribing and unsubscribing to the shared
 * EventCenter instance, so listeners subscribed here receive events posted through any other
 * caller of that same instance.
 */
package com.alipay.ams.component.bridge;

import org.json.JSONObject;

/**
 * EventApi implementation
 */
public class EventBridge implements com.alipay.ams.component.api.EventApi {
    @Override
    public boolean postEvent(String type, JSONObject data) {
        return com.alipay.ams.component.bridge.EventCenter.getInstance().postEvent(type, data);
    }

    @Override
    public void subscribe(String type, com.alipay.ams.component.event.EventListener listener) {
        com.alipay.ams.component.bridge.EventCenter.getInstance().subscribe(type, listener);
    }

    @Override
    public void unsubscribe(String type) {
        com.alipay.ams.component.bridge.EventCenter.getInstance().unsubscribe(type);
    }
}
