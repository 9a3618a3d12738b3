/*
 * Wraps a payment session JSON object, parsed from text that is either raw JSON or Base64-encoded
 * JSON, with parse returning null instead of throwing. Each getter reads from the shared json on
 * every call using the opt methods, so a missing key yields "", false or null rather than an
 * error. Nested holders such as PaymentMethod, Result and SessionData are built fresh on each
 * call. isValid combines several getters to check the required fields before the session is used.
 */
package com.alipay.ams.component.session;

import android.text.TextUtils;
import android.util.Base64;

import com.alipay.ams.component.model.ProductScene;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The payment session the merchant's server created: a JSON object, as is or Base64-encoded.
 * Fields: paymentSessionId, productScene {scene, categoryType, version}, paymentMethod {type},
 * merchantId, checkoutUrl, appVersion, webAppInfo, autoDebitWithToken, result {resultStatus}.
 */
public class PaymentSessionResponse {

    /**
     * The whole parsed object; every getter reads it again on each call, so later changes to it
     * show up in later reads.
     */
    public final JSONObject json;

    public PaymentSessionResponse(JSONObject json) {
        this.json = json;
    }

    /**
     * Null when the text is empty or is neither JSON nor Base64 JSON.
     */
    public static PaymentSessionResponse parse(String sessionData) {
        if (TextUtils.isEmpty(sessionData)) {
            return null;
        }
        // Trimming first keeps leading whitespace from defeating the "{" test below.
        String text = sessionData.trim();
        try {
            // Text that does not start with "{" is taken as Base64; for example "  {\"a\":1}"
            // becomes "{\"a\":1}" after trimming and goes straight to JSONObject.
            if (!text.startsWith("{")) {
                text = new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
            }
            return new PaymentSessionResponse(new JSONObject(text));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Valid with a session id, a product scene and a checkout page.
     */
    public boolean isValid() {
        // optString gives "" for an absent key, which isEmpty catches; the null check comes before
        // getScene, and && short-circuits, so a missing scene ends the test without a
        // NullPointerException.
        return !TextUtils.isEmpty(getPaymentSessionId()) && getProductScene() != null
                && !TextUtils.isEmpty(getProductScene().getScene()) && !TextUtils.isEmpty(getCheckoutUrl());
    }

    public String getPaymentSessionId() {
        return json.optString("paymentSessionId");
    }

    public String getCheckoutUrl() {
        return json.optString("checkoutUrl");
    }

    public String getMerchantId() {
        return json.optString("merchantId");
    }

    public ProductScene getProductScene() {
        return ProductScene.fromJson(json.optJSONObject("productScene"));
    }

    public PaymentMethod getPaymentMethod() {
        JSONObject method = json.optJSONObject("paymentMethod");
        // Null when the key is absent or is not an object; an object without "type" gives a method
        // whose type is "".
        return method == null ? null : new PaymentMethod(method.optString("type"));
    }

    public PaymentInfo getPaymentInfo() {
        // getPaymentMethod may return null, so the returned PaymentInfo can hold a null method.
        return new PaymentInfo(getPaymentMethod());
    }

    public boolean isAutoDebitWithToken() {
        return json.optBoolean("autoDebitWithToken", false);
    }

    public Result getResult() {
        JSONObject result = json.optJSONObject("result");
        // Null when there is no result object; a missing resultStatus becomes "", which isSuccess
        // treats as success.
        return result == null ? null : new Result(result.optString("resultStatus"));
    }

    public SessionData getSessionData() {
        // webAppInfo is null when the key is absent or not an object.
        return new SessionData(json.optString("appVersion"), json.optJSONObject("webAppInfo"));
    }

    public String getSessionConfig() {
        JSONObject config = json.optJSONObject("sessionConfig");
        // Gives an empty string, not null, when there is no config object.
        return config == null ? "" : config.toString();
    }

    @Override
    public String toString() {
        return json.toString();
    }

    public static class PaymentMethod {
        public final String type;

        public PaymentMethod(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public String getValue() {
            // Returns the same type string as getType.
            return type;
        }
    }

    public static class PaymentInfo {
        public final PaymentMethod paymentMethod;

        public PaymentInfo(PaymentMethod paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public PaymentMethod getPaymentMethod() {
            return paymentMethod;
        }
    }

    public static class Result {
        public final String resultStatus;

        public Result(String resultStatus) {
            this.resultStatus = resultStatus;
        }

        /**
         * "S" is success; an empty status counts as success too.
         */
        public boolean isSuccess() {
            // A null status passes as well, since TextUtils.isEmpty(null) is true.
            return TextUtils.isEmpty(resultStatus) || "S".equals(resultStatus);
        }
    }

    public static class SessionData {
        public final String appVersion;
        public final JSONObject webAppInfo;

        public SessionData(String appVersion, JSONObject webAppInfo) {
            this.appVersion = appVersion;
            this.webAppInfo = webAppInfo;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public WebAppInfo getWebAppInfo() {
            // The held object may be null, in which case toJson also returns null.
            return new WebAppInfo(webAppInfo);
        }
    }

    public static class WebAppInfo {
        public final JSONObject json;

        public WebAppInfo(JSONObject json) {
            this.json = json;
        }

        public JSONObject toJson() {
            return json;
        }
    }
}
