package com.alipay.ams.component.log;

import com.alipay.ams.component.logging.AmsLogger;

/**
 * Short log calls of the web pages and plugins; same output as AmsLogger.
 */
public class Logger {

    public static void info(String tag, String msg) {
        AmsLogger.info(tag, msg);
    }

    public static void warn(String tag, String msg) {
        com.alipay.plus.webview.kit.log.AlipayLog.w("AMS_" + tag, msg);
    }

    public static void error(String tag, String msg) {
        AmsLogger.error(tag, msg);
    }

    public static void error(String tag, Throwable t) {
        AmsLogger.error(tag, t);
    }
}
