package com.iap.alipayplusclient;

import android.content.Context;

import com.iap.basic.alipay.LogService;
import com.iap.basic.alipay.config.IAPConfiguration;
import com.iap.cashier.callback.IAPPaymentSheetEventCallback;
import com.iap.cashier.data.model.IAPPaymentSheetEvent;

/**
 * Stand-in for the Alipay+ client (not served here): compile-only. The component checks at run time
 * whether this class is present; it is kept off the run-time class path, so that check finds none.
 */
public class AlipayPlusClient {

    public static LogService logService;
    public static IAPConfiguration configuration;

    public static void setConfiguration(IAPConfiguration configuration) {
        AlipayPlusClient.configuration = configuration;
    }

    /**
     * There is no wallet to show here: always refused (the launcher then reports it not launched).
     */
    public static void showPaymentSheet(Context context, String paymentData,
                                        IAPPaymentSheetEventCallback<IAPPaymentSheetEvent> callback) {
        throw new UnsupportedOperationException("Alipay+ client not available");
    }
}
