/*
 * Maps the activity's current configuration to a half-size popup mode: landscape gives
 * LANDSCAPE_HALF and any other orientation gives PORTRAIT_HALF.
 */
package com.alipay.ams.component.orientation;

import android.app.Activity;
import android.content.res.Configuration;

import com.alipay.ams.component.popup.PopupMode;

/**
 * The popup mode that fits the host activity's orientation.
 */
public class OrientationUtils {

    public static PopupMode detectMode(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? PopupMode.LANDSCAPE_HALF : PopupMode.PORTRAIT_HALF;
    }
}
