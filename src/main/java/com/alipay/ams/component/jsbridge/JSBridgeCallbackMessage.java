package com.alipay.ams.component.jsbridge;

import org.json.JSONException;
import org.json.JSONObject;

public class JSBridgeCallbackMessage {

    /**
     * A string field indicating the name of the function that H5 wants to call in the App.
     */
    public String func;

    /**
     * may be empty.
     */
    public JSONObject param;

    /**
     * Must be callback, represents an NATIVE to H5 callback message type.
     */
    public String msgType;

    /**
     * The unique id corresponding to the function called by JSBridgeMessageToNative.
     */
    public String clientId;


    /**
     * Copies clientId and func so the page can match this reply to its call. param stays null
     * until the caller sets it.
     */
    public JSBridgeCallbackMessage(JSBridgeMessageToNative original) {
        this.clientId = original.clientId;
        this.func = original.func;
        this.msgType = "callback";
    }


    /**
     * A null param is left out. On JSONException the fields put so far are returned.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("func", func);
            if (param != null) {
                jsonObject.put("param", param);
            }
            jsonObject.put("msgType", msgType);
            jsonObject.put("clientId", clientId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public JSBridgeCallbackMessage() {
    }
}
