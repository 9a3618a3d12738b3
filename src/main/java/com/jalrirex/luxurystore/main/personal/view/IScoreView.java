/*
 * Contract for the score screen. Each optional block comes as a show/dismiss pair, so a presenter
 * can turn it on or off separately. The blocks are the progress view, advert image, exchange
 * coupon list and expiring score info. The score text and the recommended products arrive through
 * their own methods.
 */
package com.jalrirex.luxurystore.main.personal.view;

import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.MyWalletResultBean;
import com.jalrirex.luxurystore.beans.ProductBaseInfo;

import java.util.List;

public interface IScoreView extends IBaseView {

    void setScoreText(String score);

    void showProgressView();

    void dismissProgressView();

    void showAdvertImage(MyWalletResultBean.AdvertBean advertBean);

    void dismissAdvertImage();

    void showAndUpdateExchangeCouponList(List<MyWalletResultBean.ChangeQuanBean> couponList);

    void dismissExchangeCouponList();

    void showExpireScoreInfo(MyWalletResultBean.ExpireScoreBean expireScore);

    void dismissExpireScoreInfo();

    void onGetScoreRecommendSuccess(List<ProductBaseInfo> recommendProduct);
}
