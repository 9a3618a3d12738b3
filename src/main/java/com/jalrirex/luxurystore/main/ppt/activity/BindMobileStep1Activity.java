/*
 * Bind-phone screen: the user types a phone number and a six-character SMS code, and the base
 * class sends both to the presenter. initViews points the base class's view fields at this layout
 * before calling super.initViews. Two text watchers keep the buttons in step with input. The
 * get-code button is enabled only while the phone field has text and the button shows its default
 * label, and next is enabled only for a six-character code while no progress is shown.
 */
package com.jalrirex.luxurystore.main.ppt.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityBindMobileBinding;
import com.jalrirex.luxurystore.main.ppt.presenter.BindMobileStep1Presenter;
import com.jalrirex.luxurystore.main.ppt.view.IBindMobileStep1View;

/**
 * 绑定手机页面 [ 输入手机号和验证码 ]
 */
@NBSInstrumented
public class BindMobileStep1Activity extends BaseCheckValidateCodeActivity<ActivityBindMobileBinding, BindMobileStep1Presenter>
		implements IBindMobileStep1View {
	
	@Override
	protected void initViews(Bundle savedInstanceState) {
		// Must run before super.initViews, which disables btnRegiste and styles prbRegist through
		// these fields.
		edtPassword = dataBinding.registePassInput;
		btnRegiste = dataBinding.registe;
		txtGetmessage = dataBinding.getmessage;
		prbRegist = dataBinding.loginPro;
		super.initViews(savedInstanceState);
		getTitleBar().title(R.string.bindmobile_title);
		setBottomText();
		basePresenter.initData();
		// The get-code button starts disabled until a phone number is typed.
		txtGetmessage.setEnabled(false);
		dataBinding.regPhone.setFocusable(true);
		dataBinding.regPhone.setFocusableInTouchMode(true);
		dataBinding.regPhone.requestFocus();
		dataBinding.regPhone.requestFocusFromTouch();
		dataBinding.regPhone.addTextChangedListener(new SmsVerificationActivity.OnTextWatcherListener() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Comparing against the default label keeps the button disabled while the
				// presenter is showing countdown text, even if the phone field changes.
				txtGetmessage.setEnabled(!"".equals(s.toString()) && txtGetmessage.getText().equals(getResources()
						.getString(R.string.bindmobile_getcode)));
				
				// This watcher checks only that the phone is non-empty and no request is in
				// progress.
				btnRegiste.setEnabled(!TextUtils.isEmpty(s) && prbRegist.getVisibility() == View.GONE);
			}
		});
		// The six-character limit matches the length check in the watcher below, so next is
		// enabled exactly when the field is full.
		edtPassword.setMaxLength(6);
		edtPassword.addTextChangedListener(new SmsVerificationActivity.OnTextWatcherListener() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				btnRegiste.setEnabled(!TextUtils.isEmpty(s) && s.length() == 6 && prbRegist.getVisibility() == View.GONE);
			}
		});
		// The timer is created here once; the base class pauses, resumes and destroys it with the
		// lifecycle.
		basePresenter.createGetValidateCodeTimer();
	}
	
	@Override
	protected BindMobileStep1Presenter initPresenter() {
		return new BindMobileStep1Presenter(this, this, getIntent().getExtras());
	}
	
	/**
	 * 设置底部提示文字
	 */
	private void setBottomText() {
		dataBinding.skipStep.setText("为了您的账户安全,请绑定手机号");
	}
	
	@Override
	public void setTitleText(String text) {
		getTitleBar().title(text);
	}
	
	@Override
	public void setMobileEditText(String mobile) {
		// The presenter's number is set as a hint, not as text, so getMobile still returns only
		// what the user typed.
		dataBinding.regPhone.setHint(mobile);
	}
	
	@Override
	public String getMobile() {
		// The base class uses this value both to request a code and to check it.
		return dataBinding.regPhone.getText().toString();
	}
	
	@Override
	protected int bindLayout() {
		return R.layout.activity_bind_mobile;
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
