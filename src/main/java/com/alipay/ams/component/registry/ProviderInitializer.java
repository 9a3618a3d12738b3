/*
 * Subclasses register their providers in init when the container starts; register stores each one
 * in the shared ProviderRegistry, replacing any earlier provider for the same API class.
 */
package com.alipay.ams.component.registry;

import android.content.Context;

import com.alipay.ams.component.options.InitOptions;

/**
 * Registers the container's providers when it starts.
 */
public abstract class ProviderInitializer {

    public abstract void init(Context context, InitOptions options);

    public <T> void register(Class<T> api, T provider) {
        ProviderRegistry.register(api, provider);
    }
}
