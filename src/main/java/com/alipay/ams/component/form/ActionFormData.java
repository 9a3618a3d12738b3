/*
 * Wraps an HTTP response parsed as JSON and reads the payment data from its actionForm object.
 */
package com.alipay.ams.component.form;

import com.alipay.ams.component.network.HttpResponse;

import org.json.JSONObject;

/**
 * ActionFormData represents the data of an action form.
 */
public class ActionFormData extends com.alipay.ams.component.rpc.JsonResponse {
    public ActionFormData(HttpResponse origin) {
        super(origin);
    }

    /**
     * Get paymentData.
     *
     * @return paymentData
     */
    public String getPaymentData() {
        // Returns null when actionForm is absent; when actionForm exists but has no paymentData,
        // optString returns an empty string.
        JSONObject jActionForm = this.getJson().optJSONObject("actionForm");
        if (jActionForm != null) {
            return jActionForm.optString("paymentData");
        }
        return null;
    }
}
