/*
 * Draws a full ring with a 90-degree arc over it, and turns the arc by rescheduling itself as a
 * Runnable through the drawable callback. start queues the first frame, each run advances the
 * angle and queues the next frame while running, and stop removes the pending frame. Frames run
 * only once a host has set itself as the callback.
 */
package com.jalrirex.luxurystore.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import androidx.core.content.ContextCompat;

import com.jalrirex.luxurystore.R;

/**
 * Indeterminate progress drawable: a grey ring with a turning dark arc.
 */
public class LoadingDrawable extends Drawable implements Animatable, Runnable {

    private static final long FRAME_MS = 16;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float angle;
    private boolean running;

    public LoadingDrawable(Context context) {
        // Stroke of 2 dp in pixels; at density 3 that is 6 px, and both paints share it.
        float stroke = context.getResources().getDisplayMetrics().density * 2;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(ContextCompat.getColor(context, R.color.gray_e5e5e5));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(ContextCompat.getColor(context, R.color.gray_333333));
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The stroke is centred on the oval's edge, so pulling the oval in by the stroke width
        // keeps the stroke inside the bounds.
        float inset = ringPaint.getStrokeWidth();
        oval.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawOval(oval, ringPaint);
        // The arc starts at angle, measured clockwise from the 3 o'clock direction, and spans a
        // quarter turn.
        canvas.drawArc(oval, angle, 90, false, arcPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        ringPaint.setAlpha(alpha);
        arcPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        ringPaint.setColorFilter(colorFilter);
        arcPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // The guard keeps a second start from queueing a second chain of frames.
        if (!running) {
            running = true;
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
        }
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void run() {
        // 8 degrees per frame, so a full turn takes 45 frames, about 720 ms at the 16 ms frame
        // step.
        angle = (angle + 8) % 360;
        invalidateSelf();
        if (running) {
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
        }
    }
}
