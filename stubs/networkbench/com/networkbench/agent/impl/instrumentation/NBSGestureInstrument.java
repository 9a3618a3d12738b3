/*
 * Stand-in for the Tingyun APM agent (com.networkbench, not served here): its hooks do nothing but hand on.
 */
package com.networkbench.agent.impl.instrumentation;

import android.view.MotionEvent;

public class NBSGestureInstrument {
    public static void dispatchTouchEvent(MotionEvent event) {
    }
}
