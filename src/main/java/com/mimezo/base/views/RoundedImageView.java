package com.mimezo.base.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image with rounded corners: all four, or only the top left or the bottom ones. setHW fixes the height as a
 * multiple of the width.
 */
public class RoundedImageView extends AppCompatImageView {
    private float cornerPx;
    private boolean allCorner = true;
    private boolean topLeft;
    private boolean bottom;
    private float hw;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Corner radius in dp. */
    public void setCorner(float cornerDp) {
        this.cornerPx = cornerDp * getResources().getDisplayMetrics().density;
        invalidate();
    }

    /** True rounds all four corners; false only the ones set (setTopLeft). */
    public void isAllCorner(boolean allCorner) {
        this.allCorner = allCorner;
        invalidate();
    }

    public void setTopLeft(boolean topLeft) {
        this.topLeft = topLeft;
        invalidate();
    }

    /** Rounds the two bottom corners (with isAllCorner(false) the top ones stay square). */
    public void setBottom(boolean bottom) {
        this.bottom = bottom;
        invalidate();
    }

    /** Height as a multiple of the width; 0 leaves the height to the layout. */
    public void setHW(float hw) {
        this.hw = hw;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (hw > 0) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, (int) (width * hw));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cornerPx > 0 && (allCorner || topLeft || bottom)) {
            rect.set(0, 0, getWidth(), getHeight());
            float r = cornerPx;
            float t = allCorner || topLeft ? r : 0;
            float b = allCorner || bottom ? r : 0;
            float[] radii = new float[]{t, t, allCorner ? r : 0, allCorner ? r : 0, b, b, b, b};
            path.reset();
            path.addRoundRect(rect, radii, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(path);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
