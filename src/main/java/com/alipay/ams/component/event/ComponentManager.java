/*
 * Keeps one shared registry, reached through INSTANCE. It holds a list of registered modules and
 * plugins, and a map from a web view's instance id to the native events its page has declared.
 * addEvent fills that map and hasEvent reads it, both under the same lock. dispatchEvent checks
 * the map before it runs the bridge's trigger script in the web view. The static invoke finds the
 * plugin's public method whose JSPluginAction api matches the action, builds a plugin context from
 * the caller's context, web view and responder, and calls the method reflectively.
 */
package com.alipay.ams.component.event;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.alipay.ams.component.jsbridge.ResponseCallback;
import com.alipay.ams.component.presenter.ContainerPresenter;
import com.alipay.plus.webview.base.jsapi.JSPlugin;
import com.alipay.plus.webview.base.jsapi.JSPluginAction;
import com.alipay.plus.webview.base.jsapi.JSPluginContext;
import com.alipay.plus.webview.card.view.H5TransparentBaseActivity;
import com.alipay.plus.webview.kit.log.AlipayLog;
import com.alipay.plus.webview.render.page.StandardWebActivity;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The web container's registry: the JS plugins, the other registered modules, and the events each
 * page (by web view instance id) listens to.
 */
public class ComponentManager {

    public static final ComponentManager INSTANCE = new ComponentManager();

    /**
     * The CopyOnWriteArrayList lets modules be added while other threads iterate the list.
     * register appends without checking for duplicates, so a module registered twice appears
     * twice.
     */
    public final List<Object> modules = new CopyOnWriteArrayList<>();
    /**
     * This is a plain HashMap, so it is read and written here only inside the synchronized
     * addEvent and hasEvent.
     */
    public final Map<String, Set<String>> pageEvents = new HashMap<>();

    public static ComponentManager getInstance() {
        return INSTANCE;
    }

    public void register(Object module) {
        modules.add(module);
    }

    public void registerPlugin(JSPlugin plugin) {
        register(plugin);
    }

    /**
     * A page declares that it handles a native event ("back", "pause", "resume").
     */
    public synchronized void addEvent(String webViewInstanceId, String event) {
        // The page's set is created with its first event. Adding an event the page already has
        // changes nothing, since it is a set.
        Set<String> events = pageEvents.get(webViewInstanceId);
        if (events == null) {
            events = new HashSet<>();
            pageEvents.put(webViewInstanceId, events);
        }
        events.add(event);
    }

    public synchronized boolean hasEvent(String webViewInstanceId, String event) {
        Set<String> events = pageEvents.get(webViewInstanceId);
        return events != null && events.contains(event);
    }

    /**
     * Sends the event to the page when it listens to it; false when it does not. The page's answer
     * goes to the callback.
     */
    public boolean dispatchEvent(WebView webView, String event, JSONObject data, final ResponseCallback callback) {
        // The page is looked up by String.valueOf(webView.hashCode()), so addEvent must have been
        // called with that same string as the id. A null web view or an undeclared event returns
        // false, and no script runs.
        if (webView == null || !hasEvent(String.valueOf(webView.hashCode()), event)) {
            return false;
        }
        // JSONObject.quote turns the event name into a JS string literal, and null data becomes
        // the literal null. For "back" with no data, the script is window.AlipayJSBridge &&
        // AlipayJSBridge.trigger("back",null), which yields a falsy value instead of throwing when
        // the bridge is absent.
        String script = "window.AlipayJSBridge && AlipayJSBridge.trigger(" + JSONObject.quote(event) + ","
                + (data == null ? "null" : data.toString()) + ")";
        // evaluateJavascript returns at once, and the callback gets the script's result later as
        // JSON text. Only "null" (also what undefined arrives as) and "false" count as unhandled.
        webView.evaluateJavascript(script, value -> {
            if (callback != null) {
                callback.onResult(!"null".equals(value) && !"false".equals(value), null);
            }
        });
        // true means the script was sent, not that the page handled the event.
        return true;
    }

    /**
     * Calls the plugin's JS API of that name; false when it has none.
     */
    public static boolean invoke(JSPlugin plugin, String action, Context context, WebView webView, String param,
                                 JSPluginContext.Responder responder) {
        for (Method method : plugin.getClass().getMethods()) {
            JSPluginAction annotation = method.getAnnotation(JSPluginAction.class);
            if (annotation == null) {
                continue;
            }
            // An empty api falls back to the method name, so an annotated method named getTitle
            // answers the action "getTitle".
            String api = TextUtils.isEmpty(annotation.api()) ? method.getName() : annotation.api();
            if (!api.equals(action)) {
                continue;
            }
            // A non-Activity context gives a null activity, and so a null presenter.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            JSPluginContext pluginContext = new JSPluginContext(
                    context == null ? null : context.getApplicationContext(), activity, webView, responder);
            // The page's presenter: its title bar and closing it.
            ContainerPresenter presenter = activity instanceof H5TransparentBaseActivity
                    ? ((H5TransparentBaseActivity) activity).getWebViewPresenter()
                    : activity instanceof StandardWebActivity ? ((StandardWebActivity) activity).presenter : null;
            try {
                // Three-parameter methods also receive the presenter. Every other method is called
                // with only the context and the param.
                Object[] args = method.getParameterTypes().length == 3
                        ? new Object[]{pluginContext, param, presenter} : new Object[]{pluginContext, param};
                method.invoke(plugin, args);
            } catch (Exception e) {
                // Reflection wraps an exception thrown by the plugin method, and it is logged like
                // any other failure. UNKNOWN_ERROR is sent through the responder, and true is
                // still returned because the action was found.
                AlipayLog.e("ComponentManager", "invoke " + action, e);
                pluginContext.sendTypedResponse(JSPluginContext.UNKNOWN_ERROR);
            }
            return true;
        }
        return false;
    }
}
