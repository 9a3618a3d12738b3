/*
 * Each subscriber binds one instance id to one handler. onMessage is the only path from a bus
 * message to that handler, and it returns null both when the name does not match and when the
 * event was not consumed.
 */
package com.alipay.ams.component.bus;

import android.text.TextUtils;

import com.alipay.ams.component.bridge.BridgeEvent;
import com.alipay.ams.component.bridge.BridgeEventHandler;
import com.alipay.plus.webview.bridge.bus.BusContext;
import com.alipay.plus.webview.bridge.bus.BusMessage;
import com.alipay.plus.webview.bridge.bus.BusSubscriber;

import org.json.JSONObject;

/**
 * Hands the bus messages named like its handler's event to that handler; the page gets
 * {"success": true} when the handler consumed it.
 */
public abstract class ModuleSubscriber extends BusSubscriber {
    public final String instanceId;
    public final BridgeEventHandler handler;

    public ModuleSubscriber(String instanceId, BridgeEventHandler handler) {
        this.instanceId = instanceId;
        this.handler = handler;
    }

    @Override
    public BusMessage onMessage(BusContext busContext, BusMessage message) {
        if (TextUtils.equals(message.getActionName(), handler.getEventName())) {
            JSONObject data = null;
            try {
                // Null or malformed data is swallowed, and the handler gets a null data object
                // instead of the message failing.
                data = message.getData() == null ? null : new JSONObject(message.getData());
            } catch (Exception ignored) {
            }
            if (handler.handleRedirect(new BridgeEvent(message.getActionName(), data))) {
                // The reply keeps the request's action name.
                return new BusMessage(message.getActionName(), "{\"success\":true}");
            }
        }
        return null;
    }
}
