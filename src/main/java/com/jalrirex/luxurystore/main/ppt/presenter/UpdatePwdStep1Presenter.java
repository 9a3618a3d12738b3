/*
 * First step of changing a login password. It checks the typed mobile locally, asks the server
 * whether that number is registered, and only then requests a verification code through
 * BaseCheckValidateCodePresenter. The result of checking that code comes back through the two
 * overridden callbacks, which pass the mobile and code, or the error message, on to the view.
 */
package com.jalrirex.luxurystore.main.ppt.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.base.utils.RegexUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.BooleanResultBean;
import com.jalrirex.luxurystore.main.ppt.view.IUpdatePwdStep1View;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

public class UpdatePwdStep1Presenter extends BaseCheckValidateCodePresenter<IUpdatePwdStep1View> {

    private String mobile;

    public UpdatePwdStep1Presenter(Context context, IUpdatePwdStep1View baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }

    public void doCheckMobileExits(String mobile) {
        // Empty or badly formatted numbers are rejected with a snack bar before any request is
        // made, and the button state is left unchanged.
        if (TextUtils.isEmpty(mobile)) {
            SnackBarUtil.showSnackBar((Activity) context, R.string.bindmobile_prompt_phonenull);
            return;
        }
        if (!RegexUtil.isMobile(mobile)) {
            SnackBarUtil.showSnackBar((Activity) context, R.string.bindmobile_prompt_mobile_notmatch);
            return;
        }
        // Disabled while the existence check runs, to block repeated taps; each failure path below
        // turns it back on.
        baseView.setDoGetValidateCodeBtnEnable(false);
        this.mobile = mobile;
        addDisposable(AppRetrofitManager.getInstance().exitsMobileNumber(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object bean) {
                handleCheckMobileExistResult((BooleanResultBean) bean);
            }

            @Override
            public void onError(int code, String message) {
                baseView.setDoGetValidateCodeBtnEnable(true);
                if (code == ZpNetSubscriber.CODE_FAILED) {
                    SnackBarUtil.showSnackBar((Activity) context, R.string.register_prompt_checkphone_failure);
                } else {
                    SnackBarUtil.showSnackBar((Activity) context, message);
                }
            }
        }, mobile));

    }

    /**
     * 结果处理跳转
     */
    private void handleCheckMobileExistResult(BooleanResultBean booleanResult) {
        if (!booleanResult.isOk()) {//手机号不存在
            baseView.setDoGetValidateCodeBtnEnable(true);
            SnackBarUtil.showSnackBar((Activity) context, R.string.register_prompt_phone_havenotexise);
        } else {
            // The button stays disabled here, and the base class's doGetValidateCode takes over
            // using the stored mobile.
            baseView.setDoGetValidateCodeBtnEnable(false);
            super.doGetValidateCode(mobile);
        }
    }

    @Override
    public void onCheckValidateCodeSuccess(String mobile, String validateCode) {
        baseView.onCheckSuccess(mobile, validateCode);
    }

    @Override
    public void onCheckValidateCodeFailure(String errorMsg) {
        // The base class handles the failure first, then the view receives the message.
        super.onCheckValidateCodeFailure(errorMsg);
        baseView.onCheckError(errorMsg);
    }
}
