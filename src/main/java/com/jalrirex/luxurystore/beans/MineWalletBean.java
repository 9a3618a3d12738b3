/*
 * Mutable row holding a price and a type as strings, plus an int named imageUrl.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class MineWalletBean implements Serializable {
    /**
     * Despite its name this is an int, so callers set a number here, not a URL string.
     */
    private int imageUrl;
    private String price;
    private String type;

    public int getImageUrl() {
        return imageUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getType() {
        return type;
    }

    public void setImageUrl(int imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setType(String type) {
        this.type = type;
    }
}
