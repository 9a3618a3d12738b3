/*
 * Each sendSomeoneInMsg call restyles and shows the banner, then schedules a single hide SHOW_TIME
 * later.
 */
package com.mimezo.liveLib.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Banner that shows "someone came in" for a few seconds; the member's own entry is shown bold.
 */
public class EnterRoomTextView extends AppCompatTextView {

    /**
     * Milliseconds the banner stays visible after the latest message.
     */
    private static final long SHOW_TIME = 3000;

    private final Runnable hideRunnable = () -> setVisibility(GONE);

    public EnterRoomTextView(Context context) {
        super(context);
    }

    public EnterRoomTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void sendSomeoneInMsg(boolean isSelf, int backgroundRes, String msg) {
        // Cancelling the pending hide first means a message arriving 2 s after another still gets
        // its full 3 s instead of vanishing after 1 s.
        removeCallbacks(hideRunnable);
        setBackgroundResource(backgroundRes);
        setTypeface(null, isSelf ? Typeface.BOLD : Typeface.NORMAL);
        setText(msg);
        setVisibility(VISIBLE);
        postDelayed(hideRunnable, SHOW_TIME);
    }
}
