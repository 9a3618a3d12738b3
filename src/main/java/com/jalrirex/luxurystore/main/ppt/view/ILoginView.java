/*
 * Login screen contract: the presenter toggles the login and third-party buttons, shows progress,
 * closes the screen, prompts unregistered users, and hands off to buying or mobile binding.
 */
package com.jalrirex.luxurystore.main.ppt.view;

import android.os.Bundle;

import com.mimezo.mvplib.inter.IBaseView;

public interface ILoginView extends IBaseView {

    /**
     * 第三方登录按钮是否可用
     */
    void setThirdPartLoginEnabled(boolean isEnabled);

    void setLoginBtnEnabled(boolean isEnabled);

    void saveUserName();

    /**
     * 显示进度条
     */
    void showProgressBar();

    /**
     * 隐藏进度条
     */
    void hideProgressBar();

    void finishActivity(boolean finishAll);

    /**
     * 显示尚未注册的提示dialog
     */
    void showNotRegisterDialog();

    void setLoginBtnEnabledByCheckEt();

    void buyAtOnceFormLogin(String intentContent, int to, String shopName);

    void skipToBindMobile(Bundle data);
}
