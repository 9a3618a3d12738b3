package com.alipay.ams.component.subscriber;

import com.alipay.plus.webview.bridge.bus.BusSubscriber;

/**
 * Subscribed for each instance under its own module "SdkEventSubscriber_" + appId.
 */
public class SdkEventSubscriber extends BusSubscriber {
    public final String appId;

    public SdkEventSubscriber(String appId) {
        this.appId = appId;
    }

    @Override
    public String moduleName() {
        return "SdkEventSubscriber_" + appId;
    }
}
