package com.alipay.ams.component.sdk.model;

/**
 * What comes with a checkout event: a message and the event's data (JSON text, may be null).
 */
public class AMSEventResult {
    public final String message;
    public final String data;

    public AMSEventResult(String message, String data) {
        this.message = message;
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AMSEventResult{message='" + message + "', data=" + data + "}";
    }
}
