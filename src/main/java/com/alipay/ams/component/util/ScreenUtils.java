/*
 * Converts dp to pixels and reads screen size, orientation and an activity's visible window
 * height.
 */
package com.alipay.ams.component.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;

/**
 * Screen sizes in pixels.
 */
public class ScreenUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5f rounds to the nearest pixel before the cast truncates; for example, 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * The visible height of the activity's window in dp.
     */
    public static float getPortraitVisibleHeight(Activity activity) {
        // Pixels divided by density give dp; for example, 1800 px at density 3.0 is 600.
        return visibleHeight(activity) / activity.getResources().getDisplayMetrics().density;
    }

    public static float getLandscapeVisibleHeight(Activity activity) {
        // Landscape uses the same measure as portrait.
        return getPortraitVisibleHeight(activity);
    }

    public static int visibleHeight(Activity activity) {
        Rect rect = new Rect();
        // The visible frame leaves out areas covered by system windows such as the status bar.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int height = rect.height();
        // An empty frame falls back to the full screen height.
        return height > 0 ? height : getScreenHeight(activity);
    }
}
