/*
 * Clips its background and children to a rounded rectangle with 8dp corners.
 */
package com.mimezo.base.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout drawn, background and children, inside rounded corners (8dp).
 */
public class RoundBGRelativeLayout extends RelativeLayout {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public RoundBGRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundBGRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8dp in pixels: a density of 3 gives 24.
        radius = 8 * getResources().getDisplayMetrics().density;
    }

    /** The background picture, drawn inside the rounded corners. */
    public void setBGResource(int resId) {
        setBackgroundResource(resId);
        // Marks the layout as drawing itself so the background pass is not skipped.
        setWillNotDraw(false);
        invalidate();
    }

    /**
     * Clipping in draw, not onDraw, also covers the background and the children.
     */
    @Override
    public void draw(Canvas canvas) {
        // Rebuilt on each draw from the current size, so resizes keep the corners.
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restore();
    }
}
