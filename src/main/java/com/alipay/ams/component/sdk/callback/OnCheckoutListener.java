package com.alipay.ams.component.sdk.callback;

import com.alipay.ams.component.sdk.model.AMSEventResult;

/**
 * Receives the checkout's events (SDK_PAYMENT_SUCCESSFUL, SDK_PAYMENT_CANCEL, SDK_PAYMENT_ERROR ...)
 * on the main thread.
 */
public interface OnCheckoutListener {
    void onEventCallback(String eventCode, AMSEventResult result);
}
