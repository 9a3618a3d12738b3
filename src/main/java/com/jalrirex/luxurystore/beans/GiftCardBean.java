/*
 * Holds two read-only Strings, gifts and result, each null until set outside this class.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class GiftCardBean implements Serializable {
    private String gifts;
    private String result;

    public String getGifts() {
        return gifts;
    }

    public String getResult() {
        return result;
    }
}
