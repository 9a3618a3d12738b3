/*
 * ViewPager that catches IllegalArgumentException from its touch handling and reports the event as
 * unhandled instead of letting it propagate.
 */
package com.jalrirex.luxurystore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * View pager that drops the pointer-index errors ViewPager throws on some multi-touch sequences.
 */
public class NoCrashViewPager extends ViewPager {

    public NoCrashViewPager(Context context) {
        super(context);
    }

    public NoCrashViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // False tells the parent that this view did not consume the event.
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // False here leaves the event to the child pages rather than starting a drag.
            return false;
        }
    }
}
