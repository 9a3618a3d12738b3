/*
 * Holds a buy-and-reduce description, a gift flag and an activity subtotal stored as an int.
 */
package com.jalrirex.luxurystore.beans;

public class SelectGiftResultBean {
    private String buyReduceDesc;
    /**
     * Starts at -1 rather than 0, so a result whose flag was never set can be told apart from one
     * explicitly set to 0.
     */
    private int giftFlag = -1;
    private int activitySubTotal;

    public String getBuyReduceDesc() {
        return buyReduceDesc;
    }

    public void setBuyReduceDesc(String buyReduceDesc) {
        this.buyReduceDesc = buyReduceDesc;
    }

    public int getGiftFlag() {
        return giftFlag;
    }

    public void setGiftFlag(int giftFlag) {
        this.giftFlag = giftFlag;
    }

    public int getActivitySubTotal() {
        return activitySubTotal;
    }

    public void setActivitySubTotal(int activitySubTotal) {
        this.activitySubTotal = activitySubTotal;
    }
}
