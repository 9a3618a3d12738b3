/*
 * Overrides the density on the context's resource configuration so that resources resolve against
 * BaseApp.TARGETDPI instead of the device density.
 */
package com.mimezo.base.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import com.mimezo.base.BaseApp;

public class DisplayUtil {
    private static final String TAG = DisplayUtil.class.getSimpleName();

    // Forces the target density and resets the font scale when the density changes.
    public static void setDefaultDisplay(Context context, boolean DefaultDisplay){
        // Runs only above API 23; on older releases the configuration is left unchanged.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Configuration configuration = context.getResources().getConfiguration();
            int currentDpi = configuration.densityDpi;
            configuration.densityDpi = BaseApp.TARGETDPI;
            if(currentDpi != configuration.densityDpi){
                configuration.fontScale = 1;
            }
            // Pushes the edited configuration back with the current display metrics, so resources
            // resolved afterwards use the new density.
            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        }
    }
}
