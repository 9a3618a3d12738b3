/*
 * Declares sending a typed JSON event and removing events by their name.
 */
package com.alipay.ams.component.api;

import org.json.JSONObject;

/**
 * Sending component events.
 */
public interface EventSenderApi {
    boolean sendEvent(String type, JSONObject data);

    void removeEvents(String eventName);
}
