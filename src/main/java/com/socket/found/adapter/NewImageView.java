/*
 * Clips the image to a rounded rectangle before the normal ImageView drawing. By default only the
 * top two corners are rounded; after isAllCorner(true) all four are. Radii are kept in pixels
 * converted from dp, and setCorner rebuilds both radius arrays.
 */
package com.socket.found.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.mimezo.base.BaseApp;
import com.mimezo.mvplib.utils.ScreenUtil;

/**
 * Description: 裁剪顶部圆角的imageview
 */

public class NewImageView extends ImageView {
    /**
     * Default radius of 8dp in pixels; both arrays below are built from this value when the view
     * is created.
     */
    private float corner = ScreenUtil.dip2px(BaseApp.getInstance(), 8);
    //前四个是上边圆角 后四个下边圆角
    private float rids[] = new float[]{corner, corner, corner, corner, 0, 0, 0, 0};
    private float allRids[] = new float[]{corner, corner, corner, corner, corner, corner, corner, corner};
    private boolean all;

    public NewImageView(Context context) {
        super(context);
    }

    public NewImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        int w = this.getWidth();
        int h = this.getHeight();
        // Radii come in x/y pairs per corner, starting at top-left and going clockwise, so the
        // first four values round the top corners. The path is rebuilt on each draw so it follows
        // the current size.
        path.addRoundRect(new RectF(0,0,w,h), all ? allRids : rids, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    /**
     * Takes effect at the next onDraw.
     */
    public void isAllCorner(boolean all) {
        this.all = all;
    }

    public void setCorner(float corner) {
        this.corner = ScreenUtil.dip2px(BaseApp.getInstance(), corner);
        rids = new float[]{this.corner, this.corner, this.corner, this.corner, 0, 0, 0, 0};
        allRids = new float[]{this.corner, this.corner, this.corner, this.corner, this.corner, this.corner, this.corner, this.corner};
    }
}
