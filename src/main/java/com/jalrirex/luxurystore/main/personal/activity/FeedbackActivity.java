/*
 * Runs in one of two modes, chosen by the boolean "isService" intent extra: a feedback form that
 * submits through FeedbackPresenter, or an online-message mode that shows service work hours in
 * place of the call-service row. In feedback mode, submit sends the contact field and the message.
 * getFeedbackContent wraps the message with platform, version and session identity. The presenter
 * reports back through onSubmitSuccess, which closes the screen, or onSubmitError, which unlocks
 * the form. Tapping the call-service row first requests the call-phone permission; the call dialog
 * is built once and reused. The remaining overrides add instrumentation and analytics hooks around
 * lifecycle calls.
 */
package com.jalrirex.luxurystore.main.personal.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.umeng.analytics.MobclickAgent;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.dialog.PermissionDialog;
import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.PermissionMap;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.mvplib.utils.LogUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityFeedbackNewBinding;
import com.jalrirex.luxurystore.main.personal.presenter.FeedbackPresenter;
import com.jalrirex.luxurystore.main.personal.view.IFeedbackView;

import java.util.List;

@NBSInstrumented
public class FeedbackActivity extends BaseEventActivity<ActivityFeedbackNewBinding, FeedbackPresenter>
        implements IFeedbackView, View.OnClickListener {

    /**
     * False unless the launching intent carries isService=true. It decides the title, which info
     * row is visible and whether submit does anything.
     */
    boolean isService = false;

    /**
     * Created lazily by showServiceDialog and reused on later taps.
     */
    private BaseDialog diaService;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isService = bundle.getBoolean("isService");
        }

        if (isService) {
            getTitleBar().title("在线留言");
            dataBinding.llServiceWorkTime.setVisibility(View.VISIBLE);
        } else {
            getTitleBar().title("意见反馈");
            dataBinding.llCallService.setVisibility(View.VISIBLE);
        }

        // Prefills the contact field with the session phone only when logged in with a non-empty
        // phone; otherwise the field starts as the layout defines it.
        if (getSession().isLogin() && StringUtil.isNotNull(getSession().getPhone())) {
            dataBinding.etLink.setText(getSession().getPhone());
        }

        // Submit starts disabled while the content field is empty; the text watcher takes over
        // from then on.
        if (!StringUtil.isNotNull(dataBinding.etContent.getText().toString())) {
            dataBinding.tvSubmit.setEnabled(false);
        }
    }

    @Override
    protected void initEvents() {
        dataBinding.llCallService.setOnClickListener(this);
        dataBinding.tvSubmit.setOnClickListener(this);
        dataBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submit is enabled only while the content is non-empty. Past 250 characters a
                // counter appears showing 300 minus the length: 260 characters shows 40, and 300
                // shows 0.
                dataBinding.tvSubmit.setEnabled(!"".equals(s.toString()));
                if (s.length() > 250) {
                    dataBinding.tvOverNum.setVisibility(View.VISIBLE);
                    dataBinding.tvOverNum.setText(String.valueOf(300-s.length()));
                }else {
                    dataBinding.tvOverNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_feedback_new;
    }

    @Override
    protected FeedbackPresenter initPresenter() {
        return new FeedbackPresenter(this, this, getIntent().getExtras());
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        // The analytics resume here is paired with the analytics pause in onPause.
        MobclickAgent.onResume(this);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        switch (v.getId()) {
            case R.id.tv_submit:
                // Only feedback mode submits. The form stays locked until a presenter callback
                // unlocks it or closes the screen.
                if (!isService) {
                    dataBinding.tvSubmit.setEnabled(false);
                    dataBinding.etContent.setEnabled(false);
                    basePresenter.submitOpinion(dataBinding.etLink.getText().toString(),
                            getFeedbackContent(dataBinding.etContent.getText().toString()));
                }
                break;

            case R.id.ll_call_service:
                // Denied permissions get an explanation dialog, and ones sent to settings get a
                // settings dialog. The call dialog opens only when every requested permission is
                // granted.
                PermissionX.init(FeedbackActivity.this)
                        .permissions(PermissionMap.CALL_PHONE_PERMISSION)
                        .onExplainRequestReason((ExplainScope scope, List<String> deniedList) -> {
                            scope.showRequestReasonDialog(new PermissionDialog(this, deniedList));
                        })
                        .onForwardToSettings((ForwardScope scope, List<String> deniedList) -> {
                            scope.showForwardToSettingsDialog(new PermissionDialog(this, deniedList));
                        })
                        .request((boolean allGranted, List<String> grantedList, List<String> deniedList) -> {
                            if (allGranted) {
                                LogUtil.e("同意" + String.valueOf(deniedList));
                                showServiceDialog();
                            } else {
                                LogUtil.e("拒绝" + String.valueOf(deniedList));
                            }
                        });
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 获取反馈内容
     */
    private String getFeedbackContent(String content) {
        // Builds one line of labelled fields separated by two spaces: fixed platform and version
        // labels first, then user name and member id only when the session values are non-empty,
        // and the raw content last.
        StringBuilder sbTemp = new StringBuilder();
        sbTemp.append("平台：示例app-Android");
        sbTemp.append("  版本号：8.0.1-261010");
        if (!TextUtils.isEmpty(getSession().getUserName())) {
            sbTemp.append("  用户名：").append(getSession().getUserName());
        }
        if (!TextUtils.isEmpty(getSession().getMemberId())) {
            sbTemp.append("  用户id：").append(getSession().getMemberId());
        }
        sbTemp.append("  反馈内容：").append(content);
        return sbTemp.toString();
    }

    @Override
    public void onSubmitSuccess() {
        // Success only closes the screen; no result code is set.
        finish();
    }

    @Override
    public void onSubmitError() {
        // Unlocks the form that submit locked, so the user can retry with the same text.
        dataBinding.tvSubmit.setEnabled(true);
        dataBinding.etContent.setEnabled(true);
    }

    @Override
    public void showServiceDialog() {
        // The dialog is built on the first call and kept; every call shows it.
        if (diaService == null) {
            diaService = DialogUtils.initPhoneDialog(this, "是否马上拨打服务热线?", "4000000000");
        }
        diaService.show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * This and the following lifecycle and input overrides only surround the superclass call with
     * instrumentation hooks.
     */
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
