package com.alipay.ams.component.render;

import com.alipay.ams.component.options.RenderOptions;

/**
 * Shows a page: returns its view, or null when it opens in its own activity.
 */
public interface Renderer {
    Object render(RenderContext context, RenderOptions options);
}
