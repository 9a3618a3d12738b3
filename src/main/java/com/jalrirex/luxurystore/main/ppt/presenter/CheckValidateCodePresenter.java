/*
 * Checks a validate code through BaseCheckValidateCodePresenter and, once
 * onCheckValidateCodeSuccess runs, passes the mobile and code straight to the view, leaving
 * navigation to the view.
 */
package com.jalrirex.luxurystore.main.ppt.presenter;

import android.content.Context;
import android.os.Bundle;

import com.jalrirex.luxurystore.main.ppt.view.ICheckValidateCodeView;

/**
 * 校验验证码presenter
 */
public class CheckValidateCodePresenter extends BaseCheckValidateCodePresenter<ICheckValidateCodeView> {
    public CheckValidateCodePresenter(Context context, ICheckValidateCodeView baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }

    @Override
    public void onCheckValidateCodeSuccess(String mobile, String validateCode) {
        baseView.onCheckSuccess(mobile, validateCode);
    }
}
