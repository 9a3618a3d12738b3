/*
 * Sets the given ARGB colour int on the status bar of the activity's window.
 */
package com.alipay.ams.component.common;

import android.app.Activity;

/**
 * Status bar colour.
 */
public class StatusBarUtils {

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
