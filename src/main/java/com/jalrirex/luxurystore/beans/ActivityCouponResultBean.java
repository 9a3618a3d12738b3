/*
 * Serializable holder for a coupon activity's single result string, read-only.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class ActivityCouponResultBean implements Serializable {
    private String result;

    public String getResult() {
        return result;
    }
}
