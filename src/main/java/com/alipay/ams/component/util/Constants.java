package com.alipay.ams.component.util;

/**
 * SDK constants.
 */
public class Constants {

    public static final String VERSION = "1.0.0";

    /**
     * Log tag of the running platform; ComponentCore sets it on initialize.
     */
    public static String logTag = "AMS";

    /**
     * Whether the version matches the rule: "*" or an exact version, a prefix ending in "*"
     * ("1.2.*"), or several rules separated by ",".
     */
    public static boolean matchesVersion(String version, String rule) {
        for (String part : rule.split(",")) {
            String r = part.trim();
            if (r.equals("*") || r.equals(version)) {
                return true;
            }
            if (r.endsWith("*") && version.startsWith(r.substring(0, r.length() - 1))) {
                return true;
            }
        }
        return false;
    }
}
