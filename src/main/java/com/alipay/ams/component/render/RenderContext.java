package com.alipay.ams.component.render;

import android.content.Context;

import com.alipay.ams.component.base.BaseListener;
import com.alipay.ams.component.config.ComponentConfig;

/**
 * What a renderer needs: where, which page, and the listener of its view (may be null).
 */
public class RenderContext {
    public final Context context;
    public final ComponentConfig config;
    public final BaseListener listener;

    public RenderContext(Context context, ComponentConfig config, BaseListener listener) {
        this.context = context;
        this.config = config;
        this.listener = listener;
    }
}
