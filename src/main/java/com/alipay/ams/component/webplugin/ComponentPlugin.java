/*
 * Native plugin that, when the web container initializes it, registers itself as the
 * RendererFactory service and adds a BridgeJsPlugin to the ComponentManager. Each createModule
 * call builds a new CardViewRendererFactory to produce the renderer.
 */
package com.alipay.ams.component.webplugin;

import android.content.Context;

import com.alipay.ams.component.bridge.BridgeJsPlugin;
import com.alipay.ams.component.cardview.CardViewRendererFactory;
import com.alipay.ams.component.factory.RendererFactory;
import com.alipay.ams.component.plugin.BasePlugin;
import com.alipay.ams.component.render.RenderContext;
import com.alipay.ams.component.render.Renderer;
import com.alipay.ams.component.event.ComponentManager;
import com.alipay.ams.component.webcontainer.InitConfig;

public class ComponentPlugin extends BasePlugin implements RendererFactory {
    @Override
    public void init(Context context, InitConfig config) {
        // Registering under the RendererFactory interface lets lookups by that type reach
        // createModule.
        registerService(RendererFactory.class, this);
        ComponentManager.getInstance().registerPlugin(new BridgeJsPlugin());
    }

    @Override
    public Renderer createModule(RenderContext context) {
        CardViewRendererFactory moduleFactory = new CardViewRendererFactory();
        return moduleFactory.createRenderer(context);
    }
}
