/*
 * Converts a JSON object to a flat map of strings, and a map back to a JSON object.
 */
package com.alipay.ams.component.util;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * JSON objects to maps and back.
 */
public class JsonMapUtils {

    public static Map<String, String> toMap(JSONObject json) {
        Map<String, String> map = new HashMap<>();
        if (json != null) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optString renders numbers, objects and arrays as text; for example {"a":1} maps
                // "a" to "1".
                map.put(key, json.optString(key));
            }
        }
        return map;
    }

    public static JSONObject toJson(Map<String, ?> map) throws Exception {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            // JSONObject.put rejects a null name, so null keys are skipped.
            if (entry.getKey() == null) {
                continue;
            }
            Object value = entry.getValue();
            // Collections become JSONArrays, and other values go in as is; with Android's
            // org.json, a null value removes the key instead of storing it.
            json.put(entry.getKey(), value instanceof Collection ? new JSONArray((Collection<?>) value) : value);
        }
        return json;
    }
}
