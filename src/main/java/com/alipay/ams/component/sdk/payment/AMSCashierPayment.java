package com.alipay.ams.component.sdk.payment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alipay.ams.component.app.AppContextProvider;
import com.alipay.ams.component.constant.DisplayType;
import com.alipay.ams.component.core.ComponentCore;
import com.alipay.ams.component.env.SdkEnvironment;
import com.alipay.ams.component.config.ConfigManager;
import com.alipay.ams.component.model.ResultCallback;
import com.alipay.ams.component.processor.PaymentProcessor;

/**
 * The cashier payment component: the merchant's entry. createComponent starts the component's
 * flow (ComponentCore) for one payment session; the result arrives at the configuration's
 * OnCheckoutListener.
 */
public class AMSCashierPayment {

    /**
     * The payment gateway; the "store.server" setting sends it to the stand-in on this machine.
     */
    public static final String GATEWAY_URL = "https://gateway.service.example";

    public final Activity activity;
    public final AMSCashierPaymentConfiguration configuration;
    public ComponentCore core;

    public AMSCashierPayment(Builder builder) {
        this.activity = builder.activity;
        this.configuration = builder.configuration;
        AppContextProvider.setContext(activity);
    }

    /**
     * Loads the component's config ahead of the first payment.
     */
    public static void preload(Context context) {
        AppContextProvider.setContext(context);
        ConfigManager.getInstance().init(context, false, null);
    }

    /**
     * Shows the checkout for the session. Without a merchant view to hold it, the page opens as a
     * popup.
     */
    public void createComponent(Activity activity, String paymentSessionData) {
        if (core != null) {
            core.destroy("createComponent");
        }
        if (TextUtils.isEmpty(configuration.getOption("displayType"))) {
            configuration.setOption("displayType", DisplayType.POPUP.name());
        }
        core = new ComponentCore(new SdkEnvironment("Android", GATEWAY_URL));
        core.registerProcessor(configuration.getProductId(), null, new PaymentProcessor());
        core.initialize(configuration, activity);
        core.startBizFlow(activity, new ResultCallback(paymentSessionData, null));
    }

    public void onDestroy() {
        if (core != null) {
            core.destroy("onDestroy");
        }
    }

    public static class Builder {
        public final Activity activity;
        public final AMSCashierPaymentConfiguration configuration;

        public Builder(Activity activity, AMSCashierPaymentConfiguration configuration) {
            this.activity = activity;
            this.configuration = configuration;
        }

        public AMSCashierPayment build() {
            return new AMSCashierPayment(this);
        }
    }
}
