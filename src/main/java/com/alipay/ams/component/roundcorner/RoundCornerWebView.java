/*
 * A WebView that can round its corners by erasing the pixels outside a rounded rectangle after its
 * content is drawn. mRadius holds the corner radii, which the constructor and the corner methods
 * set. onSizeChanged records the size that the clip uses. No clipping happens until clipRadius is
 * set to true.
 */
package com.alipay.ams.component.roundcorner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.TypedValue;
import android.webkit.WebView;

public class RoundCornerWebView extends WebView {

    /**
     * Eight values, an x and a y radius for each corner, in the order Path.addRoundRect reads
     * them: top-left, top-right, bottom-right, bottom-left.
     */
    public float[] mRadius = {
            0, 0,
            0, 0,
            0, 0,
            0, 0};
    public int mHeight;
    public int mWidth;
    public boolean clipRadius = false;

    public RoundCornerWebView(Context context) {
        super(context);
        initRadius(context);
    }

    public final void initRadius(Context context) {
        // Converts 12 dp to pixels for the current density, for example 24 px at a density of 2.0.
        // Only indices 0 to 3, the two top corners, are set.
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        mRadius[0] = radius;
        mRadius[1] = radius;
        mRadius[2] = radius;
        mRadius[3] = radius;
    }

    public void setTopRoundCorner(Context context) {
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        mRadius[0] = radius;
        mRadius[1] = radius;
        mRadius[2] = radius;
        mRadius[3] = radius;
        // Zeroing indices 4 to 7 squares the bottom corners, which setRoundCorner may have
        // rounded.
        mRadius[4] = 0;
        mRadius[5] = 0;
        mRadius[6] = 0;
        mRadius[7] = 0;
        invalidate();
    }

    //裁剪时在onDraw之后进行
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (clipRadius) {
            Path path = new Path();
            // INVERSE_WINDING fills everything outside the rounded rectangle. The CLEAR paint then
            // erases those areas, which leaves the corners transparent.
            path.setFillType(Path.FillType.INVERSE_WINDING);
            // Offsetting the rectangle by getScrollY keeps it over the visible area while the page
            // is scrolled.
            path.addRoundRect(new RectF(0, getScrollY(), mWidth, getScrollY() + mHeight), mRadius, Path.Direction.CW);

            Paint paint = createClearPaint();
            canvas.drawPath(path, paint);
        }
    }

    /**
     * View大小改变时调用
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
    }

    /**
     * 设置webView的圆角半径
     **/

    public void setRoundCorner(Context context) {
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        // 设置所有角的圆角半径
        mRadius[0] = radius;
        mRadius[1] = radius;
        mRadius[2] = radius;
        mRadius[3] = radius;
        mRadius[4] = radius;
        mRadius[5] = radius;
        mRadius[6] = radius;
        mRadius[7] = radius;
        invalidate();
    }

    /** * 创建一个透明Paint */
    public final Paint createClearPaint() {
        Paint paint = new Paint();
        // Under CLEAR mode the covered pixels are erased whatever the color is.
        paint.setColor(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        return paint;
    }


    /**
     * 取消圆角
     */
    public void resetCorners() {
        mRadius[0] = 0;
        mRadius[1] = 0;
        mRadius[2] = 0;
        mRadius[3] = 0;
        mRadius[4] = 0;
        mRadius[5] = 0;
        mRadius[6] = 0;
        mRadius[7] = 0;
        invalidate(); // 触发重绘
    }
}
