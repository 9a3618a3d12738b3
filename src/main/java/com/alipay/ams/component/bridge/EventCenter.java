/*
 * init stores the configuration and bus scope and makes this instance the one getInstance returns.
 * Page events find their handlers by name through getHandlers, and native events reach the
 * listeners kept per type through postEvent. sendEvent runs a trigger script on the web view set
 * by bindWebView and does nothing before that. destroy leaves the consumeOnce names in place.
 */
package com.alipay.ams.component.bridge;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.alipay.ams.component.event.EventListener;
import com.alipay.ams.component.model.ComponentContext;
import com.alipay.ams.component.model.ComponentUpdate;
import com.alipay.ams.component.service.ServiceComponent;
import com.alipay.ams.component.sdk.AMSBaseConfiguration;
import com.alipay.plus.webview.kit.log.AlipayLog;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The events between one instance and its web page: the handlers of the page's events, the native
 * subscribers, and the events sent to the page.
 */
public class EventCenter implements ServiceComponent {

    public enum EventLevel {
        DEBUG, INFO, ERROR
    }

    public static String TAG = "EventCenter";
    public static EventCenter current = new EventCenter();

    public AMSBaseConfiguration configuration;
    /**
     * The bus module of the instance, where its pages' messages go.
     */
    public String bridgeScope;
    public WebView webView;
    public final List<BridgeEventHandler> handlers = new ArrayList<>();
    public final Map<String, List<EventListener>> listeners = new HashMap<>();
    public final Set<String> consumed = new HashSet<>();

    /**
     * The event center of the instance started last.
     */
    public static EventCenter getInstance() {
        return current;
    }

    @Override
    public String tag() {
        return TAG;
    }

    @Override
    public void init(Context context, AMSBaseConfiguration configuration, String instanceId, ComponentContext componentContext) {
        this.configuration = configuration;
        this.bridgeScope = componentContext.bridgeScope;
        current = this;
    }

    @Override
    public void update(ComponentUpdate update) {
    }

    @Override
    public synchronized void destroy(String reason) {
        // Each handler gets onDestroy before the list is cleared, all under the lock, so no
        // handler can be added partway through teardown.
        for (BridgeEventHandler handler : handlers) {
            handler.onDestroy();
        }
        handlers.clear();
        listeners.clear();
        webView = null;
    }

    /**
     * A feature the merchant can turn off with option name = "false".
     */
    public boolean isEnabled(String name) {
        // A null configuration or an absent option counts as enabled; only a case-insensitive
        // "false" disables, so "FALSE" turns the feature off but "no" does not.
        return configuration == null || !"false".equalsIgnoreCase(configuration.getOption(name));
    }

    public synchronized void addHandler(BridgeEventHandler handler) {
        handlers.add(handler);
    }

    public synchronized List<BridgeEventHandler> getHandlers(String eventName) {
        List<BridgeEventHandler> found = new ArrayList<>();
        for (BridgeEventHandler handler : handlers) {
            // TextUtils.equals treats two nulls as equal, so a null name matches handlers whose
            // getEventName returns null.
            if (TextUtils.equals(eventName, handler.getEventName())) {
                found.add(handler);
            }
        }
        return found;
    }

    /**
     * true only the first time a name is given.
     */
    public synchronized boolean consumeOnce(String name) {
        // Set.add returns false for a duplicate, so "a" gives true once and then false on every
        // later call.
        return consumed.add(name);
    }

    public void bindWebView(WebView webView) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }

    public synchronized void subscribe(String type, EventListener listener) {
        List<EventListener> list = listeners.get(type);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(type, list);
        }
        // There is no duplicate check, so a listener subscribed twice is called twice for each
        // event.
        list.add(listener);
    }

    public synchronized void unsubscribe(String type) {
        listeners.remove(type);
    }

    /**
     * Hands a native event to its subscribers; true when one consumed it.
     */
    public boolean postEvent(String type, JSONObject data) {
        List<EventListener> list;
        synchronized (this) {
            // The list is copied under the lock and called outside it, so a listener can subscribe
            // or unsubscribe during delivery without a ConcurrentModificationException.
            list = listeners.get(type) == null ? null : new ArrayList<>(listeners.get(type));
        }
        boolean consumedBy = false;
        if (list != null) {
            for (EventListener listener : list) {
                // This OR does not short-circuit, so every listener is called even after one
                // returns true; the result is true if any of them returned true.
                consumedBy |= listener.onEvent(type, data);
            }
        }
        return consumedBy;
    }

    public void dispatchEvent(String name, String params) {
        sendEvent(name, params, EventLevel.INFO);
    }

    public void sendEvent(String name, String data) {
        sendEvent(name, data, EventLevel.INFO);
    }

    /**
     * Sends an event to the bound page (its "AlipayJSBridge" receives it).
     */
    public void sendEvent(String name, String data, EventLevel level) {
        AlipayLog.d(TAG, "sendEvent " + name + " " + level);
        // The field is read once into a local, so a concurrent destroy that nulls it cannot break
        // the posted task.
        final WebView target = webView;
        if (target == null) {
            return;
        }
        // Both arguments are JSON-quoted, so data reaches trigger as a string: data {"a":1} is
        // passed as the string "{\"a\":1}", and null data becomes the literal null. The leading
        // check makes the script do nothing when the page has no AlipayJSBridge.
        final String script = "window.AlipayJSBridge && AlipayJSBridge.trigger(" + JSONObject.quote(name) + ","
                + (data == null ? "null" : JSONObject.quote(data)) + ")";
        // Posting to the view's queue makes evaluateJavascript run on the view's UI thread,
        // whatever thread called sendEvent.
        target.post(new Runnable() {
            @Override
            public void run() {
                target.evaluateJavascript(script, null);
            }
        });
    }
}
