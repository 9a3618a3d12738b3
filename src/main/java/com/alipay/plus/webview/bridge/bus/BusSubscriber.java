package com.alipay.plus.webview.bridge.bus;

/**
 * Receives the messages published to its module. onMessage may answer with a message or null.
 */
public abstract class BusSubscriber {

    public abstract String moduleName();

    public BusMessage onMessage(BusContext busContext, BusMessage message) {
        return null;
    }
}
