/*
 * Drives the points page. loadData fetches the wallet page, and handleWallets splits the result
 * into score, expiring-points, advert and exchange-coupon sections, each shown or hidden on the
 * view depending on whether its data is present. loadRecommendData separately fetches recommended
 * products and passes a non-empty list to the view. The coupon list and score link from the latest
 * wallet response are kept in fields, so getScoreWithUrl and newExchangeCouponDialog can use them
 * afterwards.
 */
package com.jalrirex.luxurystore.main.personal.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.beans.MyWalletResultBean;
import com.jalrirex.luxurystore.beans.ProductBaseInfo;
import com.jalrirex.luxurystore.beans.ProductRecommendResultBean;
import com.jalrirex.luxurystore.main.personal.fragment.ExchangeCouponDialogFragment;
import com.jalrirex.luxurystore.main.personal.view.IScoreView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

import java.util.List;

public class ScorePresenter extends BaseMvpPresenter<IScoreView> {

    /**
     * Set by every successful wallet load, possibly to null. newExchangeCouponDialog passes
     * whatever is stored here, so before the first load it passes null.
     */
    private List<MyWalletResultBean.ChangeQuanBean> changeQuanList;
    public ScorePresenter(Context context, IScoreView baseView, Bundle savedInstanceState) {
        super(context, baseView, savedInstanceState);
    }

    /**
     * The progress view shown here is dismissed in handleWallets on success and in onError on
     * failure.
     */
    public void loadData() {
        baseView.showProgressView();
        addDisposable(
                AppRetrofitManager.getInstance().getMyWalletPage(
                        new ZpApiRequestListener<MyWalletResultBean>() {
                            @Override
                            public void onSuccess(MyWalletResultBean result) {
                                handleWallets(result);
                            }

                            @Override
                            public void onError(int type, String errorMsg) {
                                baseView.dismissProgressView();
                                errorMsg = type == ZpNetSubscriber.CODE_FAILED ? "获取失败！请检查网络后重试！" : errorMsg;
                                SnackBarUtil.showSnackBar((Activity) context, errorMsg);
                            }
                        }, 3
                )
        );
    }

    public void loadRecommendData(){
        addDisposable(AppRetrofitManager.getInstance().getRecommendProductList2(new ZpApiRequestListener<ProductRecommendResultBean>() {
            @Override
            public void onSuccess(ProductRecommendResultBean result) {
                handleScoreRecommend(result);
            }

            @Override
            public void onError(int type, String errorMsg) {

            }
        },3));
    }


    private void handleWallets(MyWalletResultBean obj) {
        baseView.dismissProgressView();

        // When the score section is absent, scoreWithUrl keeps its value from an earlier load, or
        // stays null if there was none.
        if (obj.getScore() != null) {
            scoreWithUrl = obj.getScore().getScoreWithUrl();
            baseView.setScoreText(obj.getScore().getScore());
        }

        MyWalletResultBean.ExpireScoreBean expireScore = obj.getExpireScore();
        // The expiring-points box is shown only when the bean exists and its score passes
        // StringUtil.isNotNull. Otherwise the view is told to hide it, so data from a previous
        // load does not linger.
        if(expireScore!=null && StringUtil.isNotNull(expireScore.getScore())){
            //设置即将过期积分
            baseView.showExpireScoreInfo(expireScore);
        }else{
            baseView.dismissExpireScoreInfo();
        }

        MyWalletResultBean.AdvertBean advert = obj.getAdvert();
        if(advert!=null && !TextUtils.isEmpty(advert.getImgurl())){
            baseView.showAdvertImage(advert);
        }else{
            baseView.dismissAdvertImage();
        }

        // An empty list and a null list are treated the same way: the coupon section is hidden.
        changeQuanList = obj.getChangeQuanList();
        if(changeQuanList!=null && changeQuanList.size()>0){
            baseView.showAndUpdateExchangeCouponList(changeQuanList);
        }else{
            baseView.dismissExchangeCouponList();
        }
    }

    private String scoreWithUrl;

    public String getScoreWithUrl() {
        return scoreWithUrl;
    }

    private void handleScoreRecommend(ProductRecommendResultBean productRecommendResultBean){
        List<ProductBaseInfo> recommendList = productRecommendResultBean.getRecommendProductList();
        // An empty or null recommendation list leaves the view untouched, so items shown earlier
        // stay on screen.
        if(recommendList==null || recommendList.size() == 0)
            return;

        //刷新数据
        baseView.onGetScoreRecommendSuccess(recommendList);

    }

    public ExchangeCouponDialogFragment newExchangeCouponDialog() {
        return ExchangeCouponDialogFragment.newInstance(changeQuanList);
    }
}
