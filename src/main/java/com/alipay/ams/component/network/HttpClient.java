/*
 * Sends HTTP requests with OkHttp on the calling thread. execute builds a client for each call
 * using the request's timeout, turns an HttpRequest into an OkHttp request and wraps the first
 * answer it gets in an HttpResponse. getInstance returns a shared instance, while create makes
 * independent ones whose name only tags log lines. execute does not read the debug and sandbox
 * flags.
 */
package com.alipay.ams.component.network;

import com.alipay.ams.component.gateway.OkHttpUtils;
import com.alipay.plus.webview.kit.log.AlipayLog;
import com.mimezo.base.net.BaseApi;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The component's HTTP client (OkHttp). URLs on the app's service hosts go where the
 * "store.server" setting points (BaseApi.toServer).
 */
public class HttpClient {

    public static HttpClient instance;

    public final String name;
    public boolean debug;
    public boolean sandbox;

    public HttpClient(String name) {
        this.name = name;
    }

    /**
     * Builds the shared client named "default" on first use; synchronized so two first callers
     * cannot each create one.
     */
    public static synchronized HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient("default");
        }
        return instance;
    }

    public static HttpClient create(String name) {
        return new HttpClient(name);
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setEnvironment(boolean sandbox) {
        this.sandbox = sandbox;
    }

    /**
     * Runs the request, retrying retryCount times on an I/O failure; null when every try fails.
     */
    public HttpResponse execute(HttpRequest request) {
        // A new OkHttpClient per call applies this request's timeout to connect and to read
        // separately; for example, the default 15000 ms allows 15 s for each.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(request.getTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(request.getTimeout(), TimeUnit.MILLISECONDS);
        OkHttpUtils.setCallTimeout(builder);
        OkHttpClient client = builder.build();
        // retryCount 0 gives one try and 2 gives three; a negative count gives none and returns
        // null. Any HTTP status, even 500, returns at once, and only exceptions lead to another
        // try.
        for (int attempt = 0; attempt <= request.retryCount; attempt++) {
            try {
                Request.Builder rb = new Request.Builder().url(BaseApi.toServer(request.getUrl()));
                for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                    rb.header(header.getKey(), header.getValue());
                }
                if ("GET".equalsIgnoreCase(request.getMethod())) {
                    rb.get();
                } else {
                    // A null body is sent as empty text. The media type comes from a header named
                    // exactly "Content-Type", else JSON in UTF-8.
                    String body = request.getBody() == null ? "" : request.getBody();
                    String type = request.getHeaders().containsKey("Content-Type")
                            ? request.getHeaders().get("Content-Type") : "application/json; charset=utf-8";
                    RequestBody requestBody = OkHttpUtils.createRequestBody(body, type);
                    rb.method(request.getMethod().toUpperCase(), requestBody);
                }
                // try-with-resources closes the response once its body has been read into a
                // String.
                try (Response response = client.newCall(rb.build()).execute()) {
                    HttpResponse result = new HttpResponse(response.code(), response.headers().toMultimap(),
                            response.body() == null ? null : response.body().string());
                    result.message = response.message();
                    return result;
                }
            } catch (Exception e) {
                AlipayLog.w("HttpClient_" + name, "request failed: " + request.getUrl() + " " + e);
            }
        }
        return null;
    }
}
