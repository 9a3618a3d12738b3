/*
 * Keeps the measured width and sets the height from a stored height-to-width ratio; a ratio of
 * zero leaves the normal measurement alone.
 */
package com.mimezo.base.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image whose height follows its width in the picture's own proportions.
 */
public class AspectRatioImageView extends AppCompatImageView {
    /**
     * Height divided by width; 0 means the layout's own height is kept.
     */
    private float ratio;

    public AspectRatioImageView(Context context) {
        this(context, null);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageAspect(int width, int height) {
        // 750 by 1000 gives 1.333, so a width of 300 measures 400 high; a zero or negative side
        // clears the ratio.
        ratio = width > 0 && height > 0 ? (float) height / width : 0;
        requestLayout();
    }

    /** Sizes as the server sends them; unreadable sizes leave the layout's height. */
    public void setImageAspect(String width, String height) {
        try {
            // Decimal text such as "750.0" is accepted, and any fraction is dropped.
            setImageAspect((int) Float.parseFloat(width), (int) Float.parseFloat(height));
        } catch (NumberFormatException | NullPointerException e) {
            // Null text throws NullPointerException from parseFloat and clears the ratio here.
            setImageAspect(0, 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (ratio > 0) {
            int width = getMeasuredWidth();
            // Replaces only the height, after the normal pass has set the width.
            setMeasuredDimension(width, Math.round(width * ratio));
        }
    }
}
