/*
 * Fetches the content for the account-cancellation dialog and passes the MemberCancelInfoBean to
 * the view's onSuccess. The typed listener lets the callback receive the bean without a cast.
 */
package com.jalrirex.luxurystore.main.ppt.presenter;

import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.main.ppt.view.ICancelView;
import com.jalrirex.luxurystore.model.ppt.MemberCancelInfoBean;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

/**
 * 类说明： 注销帐户
 */

public class UnsubscribePresenter extends BaseMvpPresenter<ICancelView> {

    public UnsubscribePresenter(Context context, ICancelView baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }


    /**
     * 获取注销弹框内容
     */
    public void getMemberCancelInfo(){
        addDisposable(AppRetrofitManager.getInstance().getMemberCancelInfo(new ZpApiRequestListener<MemberCancelInfoBean>() {
            @Override
            public void onSuccess(MemberCancelInfoBean bean) {
                baseView.onSuccess(bean);
            }

            // Errors are ignored, so the view gets no callback when the request fails.
            @Override
            public void onError(int errorCode, String msg) {

            }
        }));
    }

}
