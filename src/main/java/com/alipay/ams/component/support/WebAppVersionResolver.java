/*
 * Decides which web app version to use and remembers it. A version read from the template config
 * is saved in shared preferences under a key built from the SDK version constant and the app type.
 * When the config gives none, the last saved version is used, and if nothing was saved, the SDK
 * version constant itself. The chosen version is added to the logger's parameters and returned.
 */
package com.alipay.ams.component.support;

import android.text.TextUtils;

import com.alipay.ams.component.config.SharedPrefsStore;
import com.alipay.ams.component.app.AppContextProvider;
import com.alipay.ams.component.model.ComponentContext;
import com.alipay.ams.component.service.LogService;
import com.alipay.ams.component.util.Constants;
import com.alipay.ams.component.util.JsonUtils;

import org.json.JSONObject;

public class WebAppVersionResolver {

    public static String resolveWebAppVersion(LogService logger, ComponentContext componentContext, String result, JSONObject templateConfig) {
        String appId = "Antom_" + Constants.VERSION + componentContext.getAppType().name() + "_LastAppVersion";
        String normalAppVersion;
        if (templateConfig != null) {
            normalAppVersion = extractVersion(componentContext, result, templateConfig);
        } else {
            normalAppVersion = "";
        }
        // A non-empty extracted version overwrites the stored one, so the stored value is the last
        // version found in a config.
        if (TextUtils.isEmpty(normalAppVersion)) {
            normalAppVersion = SharedPrefsStore.getString(AppContextProvider.getContext(), appId);
            if (TextUtils.isEmpty(normalAppVersion)) {
                normalAppVersion = Constants.VERSION;
            }
        } else {
            SharedPrefsStore.putString(AppContextProvider.getContext(), appId, normalAppVersion);
        }

        logger.addParam("webAppVersion", normalAppVersion);
        return normalAppVersion;
    }

    public static String extractVersion(ComponentContext componentContext, String result, JSONObject localConfig) {
        // Passes "versions", result, the app type name and Constants.VERSION to
        // JsonUtils.optNestedString.
        return JsonUtils.optNestedString(localConfig, "versions", result, componentContext.getAppType().name(), Constants.VERSION);
    }


}
