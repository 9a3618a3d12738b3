/*
 * getInstance lazily creates one shared manager. init records sandbox and region, and loads only
 * while no config is set. loadRemoteConfig swaps in the defaults and drains the queued load
 * listeners, then the queued callbacks, then calls onLoaded on its own argument. addLoadListener
 * and addCallback queue while config is null; otherwise they run at once on the calling thread.
 */
package com.alipay.ams.component.config;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The component's remote config. No config service is reachable in this build, so init loads the
 * built-in defaults; listeners and callbacks run once the config is loaded (at once if it is).
 */
public class ConfigManager {

    /**
     * Runs when the config is ready (onReady) or when a requested load ends (onLoaded).
     */
    public interface ConfigCallback {
        default void onReady() {
        }

        default void onLoaded() {
        }
    }

    public interface ConfigLoadListener {
        void onLoad();
    }

    /**
     * Built-in config: logging not disabled, empty product and channel preload lists, and an empty
     * language map.
     */
    public static final String DEFAULT_CONFIG = "{\"common\":{\"log\":{\"disable_log_to_all\":false}},"
            + "\"preload\":{\"products\":[],\"channels\":[]},\"language\":{}}";

    public static ConfigManager instance;

    public JSONObject config;
    public boolean sandbox;
    public String region;
    public final List<ConfigLoadListener> loadListeners = new ArrayList<>();
    public final List<ConfigCallback> callbacks = new ArrayList<>();

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    public synchronized void init(Context context, boolean sandbox, String region) {
        this.sandbox = sandbox;
        this.region = region;
        // A second init updates sandbox and region but keeps the config already loaded.
        if (config == null) {
            loadRemoteConfig(null);
        }
    }

    public void loadRemoteConfig(ConfigCallback callback) {
        List<ConfigLoadListener> listeners;
        List<ConfigCallback> ready;
        synchronized (this) {
            try {
                config = new JSONObject(DEFAULT_CONFIG);
            } catch (Exception e) {
                // The fallback keeps config non-null, so no listener is left waiting in a queue
                // after a load.
                config = new JSONObject();
            }
            // The snapshots are taken and the queues cleared under the lock, then run outside it,
            // so each queued entry runs once and a listener can call back into the manager.
            listeners = new ArrayList<>(loadListeners);
            ready = new ArrayList<>(callbacks);
            loadListeners.clear();
            callbacks.clear();
        }
        for (ConfigLoadListener listener : listeners) {
            listener.onLoad();
        }
        for (ConfigCallback c : ready) {
            c.onReady();
        }
        if (callback != null) {
            callback.onLoaded();
        }
    }

    public void addLoadListener(ConfigLoadListener listener) {
        synchronized (this) {
            if (config == null) {
                loadListeners.add(listener);
                return;
            }
        }
        // Once config exists, the listener is called outside the lock on the caller's thread.
        listener.onLoad();
    }

    public void addCallback(ConfigCallback callback) {
        synchronized (this) {
            if (config == null) {
                callbacks.add(callback);
                return;
            }
        }
        callback.onReady();
    }

    public synchronized JSONObject getConfig() {
        return config;
    }

    public JSONObject getRemoteConfig() {
        return getConfig();
    }

    /**
     * The array at a dotted path, e.g. "preload.products", or null.
     */
    public synchronized JSONArray getJsonArray(String path) {
        if (config == null) {
            return null;
        }
        // For "preload.products", the loop walks to the preload object and the last key picks its
        // products array, which is [] with the defaults. A missing step yields null, and a path
        // without dots reads the top level.
        String[] keys = path.split("\\.");
        JSONObject node = config;
        for (int i = 0; i < keys.length - 1 && node != null; i++) {
            node = node.optJSONObject(keys[i]);
        }
        return node == null ? null : node.optJSONArray(keys[keys.length - 1]);
    }

    public JSONArray getProductPreloadConfigs() {
        return getJsonArray("preload.products");
    }

    public JSONArray getChannelPreloadConfigs() {
        return getJsonArray("preload.channels");
    }

    public synchronized String getLanguageVersion(String bizCode) {
        JSONObject language = config == null ? null : config.optJSONObject("language");
        // optString with a null fallback returns null for an absent code; with the empty default
        // language map, every code gives null.
        return language == null ? null : language.optString(bizCode, null);
    }
}
