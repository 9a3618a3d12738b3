package com.alipay.ams.component.bridge;

import org.json.JSONObject;

/**
 * An event from a web page: its name, data and log level.
 */
public class BridgeEvent {
    public final String name;
    public final JSONObject data;
    public EventCenter.EventLevel level = EventCenter.EventLevel.INFO;

    public BridgeEvent(String name, JSONObject data) {
        this.name = name;
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public JSONObject getData() {
        return data;
    }
}
