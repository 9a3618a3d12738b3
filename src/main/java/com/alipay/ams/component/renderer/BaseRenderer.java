package com.alipay.ams.component.renderer;

import com.alipay.ams.component.render.Renderer;

/**
 * Base of the component's renderers.
 */
public abstract class BaseRenderer implements Renderer {
}
