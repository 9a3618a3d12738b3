package com.jalrirex.luxurystore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Web view for the product's picture-and-text detail, with scripts on.
 */
public class ProductWebView extends WebView {

    public ProductWebView(Context context) {
        this(context, null);
    }

    public ProductWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }
}
