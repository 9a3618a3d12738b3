/*
 * Keeps the payload of the latest "declareEventCallbackInfo" bridge event and lets other code read
 * its popWindowEventInfo section as a PopupWindowEventInfo. getPopWindowEventInfo parses the
 * stored JSON on each call. It returns null unless that section exists, enableCallback is true and
 * eventName is non-empty.
 */
package com.alipay.ams.component.handler;

import android.text.TextUtils;

import com.alipay.ams.component.bridge.BridgeEvent;
import com.alipay.ams.component.bridge.BridgeEventHandler;

import org.json.JSONObject;

public class DeclareEventCallbackHandler extends BridgeEventHandler {

    /**
     * Starts as an empty object, so getPopWindowEventInfo returns null before any event arrives. A
     * null payload leaves the previous data in place.
     */
    public JSONObject data = new JSONObject();
    @Override
    public String getEventName() {
        return "declareEventCallbackInfo";
    }

    @Override
    public boolean onBridgeEvent(BridgeEvent bridgeEvent) {
        JSONObject jsonObject = bridgeEvent.getData();
        if(jsonObject!=null){
            this.data = jsonObject;
        }
        return true;
    }

    public PopupWindowEventInfo getPopWindowEventInfo(){
        JSONObject jo = this.data.optJSONObject("popWindowEventInfo");
        PopupWindowEventInfo eventInfo = null;
        if(jo!=null){
            eventInfo = new PopupWindowEventInfo(jo);
            if(!eventInfo.isValid()){
                eventInfo = null;
            }
        }
        return eventInfo;
    }

    /**
     * Fields are read with optBoolean and optString, so a missing enableCallback reads as false
     * and a missing eventName as an empty string; either one fails isValid.
     */
    public static final class PopupWindowEventInfo{
        public String eventName = null;
        public String eventInfo ;
        public boolean enabled = false;
        public PopupWindowEventInfo(JSONObject info){
            if(info!=null){
                this.enabled = info.optBoolean("enableCallback");
                this.eventName = info.optString("eventName");
                JSONObject eventInfoJo = info.optJSONObject("eventInfo");
                // eventInfo stays null when the key is missing or does not hold a JSON object.
                if(eventInfoJo!=null){
                    this.eventInfo = eventInfoJo.toString();
                }
            }
        }

        /**
         * Returns the event name.
         */
        public String getEventName() {
            return eventName;
        }

        /**
         * Returns the eventInfo object as a JSON string.
         */
        public String getEventInfo() {
            return eventInfo;
        }

        /**
         * Valid when eventName is not empty and the enabled attribute is true.
         */
        public boolean isValid(){
            return !TextUtils.isEmpty(eventName) && enabled ;
        }
    }
}
