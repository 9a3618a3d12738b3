/*
 * Serializable pair of a refund status id and its flow text, exposed only through getters.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class RefundStatus implements Serializable {
    private String flow;
    private int id;

    public String getFlow() {
        return flow;
    }

    public int getId() {
        return id;
    }
}
