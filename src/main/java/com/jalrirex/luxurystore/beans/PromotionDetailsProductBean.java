/*
 * Mutable pair of an image source string and an int type, settable through the setters or the
 * two-argument constructor. The no-arg constructor leaves imageSource null and type 0.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class PromotionDetailsProductBean implements Serializable {
    private String imageSource;
    private int type;

    public String getImageSource() {
        return imageSource;
    }

    public int getType() {
        return type;
    }

    public void setImageSource(String imageSource) {
        this.imageSource = imageSource;
    }

    public void setType(int type) {
        this.type = type;
    }

    public PromotionDetailsProductBean() {
    }

    public PromotionDetailsProductBean(String imageSource, int type) {
        this.imageSource = imageSource;
        this.type = type;
    }
}
