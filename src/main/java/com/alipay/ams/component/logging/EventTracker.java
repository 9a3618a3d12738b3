/*
 * A fluent builder in which every setter returns the same tracker, so calls chain. send passes the
 * collected spm id, event, level and params to the shared AnalyticsLogger, which queues them only
 * while logging is enabled.
 */
package com.alipay.ams.component.logging;

import com.alipay.plus.webview.kit.log.AlipayLog;

import java.util.HashMap;
import java.util.Map;

/**
 * One tracking event under a spm id, with its params; send hands it to the AnalyticsLogger.
 */
public class EventTracker {

    public final String spmId;
    public String event;
    /**
     * Stays INFO unless level is called.
     */
    public AlipayLog.Level level = AlipayLog.Level.INFO;
    /**
     * A later put with the same key overwrites the earlier value.
     */
    public final Map<String, Object> params = new HashMap<>();

    public EventTracker(String spmId) {
        this.spmId = spmId;
    }

    public static EventTracker create(String spmId) {
        return new EventTracker(spmId);
    }

    public static EventTracker event(String spmId) {
        return new EventTracker(spmId);
    }

    public EventTracker setEvent(String event) {
        this.event = event;
        return this;
    }

    public EventTracker withEvent(String event) {
        return setEvent(event);
    }

    public EventTracker level(AlipayLog.Level level) {
        this.level = level;
        return this;
    }

    public EventTracker put(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public EventTracker addParam(String key, Object value) {
        return put(key, value);
    }

    public EventTracker putAll(Map<String, Object> values) {
        if (values != null) {
            params.putAll(values);
        }
        return this;
    }

    /**
     * track turns the params into text right away, so puts made after send do not change the sent
     * record.
     */
    public void send() {
        AnalyticsLogger.getInstance().track(spmId, event, level, params);
    }
}
