package com.alipay.plus.webview.bridge.bus;

/**
 * One message on the bus: an action name and its data (JSON text, may be null).
 */
public class BusMessage {
    public final String actionName;
    public final String data;

    public BusMessage(String actionName, String data) {
        this.actionName = actionName;
        this.data = data;
    }

    public String getActionName() {
        return actionName;
    }

    public String getData() {
        return data;
    }
}
