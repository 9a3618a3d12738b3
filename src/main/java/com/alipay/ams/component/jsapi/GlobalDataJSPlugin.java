/*
 * Gives page script a shared string store: setGlobalData writes, getGlobalData reads and
 * clearGlobalData empties it. The map is static, so every plugin instance in the process sees the
 * same entries, and native code can empty it through clearData. The read and write actions expect
 * param to be JSON object text carrying "dataKey".
 */
package com.alipay.ams.component.jsapi;

import android.text.TextUtils;

import com.alipay.plus.webview.base.jsapi.JSPlugin;
import com.alipay.plus.webview.base.jsapi.JSPluginAction;
import com.alipay.plus.webview.base.jsapi.JSPluginContext;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class GlobalDataJSPlugin implements JSPlugin {

    private static final String TAG = "GlobalDataJSPlugin";

    private static final Map<String, String> globalDataMap = new ConcurrentHashMap<>();

    public static void clearData() {
        globalDataMap.clear();
    }

    @JSPluginAction
    public void clearGlobalData(final JSPluginContext context, String param) throws Exception {
        clearData();
        context.sendTypedResponse(JSPluginContext.SUCCESS);
    }

    @JSPluginAction
    public void getGlobalData(final JSPluginContext context, String param) throws Exception {
        JSONObject json = new JSONObject(param);
        String dataKey = json.optString("dataKey");
        // An absent or empty key is answered with INVALID_PARAM, and nothing is looked up.
        if (TextUtils.isEmpty(dataKey)) {
            context.sendTypedResponse(JSPluginContext.INVALID_PARAM);
            return;
        }
        String data = globalDataMap.get(dataKey);
        JSONObject response = new JSONObject();
        // An unknown key or an empty stored value gives "{}". For example, after "a" is set to
        // "x", a read of "a" returns data "x" and dataKey "a".
        if (!TextUtils.isEmpty(data)) {
            response.put("data", data);
            response.put("dataKey", dataKey);
        }
        context.sendJSONResponse(response.toString());
    }

    @JSPluginAction
    public void setGlobalData(final JSPluginContext context, String param) throws Exception {
        JSONObject json = new JSONObject(param);
        String dataKey = json.optString("dataKey");
        // optString returns "" when data is missing, so a key can be stored with an empty value,
        // which later reads report as absent.
        String data = json.optString("data");
        if (TextUtils.isEmpty(dataKey)) {
            context.sendTypedResponse(JSPluginContext.INVALID_PARAM);
            return;
        }
        globalDataMap.put(dataKey, data);
        context.sendTypedResponse(JSPluginContext.SUCCESS);
    }

}
