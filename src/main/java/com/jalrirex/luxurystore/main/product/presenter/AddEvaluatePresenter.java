/*
 * Loads the data for an add-review page and submits the review, choosing between the
 * defective-order endpoints and the regular ones by the order type read from the launch bundle.
 * The constructor stores the bundle values; initData and addEvaluation read them later. Each
 * request is registered through addDisposable, and its callbacks forward results or errors to the
 * view.
 */
package com.jalrirex.luxurystore.main.product.presenter;

import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.beans.BooleanResultBean;
import com.jalrirex.luxurystore.beans.InitAddEvaluateBean;
import com.jalrirex.luxurystore.main.product.view.IAddEvaluateView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

import java.util.List;

public class AddEvaluatePresenter extends BaseMvpPresenter<IAddEvaluateView> {
    /**
     * 订单类型，12是次品订单
     */
    public int orderType;
    /**
     * 次品订单提交评价时一并传递
     */
    private String xcspecno;
    /**
     * Item and spec ids from the bundle, sent with the page-initialisation request.
     */
    public String orderItemId;
    public String productSpecId;

    public AddEvaluatePresenter(Context context, IAddEvaluateView view, Bundle intentBundle) {
        super(context, view, intentBundle);
        // Without a bundle, orderType stays 0 and the ids stay null, so both requests use the
        // regular endpoints. Bundle.getInt also returns 0 for a missing key.
        if (intentBundle != null) {
            this.orderType = intentBundle.getInt("orderType");
            this.xcspecno = intentBundle.getString("xcspecno");
            this.orderItemId = intentBundle.getString("orderItemId");
            this.productSpecId = intentBundle.getString("productSpecId");
        }
    }

    /**
     * 初始化评论页面
     */
    public void initData() {
        // Both branches hand the same bean type to the same view callbacks; only the endpoint
        // differs.
        if (orderType == 12) {
            addDisposable(AppRetrofitManager.getInstance().defectiveGetEvaluation(new ZpApiRequestListener<InitAddEvaluateBean>() {
                @Override
                public void onSuccess(InitAddEvaluateBean result) {
                    baseView.initAddEvaluateDateSuccess(result);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    baseView.initError(errorCode, errorMsg);
                }
            }, this.orderItemId, this.productSpecId));
        } else {
            addDisposable(AppRetrofitManager.getInstance().getEvaluation(new ZpApiRequestListener<InitAddEvaluateBean>() {
                @Override
                public void onSuccess(InitAddEvaluateBean result) {
                    baseView.initAddEvaluateDateSuccess(result);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    baseView.initError(errorCode, errorMsg);
                }
            }, this.orderItemId, this.productSpecId));
        }
    }


    /**
     * The ids come from the caller here, not from the fields. Only the defective branch also sends
     * the stored xcspecno.
     */
    public void addEvaluation(String orderItemId, List<String> showimages, String productSpecId) {
        if (orderType == 12) {
            addDisposable(AppRetrofitManager.getInstance().defectiveAddEvaluation(new ZpApiRequestListener() {
                @Override
                public void onSuccess(Object result) {
                    // The raw listener's result is cast to BooleanResultBean. A false isOk is
                    // reported through the error callback with code 0 and an empty message,
                    // separate from network errors, which keep their own code and text.
                    if (((BooleanResultBean) result).isOk()) {
                        baseView.addEvaluateSuccess();
                    } else {
                        baseView.addEvaluateError(0, "");
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    baseView.addEvaluateError(errorCode, errorMsg);
                }
            }, orderItemId, showimages, productSpecId, xcspecno));
        } else {
            addDisposable(AppRetrofitManager.getInstance().addEvaluation(new ZpApiRequestListener() {
                @Override
                public void onSuccess(Object result) {
                    if (((BooleanResultBean) result).isOk()) {
                        baseView.addEvaluateSuccess();
                    } else {
                        baseView.addEvaluateError(0, "");
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    baseView.addEvaluateError(errorCode, errorMsg);
                }
            }, orderItemId, showimages, productSpecId));
        }
    }

}
