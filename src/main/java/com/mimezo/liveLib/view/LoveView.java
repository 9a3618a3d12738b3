/*
 * A GestureDetector sees every touch that reaches this view and turns a double tap into
 * CallBack.onDoubleClick; touches consumed by children never get here.
 */
package com.mimezo.liveLib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * Root of the live room: a double tap anywhere that no child takes gives a like.
 */
public class LoveView extends FrameLayout {

    public interface CallBack {
        void onDoubleClick();
    }

    /**
     * May be null; a double tap is then consumed with no effect.
     */
    private CallBack callBack;
    private final GestureDetector gestureDetector;

    public LoveView(Context context) {
        this(context, null);
    }

    public LoveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down makes onTouchEvent claim ACTION_DOWN, so the view keeps
                // receiving the gesture's later events and the second tap can be detected.
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (callBack != null) {
                    callBack.onDoubleClick();
                }
                // The tap is consumed whether or not a callback is set.
                return true;
            }
        });
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector gets each event first; only events it does not consume fall through to the
        // default FrameLayout handling.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
