/*
 * Serializable holder for a shop's display data: name, image, a list of titles, a single remark
 * and a provider id, all plain fields with getters and setters. SearchProductParams keeps one in
 * shopInfoBean.
 */
package com.mimezo.base.productparams;

import java.io.Serializable;
import java.util.List;

public class ShopInfoBean implements Serializable {
    //店铺名字
    private String shopName;
    //店铺图片
    private String shopImg;
    //店铺多条标题
    private List<String> BLpicList;

    /**
     * May return null; nothing in this class creates the list.
     */
    public List<String> getBLpicList() {
        return BLpicList;
    }

    public void setBLpicList(List<String> BLpicList) {
        this.BLpicList = BLpicList;
    }

    //店铺单条标题
    private String shopRemark;

    public String getShopRemark() {
        return shopRemark;
    }

    public void setShopRemark(String shopRemark) {
        this.shopRemark = shopRemark;
    }

    //    供应商id
    private String providerId;

    /**
     * All fields start null and are filled only through the setters.
     */
    public ShopInfoBean() {

    }

    public String getShopImg() {
        return shopImg;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }


    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }


    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }
}
