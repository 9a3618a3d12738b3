/*
 * Runs the set, change and reset pay-password flows on one screen, picked by the "action" extra.
 * initViews reads the action, binds the password field to the on-screen keyboard and shows step 1
 * of the chosen flow. The finished-input and delete events from the field, and the next-step
 * click, all go to the presenter, which receives this activity as its IUpdatePayPwdView. The
 * public step methods reset the field, tips and next button for each stage. setNextStepBtnEnabled,
 * clearPasswordInput and the progress-bar methods give finer control between steps. On success it
 * shows a flow-specific message, returns RESULT_OK and finishes.
 */
package com.jalrirex.luxurystore.main.ppt.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.utils.SnackBarUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityUpdatePaypwdBinding;
import com.jalrirex.luxurystore.main.ppt.presenter.UpdatePayPwdPresenter;
import com.jalrirex.luxurystore.main.ppt.view.IUpdatePayPwdView;
import com.jalrirex.luxurystore.utils.ViewUtil;

/**
 * 修改\设置\重置支付密码.
 */
@NBSInstrumented
public class UpdatePayPwdActivity extends BaseEventActivity<ActivityUpdatePaypwdBinding, UpdatePayPwdPresenter> implements IUpdatePayPwdView, View.OnClickListener {
    /**
     * Values for the "action" extra. 0 doubles as the default when the extra is missing.
     */
    public static final int ACTION_SET_PAY_PWD = 0;
    public static final int ACTION_UPDATE_PAY_PWD = 1;
    public static final int ACTION_RESET_PAY_PWD = 2;

    /**
     * Read once in initViews and read again in onUpdateOrSetPwdSuccess to choose the message.
     */
    private int action;


    @Override
    protected int bindLayout() {
        return R.layout.activity_update_paypwd;
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key. With no extras at all the field keeps its
            // default of 0. Either way the screen falls back to the set flow.
            this.action = bundle.getInt("action");
        }
        // Links the password field to the virtual keyboard view, so keyboard taps fill the field
        // rather than a system keyboard.
        dataBinding.pswViewUpdatePaypwd.bindVirtualKeyboardView(dataBinding.vkbViewUpdatePaypwd);

        // A value other than 0, 1 or 2 sets no title and prepares no step. The screen keeps its
        // layout defaults.
        switch (action) {
            case ACTION_SET_PAY_PWD:
                getTitleBar().title("设置支付密码");
                updateSetPwdViewStep1();
                break;
            case ACTION_UPDATE_PAY_PWD:
                getTitleBar().title("修改支付密码");
                updateChangePwdViewStep1();
                break;
            case ACTION_RESET_PAY_PWD:
                getTitleBar().title("重置支付密码");
                updateResetPwdViewStep1();
                break;
        }
    }

    /**
     * 初始化事件
     */
    @Override
    protected void initEvents() {
        dataBinding.txtUpdatePaypwdNextStep.setOnClickListener(this);
        //输入框输入完成监听
        dataBinding.pswViewUpdatePaypwd.setOnFinishInput(pwd -> basePresenter.onInputFinish(pwd));
        //点击删除按钮后会回调此方法
        dataBinding.pswViewUpdatePaypwd.setOnPasswordDeleteListener(() -> basePresenter.onPasswordDelete());
    }

    @Override
    protected UpdatePayPwdPresenter initPresenter() {
        // Gets the same extras bundle the action is read from, so the presenter can see the flow
        // type as well.
        return new UpdatePayPwdPresenter(this, this, getIntent().getExtras());
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        switch (v.getId()) {
            /** 点击下一步 */
            case R.id.txt_update_paypwd_next_step:
                // The presenter decides what the next step means for the current flow and stage.
                basePresenter.doNextStep();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 更新View到设置密码：第1步
     */
    public void updateSetPwdViewStep1() {
        // Entry step of the set flow. It clears the field and hides and disables the next button,
        // so progress comes from finishing input. The top tip is HTML-formatted from a string
        // resource, and the bottom line states the no-repeated or sequential digits rule.
        dataBinding.pswViewUpdatePaypwd.clearPasswordInput();
        dataBinding.txtUpdatePaypwdTopTip.setText(ViewUtil.fromHtml(getResources().getString(R
                .string.updatepwd_set_paypwd_tip)));
        dataBinding.txtUpdatePaypwdBottomTip.setVisibility(View.VISIBLE);
        dataBinding.txtUpdatePaypwdBottomTip.setText("支付密码不能是重复、连续的数字");
        dataBinding.txtUpdatePaypwdNextStep.setEnabled(false);
        dataBinding.txtUpdatePaypwdNextStep.setVisibility(View.GONE);
    }

    /**
     * 更新View到设置密码：第2步
     */
    public void updateSetPwdViewStep2() {
        // Confirmation step. It shows the next button but leaves its enabled state alone, so the
        // button stays disabled from step 1 until setNextStepBtnEnabled(true) is called.
        dataBinding.pswViewUpdatePaypwd.clearPasswordInput();
        dataBinding.txtUpdatePaypwdTopTip.setText("请再次输入确认");
        dataBinding.txtUpdatePaypwdBottomTip.setVisibility(View.GONE);
        dataBinding.txtUpdatePaypwdNextStep.setVisibility(View.VISIBLE);
    }

    /**
     * 更新View到修改密码：第1步
     */
    public void updateChangePwdViewStep1() {
        // Verification step of the change flow. It asks for the current password with a plain-text
        // tip and no rule hint; the next button is hidden and disabled.
        dataBinding.pswViewUpdatePaypwd.clearPasswordInput();
        dataBinding.txtUpdatePaypwdTopTip.setText("请输入支付密码，以验证身份");
        dataBinding.txtUpdatePaypwdBottomTip.setVisibility(View.GONE);
        dataBinding.txtUpdatePaypwdNextStep.setEnabled(false);
        dataBinding.txtUpdatePaypwdNextStep.setVisibility(View.GONE);
    }

    /**
     * 更新View到修改密码：第2步
     */
    public void updateChangePwdViewStep2() {
        // New-password step of the change flow. It repeats the digit rule and keeps the next
        // button hidden and disabled.
        dataBinding.pswViewUpdatePaypwd.clearPasswordInput();
        dataBinding.txtUpdatePaypwdTopTip.setText("请输入新支付密码");
        dataBinding.txtUpdatePaypwdBottomTip.setVisibility(View.VISIBLE);
        dataBinding.txtUpdatePaypwdBottomTip.setText("支付密码不能是重复、连续的数字");
        dataBinding.txtUpdatePaypwdNextStep.setEnabled(false);
        dataBinding.txtUpdatePaypwdNextStep.setVisibility(View.GONE);
    }

    /**
     * 更新View到修改密码：第3步
     */
    public void updateChangePwdViewStep3() {
        // Same as the set flow's confirmation step: the button is visible, but its enabled state
        // is left unchanged.
        dataBinding.pswViewUpdatePaypwd.clearPasswordInput();
        dataBinding.txtUpdatePaypwdTopTip.setText("请再次输入确认");
        dataBinding.txtUpdatePaypwdBottomTip.setVisibility(View.GONE);
        dataBinding.txtUpdatePaypwdNextStep.setVisibility(View.VISIBLE);
    }

    /**
     * 更新View到重置密码：第1步
     */
    public void updateResetPwdViewStep1() {
        // Same view state as updateSetPwdViewStep1, including the HTML tip.
        dataBinding.pswViewUpdatePaypwd.clearPasswordInput();
        dataBinding.txtUpdatePaypwdTopTip.setText(ViewUtil.fromHtml(getResources().getString(R
                .string.updatepwd_set_paypwd_tip)));
        dataBinding.txtUpdatePaypwdBottomTip.setVisibility(View.VISIBLE);
        dataBinding.txtUpdatePaypwdBottomTip.setText("支付密码不能是重复、连续的数字");
        dataBinding.txtUpdatePaypwdNextStep.setEnabled(false);
        dataBinding.txtUpdatePaypwdNextStep.setVisibility(View.GONE);
    }

    /**
     * 更新View到重置密码：第2步
     */
    public void updateResetPwdViewStep2() {
        // Same as the other confirmation steps: the field is cleared and the next button becomes
        // visible without being enabled.
        dataBinding.pswViewUpdatePaypwd.clearPasswordInput();
        dataBinding.txtUpdatePaypwdTopTip.setText("请再次输入确认");
        dataBinding.txtUpdatePaypwdBottomTip.setVisibility(View.GONE);
        dataBinding.txtUpdatePaypwdNextStep.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNextStepBtnEnabled(boolean isEnabled) {
        // Within this class, this is the only path that enables the next button after a step
        // method has disabled it.
        dataBinding.txtUpdatePaypwdNextStep.setEnabled(isEnabled);
    }

    @Override
    public void clearPasswordInput() {
        // Clears only the typed digits. Tips and button state are left untouched, unlike the step
        // methods.
        dataBinding.pswViewUpdatePaypwd.clearPasswordInput();
    }

    @Override
    public void onUpdateOrSetPwdSuccess() {
        // The message matches the flow. An unknown action shows no message but still returns
        // RESULT_OK.
        switch (action) {
            case ACTION_SET_PAY_PWD:
                SnackBarUtil.showSnackBar(this, "支付密码设置成功！");
                break;
            case ACTION_UPDATE_PAY_PWD:
                SnackBarUtil.showSnackBar(this, "支付密码修改成功！");
                break;
            case ACTION_RESET_PAY_PWD:
                SnackBarUtil.showSnackBar(this, "支付密码重置成功！");
                break;
        }
        // The result is set before finish, so the calling activity receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showProgressBar() {
        // Toggles the progress overlay from the included layout. Showing it does not disable other
        // input.
        dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgressBar() {
        dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Passes each touch to the gesture instrumentation, then dispatches normally and returns
        // the super result.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Begin and end calls bracket super.onCreate, so the base class setup, including initViews
        // and initEvents, falls inside the measurement.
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
        // Restart, resume and start use the same begin, super, end bracketing.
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
        // Stop uses one instrumentation call, made before super.onStop.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
