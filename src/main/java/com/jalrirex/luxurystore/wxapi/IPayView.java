/*
 * Callbacks a pay screen implements so PayPresenter can deliver results to it. Most requests
 * report through a success and error pair, and pay-key errors carry the payType back so handlers
 * can tell payment methods apart.
 */
package com.jalrirex.luxurystore.wxapi;

import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.BooleanResultBean;
import com.jalrirex.luxurystore.beans.GetOrderPayInfoResultBean;
import com.jalrirex.luxurystore.model.pay.PayMsHtmlBean;

import java.util.HashMap;
import java.util.List;

public interface IPayView extends IBaseView {

    /**
     * Receives null when the request fails.
     */
    void paySensorMessage(List<HashMap<String, Object>> payInfo);

    void getPayInfoSuccess(GetOrderPayInfoResultBean obj);

    void getPayInfoError(String errorMsg);

    void getPayKeySuccess(int key,Object obj);

    void getPayKeyError(int code,String msg,int key);

    void getMsH5Success(PayMsHtmlBean obj);

    void getMsH5Error(int code,String msg);

    void PaymentStates(int result);
    void ErrorMessage(String msg);
    void getRemittancePaySuccess(BooleanResultBean result);

    void getRemittancePayError(int code, String msg);
}
