package com.alipay.ams.component.registry;

import java.util.HashMap;
import java.util.Map;

/**
 * The providers of the container's APIs, one per API class.
 */
public class ProviderRegistry {

    public static final Map<Class<?>, Object> PROVIDERS = new HashMap<>();

    public static synchronized <T> void register(Class<T> api, T provider) {
        PROVIDERS.put(api, provider);
    }

    public static synchronized <T> T get(Class<T> api) {
        return api.cast(PROVIDERS.get(api));
    }
}
