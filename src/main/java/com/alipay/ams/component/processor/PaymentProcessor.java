package com.alipay.ams.component.processor;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.alipay.ams.component.callback.ComponentCallback;
import com.alipay.ams.component.logging.AmsLogger;
import com.alipay.ams.component.model.ComponentContext;
import com.alipay.ams.component.model.ComponentResult;
import com.alipay.ams.component.model.ComponentUpdate;
import com.alipay.ams.component.network.HttpClient;
import com.alipay.ams.component.network.HttpRequest;
import com.alipay.ams.component.network.HttpResponse;
import com.alipay.ams.component.popup.PopupConfig;
import com.alipay.ams.component.sdk.AMSBaseConfiguration;
import com.alipay.ams.component.thread.BackgroundExecutor;
import com.alipay.ams.component.utils.ResultReporter;

import org.json.JSONObject;

/**
 * Runs one cashier payment: opens the session's checkout page; when the checkout ends, asks the
 * gateway for the payment's state and reports it (the checkout page itself is the gateway's, not
 * part of this build).
 */
public class PaymentProcessor {
    public Context context;
    public AMSBaseConfiguration configuration;
    public String instanceId;
    public ComponentContext sdkContext;
    public String paymentSessionId;

    public void init(Context context, AMSBaseConfiguration configuration, String instanceId, ComponentContext sdkContext) {
        this.context = context;
        this.configuration = configuration;
        this.instanceId = instanceId;
        this.sdkContext = sdkContext;
    }

    public void startBizFlow(final Activity activity, ComponentUpdate update, final ComponentContext sdkContext,
                             ComponentCallback callback) {
        paymentSessionId = update.getPaymentSessionResponse().getPaymentSessionId();
        callback.onResult(ComponentResult.render(new PopupConfig(activity, update.getPaymentSessionResponse().getCheckoutUrl())));
    }

    /**
     * The checkout has ended: asks the gateway for the payment's state and reports it to the
     * merchant's listener.
     */
    public void reportPaymentState() {
        final String sessionId = paymentSessionId;
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject event = inquire(sdkContext.serverUrl, sessionId);
                ResultReporter.report(configuration, event.optString("code"), "", event.toString());
            }
        });
    }

    /**
     * The gateway's answer as a checkout event: {"code": SDK_PAYMENT_..., "paymentStatus": ...}.
     * SUCCESS is paid, FAIL failed, PROCESSING pending; any other state (unpaid, cancelled) is a
     * cancelled checkout. No answer is an error.
     */
    public static JSONObject inquire(String serverUrl, String sessionId) {
        JSONObject event = new JSONObject();
        try {
            String url = Uri.parse(serverUrl + "/ams/api/v1/payments/inquiryPayment").buildUpon()
                    .appendQueryParameter("paymentSessionId", sessionId).build().toString();
            HttpResponse response = HttpClient.getInstance().execute(new HttpRequest(url, "POST", null));
            JSONObject result = response != null && response.isSuccess()
                    ? new JSONObject(response.getBody()).optJSONObject("result") : null;
            if (result == null) {
                event.put("code", "SDK_PAYMENT_ERROR");
                event.put("message", response == null ? "no answer" : response.getCode() + " " + response.getMessage());
                return event;
            }
            String status = result.optString("paymentStatus");
            event.put("paymentStatus", status);
            if ("SUCCESS".equals(status)) {
                event.put("code", "SDK_PAYMENT_SUCCESSFUL");
            } else if ("FAIL".equals(status)) {
                event.put("code", "SDK_PAYMENT_FAIL");
            } else if ("PROCESSING".equals(status)) {
                event.put("code", "SDK_PAYMENT_PROCESSING");
            } else {
                event.put("code", "SDK_PAYMENT_CANCEL");
            }
        } catch (Exception e) {
            AmsLogger.error("PaymentProcessor", e);
            try {
                event.put("code", "SDK_PAYMENT_ERROR");
                event.put("message", String.valueOf(e));
            } catch (Exception ignored) {
            }
        }
        return event;
    }
}
