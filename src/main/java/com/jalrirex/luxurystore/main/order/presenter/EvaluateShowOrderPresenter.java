/*
 * Runs the evaluation screen: it fetches score information for a product and submits the user's
 * evaluation. Submission picks one of two endpoints by order type, and both replies go through
 * handleSubMitResult. That method turns the server's boolean into a success or error call on the
 * view. Messages appear as snack bars on context cast to Activity, so the presenter must be
 * created with an Activity context.
 */
package com.jalrirex.luxurystore.main.order.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.BooleanResultBean;
import com.jalrirex.luxurystore.beans.EvalZpBeansBean;
import com.jalrirex.luxurystore.main.order.view.IEvaluateShowOrderView;
import com.jalrirex.luxurystore.model.order.OrderEvaluateInfo;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

public class EvaluateShowOrderPresenter extends BaseMvpPresenter<IEvaluateShowOrderView> {

    public EvaluateShowOrderPresenter(Context context, IEvaluateShowOrderView baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }

    public void getOrdersItemScore(String productId) {
        addDisposable(AppRetrofitManager.getInstance().getOrdersItemScore(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object obj) {
                handleGetOrdersItemScore((EvalZpBeansBean) obj);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // For CODE_FAILED nothing is shown; every other error shows the server's message.
                if (errorCode == ZpNetSubscriber.CODE_FAILED) {
                    // error code -610 is ignored silently
                } else {
                    SnackBarUtil.showSnackBar((Activity) context, errorMsg);
                }
            }
        }, productId));
    }


    public void addShowOrder(OrderEvaluateInfo evaluateInfos) {
        // Order type 12 is sent to defectiveAddShowOrder and every other type to addShowOrder.
        // Both send the same OrderEvaluateInfo and handle replies the same way.
        if (evaluateInfos.getOrderType() == 12)
            addDisposable(AppRetrofitManager.getInstance().defectiveAddShowOrder(new ZpApiRequestListener() {
                @Override
                public void onSuccess(Object obj) {
                    handleSubMitResult((BooleanResultBean) obj);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    // The view is told of the failure first. CODE_FAILED then shows the generic
                    // upload-failed text instead of the server's message.
                    baseView.onShowOrderError();
                    if (errorCode == ZpNetSubscriber.CODE_FAILED) {
                        SnackBarUtil.showSnackBar((Activity) context, R.string.prompt_upload_failed);
                    } else {
                        SnackBarUtil.showSnackBar((Activity) context, errorMsg);
                    }
                }
            }, evaluateInfos));
        else
            addDisposable(AppRetrofitManager.getInstance().addShowOrder(new ZpApiRequestListener() {
                @Override
                public void onSuccess(Object obj) {
                    handleSubMitResult((BooleanResultBean) obj);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    baseView.onShowOrderError();
                    if (errorCode == ZpNetSubscriber.CODE_FAILED) {
                        SnackBarUtil.showSnackBar((Activity) context, R.string.prompt_upload_failed);
                    } else {
                        SnackBarUtil.showSnackBar((Activity) context, errorMsg);
                    }
                }
            }, evaluateInfos));
    }

    private void handleGetOrdersItemScore(EvalZpBeansBean obj) {
            baseView.showOrdersItemScoreInfo(obj);
    }

    private void handleSubMitResult(BooleanResultBean obj) {
        // A request can succeed but still carry isOk false. That case is handled like an error:
        // onShowOrderError plus the upload-failed message.
        if (obj.isOk()) {
            baseView.onShowOrderSuccess();
        } else {
            baseView.onShowOrderError();
            SnackBarUtil.showSnackBar((Activity) context, R.string.prompt_upload_failed);
        }
    }
}
