package com.mimezo.base.productparams;

import java.util.List;

/**
 * A first-level category option of the product list filter, with its sub categories.
 */
public class ProductListCategoryRoot extends ProductListParam {
    private int categoryId;
    private String categoryName;
    private List<ProductListCategory> children;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<ProductListCategory> getChildren() {
        return children;
    }

    public void setChildren(List<ProductListCategory> children) {
        this.children = children;
    }
}
