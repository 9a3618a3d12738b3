/*
 * Writes log messages sent by the web page through the "onLog" bridge event to the native log,
 * choosing the level from the event's level. Each message is formatted as js_log_onLog: followed
 * by the payload. ERROR is written at error level, while every other level, INFO included, is
 * written at debug.
 */
package com.alipay.ams.component.handler;

import com.alipay.ams.component.bridge.BridgeEvent;
import com.alipay.ams.component.bridge.BridgeEventHandler;
import com.alipay.plus.webview.kit.log.AlipayLog;

public class JsLogHandler extends BridgeEventHandler {

    @Override
    public String getEventName() {
        return "onLog";
    }

    @Override
    public boolean onBridgeEvent(BridgeEvent event) {
        final  String TAG = "CheckoutErrorHandlerTag";
        String msg = String.format("js_log_%s:%s", getEventName(), event.getData());
        switch (event.level){
            case ERROR:
                AlipayLog.e(TAG,msg);
                break;
            case INFO:
                AlipayLog.i(TAG,msg);
            default:
                AlipayLog.d(TAG, msg);
                break;
        }
        return true;
    }
}
