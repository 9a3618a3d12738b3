/*
 * Reads screen height and status bar height in pixels from the context's resources, and converts
 * pixels to dp.
 */
package com.alipay.ams.component.util;

import android.content.Context;

/**
 * Display measures.
 */
public class DisplayUtils {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Gives 0 when the platform defines no status_bar_height resource.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int pxToDp(Context context, float px) {
        // For example, 300 px at density 2.0 is 150 dp, rounded to the nearest integer.
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }
}
