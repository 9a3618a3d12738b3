/*
 * Loads a live room's details and reports either the bean with the caller's socket flag, or a bare
 * error, to the room view.
 */
package com.mimezo.liveLib.ui.presenter;

import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.liveLib.bean.LiveDetailBean;
import com.mimezo.liveLib.net.LiveRetrofitManager;
import com.mimezo.liveLib.ui.interfaces.ILiveRoomView;
import com.mimezo.mvplib.BaseMvpPresenter;

public class LiveRoomPresenter extends BaseMvpPresenter<ILiveRoomView> {
    public LiveRoomPresenter(Context context, ILiveRoomView baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }

    public void getLivingInfo(int liveId, boolean isConnectSocket) {
        addDisposable(LiveRetrofitManager.get().getLivingInfo(new ZpApiRequestListener<LiveDetailBean>() {
            @Override
            public void onSuccess(LiveDetailBean result) {
                // isConnectSocket plays no part in the request and is handed back unchanged with
                // the result.
                baseView.initRoomInfo(result, isConnectSocket);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // The error code and message are dropped; the view learns only that loading
                // failed.
                baseView.initRoomError();
            }
        }, liveId));
    }
}
