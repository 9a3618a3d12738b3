package com.alipay.ams.component.jsbridge;

import org.json.JSONObject;

/**
 * Receives whether a call succeeded together with its result.
 */
public interface ResponseCallback {
    /**
     * The outcome flag and the result arrive together in one call.
     */
    void onResult(boolean success, JSONObject result);
}
