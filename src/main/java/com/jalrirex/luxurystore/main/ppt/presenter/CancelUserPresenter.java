/*
 * Drives the account-cancellation screen. Sending validate codes is inherited from
 * AbstractVcodePresenter, and its three hooks are passed straight to the view. On top of that it
 * adds two verification requests and the final cancel request, each handed to addDisposable and
 * answered only through view callbacks. Both verification methods report through the same
 * onSubmitSuccess/onSubmitError pair, so the view has to keep track of which step it submitted.
 */
package com.jalrirex.luxurystore.main.ppt.presenter;

import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.jalrirex.luxurystore.beans.BooleanResultBean;
import com.jalrirex.luxurystore.main.ppt.view.ICancelUserView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

/**
 * 注销账号presenter
 *
 */
public class CancelUserPresenter extends AbstractVcodePresenter<ICancelUserView> {
    public CancelUserPresenter(Context context, ICancelUserView baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }

    @Override
    void setVCodeEnable(boolean isEnable) {
        baseView.setVCodeEnable(isEnable);
    }

    @Override
    void onGetFourVCodeSuccess() {
        baseView.onGetFourVCodeSuccess();
    }

    @Override
    void onGetFourVCodeFailure(int errorCode, String errorMessage) {
        baseView.onGetFourVCodeFailure(errorCode, errorMessage);
    }

    /**
     * 检测验证码 点击下一步
     *
     * @param username
     * @param validatecode
     */
    public void checkCodePas1(String username, String validatecode) {
        // Verifies the username with a validate code. The BooleanResultBean goes to the view as it
        // is, so the view must read its value to decide whether to move on; a transport or server
        // error arrives through onSubmitError instead.
        addDisposable(AppRetrofitManager.getInstance().checkCodePas1(new ZpApiRequestListener<BooleanResultBean>() {
            @Override
            public void onSuccess(BooleanResultBean obj) {
                baseView.onSubmitSuccess(obj);
            }

            @Override
            public void onError(int statusCode, String errorMessage) {
                baseView.onSubmitError(statusCode, errorMessage);
            }
        }, username, validatecode));
    }

    /**
     * 检测用户名和密码 点击下一步
     *
     * @param username
     * @param pwd
     */
    public void checkCodePas2(String username, String pwd) {
        // Alternative check using username and password. It shares the callbacks of checkCodePas1,
        // so a result from either cannot be told apart by the callback alone.
        addDisposable(AppRetrofitManager.getInstance().checkCodePas2(new ZpApiRequestListener<BooleanResultBean>() {
            @Override
            public void onSuccess(BooleanResultBean obj) {
                baseView.onSubmitSuccess(obj);
            }

            @Override
            public void onError(int statusCode, String errorMessage) {
                baseView.onSubmitError(statusCode, errorMessage);
            }
        }, username, pwd));
    }

    /**
     * 注销账号
     */
    public void cancelUser() {
        // The request is built with no arguments besides the listener. Its outcome goes to
        // onCancelSuccess/onCancelError, which are kept separate from the submit callbacks.
        addDisposable(AppRetrofitManager.getInstance().cancelUser(new ZpApiRequestListener<BooleanResultBean>() {
            @Override
            public void onSuccess(BooleanResultBean obj) {
                baseView.onCancelSuccess(obj);
            }

            @Override
            public void onError(int statusCode, String errorMessage) {
                baseView.onCancelError(statusCode, errorMessage);
            }
        }));
    }
}
