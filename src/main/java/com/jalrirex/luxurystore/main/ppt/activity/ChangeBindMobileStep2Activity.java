/*
 * Screen for the second step of changing the bound mobile number, where the user enters the
 * six-digit SMS code sent to the phone held in the session. initViews hands the binding's code
 * field, submit button, get-code text and progress bar to BaseCheckValidateCodeActivity before
 * calling up to it. It then sets the title, the masked-number hint and a length watcher, and asks
 * ChangeBindMobileStep2Presenter to create its get-code timer. The lifecycle overrides only wrap
 * the superclass calls in instrumentation hooks.
 */
package com.jalrirex.luxurystore.main.ppt.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityChangeBindMobile2Binding;
import com.jalrirex.luxurystore.main.ppt.presenter.ChangeBindMobileStep2Presenter;
import com.jalrirex.luxurystore.main.ppt.view.IBaseCheckValidateCodeView;

@NBSInstrumented
public class ChangeBindMobileStep2Activity extends BaseCheckValidateCodeActivity<ActivityChangeBindMobile2Binding, ChangeBindMobileStep2Presenter> implements
        IBaseCheckValidateCodeView {

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // These four shared fields are set before super.initViews so they are already filled when
        // the base setup runs.
        edtPassword = dataBinding.registePassInput;
        btnRegiste = dataBinding.registe;
        txtGetmessage = dataBinding.getmessage;
        prbRegist = dataBinding.loginPro;
        super.initViews(savedInstanceState);
        getTitleBar().title(R.string.bindmobile_change_title);
        final String mobile = getMobile();
        // With no phone in the session, a message is shown and the activity closes two seconds
        // later, but the lines below still run with the empty value.
        if (TextUtils.isEmpty(mobile)) {
            SnackBarUtil.showSnackBar(this, "手机号为空!");
            new Handler().postDelayed(() -> finish(), 2000);
        }
        dataBinding.txtMobileHint.setText("请输入 " + StringUtil.replacePhoneKeyWords(mobile) + " 接收到的短信验证码");
        edtPassword.setMaxLength(6);
        edtPassword.addTextChangedListener(new SmsVerificationActivity.OnTextWatcherListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submit is enabled only for exactly six characters while the progress bar is
                // GONE. For example, five digits leave it disabled, and so do six digits while a
                // request is showing progress.
                btnRegiste.setEnabled(!TextUtils.isEmpty(s) && s.length() == 6 && prbRegist.getVisibility() == View.GONE);
            }
        });
        edtPassword.setFocusable(true);
        edtPassword.setFocusableInTouchMode(true);
        edtPassword.requestFocus();
        edtPassword.postDelayed(() -> ScreenUtil.showSoftKeyboard(edtPassword), 200);
        // Unlike CheckValidateCodeActivity, which instead enables its get-code text, this screen
        // asks the presenter to create its get-code timer during setup.
        basePresenter.createGetValidateCodeTimer();
    }

    @Override
    protected void initEvents() {
        super.initEvents();
    }

    @Override
    protected ChangeBindMobileStep2Presenter initPresenter() {
        return new ChangeBindMobileStep2Presenter(this, this, getIntent().getExtras());
    }

    @Override
    public String getMobile() {
        // The number comes from the current session, not from the intent extras passed to the
        // presenter.
        return Session.get().getPhone();
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_change_bind_mobile2;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Each lifecycle override brackets the superclass call between begin and end
        // instrumentation hooks, so the measured span covers the superclass work.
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
