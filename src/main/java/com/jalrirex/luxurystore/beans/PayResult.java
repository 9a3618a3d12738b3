/*
 * Wraps a payment result map into three string fields. These are fixed once constructed, since the
 * class has no setters.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.Map;

public class PayResult implements Serializable {
    private String memo;
    private String result;
    private String resultStatus;

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    /** Reads the pay SDK's result map (keys resultStatus, result, memo). */
    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null instead of throwing.
        if (rawResult == null) {
            return;
        }
        // Absent keys also give null, so callers must null-check resultStatus before comparing it.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }
}
