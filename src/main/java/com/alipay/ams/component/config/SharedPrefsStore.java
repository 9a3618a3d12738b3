/*
 * Every read and write goes to the private preferences file alipay_ams_component. getString
 * returns an empty string for an absent key, and putString uses apply, so the disk write happens
 * asynchronously.
 */
package com.alipay.ams.component.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The component's preferences file.
 */
public class SharedPrefsStore {

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("alipay_ams_component", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return getPreferences(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }
}
