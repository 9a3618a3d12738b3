/*
 * Converts density-independent pixels to whole pixels for a context; both methods pass the value
 * straight to ScreenUtils.dp2px.
 */
package com.alipay.ams.component.util;

import android.content.Context;

/**
 * dp to px.
 */
public class UnitUtils {

    public static int toPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return ScreenUtils.dp2px(context, dp);
    }
}
