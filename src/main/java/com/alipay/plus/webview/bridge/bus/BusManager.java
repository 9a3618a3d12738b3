package com.alipay.plus.webview.bridge.bus;

import android.text.TextUtils;
import android.webkit.WebView;

import com.alipay.ams.component.interceptor.BusInterceptor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The message bus between the web pages and the native modules. Subscribers are grouped by module
 * name; publish hands a message to each subscriber of that module, after the interceptors.
 */
public class BusManager {

    public static final List<BusSubscriber> subscribers = new CopyOnWriteArrayList<>();
    public static final List<BusInterceptor> interceptors = new CopyOnWriteArrayList<>();
    public static final Set<String> webEvents = new HashSet<>();
    public static WebView registeredWeb;

    public static void subscribe(BusSubscriber subscriber) {
        subscribers.add(subscriber);
    }

    /**
     * Removes the subscribers of one module.
     */
    public static void clear(String moduleName) {
        for (BusSubscriber subscriber : subscribers) {
            if (TextUtils.equals(moduleName, subscriber.moduleName())) {
                subscribers.remove(subscriber);
            }
        }
    }

    public static void addInterceptor(BusInterceptor interceptor) {
        interceptors.add(interceptor);
    }

    /**
     * The web view whose events the bus now serves.
     */
    public static void registerWeb(WebView webView) {
        registeredWeb = webView;
    }

    /**
     * Event names the web page may send to the native side.
     */
    public static void subscribeEventForWeb(String[] events) {
        for (String event : events) {
            webEvents.add(event);
        }
    }

    /**
     * Delivers the message to the module's subscribers; returns the first answer, or null.
     */
    public static BusMessage publish(BusContext context, String moduleName, BusMessage message) {
        for (BusInterceptor interceptor : interceptors) {
            if (interceptor.intercept(moduleName, message)) {
                return null;
            }
        }
        BusMessage answer = null;
        for (BusSubscriber subscriber : new ArrayList<>(subscribers)) {
            if (TextUtils.equals(moduleName, subscriber.moduleName())) {
                BusMessage reply = subscriber.onMessage(context, message);
                if (answer == null) {
                    answer = reply;
                }
            }
        }
        return answer;
    }
}
