/*
 * Backs the invoice application screen with three requests: the order's current invoice
 * information, the user's stored invoice details, and saving a new invoice application. Each
 * request shows the view's progress bar first and hides it at the start of both callbacks, so the
 * bar is cleared whether the reply succeeds or fails. Errors either go to the view or appear as a
 * snack bar on context cast to Activity.
 */
package com.jalrirex.luxurystore.main.order.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.beans.InvoiceChoiceModel;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.beans.InvoiceApplyInfo;
import com.jalrirex.luxurystore.beans.InvoiceDetailJson;
import com.jalrirex.luxurystore.main.order.view.IInvoiceApplyView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

public class InvoiceApplyPresenter extends BaseMvpPresenter<IInvoiceApplyView> {

    public InvoiceApplyPresenter(Context context, IInvoiceApplyView baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }

    /**
     * 查询订单开票信息
     *
     * @param orderId
     * @param orderSn
     * @param invoiceStatus
     */
    public void getMainOrderInvoice(String orderId, String orderSn, int invoiceStatus) {
        baseView.showProgressBar();
        addDisposable(AppRetrofitManager.getInstance().getMainOrderInvoice(new ZpApiRequestListener() {

            @Override
            public void onSuccess(Object obj) {
                baseView.hideProgressBar();
                baseView.handleGetMainOrderInvoiceSuccess((InvoiceApplyInfo) obj);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                baseView.hideProgressBar();
                // Shows the server message directly and does not call the view's error handler,
                // unlike getOrderExtensionInfo.
                SnackBarUtil.showSnackBar((Activity) context, errorMsg);
            }
        }, orderId, orderSn, invoiceStatus));
    }

    /**
     * 查询开票信息
     */
    public void getOrderExtensionInfo() {
        baseView.showProgressBar();
        addDisposable(AppRetrofitManager.getInstance().getOrderExtensionInfo(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object obj) {
                baseView.hideProgressBar();
                baseView.handleGetOrderExtensionInfoSuccess((InvoiceDetailJson) obj);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                baseView.hideProgressBar();
                // Passes the error text to the view, leaving the view to decide how to show it.
                baseView.handleGetOrderExtensionInfoError(errorMsg);
            }
        }));
    }

    /**
     * 申请开票
     *
     * @param mainOrderId
     * @param couponStatus
     * @param invoiceInfoModel
     */
    public void saveInvoice(String mainOrderId, int couponStatus, InvoiceChoiceModel invoiceInfoModel) {
        baseView.showProgressBar();
        addDisposable(AppRetrofitManager.getInstance().saveInvoice(new ZpApiRequestListener() {

            @Override
            public void onSuccess(Object obj) {
                baseView.hideProgressBar();
                // The reply body is not read, so any successful reply counts as a saved invoice.
                baseView.handleSaveInvoiceSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                baseView.hideProgressBar();
                // Shows the same fixed failure text for every error code and ignores the server's
                // message.
                SnackBarUtil.showSnackBar((Activity) context, "开票信息提交失败，请您稍后再试");
            }
        }, mainOrderId, couponStatus, invoiceInfoModel));
    }
}
