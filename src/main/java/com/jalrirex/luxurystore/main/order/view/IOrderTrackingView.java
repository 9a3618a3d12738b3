/*
 * Order-tracking view with one hook that sets header data from a date string and the tracking
 * result.
 */
package com.jalrirex.luxurystore.main.order.view;

import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.OrderTrackingResultBean;

/**
 * 订单物流界面view
 * parent:Activity
 */

public interface IOrderTrackingView extends IBaseView {

    void setHeadData(String dateBeforeNode, OrderTrackingResultBean data);

}
