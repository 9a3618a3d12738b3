/*
 * Keeps one registry per component instance id in a static map, and holds that instance's services
 * by tag. Services are registered once per tag and class, then driven together through init,
 * update and destroy. The loops follow HashMap order, so no service may rely on running before
 * another.
 */
package com.alipay.ams.component.service;

import android.content.Context;

import com.alipay.ams.component.model.ComponentContext;
import com.alipay.ams.component.model.ComponentUpdate;
import com.alipay.ams.component.sdk.AMSBaseConfiguration;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry for managing SDK component lifecycle.
 */
public class ServiceRegistry {
    /**
     * Entries are created on first lookup; nothing in this class removes them.
     */
    public static final Map<String, ServiceRegistry> INSTANCES = new HashMap<>();

    public final Map<String, ServiceComponent> services;

    /**
     * Constructor.
     */
    public ServiceRegistry() {
        services = new HashMap<>();
    }

    /**
     * Get instance of service registry.
     */
    public static ServiceRegistry getInstance(String instanceId) {
        // The same id always returns the same registry, so services registered under one
        // instanceId are found by any later lookup with it.
        if (INSTANCES.get(instanceId) == null) {
            INSTANCES.put(instanceId, new ServiceRegistry());
        }
        return INSTANCES.get(instanceId);
    }

    /**
     * Get service instance by tag and type.
     */
    public <T extends ServiceComponent> T getService(String tag, Class<T> clazz) {
        if (tag == null) {
            return null;
        }
        // A service is returned only when it is stored under the tag, is an instance of clazz, and
        // still reports that tag.
        ServiceComponent service = services.get(tag);
        if (service == null) {
            return null;
        } else if (!clazz.isAssignableFrom(service.getClass())) {
            return null;
        } else if (tag.equals(service.tag())) {
            return clazz.cast(service);
        } else {
            return null;
        }
    }

    /**
     * Register service component.
     */
    public <T extends ServiceComponent> void register(ServiceComponent service) {
        if (service == null) {
            return;
        }
        // The lookup uses the new service's own class, so a second object of the same type under
        // the same tag is ignored, while an unrelated type with that tag replaces the stored one.
        T registered = getService(service.tag(), (Class<T>) service.getClass());
        if (registered != null) {
            return;
        }

        services.put(service.tag(), service);
    }

    /**
     * Lifecycle init.
     */
    public void initAll(Context context, AMSBaseConfiguration configuration, String instanceId, ComponentContext componentContext) {
        for (Map.Entry<String, ServiceComponent> entry : services.entrySet()) {
            entry.getValue().init(context, configuration, instanceId, componentContext);
        }
    }

    /**
     * Lifecycle update.
     */
    public void updateAll(ComponentUpdate update) {
        for (Map.Entry<String, ServiceComponent> entry : services.entrySet()) {
            entry.getValue().update(update);
        }
    }

    /**
     * Lifecycle destroy instance.
     */
    public void destroyAll(String instanceId) {
        for (Map.Entry<String, ServiceComponent> entry : services.entrySet()) {
            entry.getValue().destroy(instanceId);
        }
    }

}
