package com.alipay.ams.component.render;

import com.alipay.ams.component.cardview.CardViewRendererFactory;

/**
 * The factory used when no plugin registered one: the card view factory's choice.
 */
public class DefaultRendererFactory extends CardViewRendererFactory {
}
