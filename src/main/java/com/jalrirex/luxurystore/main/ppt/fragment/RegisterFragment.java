/*
 * Runs the register screen: a phone number is validated and checked through the presenter, and
 * then either a verification code is sent or a dialog offers quick login instead. The get-code
 * button starts the chain: it calls the presenter's doCheckMobileExits, which leads to
 * showNotRegisterDialog, and from there to either the dialog or doGetValidateCode. When that
 * request succeeds, onGetFourVCodeSuccess opens SmsVerificationActivity and starts
 * CodeTimeService. Bus events keep App.isCodeTimeServiceRunning and sendMobile current. While a
 * countdown is running for the same number, a new click skips the network call and goes straight
 * to the verification screen.
 */
package com.jalrirex.luxurystore.main.ppt.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.base.utils.SystemUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.mvplib.BaseMvpFragment;
import com.mimezo.mvplib.bus.EventBean;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityRegisteNewBinding;
import com.jalrirex.luxurystore.main.ppt.activity.PhoneQuickLoginActivity;
import com.jalrirex.luxurystore.main.ppt.activity.SmsVerificationActivity;
import com.jalrirex.luxurystore.main.ppt.presenter.RegisterPresenter;
import com.jalrirex.luxurystore.main.ppt.view.IRegisterView;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;
import com.jalrirex.luxurystore.net.ZpLuxuryApi;
import com.jalrirex.luxurystore.service.CodeTimeService;
import com.jalrirex.luxurystore.view.LoadingDrawable;

@NBSInstrumented
public class RegisterFragment extends BaseMvpFragment<ActivityRegisteNewBinding, RegisterPresenter> implements IRegisterView, View.OnClickListener {

    /**
     * Built once in initViews and reused for every show, so initViews must run before
     * showNotRegisterDialog(true) can be called.
     */
    private BaseDialog notRegisterDialog;
    /**
     * Number carried by bus event 8198; it is compared with the current input so that a second
     * code is not requested while the countdown for that same number is still active.
     */
    private String sendMobile;

    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_registe_new;
    }

    @Override
    protected void initViews() {
        // Starts disabled; the phone-input watcher turns it on once the text has at least 6
        // characters.
        setVCodeEnable(false);
        dataBinding.pbRegisterProgress.setIndeterminateDrawable(new LoadingDrawable(context));
        initNotRegisterDialog();
    }

    @Override
    public void initEvents() {
        dataBinding.tvRegisterGetCode.setOnClickListener(this);
        dataBinding.txtRegisterAgree.setOnClickListener(this);
        dataBinding.txtRegisterPrivacy.setOnClickListener(this);
        dataBinding.acedRegisterInputPhone.addTextChangedListener(new SmsVerificationActivity.OnTextWatcherListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only length is checked here, for example "13800" gives 5 and stays disabled
                // while "138000" enables it; the actual mobile-format check is done by the
                // presenter's RegexUtil.isMobile.
                setVCodeEnable(s.length() >= 6);
            }
        });
        dataBinding.cbRegisterCheckNote.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Only the checked transition updates the privacy status; unchecking does
                    // nothing here, although the get-code click still refuses to proceed while the
                    // box is unchecked.
                    SystemUtil.changePrivacyStatus(getContext());
                }
            }
        });
    }

    @Override
    protected RegisterPresenter initPresenter() {
        // The fragment arguments go to the presenter, which exposes returnIndex, fromid, fromtxt
        // and url for the quick-login dialog.
        return new RegisterPresenter(getActivity(), this, getArguments());
    }

    @Override
    public void onClick(View v) {
        // Every exit path of this method must call onClickEventExit to pair with this enter call,
        // which is why the early return below calls it itself.
        NBSActionInstrumentation.onClickEventEnter(v);
        switch (v.getId()) {
            case R.id.tv_register_get_code:
                if (!dataBinding.cbRegisterCheckNote.isChecked()) {
                    SnackBarUtil.showSnackBar(this, "请阅读并同意相关协议");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                ZhuGeUtils.getInstance().customEvents("点击下一步");
                dataBinding.pbRegisterProgress.setVisibility(View.VISIBLE);
                // The shortcut needs all three conditions: a running countdown, a recorded
                // sendMobile, and an input equal to it. For example, with sendMobile "13800000000"
                // and the same input, the verification screen opens with no request; any other
                // number goes through the existence check.
                if (App.isCodeTimeServiceRunning && sendMobile != null && sendMobile.equals(getMobile())) {
                    //若当前倒计时还在继续, 不进行请求，直接进入下一个
                    Intent intent = new Intent(context, SmsVerificationActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("mobile", getMobile());
                    bundle.putString("intent_ppt", "intent_login_but_not_register");
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // The progress bar is hidden right away because no callback will arrive to
                    // hide it on this path.
                    setVCodeEnable(true);
                    dataBinding.pbRegisterProgress.setVisibility(View.GONE);
                } else {
                    // The progress bar stays visible until one of the view callbacks hides it:
                    // onGetFourVCodeSuccess, onGetFourVCodeFailure, or a button of the
                    // not-register dialog.
                    basePresenter.doCheckMobileExits(getMobile());
                }
                break;

            case R.id.txt_register_agree:
                // 注册协议
                WebLaunchRoute.with(getActivity()).visitUrl(ZpLuxuryApi.API_HOST_REGISTE_PROTOCOL).title(getString(R.string.register_agreement)).isActivity(false).launch();

                break;

            case R.id.txt_register_privacy:
                // 隐私协议
                WebLaunchRoute.with(getActivity()).visitUrl(ZpLuxuryApi.API_HOST_REGISTER_PRIVACY).title(getString(R.string.register_privacy_all)).isActivity(false).launch();

                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onGetFourVCodeSuccess() {
        // Besides opening verification, this is the point that starts the countdown service with
        // isStart true, which later drives the running flag through bus events.
        dataBinding.pbRegisterProgress.setVisibility(View.GONE);
        Intent intent = new Intent(getActivity(), SmsVerificationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("mobile", getMobile());
        bundle.putString("intent_ppt", "intent_login_but_not_register");
        intent.putExtras(bundle);
        startActivity(intent);
        context.startService(new Intent(context, CodeTimeService.class).putExtra("isStart", true));
        setVCodeEnable(true);
    }

    @Override
    public void onGetFourVCodeFailure(int code, String msg) {
        dataBinding.pbRegisterProgress.setVisibility(View.GONE);
        // Only code 10137 shows its message here; the presenter does not show a snackbar for
        // 10137, while for other codes it has already shown one itself.
        if (code == 10137) {
            SnackBarUtil.showSnackBar((Activity) context, msg);
        }
        setVCodeEnable(true);
    }

    @Override
    public void setVCodeEnable(boolean enable) {
        dataBinding.tvRegisterGetCode.setEnabled(enable);
    }


    @Override
    public String getMobile() {
        // Raw text, not trimmed; validation and the comparison with sendMobile both use this exact
        // string.
        return dataBinding.acedRegisterInputPhone.getText().toString();
    }

    @Override
    public void showNotRegisterDialog(boolean isShowNotRegister) {
        // Receives the existence result. True shows the tip dialog, while false sends a type "0"
        // code with isLogin false.
        if (isShowNotRegister) {
            notRegisterDialog.show();
        } else {
            basePresenter.doGetValidateCode(getMobile(), false);
        }
    }

    public void selected() {
        // Focus is forced only when the input is empty, so switching back to this page with a
        // number already typed leaves the field as it is.
        if (!StringUtil.isNotNull(dataBinding.acedRegisterInputPhone.getText().toString())) {
            dataBinding.acedRegisterInputPhone.setEnabled(true);
            dataBinding.acedRegisterInputPhone.setFocusable(true);
            dataBinding.acedRegisterInputPhone.setFocusableInTouchMode(true);
            //强制获取焦点
            dataBinding.acedRegisterInputPhone.requestFocus();
        }
    }

    @Override
    protected void writeBusUpdate(EventBean eventBean) {
        // The super call runs first so that base-class handling of the bus still happens; only the
        // three event ids below are acted on.
        super.writeBusUpdate(eventBean);
        switch (eventBean.getEvent()) {
            case 20481:
                App.isCodeTimeServiceRunning = true;
                break;
            case 20482:
                App.isCodeTimeServiceRunning = false;
                break;
            case 8198:
                // Uses toString on the payload, so the event's object must be non-null.
                sendMobile = eventBean.getObject().toString();
                break;
        }

    }

    private void initNotRegisterDialog() {
        // The cancel and quick-login buttons both hide the progress bar left visible by the
        // get-code click.
        notRegisterDialog = DialogUtils.initTipDialog(context, getResources().getString(R.string.updatepwd_finish_register),
                getResources().getString(R.string.app_cancel),
                (dialog, which) -> {
                    dataBinding.pbRegisterProgress.setVisibility(View.GONE);
                    notRegisterDialog.dismiss();
                },
                getResources().getString(R.string.login_quick_login),
                (dialog, which) -> {
                    Intent intent = new Intent(context, PhoneQuickLoginActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("returnIndex", basePresenter.returnIndex);
                    // The source fields fromid, fromtxt and url are forwarded only when
                    // returnIndex is 5; for every other value the quick-login screen gets just
                    // returnIndex, the mobile number and the flags.
                    if (5 == basePresenter.returnIndex) {
                        bundle.putInt("fromid", basePresenter.fromid);
                        bundle.putString("fromtxt", basePresenter.fromtxt);
                        bundle.putString("url", basePresenter.url);
                    }
                    bundle.putString("mobile", getMobile());
                    bundle.putString("intent_ppt", "intent_ppt");
                    // 手机号快捷登录
                    bundle.putBoolean("intent_ppt_quick_register", false);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    dataBinding.pbRegisterProgress.setVisibility(View.GONE);
                    notRegisterDialog.dismiss();
                });
    }

}
