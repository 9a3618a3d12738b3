package com.jalrirex.luxurystore.main.order.view;

import com.mimezo.mvplib.inter.IBaseView;

/**
 *  订单确定页可使用优惠券Fragment
 *  PrentView
 */

public interface ICouponListView extends IBaseView {

    /***
     * 更新优惠券数量
     * @param count
     *      优惠券总数量
     * @param useCount
     *      可用优惠券数量
     */
    void updateCouponCount(int count, int useCount);

}
