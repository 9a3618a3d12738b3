/*
 * Sends a new login password to the server, either for a change or for a forgotten password, using
 * the mobile and verification code taken from the launching bundle. Both requests share the same
 * error handling, which tells the view and shows a snack bar. On success each path updates the
 * Session in its own way and then calls onUpdateUserPwdSuccess. The password is kept in a field so
 * the success handler can still read it after the asynchronous call returns.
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
import com.jalrirex.luxurystore.main.ppt.view.ISettingPassWordView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

public class SettingPassWordPresenter extends BaseMvpPresenter<ISettingPassWordView> {
    //上个界面传过来的参数
    private String mobile = null;
    /**
     * Both stay null when no bundle is passed, and are then handed to either request as null.
     */
    private String validateCode = null;
    private String pwd;//设置的登录密码

    public SettingPassWordPresenter(Context context, ISettingPassWordView baseView, Bundle bundle) {
        super(context, baseView, bundle);
        if (bundle != null) {
            mobile = bundle.getString("mobile");
            validateCode = bundle.getString("validateCode");
        }
    }

    /**
     * 修改会员密码
     */
    public void updateUserPwd(String pwd1) {
        // Stored in the field because handleCheckUpdatePwdResult runs later, in the callback, and
        // writes this value into the Session.
        this.pwd = pwd1;
        addDisposable(AppRetrofitManager.getInstance().updateUserPassWord(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object bean) {
                handleCheckUpdatePwdResult((ForgetPwdResultBean) bean);
            }

            @Override
            public void onError(int code, String message) {
                baseView.onUpdateUserPwdError();
                // CODE_FAILED shows a fixed string resource; any other code shows the server's
                // message as it is.
                if (code == ZpNetSubscriber.CODE_FAILED) {
                    SnackBarUtil.showSnackBar((Activity) context, R.string.updatepwd_prompt_failure);
                } else {
                    SnackBarUtil.showSnackBar((Activity) context, message);
                }
            }
        }, mobile, pwd, validateCode));
    }


    /**
     * 忘记密码，新设登陆密码
     */
    public void forgetUserPassWord(String pwd1) {
        this.pwd = pwd1;
        addDisposable(
                AppRetrofitManager.getInstance().forgetUserPassWord(new ZpApiRequestListener() {
                    @Override
                    public void onSuccess(Object bean) {
                        // The response bean is not read here; only the login-password flag and the
                        // cached mobile change.
                        handleForgetPwdResult();
                    }

                    @Override
                    public void onError(int code, String message) {
                        baseView.onUpdateUserPwdError();
                        if (code == ZpNetSubscriber.CODE_FAILED) {
                            SnackBarUtil.showSnackBar((Activity) context, R.string.updatepwd_prompt_failure);
                        } else {
                            SnackBarUtil.showSnackBar((Activity) context, message);
                        }
                    }
                }, mobile, pwd, validateCode));
    }

    /**
     * 修改登陆密码
     */
    private void handleCheckUpdatePwdResult(ForgetPwdResultBean forgetPwdResultBean) {
        SnackBarUtil.showSnackBar((Activity) context, R.string.setting_pwd_success);
        // Unlike the forgotten-password path, this path stores the password itself and may also
        // replace the token.
        Session.get().setPassword(pwd);
        Session.get().setHaveLoginPwd(true);
        // A null or empty token leaves the current session token as it was.
        if (!TextUtils.isEmpty(forgetPwdResultBean.getAccess_token())) {
            Session.get().setToken(forgetPwdResultBean.getAccess_token());
        }
        baseView.onUpdateUserPwdSuccess();
    }


    /**
     * 忘记密码，新设登陆密码
     */
    private void handleForgetPwdResult() {
        SnackBarUtil.showSnackBar((Activity) context, R.string.setting_new_pwd_success);
        Session.get().setHaveLoginPwd(true);
        // Stores the bundle's mobile, which may be null, on the App instance.
        App.getInstance().cacheMobile = mobile;
        baseView.onUpdateUserPwdSuccess();
    }

}
