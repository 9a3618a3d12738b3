/*
 * Connects the pay screen to the network layer. Each public method starts one request on the
 * AppRetrofitManager singleton, using an anonymous ZpApiRequestListener whose callbacks forward
 * the result or error to the matching IPayView method on baseView. Most methods return the
 * request's Disposable, so the caller decides when to cancel it, while getOrderPayInfo hands its
 * Disposable to addDisposable instead. The three pay-key methods share one pair of view callbacks,
 * and so do the two instalment methods.
 */
package com.jalrirex.luxurystore.wxapi;

import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.mimezo.mvplib.utils.LogUtil;
import com.jalrirex.luxurystore.beans.BooleanResultBean;
import com.jalrirex.luxurystore.beans.GetOrderPayInfoResultBean;
import com.jalrirex.luxurystore.model.pay.PayMsHtmlBean;
import com.jalrirex.luxurystore.model.pay.PaymentStatus;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class PayPresenter extends BaseMvpPresenter<IPayView> {

    /**
     * 构造方法
     *
     * @param context  上下文
     * @param baseView view 层接口对象
     */
    public PayPresenter(Context context, IPayView baseView, Bundle savedInstanceState) {
        super(context, baseView, savedInstanceState);
    }

    public void getOrderPayInfo(String orderSn, String paymentSceneType) {
        // The subscription goes to addDisposable rather than back to the caller. On failure only
        // the message reaches the view, and the numeric code is dropped.
        addDisposable(AppRetrofitManager.getInstance().getOrderPaymentInfo(new ZpApiRequestListener<GetOrderPayInfoResultBean>() {
            @Override
            public void onSuccess(GetOrderPayInfoResultBean result) {
                baseView.getPayInfoSuccess(result);
            }

            @Override
            public void onError(int code, String message) {
                baseView.getPayInfoError(message);
            }
        }, orderSn, paymentSceneType));
    }

    public Disposable paySensorMessage(String orderSn) {
        return AppRetrofitManager.getInstance().paySensorMessage(new ZpApiRequestListener<List<HashMap<String, Object>>>() {
            @Override
            public void onSuccess(List<HashMap<String, Object>> result) {
                baseView.paySensorMessage(result);
            }

            @Override
            public void onError(int code, String message) {
                // Failure is reported as a null list through the same callback as success, and is
                // otherwise only logged.
                baseView.paySensorMessage(null);
                LogUtil.e("获取神策所需数据失败：" + message);
            }
        }, orderSn);
    }

    public void getPaymentStatus(String orderSn) {
        AppRetrofitManager.getInstance().getPaymentStatus(new ZpApiRequestListener<PaymentStatus>() {



            @Override
            public void onSuccess(PaymentStatus result) {
                // A null body on success produces no view callback at all, so the view then hears
                // neither a status nor an error.
                if (result != null) {
                    baseView.PaymentStates(result.getStatus());
                }
            }

            @Override
            public void onError(int code, String message) {
                baseView.ErrorMessage(message);
            }
        }, orderSn);
    }

    /**
     * The fixed literal "35" is sent between the order number and the term, and the caller
     * supplies the rest unchanged.
     */
    public Disposable getMsInstallment(String orderSn, String term, String stageProCode, String payMoney) {
        return AppRetrofitManager.getInstance().getMSInstalment(new ZpApiRequestListener<PayMsHtmlBean>() {


            @Override
            public void onSuccess(PayMsHtmlBean result) {
                baseView.getMsH5Success(result);
            }

            @Override
            public void onError(int code, String message) {
                baseView.getMsH5Error(code, message);
            }
        }, orderSn, "35", term, stageProCode, payMoney);
    }
    /**
     * Uses the same arguments and the same two view callbacks as getMsInstallment but calls a
     * different endpoint, so handlers cannot tell which of the two answered.
     */
    public Disposable getMSInstalmentOfPrearrival(String orderSn, String term, String stageProCode, String payMoney) {
        return AppRetrofitManager.getInstance().getMSInstalmentOfPrearrival(new ZpApiRequestListener<PayMsHtmlBean>() {


            @Override
            public void onSuccess(PayMsHtmlBean result) {
                baseView.getMsH5Success(result);
            }

            @Override
            public void onError(int code, String message) {
                baseView.getMsH5Error(code, message);
            }
        }, orderSn, "35", term, stageProCode, payMoney);
    }

    /**
     * Sends the order number with the fixed literal "8". The view gets the BooleanResultBean on
     * success, or the code and message on failure.
     */
    public Disposable remittancePay(String orderSn) {
        return AppRetrofitManager.getInstance().remittancepay(new ZpApiRequestListener<BooleanResultBean>() {
            @Override
            public void onSuccess(BooleanResultBean result) {
                baseView.getRemittancePaySuccess(result);
            }

            @Override
            public void onError(int code, String message) {
                baseView.getRemittancePayError(code, message);
            }
        }, orderSn, "8");
    }

    /**
     * 阿里，微信支付
     */
    public Disposable getPayKey(String orderSn, final int payType, int payTypeId) {

        // The listener is raw, so the result reaches the view as an untyped Object whose shape
        // depends on payType.
        return AppRetrofitManager.getInstance().getPaykey(new ZpApiRequestListener() {



            @Override
            public void onSuccess(Object result) {
                // payType is captured from the argument and echoed in both callbacks so one
                // handler can branch per payment method. It comes first on success but last on
                // error.
                baseView.getPayKeySuccess(payType, result);
            }

            @Override
            public void onError(int code, String message) {
                baseView.getPayKeyError(code, message, payType);
            }
        }, orderSn, payType, payTypeId);
    }
    public Disposable getPaykeyPrearrival(String orderSn, final int payType, int payTypeId) {

        // Handles results exactly as getPayKey does and differs only in the endpoint called.
        return AppRetrofitManager.getInstance().getPaykeyPrearrival(new ZpApiRequestListener() {



            @Override
            public void onSuccess(Object result) {
                baseView.getPayKeySuccess(payType, result);
            }

            @Override
            public void onError(int code, String message) {
                baseView.getPayKeyError(code, message, payType);
            }
        }, orderSn, payType, payTypeId);
    }
    /**
     * 微信、阿里支付+
     */
    public Disposable getPlusPayKey(String orderSn, final int payType, int payTypeId) {
        // Uses the same listener pattern as getPayKey, so results arrive through the same two view
        // callbacks with payType attached.
        return AppRetrofitManager.getInstance().getPayPluskey(new ZpApiRequestListener() {



            @Override
            public void onSuccess(Object result) {
                baseView.getPayKeySuccess(payType, result);
            }

            @Override
            public void onError(int code, String message) {
                baseView.getPayKeyError(code, message, payType);
            }
        }, orderSn, payType, payTypeId);
    }
}
