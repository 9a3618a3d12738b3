/*
 * Serializable holder for a refund reason's numeric id and text, read only through its two
 * getters.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class RefundReason implements Serializable {
    private int id;
    private String reason;

    public int getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }
}
