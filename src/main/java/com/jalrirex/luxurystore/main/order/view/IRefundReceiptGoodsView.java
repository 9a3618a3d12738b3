/*
 * Receipt-goods refund view exposing only progress show and hide hooks.
 */
package com.jalrirex.luxurystore.main.order.view;

import com.mimezo.mvplib.inter.IBaseView;

public interface IRefundReceiptGoodsView extends IBaseView {

    void showProgressBar();

    void hideProgressBar();
}
