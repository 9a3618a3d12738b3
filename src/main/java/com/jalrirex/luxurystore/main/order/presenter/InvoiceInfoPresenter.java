/*
 * Loads the images of an order's invoice PDF and sends that PDF to an email address. The image
 * request toggles the view's progress bar and reports success only when there is at least one
 * image URL. The email request uses the base presenter's progress handling instead, and shows a
 * snack bar on both success and failure.
 */
package com.jalrirex.luxurystore.main.order.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.beans.InvoiceInfo;
import com.jalrirex.luxurystore.main.order.view.IInvoiceInfoView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

public class InvoiceInfoPresenter extends BaseMvpPresenter<IInvoiceInfoView> {

    public InvoiceInfoPresenter(Context context, IInvoiceInfoView baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }

    /**
     * 获取发票pdf图片列表
     *
     * @param mainOrderId
     * @param orderSn
     */
    public void getInvoiceInfoList(String mainOrderId, String orderSn) {
        baseView.showProgressBar();
        addDisposable(AppRetrofitManager.getInstance().getInvoiceInfoList(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object obj) {
                baseView.hideProgressBar();
                InvoiceInfo invoiceInfo = (InvoiceInfo) obj;
                // A null result, a null list and an empty list all count as errors. The view's
                // success callback is therefore only reached with at least one image URL.
                if (invoiceInfo == null || invoiceInfo.getImgUrlList() == null || invoiceInfo.getImgUrlList().size() <= 0) {
                    baseView.getInvoicePdfImgListError();
                    return;
                }
                baseView.getInvoicePdfImgListSuccess((InvoiceInfo) obj);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                baseView.hideProgressBar();
                baseView.getInvoicePdfImgListError();
            }
        }, mainOrderId, orderSn));
    }

    /**
     * 发送电子邮件
     *
     * @param mail
     * @param orderId
     */
    public void sendInvoicePdfToEmail(String mail, String orderId) {
        // Progress is started by addDisposableWithProgress and closed by
        // disposeWithDismissProgress in both callbacks, before any message is shown.
        addDisposableWithProgress(AppRetrofitManager.getInstance().sendInvoicePdfToEmail(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object obj) {
                disposeWithDismissProgress();
                // On success the user sees a fixed confirmation that the email was sent, not the
                // server reply.
                SnackBarUtil.showSnackBar((Activity) context, "电子邮件已发送，请注意查收");
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                disposeWithDismissProgress();
                SnackBarUtil.showSnackBar((Activity) context, errorMsg);
            }
        }, mail, orderId));
    }

}
