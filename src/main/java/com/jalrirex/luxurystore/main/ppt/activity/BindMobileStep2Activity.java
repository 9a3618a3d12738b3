/*
 * Collects a new login password, checks it locally and passes it to BindMobileStep2Presenter. The
 * presenter answers through onUpdateUserPwdSuccess or onUpdateUserPwdError. The loginPro spinner
 * serves as the in-flight flag: while it is visible the text watcher keeps submit disabled, and
 * both callbacks hide it and re-enable the button. On success the screen opens
 * RegisterSuccessActivity and finishes itself two seconds later. The lifecycle, touch and key
 * overrides only wrap the superclass calls with NBS instrumentation.
 */
package com.jalrirex.luxurystore.main.ppt.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.utils.RegexUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityBindMobileStep2Binding;
import com.jalrirex.luxurystore.main.ppt.presenter.BindMobileStep2Presenter;
import com.jalrirex.luxurystore.main.ppt.view.IBindMobileStep2View;
import com.jalrirex.luxurystore.view.LoadingDrawable;

@NBSInstrumented
public class BindMobileStep2Activity extends BaseEventActivity<ActivityBindMobileStep2Binding, BindMobileStep2Presenter> implements IBindMobileStep2View {

    @Override
    protected int bindLayout() {
        return R.layout.activity_bind_mobile_step2;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        getTitleBar().title(R.string.register_setloginpwd);
        // Submit starts disabled because the field is empty; the text watcher enables it once text
        // appears.
        dataBinding.registe.setEnabled(false);

        dataBinding.regPhone.setFocusable(true);
        dataBinding.regPhone.setFocusableInTouchMode(true);
        dataBinding.regPhone.requestFocus();
        dataBinding.regPhone.requestFocusFromTouch();
        dataBinding.regPhone.setHint(R.string.register_pwd_hint1);
        dataBinding.registePassInput.setHint(R.string.register_pwd_hint2);
        dataBinding.loginPro.setIndeterminateDrawable(new LoadingDrawable(getApplicationContext()));
    }

    @Override
    protected void initEvents() {
        // The checkbox switches the field between a visible-password input type and a masked text
        // password, so the same field shows or hides its characters.
        dataBinding.isShowPassword.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                //显示密码
                dataBinding.regPhone.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

            } else {//隐藏密码
                dataBinding.regPhone.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        });

        dataBinding.regPhone.addTextChangedListener(new SmsVerificationActivity.OnTextWatcherListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enabled only when the text is non-empty and the spinner is GONE. For example,
                // typing "a" while a request runs leaves the button off, because loginPro stays
                // VISIBLE until a presenter callback hides it.
                dataBinding.registe.setEnabled(!"".equals(s.toString()) && dataBinding.loginPro.getVisibility() == View.GONE);
            }
        });

        dataBinding.registe.setOnClickListener(view -> {
            NBSActionInstrumentation.onClickEventEnter(view);
            onSubmitBtnClicked(dataBinding.regPhone.getText().toString());
            NBSActionInstrumentation.onClickEventExit();
        });
    }

    @Override
    protected BindMobileStep2Presenter initPresenter() {
        // The presenter receives the launching intent's extras, which Android returns as null when
        // none were attached.
        return new BindMobileStep2Presenter(this, this, getIntent().getExtras());
    }

    /**
     * Checks run in order: empty input shows the first hint, then a password rejected by
     * RegexUtil.isRegexPwd shows the format error; both refocus the field and send nothing.
     */
    protected void onSubmitBtnClicked(String pwd) {
        if (TextUtils.isEmpty(pwd)) {
            dataBinding.regPhone.requestFocus();
            SnackBarUtil.showSnackBar(this, R.string.register_pwd_hint1);
        } else if (!RegexUtil.isRegexPwd(pwd)) {
            dataBinding.regPhone.requestFocus();
            SnackBarUtil.showSnackBar(this, R.string.updatepwd_prompt_newpwd_error);
        } else {
            // The spinner is shown before the request so the text watcher cannot re-enable submit
            // while the update is pending.
            dataBinding.loginPro.setVisibility(View.VISIBLE);
            dataBinding.registe.setEnabled(false);
            basePresenter.updateUserPwd(pwd);
        }
    }

    @Override
    public void onUpdateUserPwdSuccess() {
        SnackBarUtil.showSnackBar(this, R.string.register_prompt_setpwd_success);
        dataBinding.loginPro.setVisibility(View.GONE);
        dataBinding.registe.setEnabled(true);
        startActivity(RegisterSuccessActivity.class);//注册成功界面
        BindMobileStep2Activity activity = this;
        // The no-argument Handler posts to the current thread's looper, so finish runs on the UI
        // thread about 2000 ms after RegisterSuccessActivity starts, and this screen stays in the
        // back stack until then.
        new Handler().postDelayed(() -> activity.finish(), 2000);
    }

    @Override
    public void onUpdateUserPwdError() {
        // Hides the spinner and re-enables submit so the user can retry; the typed password is
        // kept.
        dataBinding.loginPro.setVisibility(View.GONE);
        dataBinding.registe.setEnabled(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Records the gesture before normal dispatch; the return value is the superclass's.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The begin and end calls bracket super.onCreate so the agent times the whole creation;
        // the other lifecycle overrides below follow the same pattern.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode,event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stop is reported once, before super, with no end marker.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
