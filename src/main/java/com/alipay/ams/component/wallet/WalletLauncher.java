/*
 * Contract for showing a payment sheet from a context and string data; implementations return
 * whether the launch went ahead.
 */
package com.alipay.ams.component.wallet;

import android.content.Context;

public interface WalletLauncher {
    boolean showPaymentSheet(Context context, String checkoutUrl);
}
