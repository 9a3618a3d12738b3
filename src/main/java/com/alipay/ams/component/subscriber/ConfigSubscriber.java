/*
 * A bus subscriber that answers the page's "getOption" request by reading the JSON body's "key"
 * and looking it up in the instance's configuration. It returns null for any other action, and
 * also when the body is not JSON.
 */
package com.alipay.ams.component.subscriber;

import com.alipay.ams.component.sdk.AMSBaseConfiguration;
import com.alipay.plus.webview.bridge.bus.BusContext;
import com.alipay.plus.webview.bridge.bus.BusMessage;
import com.alipay.plus.webview.bridge.bus.BusSubscriber;

import org.json.JSONObject;

/**
 * Answers the page's "getOption" with the merchant's option ({"key": name}).
 */
public abstract class ConfigSubscriber extends BusSubscriber {
    public final String appId;
    public final AMSBaseConfiguration configuration;

    public ConfigSubscriber(String appId, AMSBaseConfiguration configuration) {
        this.appId = appId;
        this.configuration = configuration;
    }

    @Override
    public BusMessage onMessage(BusContext busContext, BusMessage message) {
        // Other actions get null from this subscriber.
        if (!"getOption".equals(message.getActionName())) {
            return null;
        }
        try {
            // A body without "key" gives "", which is passed to getOption as is.
            String key = new JSONObject(message.getData()).optString("key");
            return new BusMessage("getOption", configuration.getOption(key));
        } catch (Exception e) {
            return null;
        }
    }
}
