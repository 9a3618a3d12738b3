/*
 * Serializable, mutable category with a string id and name, both null until set.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class CategoryBean implements Serializable {
    private String categoryId;
    private String categoryName;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
