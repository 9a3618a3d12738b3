/*
 * Holds one request for HttpClient.execute: url, method and headers fixed at construction, plus a
 * body, a timeout in milliseconds (15000 unless set) and a retry count (0 means one try). A null
 * header map becomes an empty HashMap, so execute can iterate and query the headers without null
 * checks.
 */
package com.alipay.ams.component.network;

import java.util.HashMap;
import java.util.Map;

/**
 * One HTTP request.
 */
public class HttpRequest {
    public final String url;
    public final String method;
    public final Map<String, String> headers;
    public String body;
    public int timeout = 15000;
    public int retryCount;

    public HttpRequest(String url, String method, Map<String, String> headers) {
        this.url = url;
        this.method = method;
        this.headers = headers != null ? headers : new HashMap<>();
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getBody() {
        return body;
    }

    public void setData(String data) {
        this.body = data;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }
}
