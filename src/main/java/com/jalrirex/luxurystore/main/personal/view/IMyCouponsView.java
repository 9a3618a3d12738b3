/*
 * Coupon screen callbacks: activation success with the active count, activation error, and a tab
 * label update by number and position.
 */
package com.jalrirex.luxurystore.main.personal.view;

import com.mimezo.mvplib.inter.IBaseView;

public interface IMyCouponsView extends IBaseView{

    void onActCouponSuccess(int activeNum);

    void onActCouponError();

    void updateTabText(int num, int position);
}
