/*
 * A text view that slides once at constant speed from just off the right edge to fully past the
 * left edge, then removes itself from its parent. On its first call, start measures the text and
 * builds a linear translationX animator; later calls restart that same animator with the first
 * measurements. The view is its own listener: when the animation ends, it notifies the stop
 * listener and detaches itself.
 */
package com.jalrirex.luxurystore.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.mimezo.mvplib.utils.LogUtil;
import com.mimezo.mvplib.utils.ScreenUtil;

public class BarrageTextView extends TextView implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

    private ObjectAnimator translationXAnimator = null;
    private float width;
    /**
     * Pixels per millisecond, derived from the horizontal extent so that crossing it takes 3000
     * ms.
     */
    private double speed;
    private OnAnimationStopListener onAnimationStopListener;
    /**
     * Set once the view's trailing edge has moved at least 100 px clear of the right edge; it is
     * never reset.
     */
    boolean flag = false;

    public BarrageTextView(Context context) {
        super(context);
    }

    public BarrageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarrageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initPaint() {
        double speedtime = 3000;
        // Element 0 of getScreenSize is used throughout as the horizontal travel. For example,
        // 1080 / 3000 gives 0.36 px per ms.
        speed = ScreenUtil.getScreenSize(getContext())[0] / speedtime;
        // This parks the view just off the right edge before the animator starts.
        setTranslationX(ScreenUtil.getScreenSize(getContext())[0]);
        Paint paint = new Paint();
        paint.setTextSize(getTextSize());
        // The text width is measured with a fresh paint carrying only the text size, plus the left
        // and right padding.
        width = paint.measureText(getText().toString()) + getPaddingLeft() + getPaddingRight();
    }

    private void initAnimator() {

        // The travel is the screen extent plus the view width, divided by speed. For example,
        // (1080 + 200) / 0.36 gives about 3555 ms.
        long duration = (long) ((width + ScreenUtil.getScreenSize(getContext())[0]) / speed);
        LogUtil.d(" width:" + (width + ScreenUtil.getScreenSize(getContext())[0]) + " duration:" + duration);
        // Ending at -width carries the whole view past the left edge.
        translationXAnimator = ObjectAnimator.ofFloat(this, "translationX",
                ScreenUtil.getScreenSize(getContext())[0], -width);


        translationXAnimator.setDuration(duration);
        translationXAnimator.setInterpolator(new LinearInterpolator());
        translationXAnimator.addListener(this);
        translationXAnimator.addUpdateListener(this);
    }

    public void stop(){
        if(translationXAnimator != null) {
            // Cancelling an Animator also fires onAnimationEnd, so stop notifies the listener and
            // detaches the view as well.
            translationXAnimator.cancel();
        }
    }

    public void start() {
        if (translationXAnimator == null) {
            initPaint();
            initAnimator();
        }
        translationXAnimator.start();
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        try {
            if (onAnimationStopListener != null) {
                onAnimationStopListener.onAnimationStop();
            }
            // The stop listener runs before removal, so it still sees the view attached.
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null && parent.getChildCount() > 0)
                parent.removeView(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // This tests the gap between the right edge and translationX + width, which grows as the
        // view moves left.
        if ((ScreenUtil.getScreenSize(getContext())[0]) - (getTranslationX() + width) >= 100 && !flag) {
            flag = true;
        }
    }

    //动画监听
    public interface OnAnimationStopListener {
        void onAnimationStop();
    }

    public void setOnAnimationStopListener(OnAnimationStopListener onAnimationStopListener) {
        this.onAnimationStopListener = onAnimationStopListener;
    }
}
