/*
 * Serializable holder for one payment-session data string, exposed read-only.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class AntomBean implements Serializable {
    private String paymentSessionData;

    public String getPaymentSessionData() {
        return paymentSessionData;
    }
}
