/*
 * Drives the SMS verification-code flow shared by phone-binding screens. It checks the typed
 * mobile number and requests a code; if the server answers with error 108, it opens a picture-code
 * dialog first. A successful request starts a 60-second resend countdown, and the code the user
 * types is then checked against the server. Only a successful check is handed to the subclass
 * through onCheckValidateCodeSuccess. The remaining countdown is saved to the App singleton in
 * pauseGetValidateCodeTimer, keyed by the concrete class name, so resumeGetValidateCodeTimer can
 * restart it after the screen is left and re-entered.
 */
package com.jalrirex.luxurystore.main.ppt.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.BooleanResultBean;
import com.jalrirex.luxurystore.main.ppt.activity.SmsVerificationActivity;
import com.jalrirex.luxurystore.main.ppt.view.IBaseCheckValidateCodeView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;
import com.jalrirex.luxurystore.service.CodeTimeService;
import com.jalrirex.luxurystore.utils.CodeUtil;

/**
 * 校验验证码presenter基类<br/>
 */
@NBSInstrumented
public abstract class BaseCheckValidateCodePresenter<V extends IBaseCheckValidateCodeView> extends BaseMvpPresenter<V> {

    /**
     * Full countdown length in milliseconds (60000). It is also the upper limit when a cached
     * countdown is restored.
     */
    private static final long MAX_WAIT_TIME = 60 * 1000; // 验证码倒计时

    private GetValidateCodeTimer getValidateCodeTimer; // 获取验证码计时器

    private String mobile; // 手机号

    private String validateCode; // 验证码

    private boolean isRunning;

    /**
     * Remaining milliseconds reported by the last countdown tick. -1 means no tick has happened
     * yet and 0 means the countdown finished or the request failed; only other values are cached
     * on pause.
     */
    private long millisUntilFinished = -1;

    /**
     * Set by createGetValidateCodeTimer and cleared in resumeGetValidateCodeTimer. With an expired
     * cache, withoutGetValidateCodeTimer is called only while this flag is set.
     */
    private boolean isCreateIn = false;

    BaseCheckValidateCodePresenter(Context context, V baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }

    /**
     * 获取验证码
     */
    public void doGetValidateCode(String mobile) {
        // An empty or malformed number only shows a prompt, and no request is sent.
        if (TextUtils.isEmpty(mobile)) {
            SnackBarUtil.showSnackBar((Activity) context, R.string.bindmobile_prompt_phonenull);
            return;
        }
        if (!RegexUtil.isMobile(mobile)) {
            SnackBarUtil.showSnackBar((Activity) context, R.string.bindmobile_prompt_mobile_notmatch);
            return;
        }

        // Kept in a field because getSixCode reads it again when the picture-code dialog triggers
        // a resend.
        this.mobile = mobile;

        // false marks a first request; true is passed only by sendCode after the picture code
        // matched.
        getSixCode(false);
    }


    /**
     * 获取验证码接口
     */
    private void getSixCode(boolean hasLost) {
        ZhuGeUtils.getInstance().customEvents("点击获取验证码");
        addDisposable(AppRetrofitManager.getInstance().getValidateCode(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object t) {
                handleGetMsgResult((BooleanResultBean) t);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Error code 108 opens the picture-code dialog instead of reporting a failure.
                if (errorCode == 108) {
                    initPicDialog();
                } else if (errorCode == ZpNetSubscriber.CODE_FAILED) {
                    onGetValidateCodeFailure(null);
                } else {
                    onGetValidateCodeFailure(errorMsg);
                }
            }
        }, mobile, hasLost));
    }


    /**
     * 校验验证码
     */
    public void doCheckValidateCode(String mobile) {
        // Button and input stay disabled until onCheckValidateCodeFailure re-enables them; on
        // success the subclass takes over their state.
        baseView.setDoNextBtnEnable(false);
        baseView.setUserInputEnable(false);
        baseView.showProgress();

        // The typed code is read at call time and stored, so the success path can pass the exact
        // checked value to onCheckValidateCodeSuccess.
        validateCode = baseView.getUserInputValidateCode();
        this.mobile = mobile;

        addDisposable(AppRetrofitManager.getInstance().checkValidateCode(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object t) {
                handleCheckValidateCodeResult((BooleanResultBean) t);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (errorCode == ZpNetSubscriber.CODE_FAILED) {
                    onCheckValidateCodeFailure(null);
                } else {
                    onCheckValidateCodeFailure(errorMsg);
                }
            }
        }, mobile, validateCode));
    }

    /**
     * State of the picture-code dialog, which is rebuilt on each error 108. inputText holds the
     * last typed text of four or more characters.
     */
    private BaseDialog pictureDialog;
    private EditText edtPicInput;
    private ImageView imgPicView;
    private String inputText;

    private void initPicDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_content_edit_text, null);
        edtPicInput = view.findViewById(R.id.et_text);
        imgPicView = view.findViewById(R.id.iv_code);
        imgPicView.setVisibility(View.VISIBLE);
        edtPicInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Requests the first picture before the dialog is shown.
        getPictureCode();
        pictureDialog = DialogUtils.initCustomContentDialog(context,
                "请输入图片验证码",
                16,
                Typeface.DEFAULT,
                view,
                "继续", (di, i) -> {
                    // The check is local, against the code CodeUtil currently holds. An empty or
                    // different input loads a new picture and shows an error while the dialog
                    // stays open.
                    if (TextUtils.isEmpty(inputText) || !inputText.equals(CodeUtil.getInstance().getCode())) {
                        getPictureCode();
                        SnackBarUtil.showSnackBar(pictureDialog, R.string.applet_seccode_fail_tip);
                    } else {
                        pictureDialog.dismiss();
                        // On a match, the SMS code is requested again with hasLost true, and
                        // CodeTimeService is started with isStart false.
                        sendCode();
                        context.startService(new Intent(context, CodeTimeService.class).putExtra("isStart", false));
                    }
                    // The field is cleared in both branches, so a failed attempt starts from an
                    // empty field.
                    edtPicInput.setText("");
                });

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = ScreenUtil.dip2px(context, 34);
        layoutParams.bottomMargin = ScreenUtil.dip2px(context, 24);

        pictureDialog.show();
        imgPicView.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            getPictureCode();
            NBSActionInstrumentation.onClickEventExit();
        });
        edtPicInput.addTextChangedListener(new SmsVerificationActivity.OnTextWatcherListener() {

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Only text longer than three characters is copied. Deleting "1234" down to "123"
                // leaves inputText as "1234".
                if (s.length() > 3) {
                    inputText = s.toString();
                }
            }
        });

    }

    private void sendCode() {
        getSixCode(true);
    }

    private void getPictureCode() {
        // The server returns a string that CodeUtil turns into the bitmap shown. Errors are
        // ignored, so the previous image stays.
        addDisposable(AppRetrofitManager.getInstance().getVCode(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object t) {
                String picCode = (String) t;
                imgPicView.setImageBitmap(CodeUtil.getInstance().createBitmap(picCode));
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        }));
    }


    /**
     * 开始获取验证码倒计时
     */
    private void doStartGetValidateTimer(long millisInFuture) {
        // The resend button is disabled before the timer starts; with a 1000 ms interval the label
        // updates once a second.
        baseView.setDoGetValidateCodeBtnEnable(false);
        getValidateCodeTimer = new GetValidateCodeTimer(millisInFuture, 1000);
        getValidateCodeTimer.start();
    }

    /**
     * 校验验证码结果
     */
    private void handleCheckValidateCodeResult(BooleanResultBean booleanResultBean) {
        baseView.dismissProgress();
        // A false result is reported as a wrong code, using the applet_seccode_fail_tip string.
        if (booleanResultBean.isOk()) {
            onCheckValidateCodeSuccess(mobile, validateCode);
        } else {
            onCheckValidateCodeFailure(context.getString(R.string.applet_seccode_fail_tip));
        }
    }

    /**
     * Restores the controls disabled by doCheckValidateCode. A null or empty message falls back to
     * the generic check-failure string.
     */
    public void onCheckValidateCodeFailure(String errorMsg) {
        baseView.setDoNextBtnEnable(true);
        baseView.setUserInputEnable(true);
        baseView.dismissProgress();

		SnackBarUtil.showSnackBar((Activity) context, TextUtils.isEmpty(errorMsg) ? context.getString(R.string.updatepwd_prompt_checkcode_failure) : errorMsg);
    }

    /**
     * Receives the mobile and code from the successful check; the subclass decides what follows.
     */
    public abstract void onCheckValidateCodeSuccess(String mobile, String validateCode);

    /**
     * 获取验证码结果
     */
    private void handleGetMsgResult(BooleanResultBean booleanResultBean) {
        if (booleanResultBean.isOk()) {
            onGetValidateCodeSuccess();
        } else {
            onGetValidateCodeFailure(null);
        }
    }

    private void onGetValidateCodeSuccess() {
        // A fresh request always starts the full 60-second countdown.
        doStartGetValidateTimer(MAX_WAIT_TIME);
        SnackBarUtil.showSnackBar((Activity) context, "验证码已发送，请注意查收");
    }

    private void onGetValidateCodeFailure(String errorMsg) {
        // Zeroing first makes the pause below skip caching, so no stale countdown is restored
        // later.
        millisUntilFinished = 0;
        baseView.setDoGetValidateCodeText("重新发送");
        baseView.setDoGetValidateCodeBtnEnable(true);
        pauseGetValidateCodeTimer();
        SnackBarUtil.showSnackBar((Activity) context, TextUtils.isEmpty(errorMsg) ? context.getString(R.string.register_prompt_get_pwd_failure) : errorMsg);
    }

    /**
     * 暂停倒计时
     */
    public void pauseGetValidateCodeTimer() {
        if (getValidateCodeTimer != null) {
            getValidateCodeTimer.cancel();
            getValidateCodeTimer = null;

            // Caches the absolute end time, not the remaining time. For example, 42000 ms left at
            // time T stores T + 42000.
            if (millisUntilFinished != -1 && millisUntilFinished != 0) {
                App.getInstance().setValidateCodeTimeCache(getClass().getName(), millisUntilFinished + System.currentTimeMillis());
            }
        }
    }

    /**
     * 恢复倒计时
     */
    public void resumeGetValidateCodeTimer() {
        // The key is the concrete class name, so each presenter subclass keeps its own countdown.
        Long endTime = App.getInstance().getValidateCodeTimeCache(getClass().getName());
        if (endTime != null) {
            long diff = endTime - System.currentTimeMillis();
            // If the end is 30000 ms away, the countdown restarts with 30000. The min() keeps a
            // clock change from producing more than 60000.
            if (diff > 0) {
                isCreateIn = false;
                continueGetValidateCodeTimer(Math.min(diff, MAX_WAIT_TIME));
            } else {
                // An expired entry is reset to 0 and the button is enabled.
                App.getInstance().setValidateCodeTimeCache(getClass().getName(), 0L);
                baseView.setDoGetValidateCodeBtnEnable(true);
                if (isCreateIn) {
                    isCreateIn = false;
                    withoutGetValidateCodeTimer();
                }
            }
        } else {
            // No cached entry means no countdown was ever paused for this class, so the button is
            // enabled directly.
            isCreateIn = false;
            withoutGetValidateCodeTimer();
        }
    }

    private void continueGetValidateCodeTimer(long time) {
        doStartGetValidateTimer(time);
    }

    private class GetValidateCodeTimer extends CountDownTimer {

        GetValidateCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Ticks can arrive after the view is detached; in that case the UI update is skipped.
            if (baseView == null) {
                return;
            }
            baseView.setDoGetValidateCodeBtnEnable(false);
            // Remembers the remaining time so pauseGetValidateCodeTimer can cache it.
            BaseCheckValidateCodePresenter.this.millisUntilFinished = millisUntilFinished;
            // Whole seconds by integer division: 42900 ms shows 42.
            baseView.setDoGetValidateCodeText(millisUntilFinished / 1000 + "秒后重发");
            isRunning = true;
        }

        @Override
        public void onFinish() {
            if (baseView == null) {
                return;
            }
            // Zero stops a later pause from caching an already finished countdown.
            BaseCheckValidateCodePresenter.this.millisUntilFinished = 0;
            baseView.setDoGetValidateCodeText("重新发送");
            baseView.setDoGetValidateCodeBtnEnable(true);
            isRunning = false;
        }
    }

    public void withoutGetValidateCodeTimer() {
        baseView.setDoGetValidateCodeBtnEnable(true);
    }

    public void createGetValidateCodeTimer() {
        isCreateIn = true;
    }

    public boolean isVCodeRunning() {
        return isRunning;
    }

    public void destroyGetValidateCodeTimer() {
    }
}
