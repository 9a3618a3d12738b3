package com.alipay.ams.component.interceptor;

import com.alipay.plus.webview.bridge.bus.BusMessage;
import com.alipay.plus.webview.kit.log.AlipayLog;

/**
 * Sees every bus message first; it logs them and stops none.
 */
public class BusInterceptor {

    public boolean intercept(String moduleName, BusMessage message) {
        AlipayLog.d("BusInterceptor", moduleName + " <- " + message.getActionName());
        return false;
    }
}
