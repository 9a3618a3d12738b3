/*
 * Serializable holder for a refund's receiving address, contact person and phone. It has no
 * setters or constructor arguments, so something that writes the private fields directly must fill
 * them.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class RefundReceiver implements Serializable {
    private String address;
    private String person;
    private String phone;

    public String getAddress() {
        return address;
    }

    public String getPerson() {
        return person;
    }

    public String getPhone() {
        return phone;
    }
}
