/*
 * One product line as listed in an order: names, ids, price, quantity and image source, all
 * read-only Strings except the int isGift flag.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class OrdersListShowImgListJson implements Serializable {
    private String brandname;
    private int isGift;
    private String orderItemId;
    private String price;
    private String productId;
    private String productName;
    private String productSpecId;
    /**
     * Both quantity and price are Strings. A line with "3" and "12.50" needs both parsed before
     * its total of 37.50 can be computed.
     */
    private String quantity;
    private String sourceImg;

    public String getBrandname() {
        return brandname;
    }

    public int getIsGift() {
        return isGift;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public String getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductSpecId() {
        return productSpecId;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSourceImg() {
        return sourceImg;
    }
}
