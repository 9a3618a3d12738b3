/*
 * Sends the user's on/off choice for personalized recommendations to the server, showing the
 * view's progress bar during the call. On success the choice is stored in shared preferences and
 * the server's reply text appears in a snackbar. On failure nothing is stored, so the saved status
 * keeps its old value.
 */
package com.jalrirex.luxurystore.main.personal.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.base.utils.SharePreUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.main.personal.view.RecommendManagerView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

public class RecommendManagerPresenter extends BaseMvpPresenter<RecommendManagerView> {
    public RecommendManagerPresenter(Context context, RecommendManagerView baseView, Bundle savedInstanceState) {
        super(context, baseView, savedInstanceState);
    }

    public void updateRecommend(boolean isChecked) {
        baseView.showProgressBar();
        addDisposable(
                AppRetrofitManager.getInstance().updatePersonalizeRecommend(
                        new ZpApiRequestListener<String>(){
                            @Override
                            public void onSuccess(String result) {
                                baseView.hideProgressBar();
                                SharePreUtil.saveRecmmStatus(context,isChecked);
                                SnackBarUtil.showSnackBar((Activity) context,result);
                            }

                            @Override
                            public void onError(int type, String errorMsg) {
                                baseView.hideProgressBar();
                                // Only a CODE_FAILED error is replaced by the fixed message; every
                                // other type shows the server's errorMsg unchanged. Both snackbar
                                // calls cast context to Activity.
                                errorMsg = type == ZpNetSubscriber.CODE_FAILED ? "获取失败！请检查网络后重试！" : errorMsg;
                                SnackBarUtil.showSnackBar((Activity) context, errorMsg);
                            }
                        }, isChecked)
        );
    }
}
