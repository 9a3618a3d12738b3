/*
 * Builds a card view: a round-cornered web view that fills its parent's width, wraps its content's
 * height and loads the url of the render context's config with JavaScript turned on.
 */
package com.alipay.ams.component.view;

import android.view.View;
import android.view.ViewGroup;

import com.alipay.ams.component.options.RenderOptions;
import com.alipay.ams.component.render.RenderContext;
import com.alipay.ams.component.roundcorner.RoundCornerWebView;

/**
 * A card: a round-cornered web view loading the page.
 */
public class CardViewBuilder {
    public final RenderContext context;
    public final RenderOptions options;

    public CardViewBuilder(RenderContext context, RenderOptions options) {
        this.context = context;
        this.options = options;
    }

    public View build() {
        RoundCornerWebView webView = new RoundCornerWebView(context.context);
        webView.setRoundCorner(context.context);
        webView.clipRadius = true;
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // JavaScript is turned on before loadUrl so the page's scripts run from its first load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(context.config.url);
        return webView;
    }
}
