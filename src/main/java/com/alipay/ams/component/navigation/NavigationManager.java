/*
 * One shared instance whose push renders a ComponentConfig with the given context by handing it to
 * a new DefaultRenderer.
 */
package com.alipay.ams.component.navigation;

import android.content.Context;

import com.alipay.ams.component.config.ComponentConfig;
import com.alipay.ams.component.options.RenderOptions;
import com.alipay.ams.component.render.RenderContext;
import com.alipay.ams.component.renderer.DefaultRenderer;

/**
 * Opens pages in new windows (the standard web page).
 */
public class NavigationManager {

    public static final NavigationManager INSTANCE = new NavigationManager();

    public static NavigationManager getInstance() {
        return INSTANCE;
    }

    public void push(Context context, ComponentConfig config) {
        // Nothing is kept between pushes: each call builds a new renderer, render context and
        // default RenderOptions, with null as the context's third argument.
        new DefaultRenderer().render(new RenderContext(context, config, null), new RenderOptions());
    }
}
