/*
 * Holds the status, header multimap and body text that HttpClient builds from an OkHttp answer;
 * the status message is set after construction. Header lookups match names exactly, so the
 * Content-Type readers try "Content-Type" and then "content-type", and other casings are not
 * found.
 */
package com.alipay.ams.component.network;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One HTTP answer: status, headers and body text.
 */
public class HttpResponse {
    public final int code;
    public final Map<String, List<String>> headers;
    public final String body;
    public String message = "";

    public HttpResponse(int code, Map<String, List<String>> headers, String body) {
        this.code = code;
        this.headers = headers != null ? headers : new HashMap<>();
        this.body = body;
    }

    /**
     * Only 2xx counts, so a 302 or 304 answer is not a success.
     */
    public boolean isSuccess() {
        return code >= 200 && code < 300;
    }

    public int getCode() {
        return code;
    }

    public int getHttpCode() {
        return code;
    }

    public int getStatusCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getBody() {
        return body;
    }

    public String getData() {
        return body;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    /**
     * The first value of a header, matched exactly, or null.
     */
    public String getHeader(String name) {
        List<String> values = headers.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public String getContentType() {
        String type = getHeader("Content-Type");
        if (type == null) {
            type = getHeader("content-type");
        }
        // Keeps only the media type: "text/html; charset=utf-8" gives "text/html".
        return type == null ? null : type.split(";")[0].trim();
    }

    /**
     * The charset of the Content-Type, or null.
     */
    public String getEncoding() {
        String type = getHeader("Content-Type");
        if (type == null) {
            type = getHeader("content-type");
        }
        if (type != null) {
            for (String part : type.split(";")) {
                String p = part.trim();
                // The parameter name matches in any case and the value is what follows its 8
                // characters: "text/html; Charset=UTF-8" gives "UTF-8", and quotes around a value
                // stay.
                if (p.toLowerCase().startsWith("charset=")) {
                    return p.substring(8);
                }
            }
        }
        return null;
    }
}
