/*
 * Shows the account-cancellation checklist and gates the final cancel step. On start it asks the
 * presenter for cancellation info, and onSuccess stores the result in cancelInfoBean and shows an
 * icon for each of three conditions: orders, assets and benefits. The user can waive the last two
 * through confirm dialogs, and these edit the same bean in place. setEnable turns on the confirm
 * button once all three flags hold. Pressing confirm also needs the agreement checkbox, then opens
 * CancelUserActivity. Each lifecycle, key, touch and click override runs instrumentation calls
 * around the normal super call.
 */
package com.jalrirex.luxurystore.main.ppt.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.net.BaseApi;
import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityUnsubscribeBinding;
import com.jalrirex.luxurystore.main.ppt.presenter.UnsubscribePresenter;
import com.jalrirex.luxurystore.main.ppt.view.ICancelView;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;
import com.jalrirex.luxurystore.model.ppt.MemberCancelInfoBean;

@NBSInstrumented
public class UnsubscribeActivity extends BaseEventActivity<ActivityUnsubscribeBinding, UnsubscribePresenter> implements ICancelView, View.OnClickListener {

    /**
     * Each dialog is built on the first tap of its button and reused afterwards, so its texts and
     * handlers are fixed at creation.
     */
    private BaseDialog waiveAssetsDialog,waivePlusDialog;
    /**
     * Stays null until onSuccess runs; stays null for good if the request ends in onError. Dialog
     * handlers and the confirm click check for null before touching it.
     */
    private MemberCancelInfoBean cancelInfoBean;

    /**
     * 获得布局文件id
     */
    @Override
    protected int bindLayout() {
        return R.layout.activity_unsubscribe;
    }

    @Override
    protected UnsubscribePresenter initPresenter() {
        // The presenter gets this activity both as context and as the ICancelView that receives
        // onSuccess or onError; the intent extras may be null.
        return new UnsubscribePresenter(this, this, getIntent().getExtras());
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        getTitleBar().title(R.string.unsubscribe_title);
        // The result comes back later through onSuccess or onError, not as a return value.
        basePresenter.getMemberCancelInfo();
        // Starts disabled. Only setEnable turns it on, once the fetched bean reports all three
        // conditions met.
        dataBinding.tvEnterUnsubscribe.setEnabled(false);
    }

    /**
     * 初始化事件
     */
    @Override
    protected void initEvents() {
        dataBinding.tv0Unsubscribe.setOnClickListener(this);
        dataBinding.tv1Unsubscribe.setOnClickListener(this);
        dataBinding.tvCheckNoteTip.setOnClickListener(this);
        dataBinding.tvEnterUnsubscribe.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Enter and exit calls must stay paired, so every early return below calls
        // onClickEventExit itself before leaving.
        NBSActionInstrumentation.onClickEventEnter(v);
        switch (v.getId()) {
            /** 放弃资产 */
            case R.id.tv0_unsubscribe:
                if (waiveAssetsDialog == null) {
                    waiveAssetsDialog = DialogUtils.initTipDialog(UnsubscribeActivity.this, getString(R.string.waive_assets_title), getString(R.string.waive_assets_content), getString(R.string.waive_common_sure), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            waiveAssetsDialog.dismiss();
                            // If the info has not arrived yet, the tap only closes the dialog.
                            // Going on would make setEnable dereference a null bean.
                            if (cancelInfoBean == null) return;
                            // Updates the bean through setIsZpBeans(0), shows the success icon and
                            // hides the waive button so it cannot be tapped again, then re-checks
                            // whether confirm can be enabled.
                            cancelInfoBean.setIsZpBeans(0);
                            dataBinding.iv1Unsubscribe.setImageResource(R.mipmap.icon_unsubscribe_success);
                            dataBinding.tv0Unsubscribe.setVisibility(View.GONE);
                            setEnable();
                        }
                    }, getString(R.string.waive_common_cancel), null);
                }
                waiveAssetsDialog.show();
                break;
            /** 放弃权益 */
            case R.id.tv1_unsubscribe:
                if (waivePlusDialog == null) {
                    waivePlusDialog = DialogUtils.initTipDialog(UnsubscribeActivity.this, getString(R.string.waive_plus_title), getString(R.string.waive_plus_content), getString(R.string.waive_common_sure), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            waivePlusDialog.dismiss();
                            if (cancelInfoBean == null) return;
                            // Same steps as the assets dialog, applied to the plus flag,
                            // iv2Unsubscribe and tv1Unsubscribe.
                            cancelInfoBean.setIsPlus(0);
                            dataBinding.iv2Unsubscribe.setImageResource(R.mipmap.icon_unsubscribe_success);
                            dataBinding.tv1Unsubscribe.setVisibility(View.GONE);
                            setEnable();
                        }
                    }, getString(R.string.waive_common_cancel), null);
                }
                waivePlusDialog.show();
            /** 查看注销规则*/
                break;
            case R.id.tv_check_note_tip:
                // Opens the cancellation agreement in the in-app web view, with a fixed title and
                // the cancel-user URL from BaseApi.
                WebLaunchRoute.with(context)
                        .title("示例商城账户注销协议")
                        .visitUrl(BaseApi.API_HOST_CANCEL_USER)
                        .launch();
                break;
            /** 确定注销*/
            case R.id.tv_enter_unsubscribe:
                ZhuGeUtils.getInstance().customEvents("点击确认注销按钮");
                // Checks run in order: first the data is present, then the agreement checkbox.
                // Each failure shows a snackbar and leaves the screen as it is.
                if (cancelInfoBean == null) {
                    SnackBarUtil.showSnackBar(this,"接口数据异常");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                if (!dataBinding.cbCheckNoteUnsubscribe.isChecked()) {
                    SnackBarUtil.showSnackBar(this,"请阅读并同意相关协议!");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // Starts CancelUserActivity without extras and keeps this screen on the back
                // stack.
                startActivity(new Intent(this,CancelUserActivity.class));
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onSuccess(MemberCancelInfoBean cancelInfoBean) {
        this.cancelInfoBean = cancelInfoBean;
        // Each flag picks its icon. For orders, true gives the success icon and false the error
        // icon. For assets and plus, false gives the warning icon instead. For example, isOrder
        // false with both others true shows error, success, success, and confirm stays disabled.
        dataBinding.iv0Unsubscribe.setImageResource(cancelInfoBean.getIsOrder()?R.mipmap.icon_unsubscribe_success:R.mipmap.icon_unsubscribe_error);
        dataBinding.tvCancelOrder.setText(cancelInfoBean.getIsOrder()?"您的账户无未完成订单，无已完成但未满15天订单。":"您的账户中有未完成订单或已完成但未满15天订单！");
        dataBinding.iv1Unsubscribe.setImageResource(cancelInfoBean.getIsZpBeans()?R.mipmap.icon_unsubscribe_success:R.mipmap.icon_unsubscribe_warn);
        dataBinding.iv2Unsubscribe.setImageResource(cancelInfoBean.getIsPlus()?R.mipmap.icon_unsubscribe_success:R.mipmap.icon_unsubscribe_warn);
        // Enables confirm if all flags already hold, then hides the waive buttons for any
        // condition already met, since there is nothing to waive.
        setEnable();
        if (cancelInfoBean.getIsZpBeans()) dataBinding.tv0Unsubscribe.setVisibility(View.GONE);
        if (cancelInfoBean.getIsPlus()) dataBinding.tv1Unsubscribe.setVisibility(View.GONE);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // Only shows the message. cancelInfoBean stays null, so a later confirm tap reports a data
        // error.
        SnackBarUtil.showSnackBar(this,errorMsg);
    }

    /**
     * Only ever enables the button and never disables it again; it needs cancelInfoBean to be
     * non-null. Example: isOrder true, isZpBeans true, isPlus false keeps it disabled until the
     * plus dialog is confirmed and the flag check passes.
     */
    public void setEnable(){
        if (cancelInfoBean.getIsOrder()&&cancelInfoBean.getIsZpBeans()&&cancelInfoBean.getIsPlus()){
            dataBinding.tvEnterUnsubscribe.setEnabled(true);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Passes each touch to the gesture instrumentation before normal dispatch; the super
        // result is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Begin and end calls bracket super.onCreate. The base class sets up layout, presenter,
        // views and events inside it, so all of that is included in the measurement.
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
        // Restart, resume and start all follow the same begin, super, end pattern.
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
        // Stop uses a single call, made before super.onStop.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
