package com.mimezo.base.productparams;

/**
 * A colour option of the product list filter.
 */
public class ProductListColorParam extends ProductListParam {
    private String colorId;
    private String colorName;

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }
}
