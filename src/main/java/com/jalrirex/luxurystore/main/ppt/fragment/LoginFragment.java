/*
 * Drives a password login screen built on a data-binding layout and an MVP presenter. It wires
 * click, text, checkbox and editor listeners, checks the agreement box and the input fields, then
 * hands the credentials or a third-party platform to LoginPresenter. The presenter calls back
 * through the ILoginView methods here to toggle the progress bar and buttons, save the user name,
 * show the not-registered dialog, open other screens or finish the host activity. The login
 * button's state depends on both fields being non-empty and on the progress bar being gone, so
 * that visibility is shared state between the text watchers and the presenter callbacks.
 * initNotRegisterDialog runs in initViews, so it must finish before any call to
 * showNotRegisterDialog.
 */
package com.jalrirex.luxurystore.main.ppt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.BuyShopUtils;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.RegexUtil;
import com.mimezo.base.utils.SharePreUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.base.utils.SystemUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.mvplib.BaseMvpFragment;
import com.mimezo.mvplib.bus.EventBean;
import com.mimezo.mvplib.utils.ActivityStackManager;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityLoginNewBinding;
import com.jalrirex.luxurystore.main.ppt.activity.BindMobileStep1Activity;
import com.jalrirex.luxurystore.main.ppt.activity.PhoneQuickLoginActivity;
import com.jalrirex.luxurystore.main.ppt.activity.SmsVerificationActivity;
import com.jalrirex.luxurystore.main.ppt.presenter.LoginPresenter;
import com.jalrirex.luxurystore.main.ppt.view.ILoginView;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;
import com.jalrirex.luxurystore.net.ZpLuxuryApi;
import com.jalrirex.luxurystore.service.CodeTimeService;
import com.jalrirex.luxurystore.view.LoadingDrawable;

/**
 * 登录
 */
@NBSInstrumented
public class LoginFragment extends BaseMvpFragment<ActivityLoginNewBinding, LoginPresenter> implements ILoginView, View.OnClickListener {

    /**
     * Built once in initViews through initNotRegisterDialog and reused by showNotRegisterDialog,
     * so it is non-null only after initViews has run.
     */
    private BaseDialog notRegisterDialog;

    /**
     * Sets no arguments, so unless the caller adds some, initPresenter hands the presenter
     * whatever getArguments returns, which is null for a fragment created here.
     */
    public static LoginFragment newInstance() {

        return new LoginFragment();
    }

    /**
     * Order matters: the saved user name is restored before selected() runs, because selected()
     * chooses the focused field from that text. The login button starts disabled until a text
     * watcher sees both fields filled.
     */
    @Override
    protected void initViews() {
        dataBinding.loginPro.setIndeterminateDrawable(new LoadingDrawable(context));
        // Prefills the user name last stored in shared preferences, which saveUserName writes.
        dataBinding.loginUserEdit.setText(SharePreUtil.getUserName(context));
        initNotRegisterDialog();
        setLoginBtnEnabled(false);
        selected();
    }

    @Override
    public void initEvents() {
        dataBinding.rootlay.setOnClickListener(this);
        dataBinding.activityLogin.setOnClickListener(this);
        dataBinding.forgetPassword.setOnClickListener(this);
        dataBinding.loginLinWeixin.setOnClickListener(this);
        dataBinding.loginLinQq.setOnClickListener(this);
        dataBinding.tvLoginQuickLogin.setOnClickListener(this);
        dataBinding.tvLoginHtvNote.setOnClickListener(this);
        dataBinding.tvLoginUserNote.setOnClickListener(this);
        dataBinding.llLoginLayoutHtvNote.setOnClickListener(this);
        // Checked swaps the input type so the password shows as plain text; unchecked restores the
        // text class with the password variation, hiding it again.
        dataBinding.isShowPassword.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                //显示为普通文本
                dataBinding.loginPassEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                //显示为密码
                dataBinding.loginPassEdit.setInputType(InputType.TYPE_CLASS_TEXT |
                        InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        });
        //输入改变监听;
        dataBinding.loginUserEdit.addTextChangedListener(new SmsVerificationActivity.OnTextWatcherListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enables login only when this field and the password field are both non-empty and
                // the progress bar is GONE, so typing while a login runs does not re-enable the
                // button. For example, user "abc" with an empty password gives false.
                setLoginBtnEnabled(!(TextUtils.isEmpty(s.toString()) || TextUtils.isEmpty(dataBinding.loginPassEdit.getText())) && dataBinding.loginPro.getVisibility() == View.GONE);
            }
        });
        dataBinding.loginPassEdit.addTextChangedListener(new SmsVerificationActivity.OnTextWatcherListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the user-name watcher with the two fields swapped, so editing either
                // field applies the same rule.
                setLoginBtnEnabled(!(TextUtils.isEmpty(s.toString()) || TextUtils.isEmpty(dataBinding.loginUserEdit.getText())) && dataBinding.loginPro.getVisibility() == View.GONE);
            }
        });
        dataBinding.cbLoginCheckNote.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a change to checked reports the privacy status; unchecking does nothing
                // here.
                if (isChecked) {
                    SystemUtil.changePrivacyStatus(getContext());
                }
            }
        });
        // The IME Done key on the password field logs in as the button would, but only while the
        // button is enabled; returning false otherwise lets the system handle the action.
        dataBinding.loginPassEdit.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            boolean isHandled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (dataBinding.activityLogin.isEnabled()) {
                    clickLogin();
                    isHandled = true;
                }
            }
            return isHandled;
        });
    }

    @Override
    protected LoginPresenter initPresenter() {
        // The presenter gets the host activity, this view and the fragment arguments, which may be
        // null.
        return new LoginPresenter(getActivity(), this, getArguments());
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_login_new;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When request code 5 returns, a mobile number cached on the App singleton replaces the
        // user name, the password is cleared and focus moves to it. The cache is then set to null
        // so a later result does not reuse it; a null cache leaves the fields untouched.
        if (requestCode == 5) {
            String mob = App.getInstance().cacheMobile;
            if (mob != null) {
                dataBinding.loginUserEdit.setText(mob);
                dataBinding.loginPassEdit.setText("");
                App.getInstance().cacheMobile = null;
                dataBinding.loginPassEdit.setFocusable(true);
                dataBinding.loginPassEdit.setFocusableInTouchMode(true);
                dataBinding.loginPassEdit.requestFocus();
                dataBinding.loginPassEdit.requestFocusFromTouch();
            }
        }
    }

    public void updateBottomThirdPlatformLoginLayout(boolean isBottom) {
        // Returns quietly while the binding is not set, so callers may invoke it before the view
        // exists.
        if (dataBinding == null) {
            return;
        }
        // Given as LinearLayout stores them (with START, and TOP for none), so a repeat call with the
        // same side asks for no new layout; this runs from every global layout of the login screen.
        dataBinding.linThirdPlatformLogin.setGravity(isBottom ? Gravity.BOTTOM | Gravity.START : Gravity.TOP | Gravity.START);
    }

    @Override
    public void onClick(View v) {
        // Pairs with the exit call at the end; every case leaves with break rather than return, so
        // the exit call is always reached.
        NBSActionInstrumentation.onClickEventEnter(v);
        Intent intent = new Intent();
        // A new intent and an empty event map are made for each click; the map is filled only in
        // the third-party cases, so the login-button event is sent with it empty.
        ArrayMap<String, Object> map = new ArrayMap<>();
        switch (v.getId()) {
            case R.id.rootlay:
                ScreenUtil.hideSoftKeyboard(context, dataBinding.rootlay);
                break;
            //登录
            case R.id.activity_login:
                ZhuGeUtils.getInstance().customEvents("点击登录按钮", map);
                clickLogin();
                break;
            //手机快捷登录
            case R.id.tv_login_quick_login:
                ZhuGeUtils.getInstance().customEvents("点击短信快捷登录");
                // A running countdown service is stopped before switching to SMS quick login;
                // writeBusUpdate keeps this flag.
                if (App.isCodeTimeServiceRunning) {
                    context.stopService(new Intent(context, CodeTimeService.class));
                }
                intent.setClass(context, PhoneQuickLoginActivity.class);
                Bundle bundle = new Bundle();
                // Forwards the presenter's return index, source id, source text and url with the
                // "intent_ppt" mode value, so the quick-login screen receives the same routing
                // data.
                bundle.putInt("returnIndex", basePresenter.returnIndex);
                bundle.putInt("fromid", basePresenter.fromid);
                bundle.putString("fromtxt", basePresenter.fromtxt);
                bundle.putString("url", basePresenter.url);
                bundle.putString("intent_ppt", "intent_ppt");
                intent.putExtras(bundle);
                context.startActivity(intent);
                break;
            //忘记密码
            case R.id.forget_password:
                ZhuGeUtils.getInstance().customEvents("点击忘记密码");
                intent.setClass(context, PhoneQuickLoginActivity.class);
                bundle = new Bundle();
                // Opens the same activity in forget-password mode, with no routing data forwarded.
                bundle.putString("intent_ppt", "intent_forget_password");
                intent.putExtras(bundle);
                context.startActivity(intent);
                break;
            //用户协议
            case R.id.tv_login_user_note:
                WebLaunchRoute.with(context).visitUrl(ZpLuxuryApi.API_HOST_REGISTE_PROTOCOL).title("用户协议").isActivity(false).launch();
                break;
            //隐私协议
            case R.id.tv_login_htv_note:
                WebLaunchRoute.with(context).visitUrl(ZpLuxuryApi.API_HOST_REGISTER_PRIVACY).title(getString(R.string.register_zp_privacy_all)).isActivity(false).launch();
                break;
            // Tapping the row around the agreement checkbox toggles it, which also fires the
            // checkbox listener when it becomes checked.
            case R.id.ll_login_layout_htv_note:
                boolean isChecked = dataBinding.cbLoginCheckNote.isChecked();
                dataBinding.cbLoginCheckNote.setChecked(!isChecked);
                break;
            //微信登录
            case R.id.login_lin_weixin:
                // Third-party login stays blocked until the agreement box is checked, and the
                // analytics event is sent only after the presenter call is made.
                if (!dataBinding.cbLoginCheckNote.isChecked()) {
                    SnackBarUtil.showSnackBar(this, "请阅读并同意相关协议");
                    break;
                }
                basePresenter.doLoginByThirdParty(SHARE_MEDIA.WEIXIN, getActivity());
                map.put("登录方式", "微信");
                ZhuGeUtils.getInstance().customEvents("点击其他登录方式", map);
                break;
            //QQ登录
            case R.id.login_lin_qq:
                if (!dataBinding.cbLoginCheckNote.isChecked()) {
                    SnackBarUtil.showSnackBar(this, "请阅读并同意相关协议");
                    break;
                }
                basePresenter.doLoginByThirdParty(SHARE_MEDIA.QQ, getActivity());
                map.put("登录方式", "QQ");
                ZhuGeUtils.getInstance().customEvents("点击其他登录方式", map);
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void showProgressBar() {
        dataBinding.loginPro.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        dataBinding.loginPro.setVisibility(View.GONE);
    }

    @Override
    public void saveUserName() {
        // Saves only a non-null, non-empty name per StringUtil, so a blank field does not
        // overwrite the stored one.
        if (StringUtil.isNotNull(dataBinding.loginUserEdit.getText().toString())) {
            SharePreUtil.saveUserName(context, dataBinding.loginUserEdit.getText().toString());
        }
    }

    @Override
    public void setLoginBtnEnabled(boolean isEnabled) {
        dataBinding.activityLogin.setEnabled(isEnabled);
    }

    @Override
    public void setThirdPartLoginEnabled(boolean isEnabled) {
        dataBinding.loginLinWeixin.setEnabled(isEnabled);
        dataBinding.loginLinQq.setEnabled(isEnabled);
    }

    /**
     * 内容改变时检查输入框是否有空值需要改变按钮状态
     */
    @Override
    public void setLoginBtnEnabledByCheckEt() {
        // Compares the raw text of both fields with the empty string, without trimming and without
        // looking at the progress bar, unlike the text watchers.
        setLoginBtnEnabled(!"".equals(dataBinding.loginUserEdit.getText().toString()) && !"".equals(dataBinding.loginPassEdit.getText().toString()));
    }

    @Override
    public void skipToBindMobile(Bundle bundle) {
        // Skips navigation when context is null.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, BindMobileStep1Activity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void showNotRegisterDialog() {
        notRegisterDialog.show();
    }

    @Override
    public void buyAtOnceFormLogin(String url, int fromid, String fromtxt) {
        BuyShopUtils.buyAtOnce(requireActivity(), url, fromid, fromtxt);
    }

    /**
     * 登录模块通用的finish处理操作
     *
     * @param isNeedBind true:需跳转手机号绑定，false:无需跳转
     */
    @Override
    public void finishActivity(boolean isNeedBind) {
        // Result code 2 is set only when no phone binding follows; with binding, the activity is
        // closed without a result set here.
        if (!isNeedBind) {
            requireActivity().setResult(2);
        }
        ActivityStackManager.get().killActivityWithAnim(requireActivity());
    }

    /**
     * 根据用户名输入框内容进行密码输入框获取焦点
     */
    public void selected() {
        // A prefilled user name sends focus straight to the password field; otherwise the
        // user-name field takes focus.
        if (StringUtil.isNotNull(dataBinding.loginUserEdit.getText().toString())) {
            //若以前有成功登陆过就获取焦点
            {
                dataBinding.loginPassEdit.setEnabled(true);
                dataBinding.loginPassEdit.setFocusable(true);
                dataBinding.loginPassEdit.setFocusableInTouchMode(true);
                dataBinding.loginPassEdit.requestFocus();
            }
        } else {
            dataBinding.loginUserEdit.setEnabled(true);
            dataBinding.loginUserEdit.setFocusable(true);
            dataBinding.loginUserEdit.setFocusableInTouchMode(true);
            dataBinding.loginUserEdit.requestFocus();
        }
    }

    private void initNotRegisterDialog() {
        // The positive button closes the dialog and opens quick login in register mode, passing
        // the typed user name as the mobile number. The cancel button gets a null listener.
        notRegisterDialog = DialogUtils.initTipDialog(context, getResources().getString(R.string.updatepwd_not_register), getResources().getString(R.string.app_cancel), null, getResources().getString(R.string.login_quick_register), (dialog, which) -> {
            notRegisterDialog.dismiss();
            Intent intent1 = new Intent(context, PhoneQuickLoginActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("intent_ppt", "intent_ppt");
            bundle.putBoolean("intent_ppt_quick_register", true);
            bundle.putString("mobile", dataBinding.loginUserEdit.getText().toString());
            intent1.putExtras(bundle);
            context.startActivity(intent1);
            ZhuGeUtils.getInstance().customEvents("点击短信快捷注册");
        });
    }

    @Override
    protected void writeBusUpdate(EventBean eventBean) {
        super.writeBusUpdate(eventBean);
        // Two bus event codes turn the shared service-running flag on and off; onClick reads it to
        // decide whether to stop the countdown service.
        switch (eventBean.getEvent()) {
            case 20481:
                App.isCodeTimeServiceRunning = true;
                break;
            case 20482:
                App.isCodeTimeServiceRunning = false;
                break;
            default:
                break;
        }
    }

    public void clickLogin() {
        String user = dataBinding.loginUserEdit.getText().toString();
        String pwd = dataBinding.loginPassEdit.getText().toString();
        // Checks run in order: agreement, name format, empty name, empty password. Only the first
        // failing check shows a message, and the presenter is called only when all pass. For
        // example, with the box checked, a name for which isNameFormat2 returns false and a
        // password of three spaces stops at the empty-password error, because trim reduces the
        // password to an empty string.
        if (!dataBinding.cbLoginCheckNote.isChecked()) {
            SnackBarUtil.showSnackBar(this, "请阅读并同意相关协议");
            return;
        }
        if (RegexUtil.isNameFormat2(user)) {
            SnackBarUtil.showSnackBar(this, R.string.login_prompt_username_error);
            dataBinding.loginUserEdit.setError(context.getString(R.string.login_prompt_username_error));
        } else if ("".equals(user.trim())) {
            SnackBarUtil.showSnackBar(this, R.string.login_prompt_username_null);
            dataBinding.loginUserEdit.setError(context.getString(R.string.login_prompt_username_null));
        } else if ("".equals(pwd.trim())) {
            SnackBarUtil.showSnackBar(this, R.string.login_prompt_pwd_null);
            dataBinding.loginPassEdit.setError(context.getString(R.string.login_prompt_pwd_null));
        } else {
            basePresenter.doLogin(user, pwd);
        }
    }

}
