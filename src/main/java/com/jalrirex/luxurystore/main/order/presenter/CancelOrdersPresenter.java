/*
 * Runs the cancel-order screen. It fetches the list of cancellation reasons, then submits a
 * cancellation with the chosen reason index and text. The request goes to cancelOrdersOfPrearrival
 * or cancelOrders depending on the isPrearrival flag read from the bundle. Each result is passed
 * to the view's success or error callback, and every error also shows a snackbar. Without a
 * bundle, orderId and orderSn stay null and the plain cancelOrders endpoint is used.
 */
package com.jalrirex.luxurystore.main.order.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.beans.CancelOrderResultBean;
import com.jalrirex.luxurystore.beans.GetCancelReasonResultBean;
import com.jalrirex.luxurystore.main.order.view.ICancelOrdersView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

import java.util.List;

public class CancelOrdersPresenter extends BaseMvpPresenter<ICancelOrdersView> {

    private String orderId;
    private String orderSn;
    private String reason = "";
    private boolean isPrearrival = false;
    /**
     * Public and read from the bundle with getInt's default of 0 when the key is missing. Nothing
     * in this class reads it.
     */
    public int isVirtualOrder;

    public CancelOrdersPresenter(Context context, ICancelOrdersView baseView, Bundle bundle) {
        super(context, baseView, bundle);

        if (bundle != null) {
            orderId = bundle.getString("orderId");
            orderSn = bundle.getString("orderSn");
            isPrearrival = bundle.getBoolean("isPrearrival",false);
            isVirtualOrder = bundle.getInt("isVirtualOrder");
        }
    }

    /**
     * 取消订单原因描述获取
     */
    public void loadCancelReasonData() {

        // The fixed argument "1" is passed to getCancelReason as given. The list that comes back
        // is handed to the view unchanged.
        addDisposable(AppRetrofitManager.getInstance().getCancelReason(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object obj) {
                handleGetCancelReason((List) obj);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

                // CODE_FAILED shows a fixed local message, while any other code shows the server's
                // errorMsg. The cast requires the context to be an Activity.
                SnackBarUtil.showSnackBar((Activity) context, errorCode == ZpNetSubscriber.CODE_FAILED ? "初始化取消订单失败" : errorMsg);

                baseView.onGetCancelReasonError();
            }
        }, "1"));
    }


    /**
     * 提交取消订单
     *
     * @param position 取消订单选中的原因下标
     */
    public void submitCancelOrder(int position, String cancelReason) {
        // Kept in a field, so the last submitted reason text persists after the call.
        this.reason = cancelReason;

        if (isPrearrival) {
            // Both endpoints receive the same arguments: the index as a string (2 becomes "2"),
            // the reason text, and null as the last argument.
            addDisposable(AppRetrofitManager.getInstance().cancelOrdersOfPrearrival(new ZpApiRequestListener() {
                @Override
                public void onSuccess(Object obj) {
                    handleCancelOrder((CancelOrderResultBean) obj);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    SnackBarUtil.showSnackBar((Activity) context, errorCode == ZpNetSubscriber.CODE_FAILED ? "取消订单失败" : errorMsg);
                    baseView.onCancelOrderError();
                }
            }, orderId, orderSn,position+"" , reason, null));

        } else {
            addDisposable(AppRetrofitManager.getInstance().cancelOrders(new ZpApiRequestListener() {
                @Override
                public void onSuccess(Object obj) {
                    handleCancelOrder((CancelOrderResultBean) obj);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    SnackBarUtil.showSnackBar((Activity) context, errorCode == ZpNetSubscriber.CODE_FAILED ? "取消订单失败" : errorMsg);
                    baseView.onCancelOrderError();
                }
            }, orderId, orderSn, position+"", reason, null));
        }
    }

    //获取取消订单原因描述
    private void handleGetCancelReason(List<GetCancelReasonResultBean> info) {
        // Forwards the reason list to the view without filtering.
        baseView.onGetCancelReasonSuccess(info);
    }


    //取消订单结果
    private void handleCancelOrder(CancelOrderResultBean info) {
        // The response content is not read; any successful result is reported the same way.
        baseView.onCancelOrderSuccess();
    }


}
