/*
 * Filters log calls by one process-wide minimum level: v, d, i and w each ask enabled, which
 * compares enum ordinals against the static level and forwards to android.util.Log only at or
 * above it, while both e overloads forward unconditionally.
 */
package com.alipay.plus.webview.kit.log;

import android.util.Log;

/**
 * The web kit's log: android.util.Log at or above the chosen level.
 */
public class AlipayLog {

    /**
     * Log levels, lowest first.
     */
    public enum Level {
        VERBOSE, DEBUG, INFO, WARN, ERROR
    }

    public static Level level = Level.INFO;

    public static void setLevel(Level newLevel) {
        level = newLevel;
    }

    /**
     * Example: with level INFO (ordinal 2), a DEBUG call (ordinal 1) is dropped and a WARN call
     * (ordinal 3) is logged.
     */
    public static boolean enabled(Level at) {
        return at.ordinal() >= level.ordinal();
    }

    public static void v(String tag, String msg) {
        if (enabled(Level.VERBOSE)) Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (enabled(Level.DEBUG)) Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (enabled(Level.INFO)) Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (enabled(Level.WARN)) Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
