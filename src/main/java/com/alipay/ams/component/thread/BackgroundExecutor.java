/*
 * Provides one shared cached thread pool for background work and a lazily created main-looper
 * handler for main-thread work. runOnMainThread runs the task inline when already on the main
 * thread and posts it otherwise. postDelayed and cancel use the same handler, so cancel can remove
 * posts made by either method.
 */
package com.alipay.ams.component.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The component's worker threads and its main-thread handler.
 */
public class BackgroundExecutor {

    /**
     * A cached pool creates threads as needed and reuses idle ones; execute and runInBackground
     * both submit to it.
     */
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    public static Handler mainHandler;

    /**
     * Synchronized so that concurrent first calls create only one handler.
     */
    public static synchronized Handler main() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }

    public static void runInBackground(Runnable task) {
        EXECUTOR.execute(task);
    }

    public static void runOnMainThread(Runnable task) {
        // Running inline on the main thread makes the call synchronous, whereas posting would
        // defer it to a later loop turn.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            main().post(task);
        }
    }

    /**
     * Runs the task on the main thread after delayMillis.
     */
    public static void postDelayed(Runnable task, long delayMillis) {
        main().postDelayed(task, delayMillis);
    }

    public static void cancel(Runnable task) {
        // Removes only pending posts of this same Runnable instance on the main handler; tasks
        // already in the pool are unaffected.
        main().removeCallbacks(task);
    }
}
