/*
 * Tells single taps from double taps by counting ACTION_DOWN events and reporting the count 300 ms
 * after a press. Returning false leaves each event to the view's own handling.
 */
package com.mimezo.video;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public class TouchClickListener implements View.OnTouchListener {

    private static final int timeout = 300;
    private int clickCount = 0;
    private final Handler handler;
    private final TouchClickCallBack myClickCallBack;


    public TouchClickListener(TouchClickCallBack myClickCallBack) {
        this.myClickCallBack = myClickCallBack;
        // A Handler created with no arguments uses the current thread's looper, so the delayed
        // checks run on the thread that built this listener.
        handler = new Handler();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            clickCount++;
            // Each press posts its own delayed check. The first one to run reports the count,
            // removes all pending posts and resets the count. For example, presses at 0 ms and 150
            // ms give clickCount 2 at 300 ms, which yields one doubleClick. Three or more presses
            // report nothing.
            handler.postDelayed(() -> {
                if (clickCount == 1) {
                    myClickCallBack.oneClick();
                } else if (clickCount == 2) {
                    myClickCallBack.doubleClick();
                }
                handler.removeCallbacksAndMessages(null);
                clickCount = 0;
            }, timeout);
        }
        return false;
    }


    public interface TouchClickCallBack {
        void oneClick();

        void doubleClick();

    }

}
