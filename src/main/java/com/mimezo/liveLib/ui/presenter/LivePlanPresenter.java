/*
 * Fetches one live's details through LiveRetrofitManager and hands the bean straight to the plan
 * view, registering the request with addDisposable so the base presenter tracks it.
 */
package com.mimezo.liveLib.ui.presenter;

import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.liveLib.bean.LiveDetailBean;
import com.mimezo.liveLib.net.LiveRetrofitManager;
import com.mimezo.liveLib.ui.interfaces.LivePlanView;
import com.mimezo.mvplib.BaseMvpPresenter;

public class LivePlanPresenter extends BaseMvpPresenter<LivePlanView> {
    public LivePlanPresenter(Context context, LivePlanView baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }

    public void getLivePlanInfo(int liveId) {
        addDisposable(LiveRetrofitManager.get().getLivingInfo(new ZpApiRequestListener<LiveDetailBean>() {
            @Override
            public void onSuccess(LiveDetailBean result) {
                baseView.getPlanDataResult(result);
            }

            // Errors are swallowed: the view gets no callback, so after a failed load it is never
            // told anything.
            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        }, liveId));
    }
}
