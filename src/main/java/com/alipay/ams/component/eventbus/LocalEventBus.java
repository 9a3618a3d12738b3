/*
 * Keeps a process-wide static map from event name to its listeners. register and unregister change
 * it under the class lock, and post delivers an event to a snapshot of that event's list.
 */
package com.alipay.ams.component.eventbus;

import com.alipay.ams.component.listener.BusEventListener;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The web container's lifecycle events (EVENT_ON_ONRESUME, EVENT_ON_ONDESTORY,
 * EVENT_SHOULD_OVERRIDE_URL) to their native listeners.
 */
public class LocalEventBus {

    public static final Map<String, List<BusEventListener>> LISTENERS = new HashMap<>();

    public static synchronized void register(String eventName, BusEventListener listener) {
        List<BusEventListener> list = LISTENERS.get(eventName);
        if (list == null) {
            list = new ArrayList<>();
            LISTENERS.put(eventName, list);
        }
        list.add(listener);
    }

    /**
     * Drops every listener of the event at once; a single listener cannot be removed.
     */
    public static synchronized void unregister(String eventName) {
        LISTENERS.remove(eventName);
    }

    /**
     * true when a listener consumed the event.
     */
    public static boolean post(String eventName, JSONObject data) {
        List<BusEventListener> list;
        synchronized (LocalEventBus.class) {
            // The list is copied under the lock and listeners run outside it, so a listener may
            // register or unregister without changing the list being iterated.
            list = LISTENERS.get(eventName) == null ? null : new ArrayList<>(LISTENERS.get(eventName));
        }
        boolean consumed = false;
        if (list != null) {
            for (BusEventListener listener : list) {
                // The non-short-circuit OR runs every listener, even after one has consumed the
                // event. The result is true if any listener returned true.
                consumed |= listener.onEvent(eventName, data);
            }
        }
        return consumed;
    }
}
