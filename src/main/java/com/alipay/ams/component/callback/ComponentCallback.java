package com.alipay.ams.component.callback;

import com.alipay.ams.component.model.ComponentResult;

/**
 * Receives what a processor decided: redirect or render.
 */
public interface ComponentCallback {
    void onResult(ComponentResult result);
}
