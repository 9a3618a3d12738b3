/*
 * Reads and writes the gateway's RPC headers and body. It fetches the Operation-Type request
 * header, judges a response failed by its Result-Status header, finds the trace id, summarises
 * which risk fields the request body carries, and fills a header map with fixed gateway headers.
 * Response headers are looked up under two spellings through getHeaderValue, which isFailedResult
 * and getTraceId share.
 */
package com.alipay.ams.component.gateway;

import android.text.TextUtils;

import com.alipay.ams.component.logging.AmsLogger;
import com.alipay.ams.component.network.HttpRequest;
import com.alipay.ams.component.network.HttpResponse;
import com.alipay.plus.webview.kit.log.AlipayLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RpcHttpUtils {
    public static String getOperationType(HttpRequest request) {
        // When the key is absent, this logs an error and returns an empty string instead of null.
        if (request.getHeaders().containsKey("Operation-Type")) {
            return request.getHeaders().get("Operation-Type");
        }
        AmsLogger.error("reportHttpStart", "Operation-Type is null");
        return "";
    }

    public static boolean isFailedResult(HttpResponse response) {
        // A missing or empty status counts as success, and only a present value other than 1000 is
        // a failure. So 1000 gives false and 2000 gives true.
        String headerValue = getHeaderValue(response, "Result-Status", "result-status");
        if (TextUtils.isEmpty(headerValue)) {
            return false;
        }
        return !"1000".equals(headerValue);
    }

    public static String getTraceId(HttpResponse response) {
        return getHeaderValue(response, "Mgw-TraceId", "mgw-traceid");
    }

    // Reads a header, falling back to its lower-case spelling.
    public static String getHeaderValue(HttpResponse response, String name, String lowerCaseName) {
        // The lower-case name is tried only when the first lookup is null or empty.
        String value = response.getHeader(name);
        if (TextUtils.isEmpty(value)) {
            return response.getHeader(lowerCaseName);
        }
        return value;
    }

    public static HashMap<String, String> getRiskInfoDigest(HttpRequest request) {
        HashMap<String, String> hashMap = new HashMap<>();
        try {
            // The body must be a JSON array whose first element holds an envInfo object. A
            // non-array body, an empty array or a missing envInfo throws before any put, so the
            // returned map is empty.
            JSONObject firstItem = new JSONArray(request.getBody()).getJSONObject(0);
            JSONObject envInfo = firstItem.getJSONObject("envInfo");
            String securityCode = envInfo.optString("securityCode");
            String gaid = envInfo.optString("gaid");
            String deviceId = envInfo.optString("deviceId");
            // Each flag is T when its field is a non-empty string and F otherwise; hasToken is
            // derived from deviceId.
            hashMap.put("hasGaid", TextUtils.isEmpty(gaid) ? "F" : "T");
            hashMap.put("hasSecurityCode", TextUtils.isEmpty(securityCode) ? "F" : "T");
            hashMap.put("hasToken", TextUtils.isEmpty(deviceId) ? "F" : "T");
        } catch (Exception e) {
            AlipayLog.e("RpcHttpUtils", "getRiskInfoMonitorDigest", e);
        }
        return hashMap;
    }

    public static void addCommonHeaders(Map<String, String> map, String env, String groupName) {
        // A null map is ignored and nothing is added.
        if (map != null) {
            map.put("appId", "YOUR_APP_ID");
            // Only env pre gets workspaceid pre, while prod and every other env get default. Only
            // envs that are neither pre nor prod also get sofa-group-name.
            map.put("workspaceid", "pre".equals(env) ? "pre" : "default");
            map.put("x-cors-" + "YOUR_APP_ID".toLowerCase() + "-default", "1");
            if (!"pre".equals(env) && !"prod".equals(env)) {
                map.put("sofa-group-name", groupName);
            }
            map.put("tntInstId", "YOUR_TENANT_ID");
            map.put("needEnvInfo", "true");
            map.put("version", "2.0");
        }
    }
}
