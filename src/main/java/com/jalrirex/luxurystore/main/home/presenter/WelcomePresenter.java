/*
 * Requests the welcome image for a given screen resolution and hands a successful result to the
 * view.
 */
package com.jalrirex.luxurystore.main.home.presenter;

import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.beans.GetWelcomeImgResultBean;
import com.jalrirex.luxurystore.main.home.view.IWelcomeView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

public class WelcomePresenter extends BaseMvpPresenter<IWelcomeView> {

    public WelcomePresenter(Context context, IWelcomeView baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }


    public void getHomeImg(String resolutionRatio) {
        addDisposable(AppRetrofitManager.getInstance().getHomeImg(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object obj) {
                GetWelcomeImgResultBean result = (GetWelcomeImgResultBean) obj;
                baseView.handleGetHomeImgSuccess(result);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // On failure both image timers are cancelled and bus event 16386 is posted in
                // place of a result.
                baseView.cancelWaitImgTimer();
                baseView.cancelShowImgTimer();
                BusUtils.putBus(16386);
            }
        }, resolutionRatio));
    }

}
