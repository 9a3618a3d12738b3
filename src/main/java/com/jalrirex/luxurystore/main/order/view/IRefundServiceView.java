/*
 * Refund-service view: progress hooks, plus success and message-bearing error hooks for cancelling
 * a refund order.
 */
package com.jalrirex.luxurystore.main.order.view;

import com.mimezo.mvplib.inter.IBaseView;

public interface IRefundServiceView extends IBaseView {

    void showProgressBar();

    void hideProgressBar();

    void handleCancleRefundOrdersSuccess();

    void handleCancleRefundOrdersError(String errMsg);
}
