/*
 * Picks a renderer from the config's component type: card views and popups get their own
 * renderers, and every other type falls back to the default one.
 */
package com.alipay.ams.component.cardview;

import com.alipay.ams.component.config.ComponentType;
import com.alipay.ams.component.factory.RendererFactory;
import com.alipay.ams.component.render.Renderer;
import com.alipay.ams.component.render.RenderContext;
import com.alipay.ams.component.renderer.DefaultRenderer;

public class CardViewRendererFactory implements RendererFactory {

    @Override
    public Renderer createRenderer(RenderContext context) {
        // The constants sit on the left of equals, so a null type does not throw and falls through
        // to DefaultRenderer. A new renderer is built on each call.
        if (ComponentType.CARD_VIEW.equals(context.config.type)) {
            return new CardViewRenderer();
        } else if (ComponentType.POPUP.equals(context.config.type)) {
            return new PopupRenderer();
        }
        // 默认的渲染
        return new DefaultRenderer();
    }
}
