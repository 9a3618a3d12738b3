/*
 * Carries a single integer subtotal with plain accessors; it reads 0 until set.
 */
package com.jalrirex.luxurystore.model.shoppingcart;

public class AddFullGiftBean {

    private int activitySubTotal;

    public int getActivitySubTotal() {
        return activitySubTotal;
    }

    public void setActivitySubTotal(int activitySubTotal) {
        this.activitySubTotal = activitySubTotal;
    }
}
