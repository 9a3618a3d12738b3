/*
 * Sets up remote configuration for a component instance. init starts ConfigManager for the
 * configured environment and region, then registers two reactions: refreshing remote language
 * texts when the config is ready, and applying the remote log switch once the config loads. Other
 * code can add its own load listeners, or read config arrays by path, through this service.
 */
package com.alipay.ams.component.service;

import android.content.Context;

import com.alipay.ams.component.config.ConfigHelper;
import com.alipay.ams.component.config.ConfigManager;
import com.alipay.ams.component.config.ConfigUtils;
import com.alipay.ams.component.language.RemoteLanguageManager;
import com.alipay.ams.component.model.ComponentContext;
import com.alipay.ams.component.model.ComponentUpdate;
import com.alipay.ams.component.logging.AnalyticsLogger;
import com.alipay.ams.component.sdk.AMSBaseConfiguration;

import org.json.JSONArray;
import org.json.JSONObject;

public class RemoteConfigService implements ServiceComponent {
    public static String TAG = "RemoteConfig";
    /**
     * Supplied by the caller; this service only delegates to it.
     */
    public final ConfigManager configManager;

    public LogService logService;

    public RemoteConfigService(ConfigManager configManager) {
        this.configManager = configManager;
    }

    @Override
    public void destroy(String instanceId) {

    }

    @Override
    public String tag() {
        return TAG;
    }

    public void addConfigListener(ConfigManager.ConfigLoadListener listener) {
        configManager.addLoadListener(listener);
    }

    public JSONArray getConfigArray(String path){
        return configManager.getJsonArray(path);
    }

    @Override
    public void init(Context context, AMSBaseConfiguration configuration, String instanceId, ComponentContext componentContext) {
        final ServiceRegistry registry = ServiceRegistry.getInstance(instanceId);
        // Null unless a LogService is registered under its tag in the same instance's registry.
        // It is only used later, inside the load listener, so the order in which initAll runs
        // services does not matter here.
        this.logService = registry.getService(LogService.TAG, LogService.class);
        configManager.init(context, ConfigUtils.getEnvironment(configuration), ConfigHelper.getRegion(configuration));

        configManager.addCallback(new ConfigManager.ConfigCallback() {
            @Override
            public void onReady() {
                // Language texts are fetched for the product id and locale, using the same
                // environment and region as the config.
                RemoteLanguageManager languageManager = RemoteLanguageManager.getInstance();
                languageManager.refreshRemoteConfig(context, configuration.getProductId(), configuration.getLocale().toString(),
                        ConfigUtils.getEnvironment(configuration), ConfigHelper.getRegion(configuration));
            }
        });

        configManager.addLoadListener(() -> {
            try {
                JSONObject configObject = configManager.getConfig();
                // Reads common.log.disable_log_to_all; a missing key reads as false, while a
                // missing "common" or "log" object throws, is swallowed, and leaves logging as it
                // was.
                boolean disableLogger = configObject.optJSONObject("common").optJSONObject("log").optBoolean("disable_log_to_all");
                // The same flag is set on the registered LogService and on the AnalyticsLogger
                // instance.
                logService.setLogSwitch(disableLogger);
                AnalyticsLogger.getInstance().setLogSwitch(disableLogger);
            } catch (Exception ignored) {
            }
        });
    }

    @Override
    public void update(ComponentUpdate update) {

    }
}
