/*
 * Fetches the wallet page and passes its balance section to the IBalanceView. The progress bar
 * shows for the length of the request, and a snackbar appears when the call fails or the response
 * has no balance.
 */
package com.jalrirex.luxurystore.main.personal.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.beans.MyWalletResultBean;
import com.jalrirex.luxurystore.main.personal.view.IBalanceView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

public class BalancePresenter extends BaseMvpPresenter<IBalanceView> {
    public BalancePresenter(Context context, IBalanceView baseView, Bundle params) {
        super(context, baseView, params);
    }

    public void loadData() {
        baseView.showProgressBar();
        // Sent as the request's type argument; its meaning is not defined here.
        int type=1;
        addDisposable(AppRetrofitManager.getInstance().getMyWalletPage(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object obj) {
                baseView.hideProgressBar();
                MyWalletResultBean object = (MyWalletResultBean) obj;
                // There are three outcomes. A balance with non-empty text goes to the view. A
                // balance whose text is empty does nothing and shows no message. A null response
                // or a null balance shows the failure snackbar.
                if(object!=null && object.getBalance()!=null) {
                    if(!TextUtils.isEmpty(object.getBalance().getBalance())){
                        baseView.handleGetMyWalletSuccess(object.getBalance());
                    }
                }else{
                    SnackBarUtil.showSnackBar((Activity) context, "获取失败！请检查网络后重试！");
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // hideProgressBar comes first in both callbacks, so the bar is hidden whatever the
                // outcome.
                baseView.hideProgressBar();
                if (errorCode == ZpNetSubscriber.CODE_FAILED) {
                    SnackBarUtil.showSnackBar((Activity) context, "获取失败！请检查网络后重试！");
                } else {
                    SnackBarUtil.showSnackBar((Activity) context, errorMessage);
                }
            }
        },type));
    }
}
