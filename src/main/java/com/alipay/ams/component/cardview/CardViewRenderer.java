/*
 * Builds a card view from the render context and fallback options. When the context carries a
 * listener, it also wires that listener up through a newly registered CardViewManager before
 * returning the view.
 */
package com.alipay.ams.component.cardview;

import android.view.View;

import com.alipay.ams.component.event.ComponentManager;
import com.alipay.ams.component.render.RenderContext;
import com.alipay.ams.component.options.RenderOptions;
import com.alipay.ams.component.renderer.BaseRenderer;
import com.alipay.ams.component.card.CardViewManager;
import com.alipay.ams.component.view.CardViewBuilder;

public class CardViewRenderer extends BaseRenderer {

    @Override
    public Object render(RenderContext context, RenderOptions fallbackOptions) {
        CardViewBuilder builder = new CardViewBuilder(context, fallbackOptions);
        View view = builder.build();
        // Each render that has a listener registers a new CardViewManager with the
        // ComponentManager singleton. Without a listener, only the built view is returned.
        if (context.listener != null) {
            ComponentManager.getInstance().register(new CardViewManager());
            CardViewManager.setCardViewListener(context.listener);
        }
        return view;
    }
}
