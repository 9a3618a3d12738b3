package com.alipay.ams.component.listener;

import org.json.JSONObject;

/**
 * Receives an event of the local event bus; true means consumed.
 */
public interface BusEventListener {
    boolean onEvent(String eventName, JSONObject data);
}
