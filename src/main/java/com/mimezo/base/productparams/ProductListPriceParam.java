package com.mimezo.base.productparams;

/**
 * A price range option of the product list filter.
 */
public class ProductListPriceParam extends ProductListParam {
    private String priceStart;
    private String priceEnd;

    public String getPriceStart() {
        return priceStart;
    }

    public void setPriceStart(String priceStart) {
        this.priceStart = priceStart;
    }

    public String getPriceEnd() {
        return priceEnd;
    }

    public void setPriceEnd(String priceEnd) {
        this.priceEnd = priceEnd;
    }
}
