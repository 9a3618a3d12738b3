/*
 * Fetches color and size options for one live product for the player screen, reporting through the
 * LiveRoomView callbacks and toasting on failure.
 */
package com.mimezo.liveLib.ui.presenter;

import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.beans.GetProductDetailColorSizeResultBean;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.views.XToast;
import com.mimezo.liveLib.bean.LiveDetailBean;
import com.mimezo.liveLib.net.LiveRetrofitManager;
import com.mimezo.liveLib.ui.interfaces.LiveRoomView;
import com.mimezo.mvplib.BaseMvpPresenter;

public class SuperPlayerPresenter extends BaseMvpPresenter<LiveRoomView> {
    public SuperPlayerPresenter(Context context, LiveRoomView baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }

    public void loadColorSizeData(final LiveDetailBean.LiveProductsBean productsBean) {
        addDisposable(LiveRetrofitManager.get().getProductSize(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object result) {
                // Finish is signalled before the result here, the reverse of
                // LiveRoomChatPresenter, so a view serving both must not expect the data to be
                // present when finish arrives.
                baseView.getProductDetailColorSizeFinish();
                GetProductDetailColorSizeResultBean resultBean = (GetProductDetailColorSizeResultBean)result;
                baseView.getProductDetailColorSizeResult(resultBean, productsBean);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                baseView.getProductDetailColorSizeFinish();
                // Error code -610 replaces the server message with a fixed color/size failure
                // text.
                XToast.makeText(context, errorCode == -610 ? "颜色尺码加载失败！" : errorMsg, 1500).show();
            }
        }, productsBean.getProductId() + "", 0));
    }
}
