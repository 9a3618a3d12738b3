/*
 * Holds one string-typed value behind a plain getter and setter, with no parsing or checking.
 */
package com.jalrirex.luxurystore.beans;

public class RecommendInfoBean {
    private String isPersonalizeRecommend;

    public String getIsPersonalizeRecommend() {
        return isPersonalizeRecommend;
    }

    public void setIsPersonalizeRecommend(String isPersonalizeRecommend) {
        this.isPersonalizeRecommend = isPersonalizeRecommend;
    }
}
