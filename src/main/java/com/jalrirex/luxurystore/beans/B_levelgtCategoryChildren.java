/*
 * Serializable, read-only child-category record: its id and name, a base category, a ctype value,
 * a brand filter, a gender and an image URL, all strings.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class B_levelgtCategoryChildren implements Serializable {
    private String baseCategory;
    private String categoryId;
    private String categoryName;
    private String ctype;
    private String filterBrand;
    private String gender;
    private String imageUrl;

    public String getBaseCategory() {
        return baseCategory;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCtype() {
        return ctype;
    }

    public String getFilterBrand() {
        return filterBrand;
    }

    public String getGender() {
        return gender;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
