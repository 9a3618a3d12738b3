/*
 * Carries one block of recommended products, made of a title text and the ProductBaseInfo entries
 * under it. Because the class is Serializable, every element in a non-null list must also be
 * serializable, or Java serialization fails.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.List;

public class ProductRecommendResultBean implements Serializable {

    private String titleText;
    private List<ProductBaseInfo> recommendProductList;

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public List<ProductBaseInfo> getRecommendProductList() {
        return recommendProductList;
    }

    public void setRecommendProductList(List<ProductBaseInfo> recommendProductList) {
        this.recommendProductList = recommendProductList;
    }

    /**
     * Builds the text from the list's own toString, so a list that was never set prints as null.
     */
    @Override
    public String toString() {
        return "ProductRecommendResultBean{" +
                "titleText='" + titleText + '\'' +
                ", recommendProductList=" + recommendProductList +
                '}';
    }
}
