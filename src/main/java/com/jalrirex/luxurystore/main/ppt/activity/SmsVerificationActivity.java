/*
 * Lets the user type an SMS code sent to the phone number passed in the intent, and hands the code
 * to the presenter for checking. A check starts as soon as the code view reports a text change,
 * and isMsgLoginRequset lets only one check run at a time. The "intent_ppt" extra, kept in flag,
 * chooses what a successful check does: save the session and close the login screens, or open the
 * password-setting screen. The resend button follows bus events from the countdown service: each
 * tick disables it and shows the seconds left, and the end event enables it with the label "重新获取".
 * Both system back and the on-screen back button go through a confirmation dialog.
 */
package com.jalrirex.luxurystore.main.ppt.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.BuyShopUtils;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.SharePreUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.liveLib.utils.IMInitializeUtils;
import com.mimezo.mvplib.bus.EventBean;
import com.mimezo.mvplib.utils.ActivityStackManager;
import com.mimezo.mvplib.utils.LogUtil;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.InitMyJalriRexNewResultBean;
import com.jalrirex.luxurystore.beans.LoginResultBean;
import com.jalrirex.luxurystore.databinding.ActivitySmsVerificationBinding;
import com.jalrirex.luxurystore.main.ppt.presenter.SmsVerificationPresenter;
import com.jalrirex.luxurystore.main.ppt.view.ISmsVerificationView;
import com.jalrirex.luxurystore.service.CodeTimeService;
import com.jalrirex.luxurystore.utils.ViewUtil;
import com.jalrirex.luxurystore.utils.ZhenInterfaceUtil;
import com.jalrirex.luxurystore.view.erificationinput.VerificationCodeView;

@NBSInstrumented
public class SmsVerificationActivity extends BaseEventActivity<ActivitySmsVerificationBinding, SmsVerificationPresenter> implements ISmsVerificationView, View.OnClickListener {
    /**
     * fromid, fromtxt and url are read only when returnIndex is 5. saveLoginData passes them to
     * BuyShopUtils.buyAtOnce, so a purchase started before login goes on after it.
     */
    public int fromid;
    public String fromtxt;
    public String url;
    private String mobile, flag, validateCode;
    /**
     * Stays 0 when there are no extras. getInt also returns 0 for a missing key, and only the
     * value 5 changes behaviour.
     */
    private int returnIndex = 0;
    /**
     * isMsgLoginRequset is true while a check is pending and stays true after a success. Only
     * onCheckValidateCodeFailure sets it back to false.
     */
    private boolean isQuickRegister, isMsgLoginRequset = false;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Without extras, mobile, flag and returnIndex keep their defaults and the phone tip is
        // left unset.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mobile = bundle.getString("mobile");
            flag = bundle.getString("intent_ppt");
            returnIndex = bundle.getInt("returnIndex");
            isQuickRegister = bundle.getBoolean("intent_ppt_quick_register");
            if (5 == returnIndex) {//登录后立即购买所需信息
                fromid = bundle.getInt("fromid");
                fromtxt = bundle.getString("fromtxt");
                url = bundle.getString("url");
            }
            if (!TextUtils.isEmpty(mobile)) {
                // Built as HTML so the formatted phone number shows bold and dark grey between the
                // two localized tip strings.
                String str = getResources().getString(R.string.quick_login_verification_left_tips) + " <font color='#333333'><b>" + StringUtil.setPhone(mobile) + "</b></font> " + getResources().getString(R.string.quick_login_verification_right_tips);
                dataBinding.tvSmsInputPhone.setText(ViewUtil.fromHtml(str));
            }
        }
        // The resend button starts disabled. setVCodeEnable(true) enables it only once the
        // countdown end event has set its label to "重新获取".
        setVCodeEnable(false);
    }

    @Override
    protected void initEvents() {
        dataBinding.tvSmsInputMessageCountDown.setOnClickListener(this);
        dataBinding.tvSmsBack.setOnClickListener(this);
        dataBinding.fpcSmsInputCode.setPwdMode(false);
        dataBinding.fpcSmsInputCode.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                LogUtil.i("inputComplete");
            }
            @Override
            public void deleteContent() {
                LogUtil.i("deleteContent");
            }
            // validateCode is refreshed on every callback, so getUserInputValidateCode returns the
            // latest input. Only the first callback after a reset starts doCheckValidateCode.
            @Override
            public void onTextWatcher() {
                validateCode = dataBinding.fpcSmsInputCode.getInputContent();
                //防止重复提交校验请求
                if (!isMsgLoginRequset) {
                    isMsgLoginRequset = true;
                    basePresenter.doCheckValidateCode();
                }
            }
        });
    }

    @Override
    protected SmsVerificationPresenter initPresenter() {
        // The presenter gets the same extras bundle this activity reads in initViews.
        return new SmsVerificationPresenter(this, this, this.getIntent().getExtras());
    }

    /**
     * Removes this screen and the two other login screens from the activity stack, so after login
     * the user lands back behind them.
     */
    private void closeLoginActivities() {
        ActivityStackManager.get().killActivity(SmsVerificationActivity.class);
        ActivityStackManager.get().killActivity(PhoneQuickLoginActivity.class);
        ActivityStackManager.get().killActivity(LoginActivity.class);
    }

    @Override
    public void onBackPressed() {
        initExitDialog();
    }

    @Override
    public void onGetFourVCodeSuccess() {
        startService(new Intent(this, CodeTimeService.class).putExtra("isStart", false));
    }

    @Override
    public void onGetFourVCodeFailure(int errorCode, String message) {
        setVCodeEnable(true);
        if (errorCode == 10137) {
            dataBinding.tvSmsInputMessageCountDown.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.red_d21034));
            dataBinding.tvSmsInputMessageCountDown.setText(message);
            setVCodeEnable(false);
        }
    }

    @Override
    public void onCheckValidateCodeSuccess(LoginResultBean data) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // For any other flag value nothing happens and isMsgLoginRequset stays true, so typing
        // triggers no further checks.
        switch (flag) {
            case "intent_ppt":
                // saveLoginData already sets result 2 and finishes this activity, before
                // closeLoginActivities runs.
                saveLoginData(data);
                closeLoginActivities();
                stopService(new Intent(this, CodeTimeService.class));
                // A quick registration, or an account the server marks as newly registered, is
                // logged as SMS registration. Anything else is logged as SMS quick login.
                if (isQuickRegister) {
                    params.put("注册方式", "短信注册");
                    ZhuGeUtils.getInstance().customEvents("注册成功", params);
                } else if (data.getIsRegist()) {
                    params.put("注册方式", "短信注册");
                    ZhuGeUtils.getInstance().customEvents("注册成功", params);
                } else {
                    params.put("登录方式", "短信快捷登录");
                    ZhuGeUtils.getInstance().customEvents("登录成功", params);
                }
                isMsgLoginRequset = true;
                break;
            case "intent_login_but_not_register":
                saveLoginData(data);
                params.put("注册方式", "普通注册");
                ZhuGeUtils.getInstance().customEvents("注册成功", params);
                // An account without a login password goes to SettingPassWordActivity with action
                // 16. It receives the mobile, the flag and the code just checked.
                if (!data.isHaveLoginPwd()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mobile", getMobile());
                    bundle.putString("intent_ppt", flag);
                    bundle.putInt("action", 16);
                    bundle.putString("validateCode", getUserInputValidateCode());
                    startActivity(SettingPassWordActivity.class, bundle);
                    dataBinding.fpcSmsInputCode.clearInputContent();
                }
                stopService(new Intent(this, CodeTimeService.class));
                isMsgLoginRequset = true;
                closeLoginActivities();
                break;
            case "intent_forget_password":
                // For a forgotten password no session is saved. The password screen opens with
                // action 17, and this activity stays on the stack.
                Bundle bundle = new Bundle();
                bundle.putString("mobile", getMobile());
                bundle.putString("intent_ppt", flag);
                bundle.putInt("action", 17);
                bundle.putString("validateCode", getUserInputValidateCode());
                startActivity(SettingPassWordActivity.class, bundle);
                dataBinding.fpcSmsInputCode.clearInputContent();
                stopService(new Intent(this, CodeTimeService.class));
                isMsgLoginRequset = true;
                break;
        }
    }

    /**
     * Stores the result in the session, with the nickname set to the username. It then resumes a
     * pending purchase, saves the avatar URL rewritten with the "180_" prefix and posts bus event
     * 8248. Next it binds feedback, push alias, IM and analytics identity, and asks the presenter
     * to update and fetch the unread count, which arrives in getUnReadMessageNum. Last, it sets
     * result 2 and closes this activity with an animation.
     */
    private void saveLoginData(LoginResultBean result) {
        getSession().setUserName(result.getUsername());
        getSession().setPhone(result.getMobile());
        getSession().setMemberId(result.getMemberid());
        getSession().setNickName(result.getUsername());
        getSession().setToken(result.getAccess_token());
        getSession().setBirthday(result.getBirthday());
        getSession().setGender(result.getGender());
        getSession().setHaveInstallmentPwd(result.isHaveInstallmentPwd());
        getSession().setHaveLoginPwd(result.isHaveLoginPwd());
        getSession().setLogin(true);
        getSession().setLoginStatusChange(true);
        if (StringUtil.isNotNull(result.getUsername())) {
            SharePreUtil.saveUserName(this, result.getUsername());
        }
        if (returnIndex == 5) {
            BuyShopUtils.buyAtOnce(this, url, fromid, fromtxt);
        }
        SharePreUtil.saveStringData("userImage", CommonUtil.replaceUrl(result.getImagesUrl(), "180_"));
        BusUtils.putBus(8248);
        bindFeedback();
        ZhenInterfaceUtil.addAlias(result.getUsername());
        IMInitializeUtils.getInstance().initIM();
        ZhuGeUtils.getInstance().identifyUser();
        basePresenter.update();
        basePresenter.getUnReadMsgNumber();
        setResult(2);
        ActivityStackManager.get().killActivityWithAnim(this);
    }

    /**
     * The feedback binding gets "0" for SMS login and "1" for registration. Other flags bind
     * nothing.
     */
    private void bindFeedback() {
        switch (flag) {
            case "intent_ppt":
                ZhenInterfaceUtil.bindFeedback("0");
                break;
            case "intent_login_but_not_register":
                ZhenInterfaceUtil.bindFeedback("1");
                break;
        }
    }

    @Override
    public void onCheckValidateCodeFailure(String error) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        if ("intent_login_but_not_register".equals(flag)) {
            params.put("注册方式", "普通注册");
            ZhuGeUtils.getInstance().customEvents("注册失败", params);
        } else if ("intent_ppt".equals(flag)) {
            if (isQuickRegister) {
                params.put("注册方式", "短信注册");
                ZhuGeUtils.getInstance().customEvents("注册失败", params);
            } else {
                params.put("登录方式", "短信快捷登录");
                ZhuGeUtils.getInstance().customEvents("登录失败", params);
            }
        }
        SnackBarUtil.showSnackBar(this, error);
        dataBinding.fpcSmsInputCode.clearInputContent();
        isMsgLoginRequset = false;
    }

    @Override
    public void showNotRegisterDialog(boolean isRegister) {
    }

    @Override
    public void setVCodeEnable(boolean enable) {
        if (enable) {
            if ("重新获取".equals(dataBinding.tvSmsInputMessageCountDown.getText().toString())) {
                dataBinding.tvSmsInputMessageCountDown.setEnabled(true);
            }
        } else {
            dataBinding.tvSmsInputMessageCountDown.setEnabled(false);
        }
    }

    @Override
    public String getUserInputValidateCode() {
        return validateCode;
    }

    @Override
    public String getMobile() {
        return mobile;
    }

    @Override
    public void getUnReadMessageNum(InitMyJalriRexNewResultBean unReadMessageNumber) {
        // A null bean or an empty count is saved as 0. Either way bus event 8201 is posted
        // afterwards.
        if (unReadMessageNumber != null && !TextUtils.isEmpty(unReadMessageNumber.getUnreadCount())) {
            SharePreUtil.saveIntData("userUnreadNum", Integer.parseInt(unReadMessageNumber.getUnreadCount()));
        } else {
            SharePreUtil.saveIntData("userUnreadNum", 0);
        }
        BusUtils.putBus(8201);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        switch (v.getId()) {
            case R.id.tv_sms_back:
                initExitDialog();
                break;
            case R.id.tv_sms_input_message_count_down:
                // Resend asks the presenter for a new code for the same mobile, passing false.
                basePresenter.doGetValidateCode(getMobile(), false);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void initExitDialog() {
        // "等一会" only closes the dialog. "返回" clears the input, posts bus event 8198 with the
        // mobile and finishes this screen.
        new BaseDialog(this)
                .setTitle("短信可能有延迟，请稍等")
                .setTitleTextSize(16)
                .setTitleTextStyle(Typeface.DEFAULT)
                .setPositive("等一会",
                        null)
                .setNegative("返回",
                        (dialog, which) -> {
                            dataBinding.fpcSmsInputCode.clearInputContent();
                            BusUtils.putBus(8198, getMobile());
                            finish();
                        })
                .show();
    }

    @Override
    protected void writeBusUpdate(EventBean eventBean) {
        super.writeBusUpdate(eventBean);
        switch (eventBean.getEvent()) {
            case 8197://倒计时进行中
                dataBinding.tvSmsInputMessageCountDown.setEnabled(false);
                // The event carries milliseconds as a Long. Integer division gives whole seconds,
                // for example 59500 / 1000 shows 59.
                String str = getResources().getString(R.string.quick_receiver_sms_left_tips) +" <font color='#D21034'>" + (Long) eventBean.getObject() / 1000 + "</font> " + getResources().getString(R.string.quick_receiver_sms_second);
                dataBinding.tvSmsInputMessageCountDown.setText(ViewUtil.fromHtml(str));
                break;
            case 8196://倒计时结束
                dataBinding.tvSmsInputMessageCountDown.setEnabled(true);
                // The label is set before setVCodeEnable(true) so that method's label check
                // passes.
                dataBinding.tvSmsInputMessageCountDown.setText("重新获取");
                setVCodeEnable(true);
                break;
            case 20481:
                // Events 20481 and 20482 set the app-wide isCodeTimeServiceRunning flag to true
                // and false.
                App.isCodeTimeServiceRunning = true;
                break;
            case 20482:
                App.isCodeTimeServiceRunning = false;
                break;
        }
    }

    public static class OnTextWatcherListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_sms_verification;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch is reported to the instrumentation hook before normal dispatch. The lifecycle
        // overrides below wrap their super calls in the same way.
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
