/*
 * Submits the return waybill for an after-sale order (delivery number, carrier name and return
 * goods number) and can also cancel that refund. Each method shows the view's progress bar, sends
 * one request, hides the bar on either outcome and then calls the matching success or error
 * handler. A response whose isOk is false counts as an error.
 */
package com.jalrirex.luxurystore.main.order.presenter;

import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.beans.BooleanResultBean;
import com.jalrirex.luxurystore.main.order.view.IRefundReturnView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

/**
 * 提交运单信息
 */
public class RefundReturnPresenter extends BaseMvpPresenter<IRefundReturnView> {

    public RefundReturnPresenter(Context context, IRefundReturnView baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }


    public void updateRefundWaybill(String afterSaleSn, String deliverySn, String deliveryName, String backGoodsSn) {
        // The bar must be hidden in both callbacks below, or it stays on screen after the request
        // ends.
        baseView.showProgressBar();
        addDisposable(AppRetrofitManager.getInstance().updateRefundWaybill(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object model) {
                baseView.hideProgressBar();
                BooleanResultBean bean = (BooleanResultBean) model;
                // If isOk is false, the view gets the fixed submit-waybill-failed message even
                // though the request itself completed.
                if (bean.isOk()) {
                    baseView.handleUpdateRefundWaybillSuccess();
                } else {
                    baseView.handleUpdateRefundWaybillError("提交运单信息失败");
                }
            }

            @Override
            public void onError(int code, String error) {
                baseView.hideProgressBar();
                // CODE_FAILED swaps the server text for the fixed message, and every other code
                // passes error through unchanged.
                baseView.handleUpdateRefundWaybillError(code == ZpNetSubscriber.CODE_FAILED ? "提交运单信息失败" : error);
            }
        }, afterSaleSn, deliverySn, deliveryName, backGoodsSn));
    }


    /**
     * 取消退款
     */
    public void cancleRefundOrders(String afterSaleSn) {
        // Same show, request, hide, report sequence as updateRefundWaybill, using the cancel
        // request and the view's cancel handlers.
        baseView.showProgressBar();
        addDisposable(AppRetrofitManager.getInstance().cancleRefundOrders(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object model) {
                baseView.hideProgressBar();
                BooleanResultBean bean = (BooleanResultBean) model;
                if (bean.isOk()) {
                    baseView.handleCancleRefundOrdersSuccess();
                } else {
                    baseView.handleCancleRefundOrdersError("取消失败");
                }
            }

            @Override
            public void onError(int code, String error) {
                baseView.hideProgressBar();
                baseView.handleCancleRefundOrdersError(code == ZpNetSubscriber.CODE_FAILED ? "取消失败" : error);
            }
        }, afterSaleSn));
    }
}
