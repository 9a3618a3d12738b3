/*
 * Pairs an order number string with a list of GoodsListItem entries, and neither has a setter.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.List;

public class RefundChoice implements Serializable {
    private List<GoodsListItem> imgList;
    private String orderSn;

    public List<GoodsListItem> getImgList() {
        return imgList;
    }

    public String getOrderSn() {
        return orderSn;
    }
}
