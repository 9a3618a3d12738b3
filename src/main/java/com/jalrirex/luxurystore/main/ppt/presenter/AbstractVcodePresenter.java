/*
 * Shared presenter logic for getting SMS verification codes. It validates the number, optionally
 * checks with the server whether it exists, requests the code, and falls back to a picture-code
 * dialog when the server answers 108. Validation stores the number and type in the mobile and type
 * fields, which getFourValidateCode and sendCode then read. For that reason, a doGetValidateCode
 * call must come before any request, including the resend that follows a passed picture check.
 * Outcomes go to subclasses through the abstract onGetFourVCodeSuccess, onGetFourVCodeFailure and
 * setVCodeEnable hooks. The showNotRegisterDialog hook does nothing unless a subclass overrides
 * it.
 */
package com.jalrirex.luxurystore.main.ppt.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.RegexUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.mimezo.mvplib.inter.IBaseView;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.BooleanResultBean;
import com.jalrirex.luxurystore.beans.FourValidateResultBean;
import com.jalrirex.luxurystore.main.ppt.activity.SmsVerificationActivity;
import com.jalrirex.luxurystore.net.AppRetrofitManager;
import com.jalrirex.luxurystore.service.CodeTimeService;
import com.jalrirex.luxurystore.utils.CodeUtil;

@NBSInstrumented
public abstract class AbstractVcodePresenter<V extends IBaseView> extends BaseMvpPresenter<V> {

    /**
     * Last picture-code input longer than 3 characters; shorter edits leave the previous value in
     * place.
     */
    private String inputText;
    private EditText edtPicInput;
    private ImageView imgPicView;
    private BaseDialog pictureDialog;
    /**
     * Set only after the number passes validation, and read later by getFourValidateCode,
     * including resends from the picture dialog.
     */
    public String mobile;
    public String type;

    AbstractVcodePresenter(Context context, V baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }

    /**
     * 获取验证码
     *
     * @param phone 号码
     * @param type  类型
     */
    public void doGetValidateCode(String phone, boolean isLogin, String type) {
        // Empty and malformed numbers end with a snackbar only; unlike doCheckMobileExits, these
        // paths do not call onGetFourVCodeFailure.
        if (TextUtils.isEmpty(phone)) {
            SnackBarUtil.showSnackBar((Activity) context, R.string.bindmobile_prompt_phonenull);
            return;
        }
        if (!RegexUtil.isMobile(phone)) {
            SnackBarUtil.showSnackBar((Activity) context, R.string.bindmobile_prompt_mobile_notmatch);
            return;
        }
        this.mobile = phone;
        this.type = type;
        getFourValidateCode(isLogin);
    }

    /**
     * 获取验证码（类型 "0"）
     *
     * @param phone 号码
     */
    public void doGetValidateCode(String phone, boolean isLogin) {
        if (TextUtils.isEmpty(phone)) {
            SnackBarUtil.showSnackBar((Activity) context, R.string.bindmobile_prompt_phonenull);
            return;
        }
        if (!RegexUtil.isMobile(phone)) {
            SnackBarUtil.showSnackBar((Activity) context, R.string.bindmobile_prompt_mobile_notmatch);
            return;
        }
        this.mobile = phone;
        // Same checks as the overload above, but the type is fixed to "0".
        this.type = "0";

        getFourValidateCode(isLogin);
    }

    /**
     * 检测手机号码存在与否
     *
     * @param phone 号码
     */
    public void doCheckMobileExits(String phone) {
        if (TextUtils.isEmpty(phone)) {
            SnackBarUtil.showSnackBar((Activity) context, R.string.bindmobile_prompt_phonenull);
            // The failure hook is called with code 0 so that the view can clear its loading state,
            // since no request is made.
            onGetFourVCodeFailure(0, context.getResources().getString(R.string.bindmobile_prompt_phonenull));
            return;
        }
        if (!RegexUtil.isMobile(phone)) {
            SnackBarUtil.showSnackBar((Activity) context, R.string.bindmobile_prompt_mobile_notmatch);
            onGetFourVCodeFailure(0, context.getResources().getString(R.string.bindmobile_prompt_mobile_notmatch));
            return;
        }
        // The button is disabled while the existence check is in flight; re-enabling is left to
        // the later hooks.
        setVCodeEnable(false);
        this.mobile = phone;

        addDisposable(AppRetrofitManager.getInstance().exitsMobileNumber(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object obj) {
                disposeWithDismissProgress();
                checkMobileExistResult((BooleanResultBean) obj);
            }

            @Override
            public void onError(int i, String s) {
                disposeWithDismissProgress();
                // A generic CODE_FAILED gets a local message; any other code shows the server's
                // own text.
                if (i == ZpNetSubscriber.CODE_FAILED) {
                    SnackBarUtil.showSnackBar((Activity) context, R.string.register_prompt_checkphone_failure);
                    onGetFourVCodeFailure(i, context.getResources().getString(R.string.register_prompt_checkphone_failure));
                } else {
                    onGetFourVCodeFailure(i, s);
                    SnackBarUtil.showSnackBar((Activity) context, s);
                }
            }
        }, phone));

    }

    private void checkMobileExistResult(BooleanResultBean booleanResult) {
        // isOk is passed straight through as the show-dialog flag.
        showNotRegisterDialog(booleanResult.isOk());
    }

    /**
     * Empty by default, so without an override a successful existence check takes no further step.
     */
    protected void showNotRegisterDialog(boolean isShowNotRegister) {

    }

    /**
     * 发送验证码
     */
    private void sendCode() {
        // Always resends as a login request (isLogin true) using the stored mobile and type.
        getFourValidateCode(true);
    }

    abstract void onGetFourVCodeSuccess();

    /**
     * 获取四位验证码失败
     */
    abstract void onGetFourVCodeFailure(int code, String message);

    abstract void setVCodeEnable(boolean enable);

    /**
     * 获取四位验证码
     */
    private void getFourValidateCode(boolean isLogin) {

        ZhuGeUtils.getInstance().customEvents("点击获取验证码");
        addDisposable(AppRetrofitManager.getInstance().getFourValidateCode(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object obj) {
                FourValidateResultBean bean = (FourValidateResultBean) obj;
                // The button is re-enabled before the result is examined, so it is usable again
                // whether or not the code was sent.
                setVCodeEnable(true);
                if (bean.isSend()) {
                    onGetFourVCodeSuccess();
                } else {
                    SnackBarUtil.showSnackBar((Activity) context, R.string.register_prompt_get_pwd_failure);
                    onGetFourVCodeFailure(0, context.getResources().getString(R.string.register_prompt_get_pwd_failure));
                }
            }

            @Override
            public void onError(int i, String s) {
                setVCodeEnable(true);
                if (!TextUtils.isEmpty(s)) {
                    // Code 108 opens the picture-code dialog and does not call the failure hook.
                    if (i == 108) {
                        initPicDialog();
                    } else if (i == 10137) {
                        // No snackbar for 10137; the subclass view decides how to show it.
                        onGetFourVCodeFailure(i, s);
                    } else {
                        SnackBarUtil.showSnackBar((Activity) context, s);
                        onGetFourVCodeFailure(i, s);
                    }
                } else {
                    // An empty server message is replaced by a generic failure string, which is
                    // also passed to the failure hook.
                    SnackBarUtil.showSnackBar((Activity) context, R.string.register_prompt_get_pwd_failure);
                    onGetFourVCodeFailure(i, context.getResources().getString(R.string.register_prompt_get_pwd_failure));
                }
            }
        }, type, mobile, isLogin));

    }

    /**
     * 获取图形验证码
     */
    private void getPictureCode() {

        addDisposable(AppRetrofitManager.getInstance().getVCode(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object obj) {
                String code = (String) obj;
                // The server returns a string that is drawn into a bitmap locally and shown in
                // imgPicView.
                imgPicView.setImageBitmap(CodeUtil.getInstance().createBitmap(code));
            }

            @Override
            public void onError(int i, String s) {
                SnackBarUtil.showSnackBar((Activity) context, s);
            }
        }));

    }


    /**
     * 初始化图形验证码Dialog
     */
    private void initPicDialog() {

        // A new view and a new dialog are created on every 108 response.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_content_edit_text, null);
        edtPicInput = view.findViewById(R.id.et_text);
        imgPicView = view.findViewById(R.id.iv_code);
        imgPicView.setVisibility(View.VISIBLE);
        edtPicInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        setVCodeEnable(true);

        getPictureCode();

        pictureDialog = DialogUtils.initCustomContentDialog(context, "图形验证码", view, "继续",
                (dialog, which) -> {
                    // The check passes only when inputText is non-empty and equals CodeUtil's
                    // current code. On a match, the code is resent and the countdown service is
                    // started with isStart false; on a mismatch, a new picture is fetched.
                    if (!TextUtils.isEmpty(inputText) && inputText.equals(CodeUtil.getInstance().getCode())) {
                        pictureDialog.dismiss();
                        sendCode();
                        context.startService(new Intent(context, CodeTimeService.class)
                                .putExtra("isStart", false));
                    } else {
                        // 校验失败时刷新图形验证码
                        getPictureCode();
                        SnackBarUtil.showSnackBar(pictureDialog, R.string.applet_seccode_fail_tip);
                    }
                    // The input is cleared after every press, whether or not the check passed.
                    edtPicInput.setText("");
                });
        // Casting to LinearLayout.LayoutParams depends on initCustomContentDialog having placed
        // the view inside a LinearLayout; the height is then set to 34dp and the bottom margin to
        // 24dp.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = ScreenUtil.dip2px(context, 34);
        layoutParams.bottomMargin = ScreenUtil.dip2px(context, 24);
        pictureDialog.show();

        //图形验证码点击
        imgPicView.setOnClickListener(view1 -> {
            NBSActionInstrumentation.onClickEventEnter(view1);
            getPictureCode();
            NBSActionInstrumentation.onClickEventExit();
        });

        edtPicInput.addTextChangedListener(new SmsVerificationActivity.OnTextWatcherListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Input is stored only from 4 characters on, so "123" leaves inputText unchanged
                // while "1234" stores it.
                if (s.length() > 3) {
                    inputText = s.toString();
                }
            }
        });
    }
}
