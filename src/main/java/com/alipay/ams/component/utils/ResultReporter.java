/*
 * Delivers checkout events to the configuration's OnCheckoutListener as an AMSEventResult, posting
 * each call to the main thread. The shorter overload passes null data, and reportError uses the
 * error code as the event code.
 */
package com.alipay.ams.component.utils;

import com.alipay.ams.component.sdk.AMSBaseConfiguration;
import com.alipay.ams.component.sdk.callback.OnCheckoutListener;
import com.alipay.ams.component.sdk.model.AMSEventResult;
import com.alipay.ams.component.thread.BackgroundExecutor;

/**
 * Sends checkout events to the merchant's OnCheckoutListener, on the main thread.
 */
public class ResultReporter {

    /**
     * false when there is no listener to tell.
     */
    public static boolean report(AMSBaseConfiguration configuration, final String eventCode, final String message,
                                 final String data) {
        // The listener is read once here, so the posted call still reaches it even if the
        // configuration changes before the runnable runs. A null configuration counts as no
        // listener.
        final OnCheckoutListener listener = configuration == null ? null : configuration.getOnCheckoutListener();
        if (listener == null) {
            return false;
        }
        BackgroundExecutor.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                listener.onEventCallback(eventCode, new AMSEventResult(message, data));
            }
        });
        // true means the call was posted, not that the listener has run.
        return true;
    }

    public static boolean report(AMSBaseConfiguration configuration, String eventCode, String message) {
        return report(configuration, eventCode, message, null);
    }

    public static boolean reportError(AMSBaseConfiguration configuration, String errorCode, String message, String data) {
        return report(configuration, errorCode, message, data);
    }
}
