/*
 * Refund-choice view with one hook that receives the loaded RefundChoice data.
 */
package com.jalrirex.luxurystore.main.order.view;

import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.RefundChoice;

/**
 * 审核状态view
 */

public interface IRefundChoiceView extends IBaseView {

    void handleLoadRefundChoiceSuccess(RefundChoice data);

}
