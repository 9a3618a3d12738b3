/*
 * A ViewPager that records whether a child has asked it to stop intercepting touches. For events
 * with more than one pointer while that block is set, it lifts the block for the dispatch, so the
 * pager's own interception can run, and then sets it again; single-pointer events are dispatched
 * normally.
 */
package com.mimezo.base.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class PhotoViewPager extends ViewPager {

    /**
     * Written only by requestDisallowInterceptTouchEvent, so it always matches the last value
     * passed there, including the calls made inside dispatchTouchEvent.
     */
    private boolean mIsDisallowIntercept = false;

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        mIsDisallowIntercept = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // For multi-touch while a child blocks interception, dispatch with interception allowed, then restore the block
        if (ev.getPointerCount() > 1 && mIsDisallowIntercept) {
            requestDisallowInterceptTouchEvent(false);
            boolean handled = super.dispatchTouchEvent(ev);
            // Restoring true is correct because this branch runs only when the flag was true on
            // entry.
            requestDisallowInterceptTouchEvent(true);
            return handled;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }
}
