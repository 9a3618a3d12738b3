package com.alipay.ams.component.plugin;

import com.alipay.ams.component.event.ComponentManager;
import com.alipay.plus.webview.base.jsapi.JSPlugin;
import com.alipay.plus.webview.bridge.bus.BusContext;
import com.alipay.plus.webview.bridge.bus.BusMessage;
import com.alipay.plus.webview.bridge.bus.BusSubscriber;

/**
 * Hands the bus messages naming one of its plugin's JS APIs to that plugin; the answer goes back
 * as a message of the same name. A plugin may answer later from another thread (httpRequest does):
 * that answer goes to the bus context's responder, so no call waits on the page's thread.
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
    public BusMessage onMessage(final BusContext busContext, final BusMessage message) {
        final String[] answer = new String[1];
        final boolean[] returned = new boolean[1];
        boolean handled = ComponentManager.invoke(plugin, message.getActionName(), busContext.getContext(),
                busContext.webView, message.getData(), response -> {
                    synchronized (answer) {
                        if (!returned[0]) {
                            answer[0] = response;
                            return;
                        }
                    }
                    if (busContext.responder != null) {
                        busContext.responder.onAnswer(new BusMessage(message.getActionName(), response));
                    }
                });
        synchronized (answer) {
            returned[0] = true;
            return handled && answer[0] != null ? new BusMessage(message.getActionName(), answer[0]) : null;
        }
    }
}
