/*
 * Goods-back view: receives the order's product review list on success, or a bare failure signal
 * that carries no error detail.
 */
package com.jalrirex.luxurystore.main.order.view;

import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.GoodsBeans;

import java.util.List;

public interface IGoodsBackView extends IBaseView {
    //获取订单商品列表成功
    void OnGoodsSuccess(List<GoodsBeans.ProReviewListBean> proReviewListBeanList);
    //获取订单商品列表失败
    void OnGoodsError();
}
