/*
 * Deletes the logged-in account after verifying the user. When the session has no phone, it asks
 * for the account password. When a phone is bound, it asks for a 4-character SMS code fetched
 * through the getmessage button. Submit calls checkCodePas2 or checkCodePas1 on
 * CancelUserPresenter. A positive onSubmitSuccess opens a warning dialog, and its confirm button
 * calls cancelUser. A positive onCancelSuccess then runs resetStates, which logs the user out of
 * every service and closes all activities except the main one. The session phone is read again at
 * each step, so the mode chosen in initViews and the one used in submitCancelUser stay the same.
 */
package com.jalrirex.luxurystore.main.ppt.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseApp;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.assistor.ServerLogManager;
import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.MQChatUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.liveLib.im.MLVBLiveRoomImpl;
import com.mimezo.liveLib.utils.SharedPreferenceUtil;
import com.mimezo.mvplib.utils.ActivityStackManager;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.BooleanResultBean;
import com.jalrirex.luxurystore.databinding.ActivityCancelUserBinding;
import com.jalrirex.luxurystore.main.ppt.presenter.CancelUserPresenter;
import com.jalrirex.luxurystore.main.ppt.view.ICancelUserView;
import com.jalrirex.luxurystore.utils.ZhenInterfaceUtil;

import java.util.Map;

/**
 * des:注销用户
 */
@NBSInstrumented
public class CancelUserActivity extends BaseEventActivity<ActivityCancelUserBinding, CancelUserPresenter> implements ICancelUserView {

    /**
     * Built anew on each showCancelDialog call; both button handlers dismiss it through this
     * field.
     */
    private BaseDialog cancelDialog;

    /**
     * Warning text for the confirm dialog, chosen in initViews from whether a phone is bound.
     */
    private String dialogContent;

    @Override
    protected int bindLayout() {
        return R.layout.activity_cancel_user;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        getTitleBar().title(getString(R.string.unsubscribe_title));
        // An empty session phone selects password mode: the username is shown, the code row is
        // hidden and the show-password toggle is visible.
        if (TextUtils.isEmpty(getSession().getPhone())) { //未绑定手机号
            dataBinding.cancelPhone.setText(getSession().getUserName());
            dataBinding.flCancelCode.setVisibility(View.GONE);
            dataBinding.isShowPassword.setVisibility(View.VISIBLE);
            dataBinding.acedPassInput.setHint(getString(R.string.input_account_pwd));
            // Password mode accepts up to 20 characters; phone mode below limits input to 4.
            dataBinding.acedPassInput.setMaxLength(20);
            dataBinding.acedPassInput.setShowTextType(false);
            dialogContent = "注销账号为不可恢复操作，账号一旦注销成功，您将无法登录，使用该账号；";
        } else {
            dataBinding.cancelPhone.setText(getSession().getPhone());
            dataBinding.getmessage.setEnabled(true);
            dataBinding.flCancelCode.setVisibility(View.VISIBLE);
            dataBinding.acedPassInput.setHint(getString(R.string.quick_login_verification_txt));
            dataBinding.isShowPassword.setVisibility(View.GONE);
            dataBinding.acedPassInput.setMaxLength(4);
            dataBinding.acedPassInput.setShowTextType(true);
            dialogContent = "注销成功后，该手机号可以重新注册，生成账户为一个全新的账户；";
        }
        // The account field is display-only in both modes.
        dataBinding.cancelPhone.setEnabled(false);
    }

    @Override
    protected void initEvents() {
        dataBinding.isShowPassword.setOnCheckedChangeListener((compoundButton, isChecked) -> dataBinding.acedPassInput.setShowTextType(isChecked));
        dataBinding.acedPassInput.addTextChangedListener(new SmsVerificationActivity.OnTextWatcherListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The threshold of 4 fits the 4-character code and also applies to passwords, so a
                // 3-character password keeps submit disabled. The button also stays off while
                // loginPro is visible.
                setLoginBtnEnabled(s.length() >= 4 && dataBinding.loginPro.getVisibility() == View.GONE);
            }
        });
        dataBinding.acedPassInput.setOnEditorActionListener((view, actionId, event) -> {
            // IME Done submits only when the button is enabled, so the keyboard follows the same
            // rules as the button. Returning false lets other actions keep their default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE && dataBinding.registe.isEnabled()) {
                submitCancelUser();
                return true;
            }
            return false;
        });
        dataBinding.registe.setOnClickListener(view -> {
            NBSActionInstrumentation.onClickEventEnter(view);
            ZhuGeUtils.getInstance().customEvents("点击注销验证提交按钮");
            submitCancelUser();
            NBSActionInstrumentation.onClickEventExit();
        });

        dataBinding.getmessage.setOnClickListener(view -> {
            NBSActionInstrumentation.onClickEventEnter(view);
            // Requests a code for the bound phone and disables the button at once to block
            // repeated taps; onGetFourVCodeSuccess re-enables it only when its countdown ends.
            basePresenter.doGetValidateCode(getMobile(), false, "2");
            setVCodeEnable(false);
            NBSActionInstrumentation.onClickEventExit();
        });
    }

    /**
     * 提醒埋点
     */
    private void showCancelDialog() {
        // Both handlers share one map and put the same key, so the logged event carries only the
        // button just pressed.
        Map<String, String> remindMap = new ArrayMap<>();
        cancelDialog = DialogUtils.initTipDialog(this, "提醒", dialogContent, "取消", (dialog, which) -> {
            remindMap.put("按钮名称", "取消");
            ZhuGeUtils.getInstance().customEvents("注销提醒", remindMap);
            cancelDialog.dismiss();
        }, "确认", (dialog, which) -> {
            // Confirm starts the real cancellation; the result arrives in onCancelSuccess or
            // onCancelError.
            basePresenter.cancelUser();
            remindMap.put("按钮名称", "确认");
            ZhuGeUtils.getInstance().customEvents("注销提醒", remindMap);
            cancelDialog.dismiss();
        });
        cancelDialog.show();
    }

    //注销提交按钮点击
    private void submitCancelUser() {
        // Input is trimmed before the empty check and before sending, so an entry of only spaces
        // counts as empty.
        String apssd = dataBinding.acedPassInput.getText().toString();
        if (TextUtils.isEmpty(getSession().getPhone())) {
            if (TextUtils.isEmpty(apssd.trim())) {
                SnackBarUtil.showSnackBar(this, getString(R.string.login_prompt_pwd_null));
                return;
            }
            // Disabled before the request; onSubmitSuccess and onSubmitError re-enable it.
            setLoginBtnEnabled(false);
            basePresenter.checkCodePas2(getSession().getUserName(), apssd.trim());
        } else {
            if (TextUtils.isEmpty(apssd.trim())) {
                SnackBarUtil.showSnackBar(this, getString(R.string.applet_seccode_tip));
                return;
            }
            setLoginBtnEnabled(false);
            basePresenter.checkCodePas1(getSession().getPhone(), apssd.trim());
        }
    }

    @Override
    protected CancelUserPresenter initPresenter() {
        return new CancelUserPresenter(this, this, getIntent().getExtras());
    }

    public void setLoginBtnEnabled(boolean enabled) {
        dataBinding.registe.setEnabled(enabled);
    }

    @Override
    public void setVCodeEnable(boolean enabled) {
        dataBinding.getmessage.setEnabled(enabled);
    }

    @Override
    public void onGetFourVCodeSuccess() {
        // The extra 500 ms makes the first tick read 60: ticks arrive near 60500, 59500 … 1500 ms
        // left, showing 60 down to 1. Then, with 500 ms left (less than one interval), the timer
        // waits and calls onFinish, which restores the label and the button.
        CountDownTimer timer = new CountDownTimer(60_500, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                dataBinding.getmessage.setText(millisUntilFinished / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                dataBinding.getmessage.setText("重新发送");
                setVCodeEnable(true);
            }
        };
        timer.start();
    }

    @Override
    public void onGetFourVCodeFailure(int status, String error) {
        SnackBarUtil.showSnackBar(this, error);
    }

    @Override
    public String getMobile() {
        // Returns "" rather than null when no phone is bound.
        return TextUtils.isEmpty(getSession().getPhone()) ? "" : getSession().getPhone();
    }

    @Override
    public void onCancelSuccess(BooleanResultBean booleanResult) {
        // A false result does nothing here and shows no message.
        if (booleanResult.isOk())
            resetStates();
    }

    @Override
    public void onSubmitSuccess(BooleanResultBean booleanResult) {
        setLoginBtnEnabled(true);
        // The button is re-enabled in both cases, but only a positive result opens the warning
        // dialog.
        if (booleanResult.isOk()) {
            showCancelDialog();
        }
    }

    @Override
    public void onCancelError(int status, String error) {
        SnackBarUtil.showSnackBar(this, error);
    }

    @Override
    public void onSubmitError(int status, String error) {
        setLoginBtnEnabled(true);
        SnackBarUtil.showSnackBar(this, error);
        // Clearing the field makes the text watcher see length 0, so submit is disabled again
        // right after the enable above and the user must retype.
        dataBinding.acedPassInput.setText("");
    }

    //退出登录后恢复的状态
    private void resetStates() {
        // Teardown order: login flags, push alias for the session username, chat logout, IM
        // logout, cleared preferences, analytics and server log events, bus notifications, then
        // every activity except the main one is finished.
        getSession().setLogin(false);
        ZhenInterfaceUtil.deleteAlias(getSession().getUserName());
        MQChatUtil.getInstance().mqLogout();
        getSession().setLogin(false);
        getSession().setLoginStatusChange(true);

        // 退出登录需要退出登录IM
        MLVBLiveRoomImpl.sharedInstance(BaseApp.getInstance()).logout();

        SharedPreferenceUtil.getInstance().clear(this);
        ZhuGeUtils.getInstance().customEvents("退出登录");
        ServerLogManager.get()
                .onEvent(this, 25, 41, null);
        BusUtils.putBus(
                8230,
                8242,
                20497
        );
        // This activity is closed as well, leaving only the main activity.
        ActivityStackManager.get().killAllActivityExceptMain();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Records the gesture before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Instrumentation brackets each superclass lifecycle call here and in the overrides below.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode,event);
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
        // Stop is reported once, before super, with no end marker.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
