/*
 * Holds one cart group as a list of rows plus two condition objects of the same type.
 */
package com.jalrirex.luxurystore.model.shoppingcart;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 购物车包装类
 *
 */

public class ShoppingCartGroupListItem implements Serializable {
    /**
     * description : 凡尔登娱乐，嘿客团购活动进行中
     * promotionTypeSub : 10000201
     * promotionId : null
     * messageType : 0
     **/
    private ShoppingCartCodition codition;
    /**
     * activityNews has the same type as codition but is a separate field, set and read
     * independently.
     */
    private ShoppingCartCodition activityNews;

    private List<ShoppingCartGoodsListItem> items;


    public ShoppingCartCodition getCodition() {
        return codition;
    }

    public void setCodition(ShoppingCartCodition codition) {
        this.codition = codition;
    }

    public ShoppingCartCodition getActivityNews() {
        return activityNews;
    }

    public void setActivityNews(ShoppingCartCodition activityNews) {
        this.activityNews = activityNews;
    }

    public List<ShoppingCartGoodsListItem> getItems() {
        return items;
    }

    public void setItems(List<ShoppingCartGoodsListItem> items) {
        this.items = items;
    }
}
