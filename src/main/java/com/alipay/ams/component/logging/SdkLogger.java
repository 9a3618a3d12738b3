package com.alipay.ams.component.logging;

/**
 * The SDK facade's log; same output as AmsLogger.
 */
public class SdkLogger {

    public static void info(String tag, String msg) {
        AmsLogger.info(tag, msg);
    }

    public static void error(String tag, Throwable t) {
        AmsLogger.error(tag, t);
    }
}
