/*
 * Declares posting a JSON event by type, subscribing a listener to a type, and dropping every
 * subscription of a type.
 */
package com.alipay.ams.component.api;

import com.alipay.ams.component.event.EventListener;

import org.json.JSONObject;

/**
 * Posting and subscribing to component events.
 */
public interface EventApi {
    boolean postEvent(String type, JSONObject data);

    void subscribe(String type, EventListener listener);

    void unsubscribe(String type);
}
