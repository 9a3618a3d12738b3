/*
 * Reads one product preload entry, taking the product code from key "pro" and an optional preload
 * URL from "data".
 */
package com.alipay.ams.component.preload;

import org.json.JSONObject;

public final class PreloadProductConfig extends WebPreloadConfig {

    public String product;
    public String data;

    public PreloadProductConfig(JSONObject json) {
        super(json);
        product = json.optString("pro", "");
        data = json.optString("data", "");
    }

    public String getDataUrl(){
        // Empty or non-"http" data yields null, so WebPreloadService builds a request URL instead.
        return data.startsWith("http")? data: null;
    }

    public String getProduct(){
        return product;
    }
}
