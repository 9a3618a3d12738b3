/*
 * Refund-return view: progress hooks, plus success and message-bearing error hooks for cancelling
 * a refund and updating its return waybill.
 */
package com.jalrirex.luxurystore.main.order.view;

import com.mimezo.mvplib.inter.IBaseView;

/**
 * 视图view
 */

public interface IRefundReturnView extends IBaseView {

    void showProgressBar();

    void hideProgressBar();

    void handleCancleRefundOrdersSuccess();

    void handleCancleRefundOrdersError(String errMsg);

    void handleUpdateRefundWaybillSuccess();

    void handleUpdateRefundWaybillError(String errMsg);
}
