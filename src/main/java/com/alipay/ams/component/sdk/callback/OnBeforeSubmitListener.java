package com.alipay.ams.component.sdk.callback;

import org.json.JSONObject;

/**
 * Lets the merchant check a payment before the page submits it.
 */
public interface OnBeforeSubmitListener {

    void onBeforeSubmit(JSONObject data, Completion completion);

    interface Completion {
        void onComplete(AMSResultInfo resultInfo);
    }

    class AMSResultInfo {
        public String processType;
        public String result;
        public String submitRequestData;
    }
}
