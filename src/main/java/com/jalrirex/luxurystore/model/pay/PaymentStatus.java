/*
 * Read-only serializable wrapper of one int status, with no setter.
 */
package com.jalrirex.luxurystore.model.pay;

import java.io.Serializable;

public class PaymentStatus implements Serializable {
    private int status;

    public int getStatus() {
        return status;
    }
}
