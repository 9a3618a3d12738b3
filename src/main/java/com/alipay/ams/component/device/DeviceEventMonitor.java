/*
 * One shared monitor keeps the OrientationListeners. notify calls every listener, in registration
 * order and on the caller's thread, with each event, so listeners must filter by event name
 * themselves.
 */
package com.alipay.ams.component.device;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Device changes reported by the pages (orientation, keyboard) to their listeners.
 */
public class DeviceEventMonitor {

    public interface OrientationListener {
        void onEvent(String event, JSONObject params);
    }

    public static final DeviceEventMonitor INSTANCE = new DeviceEventMonitor();

    /**
     * Copy-on-write, so a register or unregister during notify cannot throw, and the running loop
     * keeps its snapshot. Duplicates are kept, and unregister removes one of them.
     */
    public final List<OrientationListener> listeners = new CopyOnWriteArrayList<>();

    public static DeviceEventMonitor getInstance() {
        return INSTANCE;
    }

    public void register(OrientationListener listener) {
        listeners.add(listener);
    }

    public void unregister(OrientationListener listener) {
        listeners.remove(listener);
    }

    public void notify(String event, JSONObject params) {
        for (OrientationListener listener : listeners) {
            listener.onEvent(event, params);
        }
    }
}
