/*
 * Buffers tracking records in memory behind one lazily created shared instance. log and track
 * append text records only while enabled. flush writes each pending record to AlipayLog, prefixed
 * with the current trace id, then empties the buffer. release flushes and then clears the common
 * params.
 */
package com.alipay.ams.component.logging;

import android.content.Context;

import com.alipay.plus.webview.kit.log.AlipayLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects the component's tracking records with the shared params and trace id. Nothing is
 * uploaded in this build: flush writes the pending records to the log.
 */
public class AnalyticsLogger {

    public static AnalyticsLogger instance;

    public final Map<String, String> commonParams = new HashMap<>();
    public final List<String> pending = new ArrayList<>();
    public String traceId;
    /**
     * Starts true, so records are kept even before init is called.
     */
    public boolean enabled = true;
    public boolean resultSuccess = true;
    public String environment;
    public String bizType;

    public static synchronized AnalyticsLogger getInstance() {
        if (instance == null) {
            instance = new AnalyticsLogger();
        }
        return instance;
    }

    public void init(Context context, boolean enabled, String environment, String bizType) {
        this.enabled = enabled;
        this.environment = environment;
        this.bizType = bizType;
    }

    public synchronized void putParam(String key, String value) {
        commonParams.put(key, value);
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setResultSuccess(boolean success) {
        this.resultSuccess = success;
    }

    /**
     * The remote config's "disable_log_to_all": true stops recording.
     */
    public void setLogSwitch(boolean disabled) {
        // Inverted: passing true turns recording off. Records already pending stay, and flush
        // still writes them.
        this.enabled = !disabled;
    }

    public synchronized void log(String message) {
        if (enabled) {
            pending.add(message);
        }
    }

    public synchronized void track(String spmId, String event, AlipayLog.Level level, Map<String, Object> params) {
        if (enabled) {
            // A record is the spm id, then "/" and the event when one is set, a space, and the
            // params map's toString, e.g. "a.b.c/click {k=1}". The level is not included.
            pending.add(spmId + (event != null ? "/" + event : "") + " " + params);
        }
    }

    public synchronized void flush() {
        for (String record : pending) {
            // The trace id is read at flush time, so one set after records were queued still
            // applies to them; if unset, it prints as null.
            AlipayLog.d("AnalyticsLogger", "[" + traceId + "] " + record);
        }
        pending.clear();
    }

    public synchronized void release() {
        flush();
        commonParams.clear();
    }
}
