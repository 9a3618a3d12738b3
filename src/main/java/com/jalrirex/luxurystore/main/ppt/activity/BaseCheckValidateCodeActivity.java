/*
 * Base screen for entering an SMS code with a get-code button, a next button and an optional
 * progress bar. Subclasses fill the four protected view fields and then call super.initViews. The
 * presenter drives the screen through the view-interface setters. Its countdown timer is paused,
 * resumed and destroyed along with the activity, and pressing back while the countdown runs asks
 * for confirmation first.
 */
package com.jalrirex.luxurystore.main.ppt.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.ppt.presenter.BaseCheckValidateCodePresenter;
import com.jalrirex.luxurystore.main.ppt.view.IBaseCheckValidateCodeView;
import com.jalrirex.luxurystore.view.AutoClearEditText;
import com.jalrirex.luxurystore.view.LoadingDrawable;

/**
 * 绑定/校验验证码 基类界面
 * [带有验证码输入输入框和下一步按钮的页面 ]
 */
@NBSInstrumented
public abstract class BaseCheckValidateCodeActivity<D extends ViewDataBinding, P extends BaseCheckValidateCodePresenter> extends
		BaseEventActivity<D, P> implements View.OnClickListener, IBaseCheckValidateCodeView {
	
	/**
	 * 密码输入输入框(手机验证码)
	 */
	protected AutoClearEditText edtPassword;
	
	/**
	 * 下一步按钮
	 */
	protected TextView          btnRegiste;
	
	/**
	 * 获取验证码按钮
	 */
	protected TextView          txtGetmessage;
	
	/**
	 * 进度条
	 */
	protected ProgressBar       prbRegist;
	
	/**
	 * 退出时的弹框
	 */
	private   BaseDialog        diaExit;
	
	@Override
	protected void initViews(Bundle savedInstanceState) {
		// btnRegiste is used without a null check here, so subclasses must assign it before
		// calling super.initViews; the progress bar is optional.
		btnRegiste.setEnabled(false);
		if (prbRegist != null) {
			prbRegist.setIndeterminateDrawable(new LoadingDrawable(getApplicationContext()));
		}
	}
	
	@Override
	protected void initEvents() {
		if (btnRegiste != null) {
			btnRegiste.setOnClickListener(this);
		}
		if (txtGetmessage != null) {
			txtGetmessage.setOnClickListener(this);
		}
	}
	
	@Override
	public void onClick(View v) {
		NBSActionInstrumentation.onClickEventEnter(v);
		switch (v.getId()) {
			// These ids must exist in the subclass layout for the clicks to route here.
			case R.id.getmessage: {
				doGetValidateCodeClick();
			}
			break;
			case R.id.registe: {
				ZhuGeUtils.getInstance().customEvents("点击确认绑定");
				doNextStepClick();
			}
			break;
			default:
				break;
		}
		NBSActionInstrumentation.onClickEventExit();
	}
	
	/**
	 * 提交按钮点击处理
	 */
	public void doNextStepClick() {
		// An empty code stops here with a snackbar; otherwise the presenter checks the code
		// against the number returned by getMobile, which the subclass supplies.
		if (TextUtils.isEmpty(getUserInputValidateCode())) {
			SnackBarUtil.showSnackBar(BaseCheckValidateCodeActivity.this, context.getString(R.string.applet_seccode_tip));
			return;
		}
		basePresenter.doCheckValidateCode(getMobile());
	}
	
	/**
	 * 获取验证码按钮点击处理
	 */
	public void doGetValidateCodeClick() {
		doGetValidateCode();
	}
	
	/**
	 * 去获取验证码
	 */
	public void doGetValidateCode() {
		basePresenter.doGetValidateCode(getMobile());
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// The countdown timer follows the activity lifecycle, so it only ticks while the screen is
		// in the foreground.
		basePresenter.pauseGetValidateCodeTimer();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		basePresenter.resumeGetValidateCodeTimer();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		basePresenter.destroyGetValidateCodeTimer();
	}
	
	@Override
	protected void onTitleBarBackPressed() {
		// While a code countdown runs, leaving needs confirmation; the dialog is built once and
		// its positive button finishes the screen.
		if (basePresenter != null && basePresenter.isVCodeRunning()) {
			initExitDialog();
			diaExit.show();
		} else {
			finish();
		}
	}
	
	private void initExitDialog() {
		if (diaExit != null) {
			return;
		}
		diaExit = DialogUtils.initTipDialog(this, "验证码短信可能略有延迟，确定放弃吗？", null, "再等等", null,
				"放弃", (dialog, which) -> finish());
	}
	
	@Override
	public void setDoNextBtnEnable(boolean enable) {
		btnRegiste.setEnabled(enable);
	}
	
	@Override
	public void setDoGetValidateCodeBtnEnable(boolean enable) {
		txtGetmessage.setEnabled(enable);
	}
	
	@Override
	public void setDoGetValidateCodeText(String text) {
		txtGetmessage.setText(text);
	}
	
	@Override
	public void setUserInputEnable(boolean enable) {
		edtPassword.setEnabled(enable);
	}
	
	@Override
	public String getUserInputValidateCode() {
		// Returns the raw text without trimming, so the emptiness check above treats spaces as
		// input.
		return edtPassword.getText().toString();
	}
	
	@Override
	public void showProgress() {
		prbRegist.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void dismissProgress() {
		prbRegist.setVisibility(View.GONE);
	}
}
