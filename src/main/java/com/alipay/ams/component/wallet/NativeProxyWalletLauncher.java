/*
 * Launches a payment sheet through the AlipayPlusClient class, but only when that class can be
 * found at runtime. The constructor checks for the class by name and, if it is present, sets the
 * client's language from the configured locale and installs a log service. showPaymentSheet
 * repeats the check and hands the payment data to the client. When the class is missing, both
 * steps log and skip the client, and showPaymentSheet returns false.
 */
package com.alipay.ams.component.wallet;

import android.content.Context;

import com.alipay.ams.component.sdk.payment.AMSAlipayPlusWalletConfiguration;
import com.alipay.ams.component.logging.AmsLogger;
import com.alipay.ams.component.util.ClassChecker;
import com.alipay.plus.webview.kit.log.AlipayLog;
import com.iap.alipayplusclient.AlipayPlusClient;
import com.iap.basic.alipay.LogService;
import com.iap.basic.alipay.config.IAPConfiguration;
import com.iap.cashier.callback.IAPPaymentSheetEventCallback;
import com.iap.cashier.data.model.IAPPaymentSheetEvent;

public class NativeProxyWalletLauncher implements WalletLauncher {

    /**
     * The class is looked up by this string name, so client classes are only touched after they
     * are found.
     */
    public static String CLIENT_CLASS_NAME = "com.iap.alipayplusclient.AlipayPlusClient";
    public NativeProxyWalletLauncher(AMSAlipayPlusWalletConfiguration configuration) {
        com.alipay.plus.webview.kit.log.AlipayLog.v("NativeProxyWalletLauncherTag", "NativeProxyWalletLauncher: ");

        if (ClassChecker.isClassPresent(CLIENT_CLASS_NAME)) {
            IAPConfiguration globalConfiguration = new IAPConfiguration();

            globalConfiguration.language = configuration.getLocale().toString();

            AlipayPlusClient.setConfiguration(globalConfiguration);
            AlipayPlusClient.logService = new LogService() {
            };
        } else {
            AmsLogger.logError("showPaymentSheet", "AlipayPlusClient not exist");
        }
    }

    @Override
    public boolean showPaymentSheet(Context context, String paymentData) {
        // Returns true once the client call returns without throwing. It returns false when the
        // class is missing or the call throws.
        if (ClassChecker.isClassPresent(CLIENT_CLASS_NAME)) {
            AlipayLog.d("NativeProxyWalletLauncherTag", "showPaymentSheet: paymentData " + paymentData);

            try {
                IAPPaymentSheetEventCallback<IAPPaymentSheetEvent> callback = new IAPPaymentSheetEventCallback<IAPPaymentSheetEvent>() {
                };
                AlipayPlusClient.showPaymentSheet(context, paymentData, callback);
                return true;
            } catch (Exception e) {
                AmsLogger.logException("NativeAlipayWalletLauncher.showPaymentSheet", e);
                return false;
            }
        } else {
            AlipayLog.w("NativeProxyWalletLauncherTag", "showPaymentSheet: AlipayPlusClient not exist ");
            return false;
        }
    }
}
