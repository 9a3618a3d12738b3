package com.alipay.ams.component.plugin;

import com.alipay.ams.component.event.ComponentManager;
import com.alipay.plus.webview.base.jsapi.JSPlugin;
import com.alipay.plus.webview.bridge.bus.BusContext;
import com.alipay.plus.webview.bridge.bus.BusMessage;
import com.alipay.plus.webview.bridge.bus.BusSubscriber;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Hands the bus messages naming one of its plugin's JS APIs to that plugin; the answer goes back
 * as a message of the same name. A plugin may answer later from another thread (httpRequest does),
 * so the answer is waited for, up to ANSWER_TIMEOUT_SECONDS.
 */
public abstract class PluginSubscriber extends BusSubscriber {
    public static final long ANSWER_TIMEOUT_SECONDS = 30;

    public final JSPlugin plugin;

    public PluginSubscriber(JSPlugin plugin) {
        this.plugin = plugin;
    }

    public boolean isOverride() {
        return false;
    }

    @Override
    public BusMessage onMessage(BusContext busContext, final BusMessage message) {
        final String[] answer = new String[1];
        final CountDownLatch answered = new CountDownLatch(1);
        boolean handled = ComponentManager.invoke(plugin, message.getActionName(), busContext.getContext(),
                message.getData(), response -> {
                    answer[0] = response;
                    answered.countDown();
                });
        if (!handled) {
            return null;
        }
        try {
            answered.await(ANSWER_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return new BusMessage(message.getActionName(), answer[0]);
    }
}
