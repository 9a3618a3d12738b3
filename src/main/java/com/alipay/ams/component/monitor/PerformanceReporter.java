/*
 * Measures elapsed milliseconds. start records the start time, and each mark stores the time since
 * then under its step name. buildReport writes the marks, then the values, then the product scene
 * into one JSON string.
 */
package com.alipay.ams.component.monitor;

import com.alipay.ams.component.model.ProductScene;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Times from the start to each marked step (ms), with values and the product scene.
 */
public class PerformanceReporter {
    public long startTime;
    /**
     * The LinkedHashMap keeps steps in mark order. Marking a step again replaces its time but
     * keeps its first position.
     */
    public final Map<String, Long> marks = new LinkedHashMap<>();
    public final Map<String, String> values = new LinkedHashMap<>();
    public ProductScene productScene;

    public void start() {
        startTime = System.currentTimeMillis();
    }

    public synchronized void mark(String step) {
        // Before start, startTime is 0, so a mark stores raw epoch milliseconds.
        marks.put(step, System.currentTimeMillis() - startTime);
    }

    public synchronized void putValue(String key, String value) {
        values.put(key, value);
    }

    public void setProductScene(ProductScene productScene) {
        this.productScene = productScene;
    }

    public synchronized String buildReport() {
        JSONObject report = new JSONObject();
        // Any exception from put is swallowed, and the report keeps the entries added before it.
        try {
            for (Map.Entry<String, Long> mark : marks.entrySet()) {
                report.put(mark.getKey(), mark.getValue());
            }
            for (Map.Entry<String, String> value : values.entrySet()) {
                // A value with the same key as a mark overwrites it in the report, because both go
                // into one JSON object.
                report.put(value.getKey(), value.getValue());
            }
            if (productScene != null) {
                report.put("productScene", productScene.toString());
            }
        } catch (Exception ignored) {
        }
        return report.toString();
    }
}
