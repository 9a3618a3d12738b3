/*
 * Base for handlers of the "onDropInSizeChange" bridge event. It reads a height from the payload
 * and passes positive values to the subclass's handleSizeChange, reporting any exception it throws
 * to ErrorReporter. onBridgeEvent returns false in every case.
 */
package com.alipay.ams.component.handler;

import com.alipay.ams.component.bridge.BridgeEvent;
import com.alipay.ams.component.bridge.BridgeEventHandler;
import com.alipay.ams.component.monitor.ErrorReporter;
import com.alipay.plus.webview.kit.log.AlipayLog;

import org.json.JSONObject;

public abstract class WindowSizeHandler extends BridgeEventHandler {

    @Override
    public String getEventName() {
        return "onDropInSizeChange";
    }

    @Override
    public boolean onBridgeEvent(BridgeEvent bridgeEvent) {
        JSONObject jsonObject = bridgeEvent.getData();
        if(jsonObject!=null){
            // The height is read as a double and truncated, so 320.9 becomes 320 and 0.5 becomes
            // 0. Zero or a missing height is ignored, while a negative height is reported as
            // invalid.
            int msgHeight = (int)jsonObject.optDouble("height",0);
            if( msgHeight >0 ) {
                try{
                    handleSizeChange(msgHeight);
                }catch (Exception e){
                    ErrorReporter.report("onSizeChange",e);
                }
            }else if(msgHeight<0){
                ErrorReporter.report("onSizeChange","invalid height");
            }
        }
        AlipayLog.d("CheckoutWindowSizeHandler",String.format("onSizeChange %s", this.getEventName()));
        return false;
    }

    public abstract boolean handleSizeChange(int msgHeight);
}
