/*
 * Holds the merchant settings shared by all product configurations; each subclass only supplies
 * its product id. Options are free-form string pairs, and two are read as flags: analytics stays
 * on unless set to "false", and debug logging stays off unless set to "true", both compared
 * ignoring case.
 */
package com.alipay.ams.component.sdk;

import com.alipay.ams.component.sdk.callback.OnBeforeSubmitListener;
import com.alipay.ams.component.sdk.callback.OnCheckoutListener;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The merchant's settings for one component: product, locale, options and listeners.
 */
public abstract class AMSBaseConfiguration {
    /**
     * Read once when the object is created, so later changes to the default locale do not reach
     * it.
     */
    public Locale locale = Locale.getDefault();
    public final Map<String, String> options = new HashMap<>();
    public OnCheckoutListener onCheckoutListener;
    public OnBeforeSubmitListener onBeforeSubmitListener;

    public abstract String getProductId();

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public void setOption(String key, String value) {
        options.put(key, value);
    }

    public String getOption(String key) {
        return options.get(key);
    }

    public OnCheckoutListener getOnCheckoutListener() {
        return onCheckoutListener;
    }

    public void setOnCheckoutListener(OnCheckoutListener listener) {
        this.onCheckoutListener = listener;
    }

    public OnBeforeSubmitListener getOnBeforeSubmitListener() {
        return onBeforeSubmitListener;
    }

    public void setOnBeforeSubmitListener(OnBeforeSubmitListener listener) {
        this.onBeforeSubmitListener = listener;
    }

    public boolean isAnalyticsEnabled() {
        // A missing option counts as enabled, because null never equals "false".
        return !"false".equalsIgnoreCase(getOption("analytics"));
    }

    public boolean isShowDebugLog() {
        return "true".equalsIgnoreCase(getOption("showDebugLog"));
    }

    @Override
    public String toString() {
        // Prints every option, so any value stored there appears wherever this string is logged.
        return getClass().getSimpleName() + "{product=" + getProductId() + ", locale=" + locale + ", options=" + options + "}";
    }
}
