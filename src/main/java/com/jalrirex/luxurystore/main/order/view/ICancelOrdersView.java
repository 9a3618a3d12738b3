/*
 * Cancel-order view: the reason fetch delivers a list of reason beans, and both it and the cancel
 * request get separate success and error hooks.
 */
package com.jalrirex.luxurystore.main.order.view;

import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.GetCancelReasonResultBean;

import java.util.List;

public interface ICancelOrdersView extends IBaseView {

    void onGetCancelReasonSuccess(List<GetCancelReasonResultBean> resultBeans);

    void onGetCancelReasonError();

    void onCancelOrderSuccess();

    void onCancelOrderError();
}
