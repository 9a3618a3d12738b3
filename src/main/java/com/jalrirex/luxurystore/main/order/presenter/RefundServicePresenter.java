/*
 * Cancels a refund from the refund/return/exchange screen. It shows the view's progress bar, sends
 * the cancel request for the given afterSaleSn, hides the bar on either outcome and reports the
 * result to the view.
 */
package com.jalrirex.luxurystore.main.order.presenter;

import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.beans.BooleanResultBean;
import com.jalrirex.luxurystore.main.order.view.IRefundServiceView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

/**
 * 退款/退货/换货
 */
public class RefundServicePresenter extends BaseMvpPresenter<IRefundServiceView> {

    public RefundServicePresenter(Context context, IRefundServiceView baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }


    /**
     * 取消退款
     */
    public void cancleRefundOrders(String afterSaleSn) {
        baseView.showProgressBar();
        addDisposable(AppRetrofitManager.getInstance().cancleRefundOrders(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object model) {
                baseView.hideProgressBar();
                BooleanResultBean bean = (BooleanResultBean) model;
                // A delivered response with isOk false is still a failure and gets the fixed
                // cancel-failed message.
                if (bean.isOk()) {
                    baseView.handleCancleRefundOrdersSuccess();
                } else {
                    baseView.handleCancleRefundOrdersError("取消失败");
                }
            }

            @Override
            public void onError(int code, String error) {
                baseView.hideProgressBar();
                // CODE_FAILED swaps the server text for the fixed message, and any other code
                // shows error as given.
                baseView.handleCancleRefundOrdersError(code == ZpNetSubscriber.CODE_FAILED ? "取消失败" : error);
            }
        }, afterSaleSn));
    }
}
