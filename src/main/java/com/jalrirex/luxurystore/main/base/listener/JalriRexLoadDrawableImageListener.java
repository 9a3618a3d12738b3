/*
 * Callbacks that deliver a loaded drawable, or a placeholder drawable when loading fails.
 */
package com.jalrirex.luxurystore.main.base.listener;

import android.graphics.drawable.Drawable;

public interface JalriRexLoadDrawableImageListener {
    void loadDrawable(Drawable drawable);

    void loadDrawableFailed(Drawable placeholder);
}
