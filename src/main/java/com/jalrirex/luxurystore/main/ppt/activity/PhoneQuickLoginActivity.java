/*
 * Screen where the user types a phone number to request an SMS verification code, for quick login,
 * quick registration or password recovery depending on the intent_ppt extra. initViews reads the
 * launch extras and chooses which notice, agreement checkbox and help views to show. The
 * get-message button validates the number; in forgot-password mode it first asks the presenter
 * whether the number exists, and the answer arrives in showNotRegisterDialog.
 * onGetFourVCodeSuccess forwards the extras to SmsVerificationActivity and starts CodeTimeService.
 * Event-bus codes in writeBusUpdate keep App.isCodeTimeServiceRunning and sendMobile current, so a
 * repeat tap for the same number can skip a new request.
 */
package com.jalrirex.luxurystore.main.ppt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.RegexUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.SystemUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.mvplib.bus.EventBean;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityPhoneQuickLoginBinding;
import com.jalrirex.luxurystore.main.ppt.presenter.PhoneQuickLoginPresenter;
import com.jalrirex.luxurystore.main.ppt.view.IPhoneQuickLoginView;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;
import com.jalrirex.luxurystore.net.ZpLuxuryApi;
import com.jalrirex.luxurystore.service.CodeTimeService;
import com.jalrirex.luxurystore.utils.DialogUtil;

@NBSInstrumented
public class PhoneQuickLoginActivity extends BaseEventActivity<ActivityPhoneQuickLoginBinding, PhoneQuickLoginPresenter> implements IPhoneQuickLoginView, View.OnClickListener {

    private String mobile;   //手机号码
    /**
     * Mode flag from the intent_ppt extra: "intent_forget_password" selects password recovery,
     * anything else the login/register layout. getString can leave it null when the key is absent,
     * and every check compares constant-first, so null falls through to login mode.
     */
    private String flagIntentPpt = "";   //页面标示
    /**
     * Passed on unchanged to every screen this one opens; the value 5 additionally carries fromid,
     * fromtxt and url along with it.
     */
    private int returnIndex = 0;  // 跳转情况
    /**
     * 潜在用户，落地页跳转
     */
    public int fromid;
    public String fromtxt;
    public String url;
    /**
     * Set when this screen was reopened from the not-registered dialog; here it only switches the
     * title and is forwarded to SmsVerificationActivity.
     */
    private boolean isQuickRegister;
    /**
     * Number last reported by bus event 8198; compared with the current input to decide whether a
     * still-running countdown can be reused.
     */
    private String sendMobile;
    /**
     * Built only in forgot-password mode by initNotRegisterDialog, otherwise it stays null.
     */
    private BaseDialog notRegisterDialog;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // getExtras returns null when launched without extras; then every field keeps its default
        // and mobile stays null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            flagIntentPpt = extras.getString("intent_ppt");
            returnIndex = extras.getInt("returnIndex");
            if (5 == returnIndex) {
                fromid = extras.getInt("fromid");
                fromtxt = extras.getString("fromtxt");
                url = extras.getString("url");
            }

            mobile = extras.getString("mobile");
            isQuickRegister = extras.getBoolean("intent_ppt_quick_register");
        }
        // The button starts disabled; it is enabled below only for a prefilled number, otherwise
        // by the text watcher once something is typed.
        setVCodeEnable(false);

        if ("intent_forget_password".equals(flagIntentPpt)) {
            dataBinding.flQuickLayoutHtvNote.setVisibility(View.GONE);// 顶部用户协议
            dataBinding.relCbQuickCheckNote.setVisibility(View.GONE);// 协议选择框
            dataBinding.llQuickContactNote.setVisibility(View.VISIBLE);// 在线客服
            dataBinding.tvQuickTitle.setText(getResources().getString(R.string.login_findpwd));
            // The dialog exists only after this branch runs, which showNotRegisterDialog depends
            // on.
            initNotRegisterDialog();
        } else {
            dataBinding.flQuickLayoutHtvNote.setVisibility(View.VISIBLE);
            dataBinding.relCbQuickCheckNote.setVisibility(View.VISIBLE);
            dataBinding.llQuickContactNote.setVisibility(View.GONE);
            if (isQuickRegister) {
                dataBinding.tvQuickTitle.setText(getResources().getString(R.string.login_quick_register));
            } else {
                dataBinding.tvQuickTitle.setText(getResources().getString(R.string.login_quick_login));
            }
        }

        // A passed-in number is shown and the button enabled without waiting for the user to type.
        if (mobile != null) {
            dataBinding.acedQuickInput.setText(mobile);
            setVCodeEnable(true);
        }
    }

    @Override
    protected void initEvents() {
        dataBinding.tvQuickGetMessage.setOnClickListener(this);
        dataBinding.tvQuickContactCall.setOnClickListener(this);
        dataBinding.imgQuickClose.setOnClickListener(this);
        dataBinding.tvQuickHtvPrivacy.setOnClickListener(this);
        dataBinding.relCbQuickCheckNote.setOnClickListener(this);

        // Enables the button only while the input is non-empty and the button's own label is
        // non-empty; typing one digit enables it, clearing the field disables it again.
        dataBinding.acedQuickInput.addTextChangedListener(new SmsVerificationActivity.OnTextWatcherListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setVCodeEnable(!"".equals(s.toString()) && !"".equals(dataBinding.tvQuickGetMessage.getText().toString()));
            }
        });

        // Checking the agreement box calls SystemUtil.changePrivacyStatus; unchecking does nothing
        // here.
        dataBinding.cbQuickCheckNote.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SystemUtil.changePrivacyStatus(PhoneQuickLoginActivity.this);
                }
            }
        });
    }

    @Override
    protected PhoneQuickLoginPresenter initPresenter() {
        // The presenter gets this activity both as context and as the view callback, plus the raw
        // launch extras.
        return new PhoneQuickLoginPresenter(this, this, getIntent().getExtras());
    }

    private void initNotRegisterDialog() {
        // The register action reopens this same activity in quick-register mode with the typed
        // number, returnIndex and, for returnIndex 5, the landing-page fields, then closes the
        // dialog and logs a custom event.
        notRegisterDialog = DialogUtils.initTipDialog(PhoneQuickLoginActivity.this, getResources().getString(R.string.updatepwd_not_register), getResources()
                .getString(R.string.app_cancel), null, getResources().getString(R.string.login_quick_register), (dialog, which) -> {
            Bundle bundle = new Bundle();

            bundle.putInt("returnIndex", returnIndex);
            if (5 == returnIndex) {
                bundle.putInt("fromid", fromid);
                bundle.putString("fromtxt", fromtxt);
                bundle.putString("url", url);
            }
            bundle.putString("mobile", getMobile());
            // Any value other than "intent_forget_password" makes the new instance show the login
            // layout with the agreement checkbox.
            bundle.putString("intent_ppt", "intent_ppt");
            bundle.putBoolean("intent_ppt_quick_register", true);
            startActivity(PhoneQuickLoginActivity.class, bundle);
            notRegisterDialog.dismiss();
            ZhuGeUtils.getInstance().customEvents("点击短信快捷注册");
        });

    }

    /**
     * 设置获取验证码按钮是否可用
     */
    public void setVCodeEnable(boolean isEnable) {
        dataBinding.tvQuickGetMessage.setEnabled(isEnable);
    }

    @Override
    public void onGetFourVCodeSuccess() {
        // Forwards the number and all mode extras to SmsVerificationActivity, re-enables the
        // button so a later tap works, then starts CodeTimeService with isStart true; a failure to
        // start it is only logged.
        Intent intent1 = new Intent(this, SmsVerificationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("mobile", getMobile());
        bundle.putString("intent_ppt", flagIntentPpt);
        bundle.putInt("returnIndex", returnIndex);
        bundle.putBoolean("intent_ppt_quick_register", isQuickRegister);
        if (5 == returnIndex) {
            bundle.putInt("fromid", fromid);
            bundle.putString("fromtxt", fromtxt);
            bundle.putString("url", url);
        }

        intent1.putExtras(bundle);
        startActivity(intent1);

        setVCodeEnable(true);

        try {
            startService(new Intent(this, CodeTimeService.class).putExtra("isStart", true));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGetFourVCodeFailure(int statue, String errorMsg) {
        // Every failure re-enables the button, but only status 10137 shows its message; other
        // statuses stay silent here.
        setVCodeEnable(true);
        if (statue == 10137) {
            SnackBarUtil.showSnackBar(this, errorMsg);
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        switch (v.getId()) {
            case R.id.img_quick_close:
                finish();
                break;
            case R.id.rel_cb_quick_check_note: // 用户协议
                boolean checked = dataBinding.cbQuickCheckNote.isChecked();
                dataBinding.cbQuickCheckNote.setChecked(!checked);
                break;
            case R.id.tv_quick_get_message:// 发送验证码
                // 判断上次验证码是否成功,切输出的手机号是否为上次的
                if (App.isCodeTimeServiceRunning && sendMobile != null && sendMobile.equals(getMobile())) {
                    Intent intent1 = new Intent(this, SmsVerificationActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("mobile", getMobile());
                    bundle.putString("intent_ppt", flagIntentPpt);
                    bundle.putInt("returnIndex", returnIndex);
                    if (5 == returnIndex) {
                        bundle.putInt("fromid", fromid);
                        bundle.putString("fromtxt", fromtxt);
                        bundle.putString("url", url);
                    }

                    intent1.putExtras(bundle);
                    startActivity(intent1);

                    setVCodeEnable(true);
                    break;
                }

                // Checks run in order: number format first, then the agreement checkbox, which is
                // required only while visible, that is outside forgot-password mode.
                if (!RegexUtil.isMobile(getMobile())) {
                    SnackBarUtil.showSnackBar(this, "手机号格式错误");
                    // Early returns must call onClickEventExit themselves, because they skip the
                    // call at the end of the method.
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                } else if (dataBinding.relCbQuickCheckNote.getVisibility() == View.VISIBLE && !dataBinding.cbQuickCheckNote.isChecked()) {
                    SnackBarUtil.showSnackBar(this, "请阅读并同意相关协议");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }

                // Forgot-password mode first checks that the number is registered, answered
                // through showNotRegisterDialog; other modes request the code at once.
                if ("intent_forget_password".equals(flagIntentPpt)) {
                    basePresenter.doCheckMobileExits(getMobile());
                } else {
                    doGetValidateCodeClick(false);
                }
                break;
            case R.id.tv_quick_htv_privacy: // 隐私协议
                WebLaunchRoute.with(this).visitUrl(ZpLuxuryApi.API_HOST_REGISTER_PRIVACY)
                        .title(getString(R.string.register_zp_privacy_all)).isActivity(false).launch();
                break;
            case R.id.tv_quick_contact_call:// 找客服
                DialogUtil.showCustomerServiceDialog(this);
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Reads the input field on every call, so callers see what is typed now rather than the mobile
     * extra.
     */
    public String getMobile() {
        return dataBinding.acedQuickInput.getText().toString();
    }


    @Override
    public void showNotRegisterDialog(boolean isRegister) {
        // false shows the not-registered dialog; true continues with the code request exactly as
        // login mode does.
        if (!isRegister) {
            notRegisterDialog.show();
        } else {
            doGetValidateCodeClick(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown service on leaving this screen when the shared flag says it is
        // running.
        if (App.isCodeTimeServiceRunning) {
            stopService(new Intent(this, CodeTimeService.class));
        }
        ScreenUtil.hideSoftKeyboard(this);
    }


    /**
     * isSendCode goes straight to the presenter; every call in this class passes false.
     */
    public void doGetValidateCodeClick(boolean isSendCode) {
        basePresenter.doGetValidateCode(getMobile(), isSendCode);
    }


    @Override
    protected void writeBusUpdate(EventBean eventBean) {
        super.writeBusUpdate(eventBean);
        // 20481 and 20482 set and clear the shared running flag; 8198 stores the number the code
        // was sent to, and toString fails if its object is null. Other events are ignored here.
        switch (eventBean.getEvent()) {
            case 20481:

                App.isCodeTimeServiceRunning = true;

                break;
            case 8198:

                sendMobile = eventBean.getObject().toString();
                break;

            case 20482:

                App.isCodeTimeServiceRunning = false;

                break;
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_phone_quick_login;
    }

    /**
     * Each input and lifecycle override below wraps the superclass call in the instrumentation
     * agent's hooks and changes nothing else.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    public void onCreate(Bundle bundle) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

}
