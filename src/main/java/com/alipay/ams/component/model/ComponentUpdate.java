/*
 * Holds one component's configuration and instance id from construction. The static apply later
 * sets the parsed session, the raw session text and the drop-in config. Three getters return the
 * same configuration, and getCheckoutRequest and getRenderConfig repeat getPaymentRequest and
 * getDisplayConfig. Those two build a new wrapper on every call, so apply must run before a
 * payment request can exist.
 */
package com.alipay.ams.component.model;

import com.alipay.ams.component.display.DropInConfig;
import com.alipay.ams.component.sdk.AMSBaseConfiguration;
import com.alipay.ams.component.session.PaymentSessionResponse;

/**
 * The runtime state of one component, handed to every service on update: its configuration, the
 * parsed session and how it is shown.
 */
public class ComponentUpdate {
    public final AMSBaseConfiguration configuration;
    public final String instanceId;
    /**
     * Null until apply runs.
     */
    public PaymentSessionResponse sessionResponse;
    public String sessionData;
    public DropInConfig dropInConfig;

    public ComponentUpdate(AMSBaseConfiguration configuration, String instanceId) {
        this.configuration = configuration;
        this.instanceId = instanceId;
    }

    /**
     * Takes the session and the drop-in view of this start.
     */
    public static void apply(ComponentUpdate update, PaymentSessionResponse response, ResultCallback callback) {
        // A second apply replaces everything the first one set.
        update.sessionResponse = response;
        update.sessionData = callback.getSessionJson();
        update.dropInConfig = callback.getDropInCallback();
    }

    public AMSBaseConfiguration getConfiguration() {
        return configuration;
    }

    public AMSBaseConfiguration getSdkConfig() {
        return configuration;
    }

    public AMSBaseConfiguration getOptions() {
        return configuration;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public DropInConfig getDropInConfig() {
        return dropInConfig;
    }

    public PaymentSessionResponse getPaymentSessionResponse() {
        return sessionResponse;
    }

    /**
     * The session text as the merchant passed it.
     */
    public String getSessionData() {
        return sessionData;
    }

    public PaymentRequest getPaymentRequest() {
        // Null before apply or when the session was null. Otherwise each call returns a new
        // wrapper, so results should not be compared by identity.
        return sessionResponse == null ? null : new PaymentRequest(sessionResponse);
    }

    public PaymentRequest getCheckoutRequest() {
        return getPaymentRequest();
    }

    public DisplayConfig getDisplayConfig() {
        // Reads the displayType option anew on each call.
        return new DisplayConfig(configuration.getOption("displayType"));
    }

    public DisplayConfig getRenderConfig() {
        return getDisplayConfig();
    }

    /**
     * What is paid: product scene, method and merchant, from the session.
     */
    public static class PaymentRequest {
        public final PaymentSessionResponse session;

        public PaymentRequest(PaymentSessionResponse session) {
            this.session = session;
        }

        public ProductScene getProductScene() {
            ProductScene scene = session.getProductScene();
            // A missing scene becomes one with three empty strings, so callers can read its fields
            // without null checks.
            return scene != null ? scene : new ProductScene("", "", "");
        }

        public PaymentSessionResponse.PaymentMethod getPaymentMethod() {
            PaymentSessionResponse.PaymentMethod method = session.getPaymentMethod();
            // Likewise, a missing method becomes one built from an empty string.
            return method != null ? method : new PaymentSessionResponse.PaymentMethod("");
        }

        public String getMerchantId() {
            // Unlike the two getters above, this has no fallback and returns the session's value
            // unchanged.
            return session.getMerchantId();
        }
    }

    public static class DisplayConfig {
        public final String displayType;

        public DisplayConfig(String displayType) {
            this.displayType = displayType;
        }

        public String getDisplayType() {
            return displayType;
        }
    }
}
