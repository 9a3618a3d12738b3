/*
 * Callbacks the exchange-product presenter uses to report add-to-bag and delete results, with
 * error code and message on failure.
 */
package com.jalrirex.luxurystore.main.shopcart.view;

import com.mimezo.base.beans.CartNumBean;
import com.mimezo.mvplib.inter.IBaseView;

/**
 * 兑换商品页面
 */
public interface IExShopProductView extends IBaseView {

    void onAddShopBagSuccess(CartNumBean cartNumBean);

    void onAddShopBagError(int errorCode, String errorMsg);

    void onDeleteCheckedSuccess();

    void onDeleteCheckedError(int errorCode, String errorMsg);
}
