/*
 * Both methods delegate to BackgroundExecutor: postDelayed schedules the task after delayMillis,
 * and remove hands the task to its cancel.
 */
package com.alipay.ams.component.common;

import com.alipay.ams.component.thread.BackgroundExecutor;

/**
 * Delayed tasks on the main thread.
 */
public class MainThreadHandler {

    public static void postDelayed(Runnable task, long delayMillis) {
        BackgroundExecutor.postDelayed(task, delayMillis);
    }

    public static void remove(Runnable task) {
        BackgroundExecutor.cancel(task);
    }
}
