/*
 * Lets the user set or reset a login password after phone verification, with the launch extras
 * choosing the mode and the wording. initViews reads the extras and labels the screen, and
 * initEvents ties the save button's enabled state to the typed length. A save click runs local
 * checks before handing the password to the presenter. The presenter then reports back through
 * onUpdateUserPwdSuccess or onUpdateUserPwdError, and success leaves the screen after a two-second
 * delay. The remaining overrides wrap lifecycle, touch and key calls in instrumentation hooks.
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
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.utils.RegexUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.mvplib.utils.ActivityStackManager;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivitySettingPasswordBinding;
import com.jalrirex.luxurystore.main.ppt.presenter.SettingPassWordPresenter;
import com.jalrirex.luxurystore.main.ppt.view.ISettingPassWordView;

@NBSInstrumented
public class SettingPassWordActivity extends BaseEventActivity<ActivitySettingPasswordBinding,SettingPassWordPresenter> implements ISettingPassWordView, View.OnClickListener {

    // 16 sets a password, 17 resets a forgotten one
    private int action = 0;
    /**
     * Phone number passed in the extras; submitting a password equal to it is refused.
     */
    private String mobile = null;
    /**
     * Taken from the "intent_ppt" extra; only the value "intent_login_but_not_register" changes
     * where success navigates, and only together with action 16.
     */
    private String flag;

    @Override
    protected int bindLayout() {
        return R.layout.activity_setting_password;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // With no extras, action stays 0, so the screen gets the non-16 wording and the update
        // call.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            mobile = bundle.getString("mobile");
            action = bundle.getInt("action");
            flag = bundle.getString("intent_ppt");
        }

        // Save starts disabled, and only the text watcher below turns it on.
        dataBinding.tvSettingPwdSave.setEnabled(false);
        dataBinding.acedSettingPwdPhone.setFocusable(true);
        dataBinding.acedSettingPwdPhone.setFocusableInTouchMode(true);
        dataBinding.acedSettingPwdPhone.requestFocus();
        dataBinding.acedSettingPwdPhone.requestFocusFromTouch();

        // Only action 16 gets the first-time wording; 17 and 0 both get the new-password wording.
        dataBinding.tvSettingPwdInputTips.setText(getString(action == 16 ? R.string.updatepwd_setpwd : R.string.updatepwd_setnewpwd));
        dataBinding.acedSettingPwdPhone.setHint(getString(action == 16 ? R.string.input_login_pwd : R.string.input_new_login_pwd));
        dataBinding.tvSettingPwdSave.setText(getString(action == 16 ? R.string.app_finish : R.string.app_save));
        ZhuGeUtils.getInstance().customEvents("进入设置密码页");
    }

    @Override
    protected void initEvents() {
        dataBinding.tvSettingPwdSave.setOnClickListener(this);
        dataBinding.tvSettingPwdBack.setOnClickListener(this);

        dataBinding.acedSettingPwdPhone.setShowTextType(true);
        dataBinding.acedSettingPwdPhone.addTextChangedListener(new SmsVerificationActivity.OnTextWatcherListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // This gate checks length only: 5 characters keep save disabled and 6 enable it,
                // while the format rules are checked on submit.
                dataBinding.tvSettingPwdSave.setEnabled(s.length() >= 6);
            }
        });

        dataBinding.tbSettingPwdIsShowPassword.setOnCheckedChangeListener((buttonView, isChecked) -> dataBinding.acedSettingPwdPhone.setShowTextType(isChecked));
    }

    @Override
    protected SettingPassWordPresenter initPresenter() {
        // The presenter receives the same launch extras that initViews reads.
        return new SettingPassWordPresenter(this, this, getIntent().getExtras());
    }

    @Override
    public void onClick(View v) {
      // The enter and exit hooks bracket the click handling, so an early return here would skip
      // the exit hook.
      NBSActionInstrumentation.onClickEventEnter(v);
      int id = v.getId();
      if(id == R.id.tv_setting_pwd_save) {
          onSubmitBtnClicked(dataBinding.acedSettingPwdPhone.getText().toString());
      } else if(id == R.id.tv_setting_pwd_back) {
          finish();
      }
      NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * The checks run in order and stop at the first failure, each showing its own snackbar. Only a
     * password that passes all three disables save and reaches the presenter.
     */
    private void onSubmitBtnClicked(String pwd) {
        if (TextUtils.isEmpty(pwd)) {
            dataBinding.acedSettingPwdPhone.requestFocus();
            SnackBarUtil.showSnackBar(this, R.string.register_pwd_hint1);
        }else if (!RegexUtil.isRegexPwd(pwd)) {
            dataBinding.acedSettingPwdPhone.requestFocus();
            SnackBarUtil.showSnackBar(this, R.string.setting_pwd_tips);
        }else if (pwd.equals(mobile)) {
            SnackBarUtil.showSnackBar(this, R.string.updatepwd_newpwd_not_mobile);
        }else {
            // Save stays disabled while the request is pending; both view callbacks turn it back
            // on.
            dataBinding.tvSettingPwdSave.setEnabled(false);
            ZhuGeUtils.getInstance().customEvents("点击设置密码");
            // Action 17 takes the forgot-password path; any other action, including the default 0,
            // takes the update path.
            if(action == 17){
                basePresenter.forgetUserPassWord(pwd);
            }else{
                basePresenter.updateUserPwd(pwd);
            }
        }
    }

    @Override
    public void onUpdateUserPwdSuccess() {
        dataBinding.tvSettingPwdSave.setEnabled(true);
        // Both branches wait 2000 ms before finishing, which gives the user time to see the
        // result.
        if("intent_login_but_not_register".equals(flag) && action == 16){
            new Handler().postDelayed(() -> {
                startActivity(RegisterSuccessActivity.class);
                finish();
            }, 2000);
        }else{
            // Closes the verification and quick-login screens so that finishing this one does not
            // return to them.
            ActivityStackManager.get().killActivity(SmsVerificationActivity.class);
            ActivityStackManager.get().killActivity(PhoneQuickLoginActivity.class);
            new Handler().postDelayed(() -> finish(), 2000);
        }
    }

    @Override
    public void onUpdateUserPwdError() {
        // Turns save back on so the user can retry after a failed request.
        dataBinding.tvSettingPwdSave.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the soft keyboard after the superclass teardown, so it does not stay open once
        // this screen is gone.
        ScreenUtil.hideSoftKeyboard(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // This and the lifecycle overrides below wrap the superclass call with instrumentation
        // begin and end hooks; onStop makes a single hook call before super.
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
