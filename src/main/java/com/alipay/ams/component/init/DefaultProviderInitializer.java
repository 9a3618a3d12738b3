/*
 * Sets up the component's default services during init. It first makes sure a RendererFactory is
 * registered, then registers default implementations for listeners, the bridge, events, event
 * sending and the container. Each is keyed by its API class through the inherited register method.
 */
package com.alipay.ams.component.init;

import android.content.Context;

import com.alipay.ams.component.bridge.BridgeProvider;
import com.alipay.ams.component.bridge.DefaultBridgeProvider;
import com.alipay.ams.component.bridge.DefaultContainerProvider;
import com.alipay.ams.component.bridge.EventBridge;
import com.alipay.ams.component.bridge.EventSender;
import com.alipay.ams.component.bridge.ListenerRegistry;
import com.alipay.ams.component.log.Logger;
import com.alipay.ams.component.options.InitOptions;
import com.alipay.ams.component.provider.ContainerProvider;
import com.alipay.ams.component.api.EventApi;
import com.alipay.ams.component.api.EventSenderApi;
import com.alipay.ams.component.api.ListenerApi;
import com.alipay.ams.component.factory.RendererFactory;
import com.alipay.ams.component.registry.ProviderInitializer;
import com.alipay.ams.component.registry.ProviderRegistry;
import com.alipay.ams.component.render.DefaultRendererFactory;
import com.alipay.plus.webview.kit.log.AlipayLog;

public class DefaultProviderInitializer extends ProviderInitializer {
    @Override
    public void init(Context context, InitOptions options) {
        // The renderer check runs before the defaults are registered, and a failure in it does not
        // stop the registrations that follow.
        initRenderProvider(options);
        registerDefaultProviders();
    }

    public final void registerDefaultProviders() {
        register(ListenerApi.class, new ListenerRegistry());
        register(BridgeProvider.class, new DefaultBridgeProvider());
        register(EventApi.class, new EventBridge());
        register(EventSenderApi.class, new EventSender());
        register(ContainerProvider.class, new DefaultContainerProvider());
    }

    public final void initRenderProvider(InitOptions options) {
        try {
            // An existing RendererFactory in ProviderRegistry is kept only when options is
            // non-null. With null options, the default factory is registered even if one already
            // exists. With no factory registered, the default is installed.
            if (options != null && ProviderRegistry.get(RendererFactory.class) != null) {
                AlipayLog.d("DefaultProviderInitTag", "initRender: has WebViewRenderFactoryProvider");
            } else {
                register(RendererFactory.class, new DefaultRendererFactory());
            }
        } catch (Exception e) {
            // Any exception from the lookup or the registration is only logged, so init still goes
            // on to registerDefaultProviders.
            Logger.error("initRender", e.getMessage());
        }
    }
}
