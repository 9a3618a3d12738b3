package com.alipay.ams.component.util;

import android.content.Context;
import android.provider.Settings;

/**
 * Grayscale buckets: each device falls in one of 100 buckets, from its Android id.
 */
public class GrayscaleChecker {

    public static Integer grayCode;

    public static int getGrayCode(Context context) {
        if (grayCode == null) {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            grayCode = Math.abs((id == null ? "" : id).hashCode() % 100);
        }
        return grayCode;
    }

    /**
     * A device is in a rollout of percent% when its bucket is below percent.
     */
    public static boolean isHit(int percent) {
        int code = grayCode != null ? grayCode
                : getGrayCode(com.alipay.ams.component.app.AppContextProvider.getAppContext());
        return code < percent;
    }
}
