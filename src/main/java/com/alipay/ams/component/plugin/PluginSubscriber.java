package com.alipay.ams.component.plugin;

import com.alipay.ams.component.event.ComponentManager;
import com.alipay.plus.webview.base.jsapi.JSPlugin;
import com.alipay.plus.webview.bridge.bus.BusContext;
import com.alipay.plus.webview.bridge.bus.BusMessage;
import com.alipay.plus.webview.bridge.bus.BusSubscriber;

/**
 * Hands the bus messages naming one of its plugin's JS APIs to that plugin; the answer goes back
 * as a message of the same name.
 */
public abstract class PluginSubscriber extends BusSubscriber {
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
        boolean handled = ComponentManager.invoke(plugin, message.getActionName(), busContext.getContext(),
                message.getData(), response -> answer[0] = response);
        return handled ? new BusMessage(message.getActionName(), answer[0]) : null;
    }
}
