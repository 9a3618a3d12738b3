/*
 * Static readers over the configuration's string options. Each flag is on only for a
 * case-insensitive "true", the log biz type and scene are both the product id, and saveConfig
 * writes the locale into the shared preferences file.
 */
package com.alipay.ams.component.config;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.alipay.ams.component.sdk.AMSBaseConfiguration;

/**
 * Values read from the merchant's configuration and its options.
 */
public class ConfigUtils {

    public static final int DEFAULT_TIMEOUT = 15000;

    /**
     * Whether the sandbox is asked for (option "sandbox" = "true").
     */
    public static boolean getEnvironment(AMSBaseConfiguration configuration) {
        return "true".equalsIgnoreCase(configuration.getOption("sandbox"));
    }

    public static String getLogEnvironment(AMSBaseConfiguration configuration) {
        // The log environment follows the same flag: "sandbox" when the sandbox option is true,
        // and "prod" for any other value or when it is absent.
        return getEnvironment(configuration) ? "sandbox" : "prod";
    }

    public static String getLogBizType(AMSBaseConfiguration configuration) {
        return configuration.getProductId();
    }

    public static String getProductScene(AMSBaseConfiguration configuration) {
        return configuration.getProductId();
    }

    public static boolean isAccelerateDisabled(AMSBaseConfiguration configuration) {
        return "true".equalsIgnoreCase(configuration.getOption("disableAccelerate"));
    }

    public static String getDeviceId(Context context, AMSBaseConfiguration configuration) {
        // The configuration argument is not read, and a null ANDROID_ID becomes an empty string.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * Load timeout in ms: option "timeout", else 15 s.
     */
    public static int getTimeout(AMSBaseConfiguration configuration) {
        try {
            String timeout = configuration.getOption("timeout");
            // An empty or absent option gives 15000, and "30000" gives 30000. "abc" throws
            // NumberFormatException and falls back to 15000, while a negative number such as "-1"
            // parses and is returned as is.
            return TextUtils.isEmpty(timeout) ? DEFAULT_TIMEOUT : Integer.parseInt(timeout);
        } catch (NumberFormatException e) {
            return DEFAULT_TIMEOUT;
        }
    }

    public static boolean showDropInBackground(AMSBaseConfiguration configuration) {
        return "true".equalsIgnoreCase(configuration.getOption("showDropInBackground"));
    }

    /**
     * Keeps the locale of the last configuration used, for the next start.
     */
    public static void saveConfig(AMSBaseConfiguration configuration) {
        Context context = com.alipay.ams.component.app.AppContextProvider.getAppContext();
        if (context != null && configuration.getLocale() != null) {
            // The locale is stored as Locale.toString, for example en_US; nothing is written
            // without an app context or a locale.
            SharedPrefsStore.putString(context, "lastLocale", configuration.getLocale().toString());
        }
    }
}
