/*
 * Order-list view: buy-again hands back its result bean, while cancel, delete and confirm each
 * signal success with no data.
 */
package com.jalrirex.luxurystore.main.order.view;

import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.BuyAgainResultBean;

public interface IOrderListView extends IBaseView {
    void handleBuyAgainSuccess(BuyAgainResultBean data);

    void handleCancelOrdersSuccess();

    void handleDeleteOrdersSuccess();

    void handleConfirmOrdersSuccess();
}
