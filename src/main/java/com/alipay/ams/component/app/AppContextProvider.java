/*
 * Holds one process-wide context in a static field; setContext keeps the application context when
 * the given context has one and ignores null, and both getters return the same stored value.
 */
package com.alipay.ams.component.app;

import android.content.Context;

/**
 * The application context, set when the SDK is first used.
 */
public class AppContextProvider {

    public static Context appContext;

    public static void setContext(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Context getContext() {
        return appContext;
    }
}
