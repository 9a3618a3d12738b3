package com.mimezo.base.productparams;

import java.math.BigDecimal;

/**
 * A second-level category option of the product list filter.
 */
public class ProductListCategory extends ProductListParam {
    private String categoryId;
    private int categoryPid;
    private String categoryName;
    private BigDecimal salesVolume;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public int getCategoryPid() {
        return categoryPid;
    }

    public void setCategoryPid(int categoryPid) {
        this.categoryPid = categoryPid;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public BigDecimal getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(BigDecimal salesVolume) {
        this.salesVolume = salesVolume;
    }
}
