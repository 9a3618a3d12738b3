/*
 * Wraps a map of extra request headers so it can ride inside WebLaunchParams; the map stays null
 * until set.
 */
package com.jalrirex.luxurystore.model;

import java.io.Serializable;
import java.util.Map;

public class WebViewHeaders implements Serializable {
    private Map<String, String> headers;

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }
}
