/*
 * A bus subscriber that answers the page's "getPaymentSessionData" request with the session data
 * of the update given at construction; every other action gets null.
 */
package com.alipay.ams.component.subscriber;

import com.alipay.ams.component.model.ComponentUpdate;
import com.alipay.plus.webview.bridge.bus.BusContext;
import com.alipay.plus.webview.bridge.bus.BusMessage;
import com.alipay.plus.webview.bridge.bus.BusSubscriber;

/**
 * Answers the page's "getPaymentSessionData" with the session text.
 */
public abstract class UpdateSubscriber extends BusSubscriber {
    public final ComponentUpdate update;
    public final String appId;

    public UpdateSubscriber(ComponentUpdate update, String appId) {
        this.update = update;
        this.appId = appId;
    }

    @Override
    public BusMessage onMessage(BusContext busContext, BusMessage message) {
        if ("getPaymentSessionData".equals(message.getActionName())) {
            // The session data is read from the held update when the message arrives, not when the
            // subscriber is built.
            return new BusMessage("getPaymentSessionData", update.getSessionData());
        }
        return null;
    }
}
