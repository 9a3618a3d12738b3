/*
 * Reads the host package's version name from the package manager, returning an empty string when
 * the lookup throws, including on a null context.
 */
package com.alipay.ams.component.app;

import android.content.Context;

/**
 * The host app's package info.
 */
public class AppInfoUtils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
