package com.alipay.ams.component.common;

import com.alipay.ams.component.device.DeviceEventMonitor;

import org.json.JSONObject;

/**
 * Where the web pages send device events (orientation, keyboard); they reach the listeners of
 * DeviceEventMonitor.
 */
public class EventBridge {

    public static final EventBridge INSTANCE = new EventBridge();

    public static EventBridge getInstance() {
        return INSTANCE;
    }

    public void send(String event, JSONObject params) {
        DeviceEventMonitor.getInstance().notify(event, params);
    }
}
