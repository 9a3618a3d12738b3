package com.alipay.ams.component.subscriber;

import com.alipay.plus.webview.bridge.bus.BusSubscriber;

/**
 * Subscribed for each instance under its own module "ActionSubscriber_" + appId.
 */
public class ActionSubscriber extends BusSubscriber {
    public final String appId;

    public ActionSubscriber(String appId) {
        this.appId = appId;
    }

    @Override
    public String moduleName() {
        return "ActionSubscriber_" + appId;
    }
}
