/*
 * Tells whether an activity is non-null, not finishing and not yet destroyed.
 */
package com.alipay.ams.component.util;

import android.app.Activity;

/**
 * Activity state.
 */
public class ActivityUtils {

    public static boolean isRunning(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
