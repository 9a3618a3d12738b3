/*
 * One refund line pairing a method string with a money string, both read-only.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class RefundMoneyListItem implements Serializable {
    private String method;
    private String money;

    public String getMethod() {
        return method;
    }

    public String getMoney() {
        return money;
    }
}
