/*
 * Pairs a group position with a product position, both 0 until set, for locating one product in a
 * grouped cart list; nothing checks either index against a list.
 */
package com.jalrirex.luxurystore.model.shoppingcart;

public class ShoppingCartIndexInfo {

    private int groupPosition;
    private int productPosition;

    public int getGroupPosition() {
        return groupPosition;
    }

    public void setGroupPosition(int groupPosition) {
        this.groupPosition = groupPosition;
    }

    public int getProductPosition() {
        return productPosition;
    }

    public void setProductPosition(int productPosition) {
        this.productPosition = productPosition;
    }
}
