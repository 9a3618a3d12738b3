/*
 * Static entry points that connect plugins, event handlers and web event names to the BusManager.
 * Plugins are registered with the ComponentManager singleton and then subscribed through a
 * PluginSubscriber that carries the module name and override flag. Event handlers are first added
 * to the per-instance EventCenter and then subscribed through a ModuleSubscriber bound to that
 * instance id. clearBus clears the bus for an instance id, and subscribeWebEvents declares the
 * event names the web side may send.
 */
package com.alipay.ams.component.support;

import com.alipay.ams.component.event.ComponentManager;
import com.alipay.ams.component.plugin.PluginSubscriber;
import com.alipay.ams.component.service.LogService;
import com.alipay.ams.component.service.ServiceRegistry;
import com.alipay.ams.component.bridge.BridgeEventHandler;
import com.alipay.ams.component.bridge.EventCenter;
import com.alipay.ams.component.bus.ModuleSubscriber;
import com.alipay.plus.webview.base.jsapi.JSPlugin;
import com.alipay.plus.webview.bridge.bus.BusManager;
import com.alipay.plus.webview.bridge.bus.BusSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusRegistry {

    static List<JSPlugin> pluginResolver = new ArrayList<JSPlugin>();

    public static void subscribe(BusSubscriber subscriber) {
        BusManager.subscribe(subscriber);
    }

    /**
     * Same as registerPluginWithOverride with the override flag set to false.
     */
    public static void registerPlugin(final JSPlugin plugin, final String moduleName) {
        registerPluginWithOverride(plugin, moduleName, false);
    }

    /**
     * The plugin is registered with ComponentManager before the bus subscription. The anonymous
     * subscriber captures moduleName and isOverride, which is why both parameters are final.
     */
    public static void registerPluginWithOverride(final JSPlugin plugin, final String moduleName, final boolean isOverride) {
        ComponentManager.getInstance().register(plugin);
        BusManager.subscribe(new PluginSubscriber(plugin) {
            @Override
            public boolean isOverride() {
                return isOverride;
            }

            @Override
            public String moduleName() {
                return moduleName;
            }
        });
    }

    /**
     * Handlers are scoped by instanceId: EventCenter and LogService are both looked up from that
     * instance's ServiceRegistry.
     */
    public static void registerEventHandler(final String instanceId, BridgeEventHandler eventHandler, final String moduleName) {
        // 添加到服务中心
        EventCenter eventCenter = ServiceRegistry.getInstance(instanceId).getService("EventCenter", EventCenter.class);
        LogService logger = ServiceRegistry.getInstance(instanceId).getService(LogService.TAG, LogService.class);
        // With no EventCenter, the failure is logged as an event and the method returns before
        // subscribing. The handler is then neither added to an EventCenter nor put on the bus.
        if (eventCenter == null) {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("errorMessage", "eventCenterService cannot be null!");
            logger.logEvent("BusManagerUtils_registerEventHandlerToBus_error", params);
            return;
        }
        // The handler is added to the EventCenter before a ModuleSubscriber for the same instance
        // and handler goes on the bus.
        eventCenter.addHandler(eventHandler);

        BusManager.subscribe(new ModuleSubscriber(instanceId, eventHandler) {

            @Override
            public String moduleName() {
                return moduleName;
            }
        });
    }

    public static void clearBus(String instanceId) {
        BusManager.clear(instanceId);
    }

    public static void subscribeWebEvents() {
        // Each call passes one group of event names; related names, such as the set, get and clear
        // global data calls, share one array.
        BusManager.subscribeEventForWeb(new String[]{"reportAnalytics"});
        BusManager.subscribeEventForWeb(new String[]{"getRemoteText"});
        BusManager.subscribeEventForWeb(new String[]{"getOption"});
        BusManager.subscribeEventForWeb(new String[]{"httpRequest"});
        BusManager.subscribeEventForWeb(new String[]{"setGlobalData", "getGlobalData", "clearGlobalData"});
        BusManager.subscribeEventForWeb(new String[]{"popupWindow"});
        BusManager.subscribeEventForWeb(new String[]{"onRedirect"});
        BusManager.subscribeEventForWeb(new String[]{"sendMuitiAppEventToSdk"});
        BusManager.subscribeEventForWeb(new String[]{"onDestroy"});
        BusManager.subscribeEventForWeb(new String[]{"onEventCallback"});
        BusManager.subscribeEventForWeb(new String[]{"showLoading", "dismissLoading"});
        BusManager.subscribeEventForWeb(new String[]{"showCommonDialog"});
        BusManager.subscribeEventForWeb(new String[]{"saveStringResourceCache", "getStringResourceCache", "removeStringResourceCache"});
        BusManager.subscribeEventForWeb(new String[]{"preloadApp", "manifestOfflineApp"});
        BusManager.subscribeEventForWeb(new String[]{"showPermissionDialog"});
        BusManager.subscribeEventForWeb(new String[]{"getRemoteConfig", "getPaymentSessionData", "getMerchantConfiguration"});
    }
}
