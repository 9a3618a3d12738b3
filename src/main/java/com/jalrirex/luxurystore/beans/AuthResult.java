/*
 * Serializable outcome of an authorization call, filled once by the constructor and read through
 * getters; any value the input lacks stays null.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.Map;

public class AuthResult implements Serializable {
    private String authCode;
    private String memo;
    private String result;
    private String resultCode;
    private String resultStatus;

    public String getAuthCode() {
        return authCode;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * Reads the auth SDK's result map (keys resultStatus, result, memo); the result is an
     * &-joined list of key=value pairs holding result_code and auth_code, quoted when
     * removeBrackets asks for the quotes to be dropped.
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves every field null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        // Without a result string only status and memo are set.
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            // The first = divides key from value, so the pair auth_code=a=b yields the value a=b.
            int eq = pair.indexOf('=');
            // Pairs without = are skipped.
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            // Drops one pair of enclosing quotes: a quoted value such as "X1" becomes X1, while a
            // single quote character stays.
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            // Other keys are ignored; a repeated key keeps its last value.
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            }
        }
    }
}
