/*
 * Refunding-detail view: the loaded RefundingDetail arrives on success and a message on error, and
 * showFragment takes the same detail type separately.
 */
package com.jalrirex.luxurystore.main.order.view;

import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.RefundingDetail;

public interface IRefundingDetailView extends IBaseView {

    void showProgressBar();

    void hideProgressBar();

    void handleGetRefundOrderDetailSuccess(RefundingDetail data);

    void handleGetRefundOrderDetailError(String errMsg);

    void showFragment(RefundingDetail data);
}
