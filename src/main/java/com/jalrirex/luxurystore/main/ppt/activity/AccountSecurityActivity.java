/*
 * Shows the account-security entries and routes each tap to the right password, unsubscribe or
 * recommender screen. onResume re-reads the session flags and swaps which login and pay-password
 * entries are visible. Every password entry first checks the network. Login entries and the
 * set-pay-password entry also need a bound phone; without one, a lazily built dialog starts phone
 * binding instead. Phone binding and code checking are started for a result, and onActivityResult
 * picks the returned "validateCode" by request code and forwards it to the next password screen.
 */
package com.jalrirex.luxurystore.main.ppt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.mvplib.NoCountPresenter;
import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityAccountSecurityBinding;
import com.jalrirex.luxurystore.main.personal.activity.RecommendManagerActivity;

/**
 * The four request codes are matched only in onActivityResult. Codes 2 and 4 share one branch
 * there, so binding a phone for the pay password and checking a code both end in setPayPwd.
 */
@NBSInstrumented
public class AccountSecurityActivity extends BaseEventActivity<ActivityAccountSecurityBinding, NoCountPresenter> implements
        IBaseView, View.OnClickListener {
	
	/**
	 * 绑定手机后设置登录密码
	 */
	private final static int REQUEST_CODE_SET_LOGINPWD_BINDMOBILE = 1;
	
	/**
	 * 绑定手机后设置支付密码
	 */
	private final static int REQUEST_CODE_SET_PAYPWD_BINDMOBILE = 2;
	
	/**
	 * 校验验证码后重置支付密码
	 */
	private final static int REQUEST_CODE_CHECK_VALIDATECODE_RESET_PAYPWD = 3;
	
	/**
	 * 校验验证码后设置支付密码
	 */
	private final static int REQUEST_CODE_CHECK_VALIDATECODE_SET_PAYPWD = 4;
	
	/**
	 * 绑定手机以设置登录密码的弹框
	 */
	private BaseDialog   diaBindmobilsetloginpwd;
	
	/**
	 * 绑定手机以设置支付密码的弹框
	 */
	private BaseDialog   diaBindmobilsetpaypwd;
	
	@Override
	protected NoCountPresenter initPresenter() {
		// The presenter gets this activity's intent extras, which may be null if the screen was
		// started without any.
		return new NoCountPresenter(this, this, getIntent().getExtras());
	}
	
	@Override
	protected int bindLayout() {
		return R.layout.activity_account_security;
	}
	
	@Override
	protected void initViews(Bundle savedInstanceState) {
		getTitleBar().title(R.string.updatepwd_account_security);
	}
	
	@Override
	protected void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		// Visibility is recomputed on every resume, not once in initViews, so the entries follow
		// whatever the session holds each time the screen returns to the foreground.
		if (isHaveLoginPwd()) {
			dataBinding.tvSetLoginPwd.setVisibility(View.GONE);
			dataBinding.tvUpdateLoginPwd.setVisibility(View.VISIBLE);
		} else {
			dataBinding.tvSetLoginPwd.setVisibility(View.VISIBLE);
			dataBinding.tvUpdateLoginPwd.setVisibility(View.GONE);
		}
		// Once a pay password exists, both update and reset are offered together; otherwise only
		// the set entry shows.
		if (isHaveInstallmentPwd()) {
			dataBinding.tvSetPayPwd.setVisibility(View.GONE);
			dataBinding.tvUpdatePayPwd.setVisibility(View.VISIBLE);
			dataBinding.tvResetPayPwd.setVisibility(View.VISIBLE);
		} else {
			dataBinding.tvSetPayPwd.setVisibility(View.VISIBLE);
			dataBinding.tvUpdatePayPwd.setVisibility(View.GONE);
			dataBinding.tvResetPayPwd.setVisibility(View.GONE);
		}
		NBSAppInstrumentation.activityResumeEndIns();
	}
	
	@Override
	protected void initEvents() {
		// All seven entries share the single onClick below, which tells them apart by view id.
		dataBinding.tvSetLoginPwd.setOnClickListener(this);
		dataBinding.tvUpdateLoginPwd.setOnClickListener(this);
		dataBinding.tvSetPayPwd.setOnClickListener(this);
		dataBinding.tvUpdatePayPwd.setOnClickListener(this);
		dataBinding.tvResetPayPwd.setOnClickListener(this);
		dataBinding.tvUserDelete.setOnClickListener(this);
		dataBinding.tvRecommendManager.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		NBSActionInstrumentation.onClickEventEnter(v);
		// A break inside a case block leaves the whole switch, so a failed check skips the
		// remaining steps of that case, while onClickEventExit below still runs.
		switch (v.getId()) {
			case R.id.tv_set_login_pwd: { //设置登录密码
				if (!CommonUtil.isNetworkAvailable(this)) {
					SnackBarUtil.showSnackBar(AccountSecurityActivity.this, R.string.prompt_connection_no);
					break;
				}
				// Setting or updating the login password needs a bound phone; without one the bind
				// dialog is shown, and its result comes back with request code 1.
				if (!isPhoneExist()) {
					initBindMobileForSetLoginPwdDialog();
					diaBindmobilsetloginpwd.show();
					break;
				}
				setLoginPwd();
			}
			break;
			case R.id.tv_update_login_pwd: { //修改登录密码
				if (!CommonUtil.isNetworkAvailable(this)) {
					SnackBarUtil.showSnackBar(AccountSecurityActivity.this, R.string.prompt_connection_no);
					break;
				}
				if (!isPhoneExist()) {
					initBindMobileForSetLoginPwdDialog();
					diaBindmobilsetloginpwd.show();
					break;
				}
				updateLoginPwd();
			}
			break;
			case R.id.tv_set_pay_pwd: { //设置支付密码
				if (!CommonUtil.isNetworkAvailable(this)) {
					SnackBarUtil.showSnackBar(AccountSecurityActivity.this, R.string.prompt_connection_no);
					break;
				}
				if (!isPhoneExist()) {
					initBindMobileForSetPayPwdDialog();
					diaBindmobilsetpaypwd.show();
					break;
				}
				// Setting a pay password goes through the code-check screen first; the actual set
				// happens in onActivityResult under request code 4.
				checkValidateCode(REQUEST_CODE_CHECK_VALIDATECODE_SET_PAYPWD);
			}
			break;
			case R.id.tv_update_pay_pwd: { //修改支付密码
				if (!CommonUtil.isNetworkAvailable(this)) {
					SnackBarUtil.showSnackBar(AccountSecurityActivity.this, R.string.prompt_connection_no);
					break;
				}
				// Updating the pay password skips both the phone check and the code check and
				// opens its screen directly.
				updatePayPwd();
			}
			break;
			case R.id.tv_reset_pay_pwd: { //重置支付密码
				if (!CommonUtil.isNetworkAvailable(this)) {
					SnackBarUtil.showSnackBar(AccountSecurityActivity.this, R.string.prompt_connection_no);
					break;
				}
				// Reset checks the network but not the phone, then requires a code check; the
				// reset runs only when request code 3 returns OK.
				checkValidateCode(REQUEST_CODE_CHECK_VALIDATECODE_RESET_PAYPWD);
			}
			break;
			case R.id.tv_user_delete: { //注销账户
				// Unsubscribe and recommender management open without any network or phone check.
				Intent intent = new Intent(AccountSecurityActivity.this, UnsubscribeActivity.class);
				startActivity(intent);
			}
			break;
			case R.id.tv_recommend_manager: { //我的推荐人管理
				Intent intent = new Intent(AccountSecurityActivity.this, RecommendManagerActivity.class);
				startActivity(intent);
			}
			break;
			default:
				break;
		}
		NBSActionInstrumentation.onClickEventExit();
	}
	
	/**
	 * 绑定手机后去设置登录密码
	 */
	private void setLoginPwd() {
		Bundle bundle = new Bundle();
		// Both this method and setLoginPwdStep2 send action 16 to the password screens, while
		// updateLoginPwd sends 18.
		bundle.putInt("action", 16);
		startActivity(UpdatePwdStep1Activity.class, bundle);
	}
	
	/**
	 * 设置登录密码2
	 */
	private void setLoginPwdStep2(String validateCode) {
		Bundle bundle = new Bundle();
		bundle.putInt("action", 16);
		// The mobile number is read from the session at call time, after the bind screen has
		// returned OK.
		bundle.putString("mobile", Session.get().getPhone());
		bundle.putString("validateCode", validateCode);
		// "needTip" is added only when the session holds no password; otherwise the key is left
		// out of the bundle entirely.
		if (!StringUtil.isNotNull(Session.get().getPassword()))
			bundle.putBoolean("needTip", true);
		startActivity(UpdatePwdStep2Activity.class, bundle);
	}
	
	/**
	 * 绑定手机后修改登录密码
	 */
	private void updateLoginPwd() {
		Bundle bundle = new Bundle();
		bundle.putInt("action", 18);
		startActivity(UpdatePwdStep1Activity.class, bundle);
	}
	
	/**
	 * 导航到校验验证码页面
	 */
	private void checkValidateCode(int requestCode) {
		// The same requestCode comes back in onActivityResult, which decides between setPayPwd and
		// resetPayPwd.
		Intent intent = new Intent(this, CheckValidateCodeActivity.class);
		startActivityForResult(intent, requestCode);
	}
	
	/**
	 * 设置支付密码
	 */
	private void setPayPwd(String validateCode) {
		Intent intent = new Intent();
		intent.setClass(this, UpdatePayPwdActivity.class);
		Bundle b = new Bundle();
		// Set and reset forward the checked validateCode to the pay-password screen; update does
		// not add one.
		b.putInt("action", UpdatePayPwdActivity.ACTION_SET_PAY_PWD);
		b.putString("validateCode", validateCode);
		intent.putExtras(b);
		startActivity(intent);
	}
	
	/**
	 * 修改支付密码
	 */
	private void updatePayPwd() {
		Intent intent = new Intent();
		intent.setClass(this, UpdatePayPwdActivity.class);
		Bundle b = new Bundle();
		b.putInt("action", UpdatePayPwdActivity.ACTION_UPDATE_PAY_PWD);
		intent.putExtras(b);
		startActivity(intent);
	}
	
	/**
	 * 重置支付密码
	 */
	private void resetPayPwd(String validateCode) {
		Intent intent = new Intent();
		intent.setClass(this, UpdatePayPwdActivity.class);
		Bundle b = new Bundle();
		b.putInt("action", UpdatePayPwdActivity.ACTION_RESET_PAY_PWD);
		b.putString("validateCode", validateCode);
		intent.putExtras(b);
		startActivity(intent);
	}
	
	/**
	 * 初始化绑定手机以设置登录密码的dialog
	 */
	private void initBindMobileForSetLoginPwdDialog() {
		// The dialog is built once and reused on later taps, so the click handler can always call
		// show right after this method.
		if (diaBindmobilsetloginpwd != null) {
			return;
		}
		diaBindmobilsetloginpwd = DialogUtils.initTipDialog(this, "为了您的账户安全，设置登录\n密码前请先绑定手机", null, "取消", null, "绑定手机", (dialog, which) -> {
			Intent intent = new Intent(AccountSecurityActivity.this, BindMobileStep1Activity.class);
			Bundle b = new Bundle();
			b.putBoolean("isRegist", false);
			intent.putExtras(b);
			// The bind screen is started for a result with code 1, so a successful bind continues
			// to setLoginPwdStep2; the dialog is dismissed after launching.
			AccountSecurityActivity.this.startActivityForResult(intent, REQUEST_CODE_SET_LOGINPWD_BINDMOBILE);
			diaBindmobilsetloginpwd.dismiss();
		});
	}
	
	/**
	 * 初始化绑定手机以设置支付密码的dialog
	 */
	private void initBindMobileForSetPayPwdDialog() {
		if (diaBindmobilsetpaypwd != null) {
			return;
		}
		diaBindmobilsetpaypwd = DialogUtils.initTipDialog(this, "为了您的账户安全，设置支付\n密码前请先绑定手机", null, "取消", null, "绑定手机", (dialog, which) -> {
			Intent intent = new Intent(AccountSecurityActivity.this, BindMobileStep1Activity.class);
			Bundle b = new Bundle();
			b.putBoolean("isRegist", false);
			intent.putExtras(b);
			// Same flow as the login dialog, but request code 2 makes a successful bind continue
			// to setPayPwd.
			AccountSecurityActivity.this.startActivityForResult(intent, REQUEST_CODE_SET_PAYPWD_BINDMOBILE);
			diaBindmobilsetpaypwd.dismiss();
		});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case REQUEST_CODE_SET_LOGINPWD_BINDMOBILE: { //绑定手机后设置登录密码
				// The chain continues only when the result is OK and extras are present; a
				// cancelled result leaves the screen as it was. For example, binding returns OK
				// with validateCode "x", and the set-password step-two screen opens with action 16
				// and that code.
				if (resultCode == RESULT_OK && data.getExtras() != null) {
					String validateCode = data.getExtras().getString("validateCode");
					setLoginPwdStep2(validateCode);
				}
			}
			break;
			// Example: a user without a phone taps set pay password, confirms the dialog, and the
			// bind screen returns OK with a validateCode, which lands here under code 2 and opens
			// the set-pay-password screen.
			case REQUEST_CODE_SET_PAYPWD_BINDMOBILE:
			case REQUEST_CODE_CHECK_VALIDATECODE_SET_PAYPWD: //绑定手机后设置支付密码
			{
				if (resultCode == RESULT_OK) { //校验验证码成功后去设置支付密码
					if (data.getExtras() != null) {
						String validateCode = data.getExtras().getString("validateCode");
						setPayPwd(validateCode);
					}
				}
			}
			break;
			case REQUEST_CODE_CHECK_VALIDATECODE_RESET_PAYPWD: { //校验验证码成功后去重置支付密码
				if (resultCode == RESULT_OK) {
					if (data.getExtras() != null) {
						String validateCode = data.getExtras().getString("validateCode");
						resetPayPwd(validateCode);
					}
				}
			}
			break;
			
			default:
				break;
		}
	}
	
	/**
	 * 判断是否绑定了手机
	 */
	private boolean isPhoneExist() {
		// A phone counts as bound exactly when StringUtil.isNotNull accepts the session's phone
		// value.
		return StringUtil.isNotNull(Session.get().getPhone());
	}
	
	/**
	 * 判断是否设置过支付密码
	 */
	private boolean isHaveInstallmentPwd() {
		return Session.get().isHaveInstallmentPwd();
	}
	
	/**
	 * 判断是否设置过登录密码
	 */
	private boolean isHaveLoginPwd() {
		return Session.get().isHaveLoginPwd();
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Each touch is passed to the instrumentation hook before normal dispatch; the lifecycle
		// overrides below wrap their super calls the same way.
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
