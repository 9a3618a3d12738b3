/*
 * A replacement span that draws its text range centred inside a rounded, stroked box, with text
 * and border in one colour. getSize stores the measured width in mWidth and draw reuses it, so
 * draw depends on getSize having run for the same range.
 */
package com.jalrirex.luxurystore.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.mimezo.mvplib.utils.ScreenUtil;

public class BorderedSpan extends ReplacementSpan {

    private Paint mPaintBorder;

    /**
     * Written by getSize and read by draw.
     */
    private int mWidth;

    private int color = Color.BLACK;
    /**
     * The text size, border width and corner radius are in dp and are converted by dip2px each
     * time they are used.
     */
    private float textSize = 12f;
    private float borderWidth = 0.5f;
    private float round = 3f;

    private Context context;

    private int mTextColor;

    public BorderedSpan(Context context){
        super();

        this.context = context;

        mWidth = 0;

        mPaintBorder = new Paint();

        mPaintBorder.setStyle(Paint.Style.STROKE);//设置空心
        mPaintBorder.setAntiAlias(true);
        mPaintBorder.setColor(color);//设置边框线颜色
        mPaintBorder.setStrokeWidth(ScreenUtil.dip2px(context,borderWidth));//设置边框线宽度
        mTextColor = color;
    }

    public void setColor(int color){
        this.color = color;
        mPaintBorder.setColor(color);
        mTextColor = color;
    }

    /**
     * The new size takes effect at the next getSize and draw.
     */
    public void setTextSize(float size){
        this.textSize = size;
    }

    public void setBorderWidth(float width){
        this.borderWidth = width;
        mPaintBorder.setStrokeWidth(ScreenUtil.dip2px(context,borderWidth));
    }

    public void setRound(float round){
        this.round = round;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // The caller's paint is changed so the measurement matches the size draw uses.
        paint.setTextSize(ScreenUtil.dip2px(context,textSize));

        // The extra 20 px is shared by both sides because the text is centred. For example, 60 px
        // of text gives a box 80 px wide.
        mWidth = (int)paint.measureText(text, start, end) + 20;

        return mWidth;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {

        // The box is inset 10 px from the line top and 14 px from the line bottom.
        int bHeight = bottom - 14;
        Rect rect = new Rect((int)x, top+10, (int)(x+mWidth), bHeight);

        // The border starts 2 px right of x while the text box starts at x.
        RectF r2 = new RectF((int)(x+2), top+10, (int)(x+mWidth), bHeight);
        canvas.drawRoundRect(r2,ScreenUtil.dip2px(context,round),ScreenUtil.dip2px(context,round),mPaintBorder);

        paint.setColor(mTextColor);//设置字体颜色
        paint.setTextSize(ScreenUtil.dip2px(context,textSize));
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // The baseline is centreY minus half of (top + bottom); top is negative. For example, with
        // top -20 and bottom 5, the baseline lands 7.5 px below the centre.
        float baseLine = rect.centerY() - fontMetrics.top / 2 - fontMetrics.bottom / 2;
        canvas.drawText(text, start, end, rect.centerX(), baseLine, paint);
    }


}
