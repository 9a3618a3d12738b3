/*
 * Base activity that logs page views and foreground/background moves to the server, listens for
 * local network-change and update broadcasts, and owns a lazily created loading dialog. onResume
 * logs the page with the super* fields and marks the shared session active if it was inactive.
 * onStop clears most of those fields and, once the whole app has left the foreground, logs the
 * move and marks the session inactive. Subclasses react by overriding the empty netChange and
 * showUpDateDialog hooks.
 */
package com.mimezo.base.mvp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mimezo.base.BaseApp;
import com.mimezo.base.R;
import com.mimezo.base.assistor.ServerLogManager;
import com.mimezo.base.assistor.ZpsConstants;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.base.utils.SystemUtil;
import com.mimezo.mvplib.dialog.LoadingPopWindow;
import com.mimezo.mvplib.inter.ILoadingDialog;
import com.mimezo.mvplib.utils.ActivityStackManager;
import com.mimezo.mvplib.utils.LogUtil;

import io.reactivex.rxjava3.disposables.Disposable;

public abstract class SuperActivity extends SuperFontSizeActivity {
    /**
     * Page context passed to ServerLogManager.resumeLog on each resume; onStop resets the string
     * fields except superfromtxt, and superfromId is not reset here, so those two carry over to
     * the next resume.
     */
    public String superProductId = "";
    public String superProductActivity = "";
    public String superUrl = "";
    public String webId = "";
    public String superSuccesOrderId = "";
    public int superfromId = 0;
    public String superfromtxt = "";

    /**
     * Set in onResume from the runtime class name, so it is null until the first resume; read by
     * onStop and by the update-notice foreground check.
     */
    private String fullClazzName;

    /**
     * Created on the first showProgressDialog and reused after that; dismiss and the showing check
     * treat null as nothing shown.
     */
    private volatile ILoadingDialog loadingDialog = null;


    @Override
    protected void onStart() {
        super.onStart();
        // Registered on every start and paired with the unregister in onStop; registration goes
        // through LocalBroadcastManager, so only broadcasts sent locally in this process reach
        // myNetReceiver.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("www.jalrirex.com.net_changed");
        intentFilter.addAction("www.jalrirex.com.show_update");
        LocalBroadcastManager.getInstance(this).registerReceiver(myNetReceiver, intentFilter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fullClazzName = this.getClass().getName();

        // Runs on every resume, before the active check, so each page view is logged even when the
        // app was already in the foreground.
        ServerLogManager.get().resumeLog(getClass(), this,
                superUrl, webId, superProductId, "" + superfromId, superfromtxt);
        // The session flag is shared across activities: only a resume that finds it inactive logs
        // event 6 and sets it, so moving between pages while active logs nothing extra.
        if (!getSession().isActive()) {
            LogUtil.d("进入前台");
            //记录启动日志
            ServerLogManager.get().onEvent(this,
                    6,
                    ZpsConstants.getValue(this.getClass().getSimpleName()));

            getSession().setActive(true); //切换到前台，状态设为活跃
            // Sent with Context.sendBroadcast, not through the local manager used for the receiver
            // above.
            sendBroadcast(new Intent("com.jalrirex.luxury.intent.LOG_FEREGROUND"));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        /**无效化数据*/
        superProductId = "";
        superUrl = "";
        webId = "";
        superProductActivity = "";
        superSuccesOrderId = "";
        try {
            if (myNetReceiver != null && StringUtil.isNotNull(fullClazzName) && !fullClazzName.equals("MainTabActivity"))
                //首页用多个页面实现无需解绑

                LocalBroadcastManager.getInstance(this).unregisterReceiver(myNetReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only when the whole app has left the foreground; stopping one page while another of this
        // app is shown skips the background logging.
        if (!SystemUtil.isAppOnForeground(this)) {
            ServerLogManager.get().onBackGround(this.getClass(), this);
            // A finishing activity leaves the session active, so the next resume does not log
            // event 6 again.
            if (!isFinishing()) {
                getSession().setActive(false); //切换到后台，状态设为不活跃
                sendBroadcast(new Intent("com.jalrirex.luxury.intent.LOG_BAKEGROUND"));
            }
        }
    }

    /**
     * Dispatches the two local actions: network changes go to netChange, with type -1 when the
     * network is unavailable or the extra is missing; update notices go to showUpDateDialog.
     */
    private final BroadcastReceiver myNetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("www.jalrirex.com.net_changed".equals(action)) {
                boolean isAvailable = intent.getBooleanExtra("isAvailable", false);
                if (isAvailable) {
                    int type = intent.getIntExtra("type", -1);
                    netChange(true, type);
                } else {
                    netChange(false, -1);
                }
            } else if ("www.jalrirex.com.show_update".equals(action)) {
                // The dialog is shown only if the app is in the background or ActivityStackManager
                // reports this class as foreground; otherwise this activity ignores the notice.
                boolean isBakcKGround = !SystemUtil.isAppOnForeground(SuperActivity.this);
                boolean isForgeGround = ActivityStackManager.get().isForeground(SuperActivity.this, fullClazzName);
                if (isBakcKGround || isForgeGround) {
                    boolean hasApk = intent.getBooleanExtra("hasApk", false);
                    boolean isForce = intent.getBooleanExtra("isForce", false);
                    String title = intent.getStringExtra("title");
                    String tip = intent.getStringExtra("tip");
                    showUpDateDialog(isForce, hasApk, title, tip);
                }

            }

        }
    };


    public Session getSession() {
        return Session.get();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        boolean hasApk = BaseApp.getInstance().hasApk;
        // On every return to this page, a forced update dialog is shown when the mandatory type is
        // 1, an apk is available, and the server version is greater part by part.
        if (BaseApp.getInstance().serverConfig.getAndroidMandatoryType() == 1 && hasApk
                && BaseApp.getInstance().serverConfig.getAndroidNowVersion() != null) {
            String curVersion = CommonUtil.getVersionName();
            if (CommonUtil.compareVersion(BaseApp.getInstance().serverConfig.getAndroidNowVersion(), curVersion) > 0) {
                showUpDateDialog(true, true, getString(R.string.setting_prompt_find_update) + BaseApp.getInstance().serverConfig.getAndroidNowVersion(), BaseApp.getInstance().serverConfig.getAndroidTip());
            }
        }
    }

    /**
     * Empty hook; subclasses override it to show the update prompt, called from the broadcast or
     * from onRestart.
     */
    protected void showUpDateDialog(boolean isForceUp, boolean hasApk, String title, String tip) {
    }

    /**
     * Empty hook for subclasses; available is false with type -1 when connectivity is lost.
     */
    protected void netChange(boolean available, int type) {

    }

    public void showProgressDialog(Disposable subscribe) {
        showProgressDialog(null, subscribe);
    }

    /**
     * The message may be null, as the one-argument overload passes; the Disposable is handed to
     * the dialog along with it.
     */
    public void showProgressDialog(String msg, Disposable subscribe) {
        if (loadingDialog == null)
            loadingDialog = new LoadingPopWindow(this);
        loadingDialog.show(msg, subscribe);
    }

    /**
     * Does nothing if the dialog was never created.
     */
    public void dismissProgressDialog() {
        if (loadingDialog == null) return;
        loadingDialog.dismiss();
    }

    public boolean isProgressDialogShow() {
        return (loadingDialog != null && loadingDialog.isShowing());
    }


}
