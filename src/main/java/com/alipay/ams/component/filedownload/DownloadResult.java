/*
 * A value object whose final fields are all set once, in the constructor. The headers map is
 * stored as passed, not copied, so later changes to the caller's map show through here.
 */
package com.alipay.ams.component.filedownload;

import java.util.Map;

/**
 * What a download got: status, headers, content type and encoding.
 */
public class DownloadResult {
    public final String url;
    public final int statusCode;
    public final Map<String, String> headers;
    public final String contentType;
    public final String encoding;

    public DownloadResult(String url, int statusCode, Map<String, String> headers, String contentType, String encoding) {
        this.url = url;
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentType = contentType;
        this.encoding = encoding;
    }
}
