/*
 * Callbacks used by LiveRoomChatPresenter and SuperPlayerPresenter: color/size results paired with
 * their product, a finish signal, a live status with its id, and a coupon outcome.
 */
package com.mimezo.liveLib.ui.interfaces;

import com.mimezo.base.beans.GetProductDetailColorSizeResultBean;
import com.mimezo.liveLib.bean.LiveDetailBean;
import com.mimezo.liveLib.bean.LiveStatusBean;
import com.mimezo.mvplib.inter.IBaseView;

public interface LiveRoomView extends IBaseView {
    void getProductDetailColorSizeResult(GetProductDetailColorSizeResultBean resultBean, LiveDetailBean.LiveProductsBean productsBean);

    void getProductDetailColorSizeFinish();

    void getLiveState(int liveId, LiveStatusBean statusBean);

    void getCouponResult(boolean succ);
}
