/*
 * An abstract bus subscriber base that keeps an instance's context, activity, view and app id for
 * its subclasses; activity and view are typed as Object, so subclasses must cast them.
 */
package com.alipay.ams.component.subscriber;

import android.content.Context;

import com.alipay.plus.webview.bridge.bus.BusSubscriber;

/**
 * Holds the instance's context for the module's messages.
 */
public abstract class ContextSubscriber extends BusSubscriber {
    public final Context context;
    public final Object activity;
    public final Object view;
    public final String appId;

    public ContextSubscriber(Context context, Object activity, Object view, String appId) {
        this.context = context;
        this.activity = activity;
        this.view = view;
        this.appId = appId;
    }
}
