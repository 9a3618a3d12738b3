/*
 * Holds four order counters as strings, shaped like the sample values in the class comment, with a
 * getter and setter for each.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class OrderStatusNumResultBean implements Serializable {

    /**
     * orderCount : 4
     * unevalCount : 3
     * noPayCount : 1
     * refundTag : 0
     */

    private String noPayCount;
    /**
     * Counts are Strings, so a caller must parse them and handle null when never set.
     */
    private String orderCount;
    private String unevalCount;
    /**
     * Stored as a String like the counters; its sample value is 0.
     */
    private String refundTag;

    public String getNoPayCount() {
        return noPayCount;
    }

    public void setNoPayCount(String noPayCount) {
        this.noPayCount = noPayCount;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getUnevalCount() {
        return unevalCount;
    }

    public void setUnevalCount(String unevalCount) {
        this.unevalCount = unevalCount;
    }

    public String getRefundTag() {
        return refundTag;
    }

    public void setRefundTag(String refundTag) {
        this.refundTag = refundTag;
    }
}
