/*
 * Combines two parts of a search recommendation: a list of ProductRecommendResultBean blocks, each
 * with its own title and products, and a HotWordRootResultBean of recommended words. Both are
 * plain references that stay null until set.
 */
package com.jalrirex.luxurystore.beans;

import java.util.List;

public class SearchHotStyleBean {
    private List<ProductRecommendResultBean> searchRecommendProducts;
    private HotWordRootResultBean recommendWords;

    public HotWordRootResultBean getRecommendWords() {
        return recommendWords;
    }

    public void setRecommendWords(HotWordRootResultBean recommendWords) {
        this.recommendWords = recommendWords;
    }

    public List<ProductRecommendResultBean> getSearchRecommendProducts() {
        return searchRecommendProducts;
    }

    public void setSearchRecommendProducts(List<ProductRecommendResultBean> searchRecommendProducts) {
        this.searchRecommendProducts = searchRecommendProducts;
    }

}
