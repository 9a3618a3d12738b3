/*
 * Lets the user choose how to change the bound phone. A reachable number continues to
 * ChangeBindMobileStep2Activity, and an unreachable one opens a dialog offering a call to customer
 * service. The activity is the click listener for both rows and uses NoCountPresenter, since it
 * makes no presenter calls. The dialog is built on first use and kept for later taps. The
 * lifecycle, touch and key overrides only wrap the superclass calls with NBS instrumentation.
 */
package com.jalrirex.luxurystore.main.ppt.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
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
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.mvplib.NoCountPresenter;
import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityChangeBindMobileBinding;

/**
 * des:修改绑定手机
 */
@NBSInstrumented
public class ChangeBindMobileStep1Activity extends BaseEventActivity<ActivityChangeBindMobileBinding, NoCountPresenter> implements IBaseView, View.OnClickListener {

    /**
     * Created on the first tap of the unavailable row and reused afterwards.
     */
    private BaseDialog diaService;

    @Override
    protected int bindLayout() {
        return R.layout.activity_change_bind_mobile;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        getTitleBar().title(R.string.bindmobile_change_title);
    }

    @Override
    protected void initEvents() {
        dataBinding.relBindmobileAvailable.setOnClickListener(this);
        dataBinding.relBindmobileUnavailable.setOnClickListener(this);
    }

    @Override
    protected NoCountPresenter initPresenter() {
        return new NoCountPresenter(this, this, getIntent().getExtras());
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // Only the two row ids are registered; any other id falls through without action, but the
        // enter and exit events are still recorded.
        switch (v.getId()) {
            case R.id.rel_bindmobile_available: //可用手机号
                startActivity(new Intent(this, ChangeBindMobileStep2Activity.class));
                break;
            case R.id.rel_bindmobile_unavailable: //不可用手机号，拨打电话
                // The null check builds the dialog once, so later taps show the same instance
                // again.
                if (diaService == null) {
                    String sMsg = "请拨打客服电话 400-000-0000\n由客服协助您修改绑定手机";
                    SpannableString ssMsg = new SpannableString(sMsg);
                    // The span runs from index 7 up to 20, exclusive: index 7 is the space after
                    // the label, and 8 to 19 are the 12 characters of the phone number.
                    ssMsg.setSpan(new ForegroundColorSpan(
                            ContextCompat.getColor(App.getInstance(), R.color.red_d21034)),
                            7, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Cancel gets a null listener; the dial button dismisses the dialog before
                    // leaving for the dialer.
                    diaService = DialogUtils.initTipDialog(this, String.valueOf(ssMsg), "取消", null, "拨打", (dialog, which) -> {
                        diaService.dismiss();
                        // ACTION_DIAL opens the dialer with the number filled in and leaves
                        // placing the call to the user, so no call permission is needed.
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"))
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    });
                }
                diaService.show();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Records the gesture before normal dispatch; the return value is the superclass's.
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
