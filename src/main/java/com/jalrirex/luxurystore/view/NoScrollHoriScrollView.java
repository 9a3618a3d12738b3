/*
 * Horizontal scroll view that ignores every touch, so only scrollTo or smoothScrollTo calls from
 * code move it.
 */
package com.jalrirex.luxurystore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroll view that the user cannot drag; only code scrolls it.
 */
public class NoScrollHoriScrollView extends HorizontalScrollView {

    public NoScrollHoriScrollView(Context context) {
        super(context);
    }

    public NoScrollHoriScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves touches to the children.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Not consuming passes the touch back up to the parent.
        return false;
    }
}
