/*
 * Pairs an int id with display text for a pay-choice entry; the text is a CharSequence, so styled
 * text can be kept.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class ShopCartPayChoiceTextModel implements Serializable {
    private int id;
    private CharSequence text;

    public int getId() {
        return id;
    }

    public CharSequence getText() {
        return text;
    }

    /**
     * Leaves id at 0 and text null.
     */
    public ShopCartPayChoiceTextModel() {
    }

    public ShopCartPayChoiceTextModel(int id, CharSequence text) {
        this.id = id;
        this.text = text;
    }
}
