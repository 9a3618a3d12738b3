package com.alipay.ams.component.model;

import com.alipay.ams.component.display.DropInConfig;

/**
 * What startBizFlow works on: the payment session string and, for drop-in, the merchant's view.
 */
public class ResultCallback {
    public final String sessionJson;
    public final DropInConfig dropInConfig;

    public ResultCallback(String sessionJson, DropInConfig dropInConfig) {
        this.sessionJson = sessionJson;
        this.dropInConfig = dropInConfig;
    }

    public String getSessionJson() {
        return sessionJson;
    }

    public DropInConfig getDropInCallback() {
        return dropInConfig;
    }
}
