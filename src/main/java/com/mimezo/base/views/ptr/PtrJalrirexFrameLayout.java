/*
 * Pull-to-refresh frame that installs its own header and tells horizontal drags apart from
 * vertical ones. Each constructor adds the header as both view and UI handler, then builds a
 * gesture detector. Every touch passes through dispatchTouchEvent, which feeds the detector. The
 * first scroll of a gesture sets horizontal or vertical mode, and horizontal gestures go to
 * dispatchTouchEventSupper instead of the superclass dispatch. Touch up or cancel clears the mode
 * and the disallow-intercept flag.
 */
package com.mimezo.base.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.mimezo.mvplib.utils.LogUtil;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class PtrJalrirexFrameLayout extends PtrFrameLayout {

    public PtrJalrirexFrameLayout(Context context) {
        super(context);
        initViews();
        initGesture();
    }

    public PtrJalrirexFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
        initGesture();
    }

    public PtrJalrirexFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
        initGesture();
    }

    protected void initViews() {
        // Refresh triggers once the pull reaches half the header height.
        setRatioOfHeaderHeightToRefresh(0.5f);

        PtrJalrirexHeader header = new PtrJalrirexHeader(getContext());
        setHeaderView(header);
        addPtrUIHandler(header);
    }

    /**
     * Holds the last requestDisallowInterceptTouchEvent value until touch up or cancel.
     */
    private boolean mIsDisallowIntercept = false;
    private boolean mIsHorizontalMode = false;

    /**
     * The first scroll of a gesture fixes its direction until ACTION_UP or ACTION_CANCEL resets it.
     */
    private boolean isFirst = true;

    private GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
            LogUtil.v("onShowPress " + e.getX() + " " + e.getY());
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Only a strictly larger horizontal step counts as horizontal: distanceX 12 and
            // distanceY 5 make the gesture horizontal, and a tie counts as vertical.
            if (Math.abs(distanceX) > Math.abs(distanceY)) {
                if (isFirst) {
                    mIsHorizontalMode = true;
                    isFirst = false;
                }
                return true;
            } else {
                if (isFirst) {
                    mIsHorizontalMode = false;
                    isFirst = false;
                }
                return false;
            }
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

    };

    private GestureDetector detector;

    private void initGesture() {
        detector = new GestureDetector(getContext(), gestureListener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // The reset comes first, so the up or cancel event itself goes through the superclass
            // dispatch.
            if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                isFirst = true;
                mIsHorizontalMode = false;
                mIsDisallowIntercept = false;
            }
            // The detector call comes first in the condition so that it sees every event; placed
            // after the flags, short-circuiting would skip it.
            if (detector.onTouchEvent(ev) && mIsDisallowIntercept && mIsHorizontalMode) {
                return dispatchTouchEventSupper(ev);
            }
            if (mIsHorizontalMode) {
                return dispatchTouchEventSupper(ev);
            }
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        mIsDisallowIntercept = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }
}
