/*
 * Builds a JSON object describing the device environment: terminal and OS type, locale, device
 * brand and model, time zone offset and screen size. The locale is a shared static field, set
 * through setLocale and read on each build.
 */
package com.alipay.ams.component.support;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.alipay.ams.component.logging.AmsLogger;

import java.util.Calendar;

import org.json.JSONObject;

public class EnvInfoHelper {

    public static String locale = "en_US";

    public static void setLocale(String locale) {
        EnvInfoHelper.locale = locale;
    }

    public static JSONObject buildEnvInfo(Context context) {
        try {
            JSONObject envInfo = new JSONObject();
            envInfo.put("terminalType", "APP");
            // An empty or null locale falls back to en_US.
            envInfo.put("locale", !TextUtils.isEmpty(locale) ? locale : "en_US");
            envInfo.put("osType", "ANDROID");
            envInfo.put("deviceBrand", Build.BRAND);
            envInfo.put("deviceModel", Build.MODEL);
            envInfo.put("timeZoneOffset", getTimeZoneOffset());
            envInfo.put("screenWidth", com.alipay.ams.component.util.ScreenUtils.getScreenWidth(context));
            envInfo.put("screenHeight", com.alipay.ams.component.util.ScreenUtils.getScreenHeight(context));
            return envInfo;

        } catch (Exception e) {
            AmsLogger.logException("CheckoutRequestManager getDefaultEnvInfo", e);
        }
        // Any exception while building is logged and the method returns null, so callers must
        // handle null.
        return null;
    }

    // offset from UTC in minutes, with inverted sign
    public static int getTimeZoneOffset() {
        Calendar cal = Calendar.getInstance();
        // Example: at UTC+8 with no daylight saving, the offset is 28,800,000 ms, which divides to
        // 480 minutes and is returned as -480.
        int offset = cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET);
        return -(offset / (60 * 1000));
    }
}
