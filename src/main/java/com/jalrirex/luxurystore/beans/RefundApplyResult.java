/*
 * Holds the refundOrderId string for one refund application, read-only.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class RefundApplyResult implements Serializable {
    private String refundOrderId;

    public String getRefundOrderId() {
        return refundOrderId;
    }
}
