/*
 * Final step of binding a mobile number. It sends the new password together with the mobile and
 * validate code taken from the constructor's Bundle. On success it records the password, and any
 * returned access token, in Session before telling the view. With a null Bundle, or missing keys,
 * mobile and validateCode stay null and are sent that way.
 */
package com.jalrirex.luxurystore.main.ppt.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.userinfo.Session;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.beans.ForgetPwdResultBean;
import com.jalrirex.luxurystore.main.ppt.view.IBindMobileStep2View;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

/**
 * 绑定手机第二步设置密码Presenter
 *
 */

public class BindMobileStep2Presenter extends BaseMvpPresenter<IBindMobileStep2View> {

    private String mobile = null;
    private String validateCode = null;

    /**
     * 修改等密码
     */
    private String pwd;

    public BindMobileStep2Presenter(Context context, IBindMobileStep2View baseView, Bundle bundle) {
        super(context, baseView, bundle);
        if (bundle != null) {
            mobile = bundle.getString("mobile");
            validateCode = bundle.getString("validateCode");
        }
    }

    public void updateUserPwd(String pwd) {
        // The password is kept in a field because the success callback runs later, and
        // handleCheckUpdatePwdResult copies this value into Session.
        this.pwd = pwd;
        addDisposable(AppRetrofitManager.getInstance().updateUserPassWord(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object obj) {
                // The listener is untyped, so the result is cast here; the request must deliver a
                // ForgetPwdResultBean.
                handleCheckUpdatePwdResult((ForgetPwdResultBean) obj);
            }

            @Override
            public void onError(int statusCode, String errorMessage) {
                baseView.onUpdateUserPwdError();
            }
        }, mobile, pwd, validateCode));
    }

    /**
     * 修改密码成功时处理
     *
     * @param forgetPwdResultBean
     */
    private void handleCheckUpdatePwdResult(ForgetPwdResultBean forgetPwdResultBean) {
        Session.get().setPassword(pwd);
        Session.get().setHaveLoginPwd(true);

        // An empty or missing token leaves the token already in Session untouched, while the
        // password and the have-login-password flag are still updated.
        if (!TextUtils.isEmpty(forgetPwdResultBean.getAccess_token())) {
            Session.get().setToken(forgetPwdResultBean.getAccess_token());
        }

        baseView.onUpdateUserPwdSuccess();
    }
}
