/*
 * Refund-list view: cancelling and deleting a refund order each report success, or an error
 * message on failure.
 */
package com.jalrirex.luxurystore.main.order.view;

import com.mimezo.mvplib.inter.IBaseView;

public interface IRefundListView extends IBaseView {

    void handleCancleRefundOrdersSuccess();

    void handleCancleRefundOrdersError(String errMsg);

    void handleDeleteRefundOrdersSuccess();

    void handleDeleteRefundOrdersError(String errMsg);
}
