/*
 * Refund-apply view: initial data arrives as RefundApply or an error message, and image uploads
 * yield a URL or an error code and message. Refund and exchange requests both return
 * RefundApplyResult.
 */
package com.jalrirex.luxurystore.main.order.view;

import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.RefundApply;
import com.jalrirex.luxurystore.beans.RefundApplyResult;

public interface IRefundApplyView extends IBaseView {

    void showProgressBar();

    void hideProgressBar();

    void handleInitRefundApplySuccess(RefundApply data);

    void handleInitRefundApplyError(String errMsg);

    void handleUploadImageSuccess(String imageUrl);

    void handleUploadImageError(int errorCode, String errorMsg);

    void handleRefundProductSuccess(RefundApplyResult data);

    void handleExchangeProductSuccess(RefundApplyResult data);
}
