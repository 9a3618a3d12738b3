/*
 * Fetches the detail of one refund or after-sale order by afterSaleSn and passes it to the view,
 * with the progress bar shown while the request runs.
 */
package com.jalrirex.luxurystore.main.order.presenter;

import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.beans.RefundingDetail;
import com.jalrirex.luxurystore.main.order.view.IRefundingDetailView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

/**
 * 退款详情
 */
public class RefundingDetailPresenter extends BaseMvpPresenter<IRefundingDetailView> {

    public RefundingDetailPresenter(Context context, IRefundingDetailView baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }


    /**
     * 获取退款/售后单详情
     */
    public void getRefundOrderDetail(String afterSaleSn) {
        baseView.showProgressBar();
        addDisposable(AppRetrofitManager.getInstance().getRefundOrderDetail(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object model) {
                baseView.hideProgressBar();
                // There is no isOk check here. Whatever model arrives is cast to RefundingDetail,
                // so any other type would throw ClassCastException.
                baseView.handleGetRefundOrderDetailSuccess((RefundingDetail) model);
            }

            @Override
            public void onError(int code, String error) {
                baseView.hideProgressBar();
                // CODE_FAILED shows the fixed load-failed message instead of the server text.
                // Other codes show error unchanged.
                baseView.handleGetRefundOrderDetailError(code == ZpNetSubscriber.CODE_FAILED ? "加载界面失败" : error);
            }
        }, afterSaleSn));
    }
}
