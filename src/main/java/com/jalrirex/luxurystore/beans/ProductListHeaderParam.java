/*
 * Holds the display settings for one header entry in a product list filter: an int type, a title,
 * and two flags for whether a right arrow is shown and whether it is open. The constructor sets
 * all four at once and the setters can change them later, with no checks on any value.
 */
package com.jalrirex.luxurystore.beans;

import com.mimezo.base.productparams.IProductListFilterParam;

/**
 * Implementing IProductListFilterParam lets a header be passed wherever that interface type is
 * expected.
 */
public class ProductListHeaderParam implements IProductListFilterParam {

    private int type;

    private String title;

    private boolean isRightArrowShow;

    private boolean isRightArrowOpen;

    public ProductListHeaderParam(int type, String title, boolean isRightArrowShow, boolean isRightArrowOpen) {
        this.type = type;
        this.title = title;
        this.isRightArrowShow = isRightArrowShow;
        this.isRightArrowOpen = isRightArrowOpen;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isRightArrowShow() {
        return isRightArrowShow;
    }

    public void setRightArrowShow(boolean rightArrowShow) {
        isRightArrowShow = rightArrowShow;
    }

    public boolean isRightArrowOpen() {
        return isRightArrowOpen;
    }

    public void setRightArrowOpen(boolean rightArrowOpen) {
        isRightArrowOpen = rightArrowOpen;
    }
}
