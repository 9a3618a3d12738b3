package com.alipay.ams.component.factory;

import com.alipay.ams.component.render.RenderContext;
import com.alipay.ams.component.render.Renderer;

/**
 * Picks the renderer of a page. Callers use createRenderer; a factory overrides createRenderer or
 * createModule (a plugin's name for the same step).
 */
public interface RendererFactory {

    default Renderer createRenderer(RenderContext context) {
        return createModule(context);
    }

    default Renderer createModule(RenderContext context) {
        return null;
    }
}
