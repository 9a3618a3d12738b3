/*
 * Serves the live-room chat view with three independent requests: a product color/size lookup, a
 * live status lookup and a coupon claim. Each is registered with the base presenter's disposable
 * tracking, and results reach the view through LiveRoomView callbacks, with toasts for user
 * messages.
 */
package com.mimezo.liveLib.ui.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.mimezo.base.beans.ChanelCouponResultBean;
import com.mimezo.base.beans.GetProductDetailColorSizeResultBean;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.views.XToast;
import com.mimezo.liveLib.bean.LiveDetailBean;
import com.mimezo.liveLib.bean.LiveStatusBean;
import com.mimezo.liveLib.net.LiveInterfaceUtils;
import com.mimezo.liveLib.net.LiveRetrofitManager;
import com.mimezo.liveLib.ui.interfaces.LiveRoomView;
import com.mimezo.mvplib.BaseMvpPresenter;

public class LiveRoomChatPresenter extends BaseMvpPresenter<LiveRoomView> {
    public LiveRoomChatPresenter(Context context, LiveRoomView baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }

    public void loadColorSizeData(final LiveDetailBean.LiveProductsBean productsBean) {
        addDisposable(LiveRetrofitManager.get().getProductSize(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object result) {
                // The listener is untyped, so the result is cast; a different bean type would
                // throw ClassCastException here.
                GetProductDetailColorSizeResultBean resultBean = (GetProductDetailColorSizeResultBean)result;
                baseView.getProductDetailColorSizeResult(resultBean, productsBean);
                // Finish comes after the result, so the view already has the data when it sees
                // finish.
                baseView.getProductDetailColorSizeFinish();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                baseView.getProductDetailColorSizeFinish();
                // Finish is sent first so the view stops waiting on failure too; error code -610
                // shows a fixed failure text instead of the server message.
                XToast.makeText(context, errorCode == -610 ? "颜色尺码加载失败！" : errorMsg, 1500).show();
            }
        }, productsBean.getProductId() + "", 0));
    }

    public void getLiveState(final int liveId) {
        addDisposable(LiveInterfaceUtils.getLiveState(new ZpApiRequestListener<LiveStatusBean>() {
            @Override
            public void onSuccess(LiveStatusBean result) {
                baseView.getLiveState(liveId, result);
            }

            // Status errors are ignored, so the view gets no getLiveState call on failure.
            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        }, liveId));
    }

    public void getAllCoupon(String couponBatch, String productIds) {
        // Only this request shows a progress indicator, and each of its callbacks dismisses it.
        addDisposableWithProgress(LiveRetrofitManager.get().chanelCoupon(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object rep) {
                // Progress is dismissed before the result is examined, so it ends on both the
                // accepted and rejected branches.
                disposeWithDismissProgress();
                ChanelCouponResultBean resultBean = (ChanelCouponResultBean)rep;
                if (resultBean.isOk()) {
                    baseView.getCouponResult(true);
                    XToast.makeText(context, "您已成功领取直播间专享优惠券\n请至【我的】-【优惠券】查询"
                            , 1500).show();
                } else {
                    baseView.getCouponResult(false);
                    // A rejected claim shows the server-supplied title, or a fixed failure text
                    // when the title is null or empty.
                    XToast.makeText(context, TextUtils.isEmpty(resultBean.getTitle()) ? "领取失败！" : resultBean.getTitle()
                            , 1500).show();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                disposeWithDismissProgress();
                baseView.getCouponResult(false);
                XToast.makeText(context, errorMsg, 1500).show();
            }
        }, couponBatch, productIds));
    }
}
