/*
 * Static wrappers that prefix each tag with "AMS_" and pass through to AlipayLog's debug, info and
 * error calls. logError and logException simply forward to the error variants.
 */
package com.alipay.ams.component.logging;

import com.alipay.plus.webview.kit.log.AlipayLog;

/**
 * The component's log, written through AlipayLog under the tag "AMS_" + tag.
 */
public class AmsLogger {

    public static void debug(String tag, String msg) {
        AlipayLog.d("AMS_" + tag, msg);
    }

    public static void info(String tag, String msg) {
        AlipayLog.i("AMS_" + tag, msg);
    }

    public static void error(String tag, String msg) {
        AlipayLog.e("AMS_" + tag, msg);
    }

    /**
     * The location goes before the message: error("Pay", "init", "timeout") logs "init: timeout"
     * under AMS_Pay.
     */
    public static void error(String tag, String where, String msg) {
        AlipayLog.e("AMS_" + tag, where + ": " + msg);
    }

    public static void error(String tag, Throwable t) {
        // String.valueOf gives the throwable's class and message as text, or "null" for a null
        // throwable. The throwable itself is passed on for its stack trace.
        AlipayLog.e("AMS_" + tag, String.valueOf(t), t);
    }

    public static void logError(String tag, String msg) {
        error(tag, msg);
    }

    public static void logException(String tag, Throwable t) {
        error(tag, t);
    }
}
