/*
 * Runs HTTP requests for page script and replies with a JSON object holding a numeric status, the
 * duration and, when available, the HTTP code, body and headers. httpRequest resolves the
 * LogService for its instance id, logs a start event and moves the work to BackgroundExecutor.
 * There the request is parsed and getResponse fills in the status and HTTP fields; the reply is
 * then sent and a result event is logged. getResponse writes errors to the logService field, so it
 * relies on httpRequest having set that field first.
 */
package com.alipay.ams.component.jsapi;

import android.text.TextUtils;

import com.alipay.ams.component.network.HttpRequest;
import com.alipay.ams.component.network.HttpResponse;
import com.alipay.ams.component.network.HttpClient;
import com.alipay.ams.component.service.LogService;
import com.alipay.ams.component.service.ServiceRegistry;
import com.alipay.ams.component.thread.BackgroundExecutor;
import com.alipay.ams.component.util.JsonMapUtils;
import com.alipay.plus.webview.base.jsapi.JSPlugin;
import com.alipay.plus.webview.base.jsapi.JSPluginAction;
import com.alipay.plus.webview.base.jsapi.JSPluginContext;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class HttpRequestJSPlugin implements JSPlugin {

    private static final String TAG = "HttpRequestJSPlugin";

    private final String instanceId;

    private LogService logService;

    public HttpRequestJSPlugin(String instanceId) {
        this.instanceId = instanceId;
    }

    /**
     * Writes its outcome into response and returns the HttpResponse, or null when no response was
     * obtained.
     */
    private HttpResponse getResponse(HttpRequest httpRequest, final JSONObject response) throws Exception {
        long beginTime = System.currentTimeMillis();
        HttpResponse httpResponse;
        try {
            httpResponse = HttpClient.getInstance().execute(httpRequest);
        } catch (Exception e) {
            // A failure after the request's timeout is marked 13 and an earlier one 12. With a
            // 15000 ms timeout, an exception after 15200 ms gives 13 and one after 300 ms gives
            // 12.
            if (System.currentTimeMillis() - beginTime > httpRequest.getTimeout()) {
                response.put("status", 13);
            } else {
                response.put("status", 12);
            }
            logService.logError("a3753.b101271.c388188.d512342", "buildResponse#exception", e.getMessage());
            return null;
        }
        if (httpResponse == null) {
            response.put("status", 12);
            return null;
        }
        // A non-success response is still returned so the caller can log its HTTP code, but the
        // data and headers are left out.
        if (!httpResponse.isSuccess()) {
            response.put("status", 19);
            response.put("httpCode", httpResponse.getHttpCode());
            return httpResponse;
        }
        try {
            response.put("httpCode", httpResponse.getHttpCode());
            if (!TextUtils.isEmpty(httpResponse.getData())) {
                response.put("data", httpResponse.getData());
            }
            if (!httpResponse.getHeaders().isEmpty()) {
                response.put("headers", JsonMapUtils.toJson(httpResponse.getHeaders()));
            }
            response.put("status", 0);
        } catch (Exception e) {
            logService.logError("a3753.b101271.c388188.d512342", "HttpRequestJSPluginbuildResponse#exception", e.getMessage());
            // A failure while copying the body or headers sets the status to 14, although httpCode
            // may already have been set.
            response.put("status", 14);
        }
        return httpResponse;
    }

    @JSPluginAction
    public void httpRequest(final JSPluginContext context, final String request) throws Exception {
        // This time is taken on the calling thread, so the reported duration also covers waiting
        // in the background queue; a call at 1000 ms that finishes at 1350 ms reports 350.
        final Long beginTime = System.currentTimeMillis();
        // The service is looked up on every call and stored in the field that getResponse also
        // uses.
        logService = ServiceRegistry.getInstance(instanceId).getService(LogService.TAG, LogService.class);
        HashMap<String, Object> logExtParam = new HashMap<>();
        logService.logEvent("a3753.b101271.c388193.d512433", logExtParam);
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(request);
                    JSONObject response = new JSONObject();

                    // getString throws when "url" is missing, which lands in the catch below and
                    // replies {"status":2}; an empty url also gives status 2, and no request is
                    // made.
                    String url = jsonObject.getString("url");
                    JSONObject headers = jsonObject.optJSONObject("headers");
                    // The defaults are the POST method, an empty body and a 15000 ms timeout.
                    String method = jsonObject.optString("method", "POST");
                    String data = jsonObject.optString("data", "");
                    int timeout = jsonObject.optInt("timeout", 15000);

                    HttpRequest httpRequest;
                    // http response结果
                    HttpResponse httpResponse = null;

                    if (TextUtils.isEmpty(url)) {
                        response.put("status", 2);
                    } else {
                        Map<String, String> headerMap = JsonMapUtils.toMap(headers);
                        httpRequest = new HttpRequest(url, method, headerMap);
                        httpRequest.setData(data);
                        httpRequest.setTimeout(timeout);
                        httpResponse = getResponse(httpRequest, response);
                    }
                    long endTime = System.currentTimeMillis();
                    long duration = endTime - beginTime;
                    response.put("duration", duration);
                    // The reply reaches the page before the result event is logged, and that
                    // event's success flag means status 0.
                    context.sendJSONResponse(response.toString());
                    int status = response.optInt("status", -1);
                    Map<String, Object> extParams = new HashMap<String, Object>();
                    extParams.put("url", url);
                    extParams.put("duration", duration);
                    extParams.put("success", status == 0);
                    extParams.put("status", status);
                    extParams.put("method", method);
                    if (httpResponse != null) {
                        extParams.put("httpCode", httpResponse.getHttpCode());
                    }
                    logService.logEvent("a3753.b101271.c388217.d512467", extParams);
                } catch (Exception e) {
                    context.sendJSONResponse("{\"status\":2}");
                    logService.logError("a3753.b101271.c388188.d512342", "HttpRequestJSPluginhttpRequest#exception", e.getMessage());
                }
            }
        });
    }
}
