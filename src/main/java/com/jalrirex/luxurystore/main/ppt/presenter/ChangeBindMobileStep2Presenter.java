/*
 * Second step of changing the bound mobile. When the page starts without a running code timer, it
 * sends a validate code to the phone stored in Session. When onCheckValidateCodeSuccess runs, it
 * opens the new-number screen, carrying over the old number and code, and closes the current
 * screen.
 */
package com.jalrirex.luxurystore.main.ppt.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mimezo.base.userinfo.Session;
import com.jalrirex.luxurystore.main.ppt.activity.BindMobileStep1Activity;
import com.jalrirex.luxurystore.main.ppt.activity.ChangeBindMobileStep2Activity;
import com.jalrirex.luxurystore.main.ppt.view.IBaseCheckValidateCodeView;

/**
 * 修改绑定手机第二步presenter
 *
 */

public class ChangeBindMobileStep2Presenter extends BaseCheckValidateCodePresenter<IBaseCheckValidateCodeView> {

    public ChangeBindMobileStep2Presenter(Context context, IBaseCheckValidateCodeView baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }


    @Override
    public void withoutGetValidateCodeTimer() {
        // The base behaviour runs first and the code request is added after it, so the code goes
        // to the number already in Session rather than to one typed by the user.
        super.withoutGetValidateCodeTimer();
        //页面加载时候  直接获取手机号码 并发送验证码
        doGetValidateCode(Session.get().getPhone());
    }

    @Override
    public void onCheckValidateCodeSuccess(String mobile, String validateCode) {
        //跳转到输入新手机号码
        Intent getAuthcodeIntent = new Intent(context, BindMobileStep1Activity.class);
        Bundle getAuthcodeBundle = new Bundle();
        // The bind screen gets isRegist false, the class name of this screen as from, and the
        // verified old mobile and code under their own keys.
        getAuthcodeBundle.putBoolean("isRegist", false);
        getAuthcodeBundle.putString("from", ChangeBindMobileStep2Activity.class.getName());
        getAuthcodeBundle.putString("oldMobile", mobile);
        getAuthcodeBundle.putString("oldValidateCode", validateCode);
        getAuthcodeIntent.putExtras(getAuthcodeBundle);
        // context must be an Activity, because it is cast to finish this screen after starting the
        // next one; any other Context would throw ClassCastException.
        context.startActivity(getAuthcodeIntent);
        ((Activity) context).finish();
    }
}
