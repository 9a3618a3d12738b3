package com.alipay.ams.component.event;

import org.json.JSONObject;

/**
 * Receives a named event; true means consumed.
 */
public interface EventListener {
    boolean onEvent(String event, JSONObject params);
}
