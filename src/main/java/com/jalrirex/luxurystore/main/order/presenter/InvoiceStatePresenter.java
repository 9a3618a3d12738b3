/*
 * Fetches an order's invoice for the invoice status screen and reports one success callback or one
 * error callback to the view. The progress bar is shown before the request and hidden in both
 * callbacks.
 */
package com.jalrirex.luxurystore.main.order.presenter;

import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.beans.InvoiceApplyInfo;
import com.jalrirex.luxurystore.main.order.view.IInvoiceStateView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

public class InvoiceStatePresenter extends BaseMvpPresenter<IInvoiceStateView> {

    public InvoiceStatePresenter(Context context, IInvoiceStateView baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }

    /**
     * 查询发票信息
     *
     * @param mainOrderId
     * @param orderSn
     * @param invoiceStatus
     */
    public void getMainOrderInvoice(String mainOrderId, String orderSn, int invoiceStatus) {
        baseView.showProgressBar();
        addDisposable(AppRetrofitManager.getInstance().getMainOrderInvoice(new ZpApiRequestListener() {

            @Override
            public void onSuccess(Object obj) {
                baseView.hideProgressBar();
                InvoiceApplyInfo invoiceApplyInfo = (InvoiceApplyInfo) obj;
                // A reply counts as success only when both the bean and its invoice are non-null.
                // Otherwise it gets the same error call as a failed request, so the success
                // handler always receives a non-null invoice.
                if (invoiceApplyInfo != null && invoiceApplyInfo.getInvoice() != null) {
                    baseView.handleGetMainOrderInvoiceSuccess((InvoiceApplyInfo) obj);
                } else {
                    baseView.handleGetMainOrderInvoiceError();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                baseView.hideProgressBar();
                baseView.handleGetMainOrderInvoiceError();
            }
        }, mainOrderId, orderSn, invoiceStatus));
    }
}
