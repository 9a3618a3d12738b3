/*
 * Sets up the JavaScript bridge bus for one component instance, keyed by the key taken from its
 * init parameters. init stores the context, configuration and app id, empties the bus for that
 * key, and registers the log and heartbeat handlers. update then calls registerModules to attach
 * the subscribers, JS plugins, remaining event handlers and a bus interceptor. destroy clears the
 * bus for the same key and the global data plugin's data. init must run before update or destroy,
 * because both read fields that init sets.
 */
package com.alipay.ams.component.bridge;

import android.content.Context;

import com.alipay.ams.component.framework.foundation.service.security.SecurityService;
import com.alipay.ams.component.handler.BeforeSubmitHandler;
import com.alipay.ams.component.handler.DeclareCheckoutInfoHandler;
import com.alipay.ams.component.handler.HeartBeatHandler;
import com.alipay.ams.component.handler.JsLogHandler;
import com.alipay.ams.component.jsapi.ConfigJSPlugin;
import com.alipay.ams.component.jsapi.GlobalDataJSPlugin;
import com.alipay.ams.component.jsapi.HttpRequestJSPlugin;
import com.alipay.ams.component.jsapi.SecurityJSPlugin;
import com.alipay.ams.component.container.ContainerService;
import com.alipay.ams.component.core.ComponentCore;
import com.alipay.ams.component.service.ServiceComponent;
import com.alipay.ams.component.model.ComponentContext;
import com.alipay.ams.component.model.ComponentUpdate;
import com.alipay.ams.component.service.LogService;
import com.alipay.ams.component.service.ServiceRegistry;
import com.alipay.ams.component.sdk.AMSBaseConfiguration;
import com.alipay.ams.component.support.BusRegistry;
import com.alipay.ams.component.subscriber.ActionSubscriber;
import com.alipay.ams.component.subscriber.ConfigSubscriber;
import com.alipay.ams.component.subscriber.ContextSubscriber;
import com.alipay.ams.component.subscriber.DispatchSubscriber;
import com.alipay.ams.component.subscriber.LifecycleSubscriber;
import com.alipay.ams.component.subscriber.SdkEventSubscriber;
import com.alipay.ams.component.subscriber.UpdateSubscriber;
import com.alipay.ams.component.interceptor.BusInterceptor;
import com.alipay.ams.component.plugin.ContainerPlugin;
import com.alipay.ams.component.plugin.DeviceInfoPlugin;
import com.alipay.ams.component.plugin.KeyboardPlugin;
import com.alipay.ams.component.plugin.WindowPlugin;
import com.alipay.plus.webview.bridge.bus.BusManager;

import org.json.JSONObject;

public class ApiBusManagerService implements ServiceComponent {

    /**
     * Returned by tag(). Because it is a mutable static, reassigning it changes the tag of every
     * instance.
     */
    public static String TAG = "ApiBusManagerService";

    /**
     * Copied from params.key in init. Every keyed registration and the moduleName of each
     * anonymous subscriber uses this value.
     */
    public String busKey;
    public ComponentContext initParams;
    public AMSBaseConfiguration configuration;
    public Context context;
    public String appId;

    public ApiBusManagerService(ComponentCore core) {
        ContainerService containerService = ServiceRegistry.getInstance(appId).getService(ContainerService.TAG, ContainerService.class);
        LogService logService = ServiceRegistry.getInstance(appId).getService(LogService.TAG, LogService.class);
        SecurityService security = ServiceRegistry.getInstance(appId).getService(SecurityService.TAG, SecurityService.class);


    }

    @Override
    public String tag() {
        return TAG;
    }

    @Override
    public void init(Context context, AMSBaseConfiguration configuration, String appId, ComponentContext params) {
        this.initParams = params;
        this.configuration = configuration;
        this.context = context;
        this.busKey = params.key;
        this.appId = appId;
        // The bus for this key is emptied first, so the two handlers registered below start on a
        // cleared bus.
        clearBus(busKey);

        BusRegistry.registerEventHandler(
                appId,
                new JsLogHandler(),
                busKey
        );

        BusRegistry.registerEventHandler(
                appId,
                new HeartBeatHandler(appId),
                busKey
        );
    }

    @Override
    public void update(ComponentUpdate params) {
        // Module registration happens here rather than in init, so the params passed to update
        // reach UpdateSubscriber, SecurityJSPlugin and BeforeSubmitHandler.
        registerModules(params);
    }

    @Override
    public void destroy(String tag) {
        // This reads initParams, so destroy throws a NullPointerException if init never ran.
        // Unlike clearBus, it clears only BusManager and not BusRegistry.
        BusManager.clear(this.initParams.key);

        // The global data is cleared through a static call, not per key or per instance.
        GlobalDataJSPlugin.clearData();
    }

    /**
     * Clears the key in both BusManager and BusRegistry. init uses this to reset the bus before
     * registering handlers.
     */
    public void clearBus(String key) {
        BusManager.clear(key);
        BusRegistry.clearBus(key);
    }

    /**
     * Each call builds new subscriber, plugin and handler instances and registers them. It relies
     * on appId, configuration, context and busKey having been set by init.
     */
    public final void registerModules(ComponentUpdate params) {
        BusRegistry.subscribe(new SdkEventSubscriber(appId));

        BusRegistry.subscribe(new ActionSubscriber(appId));

        // Each anonymous subclass overrides moduleName to return busKey, read from the field at
        // call time, which ties the subscriber to this component's bus. SdkEventSubscriber and
        // ActionSubscriber keep their own moduleName.
        BusRegistry.subscribe(new ConfigSubscriber(appId, configuration) {
            @Override
            public String moduleName() {
                return busKey;
            }
        });

        BusRegistry.registerPlugin(new HttpRequestJSPlugin(appId), busKey);

        BusRegistry.registerPlugin(new GlobalDataJSPlugin(), busKey);

        BusRegistry.subscribe(new LifecycleSubscriber() {
            @Override
            public String moduleName() {
                return busKey;
            }
        });
        BusRegistry.subscribe(new ContextSubscriber(context, null, null, appId) {
            @Override
            public String moduleName() {
                return busKey;
            }
        });

        BusRegistry.subscribe(new UpdateSubscriber(params, appId) {
            @Override
            public String moduleName() {
                return busKey;
            }
        });
        BusRegistry.subscribe(new DispatchSubscriber() {
            @Override
            public String moduleName() {
                return busKey;
            }
        });

        ConfigJSPlugin configJSPlugin = new ConfigJSPlugin();
        // configuration.options is wrapped in a JSONObject that becomes the config plugin's
        // merchant configuration.
        configJSPlugin.merchantConfiguration = new JSONObject(configuration.options);
        BusRegistry.registerPlugin(configJSPlugin, busKey);

        BusRegistry.registerPlugin(new SecurityJSPlugin(appId, params), busKey);
        BusRegistry.registerPlugin(new WindowPlugin(), busKey);
        BusRegistry.registerPlugin(new ContainerPlugin(), busKey);
        BusRegistry.registerPlugin(new KeyboardPlugin(), busKey);
        BusRegistry.registerPlugin(new DeviceInfoPlugin(), busKey);
        BusRegistry.registerEventHandler(appId, new DeclareCheckoutInfoHandler(this.context, appId), busKey);

        BusRegistry.registerEventHandler(appId, new BeforeSubmitHandler(appId, params.getSdkConfig()), this.busKey);

        // The interceptor is added to BusManager without a key, unlike the registrations above.
        BusManager.addInterceptor(new BusInterceptor());
    }
}
