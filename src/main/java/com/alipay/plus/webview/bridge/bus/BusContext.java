package com.alipay.plus.webview.bridge.bus;

import android.content.Context;

/**
 * Where a bus message is handled.
 */
public class BusContext {
    public final Context context;

    public BusContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
