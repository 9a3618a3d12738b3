/*
 * Base for handlers of the "onEventCallback" bridge event. It reads the payload's "code" and
 * passes it to the subclass's handleEvent, together with the whole payload serialized as a JSON
 * string. A null payload is only logged, and onBridgeEvent returns false either way, ignoring
 * handleEvent's result.
 */
package com.alipay.ams.component.handler;

import android.text.TextUtils;

import com.alipay.ams.component.bridge.BridgeEvent;
import com.alipay.ams.component.bridge.BridgeEventHandler;
import com.alipay.plus.webview.kit.log.AlipayLog;

import org.json.JSONObject;

public abstract class EventCallbackHandler extends BridgeEventHandler {
    @Override
    public String getEventName() {
        return "onEventCallback";
    }

    @Override
    public boolean onBridgeEvent(BridgeEvent bridgeEvent) {
        final String TAG_CALLBACK = "CheckoutEventCallbackHandler";
        JSONObject jsonObject = bridgeEvent.getData();
        AlipayLog.d(TAG_CALLBACK, "onBridgeEvent:onEventCallback:" + jsonObject);
        if(jsonObject!=null){
            // A missing code becomes an empty string, so handleEvent can receive an empty
            // eventCode.
            String eventCode = jsonObject.optString("code","");
            String result = jsonObject.toString();
            if(!TextUtils.isEmpty(eventCode) || !TextUtils.isEmpty(result)){
                handleEvent(eventCode,result);
                AlipayLog.d(TAG_CALLBACK,String.format("onEventCallback eventCode= %s , result= %s ",eventCode,result));
            }
        }
        return false;
    }

    public abstract boolean handleEvent(String eventCode, String result);
}
