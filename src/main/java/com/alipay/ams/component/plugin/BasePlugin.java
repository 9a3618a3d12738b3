package com.alipay.ams.component.plugin;

import android.content.Context;

import com.alipay.ams.component.registry.ProviderRegistry;
import com.alipay.ams.component.webcontainer.InitConfig;

/**
 * A web container plugin, set up when the container initialises.
 */
public abstract class BasePlugin {

    public abstract void init(Context context, InitConfig config);

    public <T> void registerService(Class<T> api, T service) {
        ProviderRegistry.register(api, service);
    }
}
