/*
 * Mutable serializable holder for one promotion tag's text, set and read through its single
 * accessor pair.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class ShoppingPromotionTag implements Serializable {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
