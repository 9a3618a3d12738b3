/*
 * Verifies the session's phone number by SMS code and hands the entered code back to the caller.
 * initViews wires the binding's code field, submit button, get-code text and progress bar into
 * BaseCheckValidateCodeActivity, shows the masked number in a disabled field and enables the
 * get-code text. initEvents then adds two text watchers that both drive the submit button. When
 * CheckValidateCodePresenter reports success, onCheckSuccess returns RESULT_OK with the code under
 * the key validateCode and closes the screen.
 */
package com.jalrirex.luxurystore.main.ppt.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityCheckValidateCodeBinding;
import com.jalrirex.luxurystore.main.ppt.presenter.CheckValidateCodePresenter;
import com.jalrirex.luxurystore.main.ppt.view.ICheckValidateCodeView;

@NBSInstrumented
public class CheckValidateCodeActivity extends BaseCheckValidateCodeActivity<ActivityCheckValidateCodeBinding, CheckValidateCodePresenter> implements ICheckValidateCodeView {
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The window starts with the soft keyboard hidden; the keyboard is then shown explicitly
        // 200 ms after the code field takes focus below.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        edtPassword = dataBinding.registePassInput;
        btnRegiste = dataBinding.registe;
        txtGetmessage = dataBinding.getmessage;
        prbRegist = dataBinding.loginPro;
        super.initViews(savedInstanceState);
        getTitleBar().title("验证手机");
        // The number is only displayed, masked, and the field is disabled so it cannot be edited
        // here.
        dataBinding.regPhone.setText(StringUtil.replacePhoneKeyWords(getMobile()));
        dataBinding.regPhone.setEnabled(false);
        edtPassword.setFocusable(true);
        edtPassword.setFocusableInTouchMode(true);
        edtPassword.requestFocus();
        edtPassword.requestFocusFromTouch();
        txtGetmessage.setEnabled(true);
        edtPassword.postDelayed(() -> ScreenUtil.showSoftKeyboard(edtPassword), 200);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        dataBinding.regPhone.setMaxLength(6);
        dataBinding.regPhone.addTextChangedListener(new SmsVerificationActivity.OnTextWatcherListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The get-code text is enabled only when the phone field is non-empty and the text
                // still reads the bindmobile_getcode string; while it shows any other text it
                // stays disabled.
                txtGetmessage.setEnabled(!"".equals(s.toString()) && txtGetmessage.getText().toString()
                        .equals(getResources().getString(R.string.bindmobile_getcode)));
                // This watcher does not check length. It shares btnRegiste with the code watcher
                // below, so whichever field changed last decides whether submit is enabled.
                btnRegiste.setEnabled(!TextUtils.isEmpty(s) && prbRegist.getVisibility() == View.GONE);
            }
        });
        edtPassword.setMaxLength(6);
        edtPassword.addTextChangedListener(new SmsVerificationActivity.OnTextWatcherListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submit needs exactly six code characters and no visible progress bar; for
                // example, 123456 enables it and 12345 does not.
                btnRegiste.setEnabled(!TextUtils.isEmpty(s) && s.length() == 6 && prbRegist.getVisibility() == View.GONE);
            }
        });
    }

    @Override
    protected CheckValidateCodePresenter initPresenter() {
        return new CheckValidateCodePresenter(this, this, getIntent().getExtras());
    }

    @Override
    public String getMobile() {
        return Session.get().getPhone();
    }

    @Override
    public void onCheckSuccess(String mobile, String validateCode) {
        // Only the validate code is placed in the result bundle; the mobile argument is not
        // included.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("validateCode", validateCode);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_check_validate_code;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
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
