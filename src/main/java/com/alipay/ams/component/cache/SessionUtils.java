/*
 * Stores the session's id under lastPaymentSessionId in the component's preferences. Without an
 * app context set through AppContextProvider, nothing is written and the session is not read.
 */
package com.alipay.ams.component.cache;

import android.content.Context;

import com.alipay.ams.component.app.AppContextProvider;
import com.alipay.ams.component.config.SharedPrefsStore;
import com.alipay.ams.component.session.PaymentSessionResponse;

/**
 * Keeps the id of the last payment session started.
 */
public class SessionUtils {

    public static void saveSession(PaymentSessionResponse session) {
        Context context = AppContextProvider.getAppContext();
        if (context != null) {
            SharedPrefsStore.putString(context, "lastPaymentSessionId", session.getPaymentSessionId());
        }
    }
}
