/*
 * Invoice-state view: receives the main order's invoice info, a failure signal without detail,
 * progress hooks and a request to show an empty page.
 */
package com.jalrirex.luxurystore.main.order.view;

import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.InvoiceApplyInfo;

public interface IInvoiceStateView extends IBaseView {

    void showProgressBar();

    void hideProgressBar();

    void handleGetMainOrderInvoiceSuccess(InvoiceApplyInfo orderInvoiceList);

    void handleGetMainOrderInvoiceError();

    void showEmptyStatusView();
}
