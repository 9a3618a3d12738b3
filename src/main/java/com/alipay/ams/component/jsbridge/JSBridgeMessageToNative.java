/*
 * Holds one message that the H5 page sends to native code. parse builds it from JSON text, and
 * toString gives a readable form of all four fields.
 */
package com.alipay.ams.component.jsbridge;

import org.json.JSONObject;

public class JSBridgeMessageToNative {

    /**
     * A string field indicating the name of the function that H5 wants to call in the App.
     */
    public String func;

    /**
     * may be empty.
     */
    public JSONObject param;

    public String msgType;

    public String clientId;

    public JSBridgeMessageToNative() {

    }

    /**
     * Invalid JSON makes the JSONObject constructor throw. Missing string fields become empty
     * strings through optString, and param is null when it is absent or not an object.
     */
    public static JSBridgeMessageToNative parse(String message) throws Exception {
        JSONObject jsonObject = new JSONObject(message);
        JSBridgeMessageToNative result = new JSBridgeMessageToNative();

        result.func = jsonObject.optString("func");
        result.param = jsonObject.optJSONObject("param");
        result.msgType = jsonObject.optString("msgType");
        result.clientId = jsonObject.optString("clientId");
        return result;
    }


    @Override
    public String toString() {
        return "JSBridgeMessageToNative{" +
                "func='" + func + '\'' +
                ", param=" + param +
                ", msgType='" + msgType + '\'' +
                ", clientId='" + clientId + '\'' +
                '}';
    }
}
