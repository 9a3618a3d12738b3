/*
 * Sends errors as ERROR-level tracking events with errorTag and errorMessage params, all under one
 * fixed spm id. They go through EventTracker into the AnalyticsLogger buffer.
 */
package com.alipay.ams.component.monitor;

import com.alipay.ams.component.logging.EventTracker;
import com.alipay.plus.webview.kit.log.AlipayLog;

/**
 * Reports an error under the common error spm id.
 */
public class ErrorReporter {

    public static void report(String errorTag, String message) {
        EventTracker.event("a3753.b101271.c388188.d512342").level(AlipayLog.Level.ERROR)
                .put("errorTag", errorTag).put("errorMessage", message).send();
    }

    public static void report(String errorTag, Throwable t) {
        // The throwable is reduced to its class and message text; no stack trace is sent.
        report(errorTag, String.valueOf(t));
    }
}
