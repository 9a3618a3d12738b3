/*
 * Read-only serializable description of one gift item: product id, spec id, name, image, price
 * string, and int num and stock. The class has no setters or constructor, so nothing in its own
 * code fills the fields.
 */
package com.jalrirex.luxurystore.model.shoppingcart;

import java.io.Serializable;

public class GiftItemBean implements Serializable {
    private String imageSource;
    private int num;
    private String price;
    private String productId;
    private String productName;
    private String productSpecid;
    private int stock;

    public String getImageSource() {
        return imageSource;
    }

    public int getNum() {
        return num;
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

    public String getProductSpecid() {
        return productSpecid;
    }

    public int getStock() {
        return stock;
    }
}
