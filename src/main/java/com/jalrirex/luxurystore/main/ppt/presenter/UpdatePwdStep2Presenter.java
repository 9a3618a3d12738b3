/*
 * Submits the new password on the second step of a password update or reset, using the mobile
 * number and validate code restored from the saved-state bundle. The view calls updateUserPwd or
 * forgetUserPassWord. Each one stores the password in a field, sends one request through
 * AppRetrofitManager and passes the resulting subscription to addDisposable. On success the
 * matching handler updates the shared Session (and, for the reset path, App.cacheMobile) and only
 * then calls onUpdateUserPwdSuccess. On error the view is told first, then a snackbar is shown.
 */
package com.jalrirex.luxurystore.main.ppt.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.ForgetPwdResultBean;
import com.jalrirex.luxurystore.main.ppt.view.IUpdatePwdStep2View;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

public class UpdatePwdStep2Presenter extends BaseMvpPresenter<IUpdatePwdStep2View> {
    /**
     * Only assigned from the constructor bundle keys "mobile" and "validateCode"; without a bundle
     * both stay null when passed to the requests.
     */
    private String mobile = null;
    private String validateCode = null;
    private String pwd;

    public UpdatePwdStep2Presenter(Context context, IUpdatePwdStep2View iChangePwdStep2View, Bundle savedInstanceState) {
        super(context, iChangePwdStep2View, savedInstanceState);
        if (savedInstanceState != null) {
            this.mobile = savedInstanceState.getString("mobile");
            this.validateCode = savedInstanceState.getString("validateCode");
        }
    }

    public void updateUserPwd(String pwd) {
        // Kept in a field because the success callback runs later and writes this value into
        // Session.
        this.pwd = pwd;
        addDisposable(AppRetrofitManager.getInstance().updateUserPassWord(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object data) {
                handleCheckUpdatePwdResult((ForgetPwdResultBean) data);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                baseView.onUpdateUserPwdError();
                // CODE_FAILED shows a fixed string resource, while any other code shows the
                // server's errorMsg. The cast requires the presenter's context to be an Activity.
                if (errorCode == ZpNetSubscriber.CODE_FAILED) {
                    SnackBarUtil.showSnackBar((Activity) context, R.string.updatepwd_prompt_failure);
                } else {
                    SnackBarUtil.showSnackBar((Activity) context, errorMsg);
                }
            }
        }, mobile, pwd, validateCode));
    }

    public void forgetUserPassWord(String pwd) {
        this.pwd = pwd;
        addDisposable(AppRetrofitManager.getInstance().forgetUserPassWord(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object data) {
                handleForgetPwdResult();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                baseView.onUpdateUserPwdError();
                if (errorCode == ZpNetSubscriber.CODE_FAILED) {
                    SnackBarUtil.showSnackBar((Activity) context, R.string.updatepwd_prompt_failure);
                } else {
                    SnackBarUtil.showSnackBar((Activity) context, errorMsg);
                }
            }
        }, mobile, pwd, validateCode));
    }

    private void handleCheckUpdatePwdResult(ForgetPwdResultBean data) {
        // 缓存修改密码结果
        Session session = Session.get();
        session.setPassword(pwd);
        session.setHaveLoginPwd(true);
        // An empty access token leaves the token already held by Session in place.
        if (!TextUtils.isEmpty(data.getAccess_token())) {
            session.setToken(data.getAccess_token());
        }

        baseView.onUpdateUserPwdSuccess();
    }

    /**
     * Unlike the update path, this neither stores the password nor touches the token; it only
     * marks that a login password exists and caches the mobile.
     */
    private void handleForgetPwdResult() {
        Session.get().setHaveLoginPwd(true);
        App.getInstance().cacheMobile = mobile;
        baseView.onUpdateUserPwdSuccess();
    }
}
