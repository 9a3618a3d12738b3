package com.alipay.ams.component.util;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * JSON helpers.
 */
public class JsonUtils {

    /**
     * An empty platform or one naming Android ("android", "all", or a list containing it) matches.
     */
    public static boolean isPlatformSupported(String platform) {
        if (TextUtils.isEmpty(platform)) {
            return true;
        }
        String p = platform.toLowerCase();
        return p.contains("android") || p.equals("all");
    }

    /**
     * json[first][second][third] as a string, or def when any level is missing.
     */
    public static String optNestedString(JSONObject json, String first, String second, String third, String def) {
        if (json == null) {
            return def;
        }
        JSONObject a = json.optJSONObject(first);
        JSONObject b = a == null || second == null ? null : a.optJSONObject(second);
        return b == null || third == null ? def : b.optString(third, def);
    }
}
