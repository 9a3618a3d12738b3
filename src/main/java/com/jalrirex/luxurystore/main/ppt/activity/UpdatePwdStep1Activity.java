/*
 * First step of changing or setting the password: the user proves control of a phone number with a
 * 6-character SMS code before step two opens. The "action" extra picks the title and is passed on
 * to step two. When the session already holds a phone, it is shown read-only and the code is
 * requested directly. Otherwise the typed number goes to the presenter's doCheckMobileExits first.
 * On onCheckSuccess the action, mobile, code and an optional needTip flag go to
 * UpdatePwdStep2Activity and this screen finishes. The lifecycle overrides wrap each superclass
 * call in instrumentation hooks.
 */
package com.jalrirex.luxurystore.main.ppt.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityUpdatePwdStep1Binding;
import com.jalrirex.luxurystore.main.ppt.presenter.UpdatePwdStep1Presenter;
import com.jalrirex.luxurystore.main.ppt.view.IUpdatePwdStep1View;
import com.jalrirex.luxurystore.utils.DialogUtil;
import com.jalrirex.luxurystore.view.NoLineClickSpan;

@NBSInstrumented
public class UpdatePwdStep1Activity extends BaseCheckValidateCodeActivity<ActivityUpdatePwdStep1Binding,UpdatePwdStep1Presenter> implements IUpdatePwdStep1View{

    /**
     * Holds 0 unless the extras supply "action"; getContentTitle maps 17 and 18 to their own
     * titles and anything else to the default.
     */
    private int action = 0;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The keyboard starts hidden; the branch at the end of this method then shows it
        // explicitly for whichever field receives focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            // Bundle.getInt returns 0 when the key is absent, which leaves the default title.
            action = bundle.getInt("action");
        }
        //给每个控件对象赋值 dataBinding.控件名称 = 控件实例对象
        edtPassword = dataBinding.registePassInput;
        // These inherited fields are set before super.initViews runs, so that call works with the
        // bound views.
        btnRegiste = dataBinding.registe;//完成
        txtGetmessage = dataBinding.getmessage;
        prbRegist = dataBinding.loginPro;
        super.initViews(savedInstanceState);
        getTitleBar().title(getContentTitle());
        //页面内容显示
        dataBinding.promote.setVisibility(View.VISIBLE);
        ForegroundColorSpan colorGray = new ForegroundColorSpan( ContextCompat.getColor(this , R.color.gray_4c4c4c));
        NoLineClickSpan clickSpan = new NoLineClickSpan() {
            @Override
            public void onClick(View widget) {
                NBSActionInstrumentation.onClickEventEnter(widget);
                DialogUtil.showCustomerServiceDialog(UpdatePwdStep1Activity.this);
                NBSActionInstrumentation.onClickEventExit();
            }
        };
        SpannableString msp =   new SpannableString(getString(R.string.updatepwd_msg3));
        // Both spans cover character 8 to the end of updatepwd_msg3, so the string must have at
        // least 8 characters or setSpan throws. Tapping that tail opens the customer-service
        // dialog, and the gray span colours it.
        msp.setSpan(clickSpan,8,msp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
        msp.setSpan(colorGray,8,msp.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        dataBinding.promote.setText(msp);
        // LinkMovementMethod is what delivers taps on the text to the click span.
        dataBinding.promote.setMovementMethod(LinkMovementMethod.getInstance());

        //如果手机号已存在 则设置 也没有权限编辑
        if (isPhoneExist()) {
            // Only the displayed text goes through replacePhoneKeyWords; getMobile still returns
            // the raw session phone, and the field is locked.
            dataBinding.regPhone.setText(StringUtil.replacePhoneKeyWords(getMobile()));
            dataBinding.regPhone.setEnabled(false);
            edtPassword.setFocusable(true);
            edtPassword.setFocusableInTouchMode(true);
            edtPassword.requestFocus();
            edtPassword.requestFocusFromTouch();
            txtGetmessage.setEnabled(true);
            ScreenUtil.showSoftKeyboard(edtPassword);
        } else {
            dataBinding.regPhone.setText("");
            dataBinding.regPhone.setEnabled(true);
            dataBinding.regPhone.setFocusable(true);
            dataBinding.regPhone.setFocusableInTouchMode(true);
            dataBinding.regPhone.requestFocus();
            dataBinding.regPhone.requestFocusFromTouch();
            // With no stored phone, the get-code button stays off until the phone listener sees
            // non-empty text.
            txtGetmessage.setEnabled(false);
            ScreenUtil.showSoftKeyboard(dataBinding.regPhone);
        }
    }


    @Override
    protected void initEvents() {
        super.initEvents();
        dataBinding.regPhone.addTextChangedListener(new SmsVerificationActivity.OnTextWatcherListener() {
            @Override
            public void onTextChanged(CharSequence chars, int i, int i1, int i2) {
                // The get-code button enables only for non-empty input while its label still
                // equals bindmobile_getcode; any other label keeps it disabled while the user
                // types.
                txtGetmessage.setEnabled(!"".equals(chars.toString()) && txtGetmessage.getText().toString().equals(getResources().getString(R.string.bindmobile_getcode)));
                // Submit requires exactly 6 characters here and a GONE progress bar; for example,
                // 5 characters keeps it off.
                btnRegiste.setEnabled((!TextUtils.isEmpty(chars)) && chars.length() == 6 && prbRegist.getVisibility() == View.GONE);
            }
        });
        // Capping the code field at 6 means the "== 6" check below is reached only by a
        // full-length entry.
        edtPassword.setMaxLength(6);
        edtPassword.addTextChangedListener(new SmsVerificationActivity.OnTextWatcherListener() {
            @Override
            public void onTextChanged(CharSequence chars, int i, int i1, int i2) {
                btnRegiste.setEnabled((!TextUtils.isEmpty(chars)) && chars.length() == 6 && prbRegist.getVisibility() == View.GONE);
            }
        });
    }

    @Override
    protected UpdatePwdStep1Presenter initPresenter() {
        return new UpdatePwdStep1Presenter(this,this,getIntent().getExtras());
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_update_pwd_step1;
    }

    private String getContentTitle() {
        String title = "";
        switch (action) {
            case 18:
                title = getString(R.string.updatepwd_title);
                break;
            case 17:
                title = getString(R.string.updatepwd_forget);
                break;
            default:
                title = getString(R.string.updatepwd_setpwd);
                break;
        }
        return title;
    }




    @Override
    public String getMobile() {
        // Prefers the session phone; otherwise it trims the typed text, so " 123 " becomes "123".
        return isPhoneExist() ? getSession().getPhone() : dataBinding.regPhone.getText().toString().trim();
    }



    public boolean isPhoneExist(){
        // A stored phone of "0" counts the same as an empty one.
        return !TextUtils.isEmpty(getSession().getPhone()) && !"0".equals(getSession().getPhone());
    }

    //获取验证码
    @Override
    public void doGetValidateCodeClick() {
        // A bound phone skips the existence check; an unbound one is checked by the presenter
        // before any code is sent.
        if(isPhoneExist()){ //如果手机号已绑定就直接发送验证码
            super.doGetValidateCodeClick();
        }else{ //手机号未绑定
            basePresenter.doCheckMobileExits(getMobile());
        }
    }

    @Override
    public void onCheckSuccess(String mobile, String validateCode) {
        // Re-enables the get-code button before leaving.
        setDoGetValidateCodeBtnEnable(true);
        Bundle bundle = new Bundle();
        bundle.putInt("action", action);
        bundle.putString("mobile",  mobile);
        bundle.putString("validateCode", validateCode);
        // needTip is added only when the session password fails StringUtil.isNotNull. Step two
        // reads it with a default of false and uses it to show passwordMessage and the "set
        // password" title.
        if (!StringUtil.isNotNull(Session.get().getPassword())) {
            bundle.putBoolean("needTip", true);
        }
        startActivity(UpdatePwdStep2Activity.class,bundle);
        // The code field is cleared and this activity finishes, so going back from step two does
        // not return to this step.
        edtPassword.setText("");
        finish();
    }

    @Override
    public void onCheckError(String errorMsg) {
        // A failed check only clears the code field, which also disables submit through its
        // listener.
        edtPassword.setText("");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Every lifecycle override brackets super with begin/end instrumentation calls, except
        // onStop, which reports before calling super.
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
