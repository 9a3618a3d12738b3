/*
 * One product in the browsing history. The product, price and stock data has getters only, while
 * saveTime and the select, showSimBtn and visible flags can be changed after the object is built.
 * clone gives a copy whose flags can be changed without touching the original.
 */
package com.jalrirex.luxurystore.model;

import java.io.Serializable;

public class BrowsHistory implements Serializable, Cloneable {
    private String brandName;
    private String categoryName;
    private String channel;
    private String discountPrice;
    private String goodsSn;
    private String imageSource;
    private String price;
    private String productId;
    private String productName;
    /**
     * Boxed, so it can be null; unboxing it into a long then throws NullPointerException.
     */
    private Long saveTime;
    private boolean select;
    private boolean showSimBtn;
    private int status;
    private int stock;
    private boolean visible;

    public String getBrandName() {
        return brandName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getGoodsSn() {
        return goodsSn;
    }

    public String getImageSource() {
        return imageSource;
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

    public Long getSaveTime() {
        return saveTime;
    }

    public boolean isSelect() {
        return select;
    }

    public boolean isShowSimBtn() {
        return showSimBtn;
    }

    public int getStatus() {
        return status;
    }

    public int getStock() {
        return stock;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setSaveTime(Long saveTime) {
        this.saveTime = saveTime;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setShowSimBtn(boolean showSimBtn) {
        this.showSimBtn = showSimBtn;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public BrowsHistory clone() {
        try {
            // Object.clone copies each field; every field is a String, a Long or a primitive, none
            // of which can be changed in place, so the copy stands on its own.
            return (BrowsHistory) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen, because the class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
