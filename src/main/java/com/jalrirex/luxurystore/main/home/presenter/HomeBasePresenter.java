/*
 * Home-page presenter that fetches the home data and claims the channel coupon, passing the
 * results to IHomeView. getPageInfo sends success results to updateHomeData. That method first
 * syncs the app-wide gray-theme flag. Then, only when the page list is non-empty, it pushes the
 * list and each present extra to the view: search word, hover, advert dialog and coupon dialog.
 * Requests are registered through BaseMvpPresenter's addDisposable variants.
 */
package com.jalrirex.luxurystore.main.home.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.mimezo.base.beans.ChanelCouponResultBean;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.main.home.view.IHomeView;
import com.jalrirex.luxurystore.model.home.HomePageBean;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

public class HomeBasePresenter extends BaseMvpPresenter<IHomeView> {
    public int redRainResult;

    public HomeBasePresenter(Context context, IHomeView baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }

    // 首页数据请求
    public void getPageInfo() {
        // The page number is fixed at 1.
        addDisposable(AppRetrofitManager.getInstance().getHomePage(1, new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object result) {
                HomePageBean homePageBean = (HomePageBean) result;
                // A null result returns without any view callback, not even the error path.
                if (homePageBean == null) return;
                updateHomeData(homePageBean);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Failure is reported to the view as a null page list with an empty URL.
                baseView.addPageInfo(null, "");
            }
        }));
    }

    public void chanelCoupon(String activityName) {
        // The progress variant shows a progress indicator; both callbacks dismiss it before doing
        // anything else.
        addDisposableWithProgress(AppRetrofitManager.getInstance().chanelCoupon(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object result) {
                disposeWithDismissProgress();
                ChanelCouponResultBean resultBean = (ChanelCouponResultBean) result;
                // The snackbar appears only on isOk, and the fallback "领取成功！" (claimed
                // successfully) is used when the title is empty; failures and errors show nothing.
                if (resultBean.isOk()) {
                    SnackBarUtil.showSnackBar((Activity) context, TextUtils.isEmpty(resultBean.getTitle()) ? "领取成功！" : resultBean.getTitle());
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                disposeWithDismissProgress();
            }
        }, activityName));
    }

    private void updateHomeData(HomePageBean homePageBean) {
        // 白色主体和灰色主体是否要调整
        if (homePageBean == null) return;
        // The old value is saved before it is overwritten so that the bus event fires only on a
        // change. For example, going from false to isGrey 1 posts 20496; a second load with 1
        // again posts nothing. Any isGrey other than 1 means not gray.
        boolean lastPageGray = App.getInstance().isGrayTheme;
        App.getInstance().isGrayTheme = homePageBean.getIsGrey() == 1;
        if (App.getInstance().isGrayTheme != lastPageGray) BusUtils.putBus(20496);
        // 包含首页所有资料
        if (homePageBean.getPageList() != null && homePageBean.getPageList().size() != 0) {
            baseView.addPageInfo(homePageBean.getPageList(), homePageBean.getGeneralUrl());
            if (homePageBean.getDefaultWord() != null)
                baseView.updateSearchWord(homePageBean.getDefaultWord());
            if (homePageBean.getHomeHovering() != null)
                baseView.showHomeHovering(homePageBean.getHomeHovering());
            if (homePageBean.getActive() != null)
                baseView.showAdvertisementDialog(homePageBean.getActive());
            if (homePageBean.getCouponReceived() != null)
                baseView.showCouponReceivedDialog(homePageBean.getCouponReceived());
        }
    }
}
