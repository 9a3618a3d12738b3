/*
 * Quick login by phone. It reuses AbstractVcodePresenter to send codes and adds no requests of its
 * own, only passing the base hooks, including the not-registered dialog, on to the view.
 */
package com.jalrirex.luxurystore.main.ppt.presenter;

import android.content.Context;
import android.os.Bundle;

import com.jalrirex.luxurystore.main.ppt.view.IPhoneQuickLoginView;

/**
 * 手机快捷登录presenter
 *
 */
public class PhoneQuickLoginPresenter extends AbstractVcodePresenter<IPhoneQuickLoginView> {


    public PhoneQuickLoginPresenter(Context context, IPhoneQuickLoginView baseView, Bundle bundle) {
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
     * 显示手机号码未注册 弹窗
     */
    @Override
    public void showNotRegisterDialog(boolean isRegister) {
        // The isRegister flag is passed on unchanged, and the view decides how to present it.
        baseView.showNotRegisterDialog(isRegister);
    }
}
