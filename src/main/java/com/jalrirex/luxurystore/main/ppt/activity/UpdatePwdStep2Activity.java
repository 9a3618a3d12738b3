/*
 * Second step: the user types a new password into the regPhone field, and the presenter submits
 * it. The "action" and "needTip" extras from step one choose the request and the title, and
 * needTip also shows passwordMessage. Submit enables at 6 or more characters; a click validates
 * the text, shows the progress bar and disables the button. The request is forgetUserPassWord when
 * action is 17 and updateUserPwd otherwise. The presenter's onUpdateUserPwdSuccess and
 * onUpdateUserPwdError callbacks hide the bar and re-enable the button, and success also closes
 * the screen after 2 seconds.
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
import com.jalrirex.luxurystore.databinding.ActivityUpdatePwdStep2Binding;
import com.jalrirex.luxurystore.main.ppt.presenter.UpdatePwdStep2Presenter;
import com.jalrirex.luxurystore.main.ppt.view.IUpdatePwdStep2View;
import com.jalrirex.luxurystore.view.LoadingDrawable;

/**
 * 更新密码第二步
 */
@NBSInstrumented
public class UpdatePwdStep2Activity extends BaseEventActivity<ActivityUpdatePwdStep2Binding,UpdatePwdStep2Presenter> implements IUpdatePwdStep2View{
    private int action = 0;
    /**
     * Stays false when the extra is missing, since getBoolean defaults to false.
     */
    private boolean needTip;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            action = bundle.getInt("action");
            needTip = bundle.getBoolean("needTip");
        }
        getTitleBar().title(getContentTitle());
        if (needTip) {
            dataBinding.passwordMessage.setVisibility(View.VISIBLE);
        }
        // Submit starts disabled until the text listener sees at least 6 characters.
        dataBinding.registe.setEnabled(false);
        dataBinding.regPhone.setFocusable(true);
        dataBinding.regPhone.setFocusableInTouchMode(true);
        dataBinding.regPhone.requestFocus();
        dataBinding.regPhone.requestFocusFromTouch();
        dataBinding.regPhone.setHint(R.string.register_pwd_hint1);
        dataBinding.registePassInput.setHint(R.string.register_pwd_hint2);
        dataBinding.regPhone.setHint(R.string.updatepwd_pwd_hint1);
        dataBinding.registePassInput.setHint(R.string.updatepwd_pwd_hint2);

        // Uses the app's LoadingDrawable as the spinner for the submit progress bar.
        dataBinding.loginPro.setIndeterminateDrawable(new LoadingDrawable(getApplicationContext()));
    }

    @Override
    protected void initEvents() {
        // The box is checked before its listener is attached, so no callback fires here; the next
        // line sets the matching visible input type directly.
        dataBinding.isShowPassword.setChecked(true);//复选框选中
        dataBinding.regPhone.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        //复选框监听事件
        dataBinding.isShowPassword.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                //显示密码
                dataBinding.regPhone.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                //隐藏密码
                dataBinding.regPhone.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        });
        //监听输入框文字变化
        dataBinding.regPhone.addTextChangedListener(new SmsVerificationActivity.OnTextWatcherListener() {
            @Override
            public void onTextChanged(CharSequence chars, int i, int i1, int i2) {
                // There is no upper bound here: 5 characters keeps submit off, and 6 or more turns
                // it on.
                dataBinding.registe.setEnabled(chars.length() >= 6);
            }
        });
        //提交按钮
        dataBinding.registe.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            // The regPhone field's text is what is submitted as the new password.
            onSubmitBtnClicked(dataBinding.regPhone.getText().toString());//密码
            NBSActionInstrumentation.onClickEventExit();
        });

    }

    @Override
    protected UpdatePwdStep2Presenter initPresenter() {
        return new UpdatePwdStep2Presenter(this,this,getIntent().getExtras());
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_update_pwd_step2;
    }

    //更新标题
    protected String getContentTitle() {
        String title = "";
        // Step one sets needTip only when the session has no password, so that case gets the "set
        // password" title instead of "set new password".
        if (needTip) {
            title = getString(R.string.updatepwd_setpwd);
        } else {
            title = getString(R.string.updatepwd_setnewpwd);
        }
        return title;
    }

    //验证密码是否合格
    private void onSubmitBtnClicked(String pwd) {
        // An empty or regex-failing password returns focus to the field with a snackbar hint and
        // sends no request.
        if (TextUtils.isEmpty(pwd)) {
            dataBinding.regPhone.requestFocus();
            SnackBarUtil.showSnackBar(this, R.string.register_pwd_hint1);
        } else if (!RegexUtil.isRegexPwd(pwd)) {
           dataBinding.regPhone.requestFocus();
            SnackBarUtil.showSnackBar(this, R.string.setting_pwd_tips);
        } else {
            // Showing the bar and disabling the button blocks repeat submits until a presenter
            // callback restores them.
            dataBinding.loginPro.setVisibility(View.VISIBLE);
            dataBinding.registe.setEnabled(false);
            // Action 17 takes the forgot-password request; every other value, including the
            // default 0, takes the update request.
            if (action == 17) {
                basePresenter.forgetUserPassWord(pwd);
            } else {
                basePresenter.updateUserPwd(pwd);
            }
        }
    }


    @Override
    public void onUpdateUserPwdSuccess() {
       SnackBarUtil.showSnackBar(this, R.string.updatepwd_prompt_success);
        dataBinding.loginPro.setVisibility(View.GONE);
        dataBinding.registe.setEnabled(true);
        // The no-argument Handler posts to the current thread's looper, so finish runs 2000 ms
        // later and the success snackbar stays visible meanwhile.
        new Handler().postDelayed(this::finish,2000);
    }

    @Override
    public void onUpdateUserPwdError() {
        // On error the button and progress bar are only reset, so the user can submit again.
        dataBinding.loginPro.setVisibility(View.GONE);
        dataBinding.registe.setEnabled(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports the touch to instrumentation before normal dispatch; the lifecycle overrides
        // below wrap super the same way.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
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
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
