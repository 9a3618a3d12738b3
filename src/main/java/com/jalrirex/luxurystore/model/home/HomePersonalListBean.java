/*
 * Holds one response of personal product data: a product count plus a list of ad items and a list
 * of products, all as ProductBaseInfo, and is Serializable.
 */
package com.jalrirex.luxurystore.model.home;

import com.jalrirex.luxurystore.beans.ProductBaseInfo;

import java.io.Serializable;
import java.util.List;

public class HomePersonalListBean implements Serializable {

    /**
     * Stored apart from the lists; nothing here keeps it equal to productList.size().
     */
    private int productCount;
    private List<ProductBaseInfo> homePageAdList;
    private List<ProductBaseInfo> productList;

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public List<ProductBaseInfo> getHomePageAdList() {
        return homePageAdList;
    }

    public void setHomePageAdList(List<ProductBaseInfo> homePageAdList) {
        this.homePageAdList = homePageAdList;
    }

    public List<ProductBaseInfo> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductBaseInfo> productList) {
        this.productList = productList;
    }

}
