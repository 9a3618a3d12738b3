/*
 * Presell order confirmation view with two flows: initialising the order yields OrderConfirmInfo
 * or a message, and creating it yields OrderInfo or a code plus message. General and submit
 * progress have separate hooks.
 */
package com.jalrirex.luxurystore.main.order.view;

import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.model.order.OrderConfirmInfo;
import com.jalrirex.luxurystore.model.order.OrderInfo;

/**
 * 预售订单确认view
 */

public interface IOrderConfirmPresellView extends IBaseView {

    void showProgressBar();

    void hideProgressBar();

    void handleInitOrderSuccess(OrderConfirmInfo data);

    void handleInitOrderError(String msg);

    void setZhenPeasButtonEnable(boolean isEnable);

    void showSubmitProgressBar();

    void hideSubmitProgressBar();

    void handleCreateOrderSuccess(OrderInfo data);

    void handleCreateOrderError(int code, String msg);

    /**
     * 填写备注
     */
    void getPreSellOrderMemo();

}
