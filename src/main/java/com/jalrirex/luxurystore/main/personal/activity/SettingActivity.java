/*
 * Drives the settings screen: it hides several rows, restores the barrage and channel toggles from
 * shared preferences, and compares the server's advertised Android version with the hard-coded
 * "8.0.1" to label the version row and decide whether an upgrade dialog appears. One onClick
 * switch routes the row taps. The presenter fetches server config, recommendation info and cache
 * size, and reports back through onGetServerConfigSuccess and onGetCacheSuccess. The exit and
 * clear-cache dialogs are built once and reused, while the update dialog is rebuilt on each show.
 * Lifecycle overrides wrap the superclass calls in instrumentation begin/end hooks.
 */
package com.jalrirex.luxurystore.main.personal.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.analytics.MobclickAgent;
import com.mimezo.base.BaseApp;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.assistor.ServerLogManager;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.MQChatUtil;
import com.mimezo.base.utils.PermissionMap;
import com.mimezo.base.utils.SharePreUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.liveLib.im.MLVBLiveRoomImpl;
import com.mimezo.liveLib.utils.SharedPreferenceUtil;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivitySettingBinding;
import com.jalrirex.luxurystore.main.NotificationUpdateActivity;
import com.jalrirex.luxurystore.main.home.activity.WelcomeActivity;
import com.jalrirex.luxurystore.main.personal.fragment.NetEnvironmentListFragment;
import com.jalrirex.luxurystore.main.personal.presenter.SettingPresenter;
import com.jalrirex.luxurystore.main.personal.view.ISettingView;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;
import com.jalrirex.luxurystore.net.ZpLuxuryApi;
import com.jalrirex.luxurystore.utils.CacheUtils;
import com.jalrirex.luxurystore.utils.DialogUtil;
import com.jalrirex.luxurystore.utils.ZhenInterfaceUtil;

/**
 * 设置页
 */
@NBSInstrumented
@com.alibaba.android.arouter.facade.annotation.Route(path = "/user/setPath")
public class SettingActivity extends BaseEventActivity<ActivitySettingBinding, SettingPresenter> implements ISettingView, View.OnClickListener {


    /**
     * Created lazily on the first show and then reused, so its confirm lambda reads this same
     * field to dismiss itself.
     */
    private BaseDialog diaExit;
    private BaseDialog diaClear;
    private BaseDialog diaUpdate;
    /**
     * Blocks repeated taps on the update row: it is set on entry and cleared either when no newer
     * build is found or once showUpdateDialog has built its dialog.
     */
    private boolean isCheckUpdate = false;

    private NetEnvironmentListFragment netEnvironmentListFragment;

    @Override
    protected SettingPresenter initPresenter() {
        // The activity goes in both as context and as the ISettingView that receives callbacks,
        // along with the launching extras, which are null when the intent carried none.
        return new SettingPresenter(this, this, getIntent().getExtras());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        getTitleBar().title(R.string.setting_title);

        // setChecked would also fire any listener already attached, and the channel toggle's
        // listener restarts the process, so restoring state must not run after that listener is
        // set.
        dataBinding.btnDetailBarragerToggle.setChecked(SharePreUtil.getBarrageStatus(this));
        dataBinding.btnZgToggle.setChecked(SharePreUtil.getZgTypeStatus(this));
        dataBinding.versionshow.setText("v8.0.1");
        // These rows stay hidden, though relCacheParent and llNetEnvironment still get click
        // listeners in initEvents.
        dataBinding.relCacheParent.setVisibility(View.GONE);
        dataBinding.relZgParent.setVisibility(View.GONE);
        dataBinding.tvDeviceidFrom.setVisibility(View.GONE);
        dataBinding.llNetEnvironment.setVisibility(View.GONE);
        dataBinding.tvDeviceidFrom.setVisibility(View.GONE);
    }

    @Override
    protected void initEvents() {
        dataBinding.relCacheParent.setOnClickListener(this);
        dataBinding.clearcache.setOnClickListener(this);
        dataBinding.relSettingAddressManager.setOnClickListener(this);

        dataBinding.updateversion.setOnClickListener(this);
        dataBinding.recommendedlay.setOnClickListener(this);
        dataBinding.rlPrivacySetting.setOnClickListener(this);
        dataBinding.aboutlay.setOnClickListener(this);
        dataBinding.personalExit.setOnClickListener(this);
        //外部拨打电话
        dataBinding.layoutServicePhone.liMinePhone.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            DialogUtil.showCustomerServiceDialog(SettingActivity.this);
            // Logs the customer-service tap to the server log after the dialog is shown.
            ServerLogManager.get().onEvent(SettingActivity.this, 125, 11);
            NBSActionInstrumentation.onClickEventExit();
        });
        //弹幕
        dataBinding.btnDetailBarragerToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Each flip is persisted at once; nothing else reads the toggle here.
            SharePreUtil.saveBarrageStatus(SettingActivity.this, isChecked);
        });
        //官渠版切换
        dataBinding.btnZgToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The new channel status is saved first so that the restarted process reads it, and
            // the restart runs 1000 ms later on the view's handler.
            SharePreUtil.saveZgTypeStatus(SettingActivity.this, isChecked);
            dataBinding.btnZgToggle.postDelayed(() -> {
                //杀死进程,重启应用
                Intent intent = new Intent(App.getInstance(), WelcomeActivity.class);
                // NEW_TASK is required because the activity is started from the application
                // context rather than from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.getInstance().startActivity(intent);
                // Killing the current process drops all in-memory state, so the app comes back
                // only through the WelcomeActivity started just above.
                android.os.Process.killProcess(android.os.Process.myPid());

            }, 1000);
        });
        //切换环境
        dataBinding.llNetEnvironment.setOnClickListener(this);
        // The version label is filled in at setup, and recommendation info is requested only for a
        // logged-in session.
        checkNewVersion();
        if (getSession().isLogin()) {
            basePresenter.getRecommendInfo();
        }

    }

    /**
     * Labels the version row from cached server config. A positive comparison, meaning the server
     * version is treated as newer than 8.0.1, gives the red "new version" text, and zero or
     * negative gives gray "already latest". Without a cached version it asks the presenter, whose
     * answer lands in onGetServerConfigSuccess.
     */
    private void checkNewVersion() {
        if (BaseApp.getInstance().serverConfig.getAndroidNowVersion() != null) {
            int compareTo = CommonUtil.compareVersion(BaseApp.getInstance().serverConfig.getAndroidNowVersion(), "8.0.1");
            if (compareTo == 0) {//已是最新版本
                dataBinding.versionnew.setTextColor(ContextCompat.getColor(this, R.color.gray_7f7f7f));
                dataBinding.versionnew.setText("已是最新版");
            } else if (compareTo > 0) {
                dataBinding.versionnew.setTextColor(ContextCompat.getColor(this, R.color.red_d21034));
                dataBinding.versionnew.setText("发现新版本");
            } else {
                dataBinding.versionnew.setTextColor(ContextCompat.getColor(this, R.color.gray_7f7f7f));
                dataBinding.versionnew.setText("已是最新版");
            }
        } else {
            basePresenter.getServerConfig();
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // Every path out of this switch, early returns included, calls onClickEventExit so that it
        // stays paired with the enter call above.
        switch (v.getId()) {
            case R.id.updateversion:
                if (isCheckUpdate) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                } else {
                    isCheckUpdate = true;
                }
                // With a newer server version the method returns with isCheckUpdate still true,
                // and showUpdateDialog clears it. An equal or older version clears the flag here
                // and shows the "already current" snackbar.
                if (BaseApp.getInstance().serverConfig.getAndroidNowVersion() != null) {
                    int compareTo = CommonUtil.compareVersion(BaseApp.getInstance().serverConfig.getAndroidNowVersion(), "8.0.1");
                    if (compareTo > 0) {
                        showUpdateDialog();
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    isCheckUpdate = false;
                    SnackBarUtil.showSnackBar(this, R.string.setting_prompt_current_new);
                } else {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                break;
            case R.id.rl_privacy_setting:
                startActivity(PrivacyActivity.class);
                break;
            case R.id.topbar_txt_back:
                finish();
                break;
            case R.id.personal_exit:
                showExitLoginDialog();
                break;
            case R.id.rel_setting_address_manager:
                // Without a network it only warns. Otherwise a logged-in user goes to the
                // self-info page and anyone else goes to login.
                if (!CommonUtil.isNetworkAvailable(this)) {
                    SnackBarUtil.showSnackBar(this, R.string.prompt_connection_no);
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                if (getSession().isLogin()) {
                    RouterHelper.toSelfInfoActivity();
                } else {
                    RouterHelper.toLoginActivity();
                }
                break;
            case R.id.rel_cache_parent:
                // This row clears the cache straight away, whereas the clearcache row asks for
                // confirmation first.
                CacheUtils.deleteCacheAll(this);
                break;
            case R.id.clearcache:
                showClearCacheDialog();
                break;
            case R.id.recommendedlay:
                // The trailing listener opens the registration privacy page through WebLaunchRoute
                // with isActivity(false), wrapped in its own click instrumentation.
                openSharePanel(true, "http://mobile-shop.example/activity/download.html", null, "买正品  来优品",
                        "大牌正品  折扣特卖！新人专享3080大礼包！", view -> {
                            NBSActionInstrumentation.onClickEventEnter(view);
                            WebLaunchRoute.with(context).visitUrl(ZpLuxuryApi.API_HOST_REGISTER_PRIVACY)
                                    .title(getString(R.string.register_zp_privacy))
                                    .isActivity(false)
                                    .launch();
                            NBSActionInstrumentation.onClickEventExit();
                        });
                break;

            case R.id.aboutlay:
                startActivity(AboutActivity.class);
                break;
            case R.id.ll_net_environment:
                // show is skipped when the fragment is already added, since showing an added
                // DialogFragment again would throw.
                if (netEnvironmentListFragment != null && !netEnvironmentListFragment.isAdded()) {
                    netEnvironmentListFragment.show(getSupportFragmentManager(), "网络环境类型切换");
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }


    @Override
    public void showExitLoginDialog() {
        // On confirm the push alias is deleted using the session's user name, chat and live-room
        // sessions are logged out, and the session is marked logged-out and changed. The method
        // then hides the exit row, posts two bus codes, logs the event and finishes the screen.
        if (diaExit == null) {
            diaExit = DialogUtils.initTipDialog(this, getString(R.string.setting_prompt_logout), getString(R.string.common_cancel), null,
                    getString(R.string.common_ok), (dialogInterface, which) -> {
                        diaExit.dismiss();
                        ZhenInterfaceUtil.deleteAlias(getSession().getUserName());
                        MQChatUtil.getInstance().mqLogout();
                        getSession().setLogin(false);
                        getSession().setLoginStatusChange(true);
                        dataBinding.personalExit.setVisibility(View.GONE);

                        //退出登录视频相关
                        MLVBLiveRoomImpl.sharedInstance(BaseApp.getInstance()).logout();
                        //清空视频直播登录的信息
                        SharedPreferenceUtil.getInstance().clear(this);

                        ZhuGeUtils.getInstance().customEvents("退出登录");

                        BusUtils.putBus(8242);
                        BusUtils.putBus(8230);
                        ServerLogManager.get().onEvent(this, 0x19, 41, null);
                        SettingActivity.this.finish();
                    });

        }
        diaExit.show();
    }

    @Override
    public void showClearCacheDialog() {
        if (diaClear == null) {
            // Confirming only dismisses the dialog and hands the work to the presenter's
            // clearCache.
            diaClear = DialogUtils.initTipDialog(this, getString(R.string.setting_prompt_clearcache), getString(R.string.common_cancel), null,
                    getString(R.string.setting_clear), (dialogInterface, which) -> {
                        diaClear.dismiss();
                        basePresenter.clearCache();
                    });
        }
        diaClear.show();
    }

    public void showUpdateDialog() {
        // Rebuilt on every call. Its title is the update prompt followed by the server version,
        // and its body is the server's Android tip text. Cancel only dismisses, while update
        // dismisses and then goes on to the install-permission checks.
        diaUpdate = DialogUtil.initUpgradeDialog(this, true,
                getString(R.string.setting_prompt_find_update) + BaseApp.getInstance().serverConfig.getAndroidNowVersion(),
                BaseApp.getInstance().serverConfig.getAndroidTip(),
                getString(R.string.cancle_update), (dialogInterface, which) -> {
                    diaUpdate.dismiss();
                },
                getString(R.string.common_update), (dialogInterface, which) -> {
                    diaUpdate.dismiss();
                    checkIsAndroidO();
                });
        // Clearing the flag here lets a later tap on the update row open the dialog again.
        isCheckUpdate = false;
        diaUpdate.show();
    }

    private void checkIsAndroidO() {
        // From API 26 on, installing APKs needs the per-app unknown-sources grant. If it is
        // missing and PermissionMap reports no install permission, the user is sent to that
        // settings page and must tap update again on return. Older releases go straight to the
        // storage check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 8.0
            if (getPackageManager().canRequestPackageInstalls()) {
                toInstallApkActivity();
            } else {
                if (PermissionMap.hasNotInstall()) {
                    SnackBarUtil.showSnackBar(this, "升级请允许安装未知应用!");
                    startActivity(new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES));
                } else {
                    toInstallApkActivity();
                }
            }
        } else {
            toInstallApkActivity();
        }
    }

    private void toInstallApkActivity() {
        // A missing storage permission only gives a snackbar. Otherwise the dialog is closed, the
        // notification-style update screen is opened and the app-wide download flag is set.
        if (PermissionMap.hasNotReadWrite()) {
            SnackBarUtil.showSnackBar(this, "没有使用SD卡的权限，请在权限管理中开启");
        } else {
            dismissUpdateDialog();
            startActivity(new Intent(this, NotificationUpdateActivity.class));//直接在通知栏显示样式
            BaseApp.getInstance().isDownload = true;
        }
    }

    public void dismissUpdateDialog() {
        // diaUpdate exists only after showUpdateDialog has run, so a call before that must be a
        // no-op.
        if (null != diaUpdate) {
            diaUpdate.dismiss();
        }
    }

    @Override
    public void onGetServerConfigSuccess(String zpAppVersion) {
        // Uses the same comparison as checkNewVersion but with gray_b2b2b2. A version that
        // StringUtil.isNotNull rejects also shows "already latest".
        if (StringUtil.isNotNull(zpAppVersion)) {
            int compareTo = CommonUtil.compareVersion(zpAppVersion, "8.0.1");
            if (compareTo == 0) {//已是最新版本
                dataBinding.versionnew.setTextColor(ContextCompat.getColor(this, R.color.gray_b2b2b2));
                dataBinding.versionnew.setText("已是最新版");
            } else if (compareTo > 0) {
                dataBinding.versionnew.setTextColor(ContextCompat.getColor(this, R.color.red_d21034));
                dataBinding.versionnew.setText("发现新版本");
            } else {
                dataBinding.versionnew.setTextColor(ContextCompat.getColor(this, R.color.gray_b2b2b2));
                dataBinding.versionnew.setText("已是最新版");
            }
        } else {
            dataBinding.versionnew.setTextColor(ContextCompat.getColor(this, R.color.gray_b2b2b2));
            dataBinding.versionnew.setText("已是最新版");
        }
    }

    @Override
    public void onGetCacheSuccess(String size) {
        // An empty size leaves the previous text in place.
        if (!TextUtils.isEmpty(size)) {
            dataBinding.cacheSize.setText(size);
        }
    }

    /*
    * 应用回到前台的时候使用
    * */
    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        // Refreshed on every resume so that coming back from login or logout updates the exit row,
        // and the cache size is requested again each time.
        dataBinding.personalExit.setVisibility(getSession().isLogin() ? View.VISIBLE : View.GONE);
        basePresenter.getCacheSize();
        MobclickAgent.onResume(this);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch is passed to the gesture hook before the normal dispatch, and the result of
        // the normal dispatch is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The begin and end hooks bracket super.onCreate, so the instrumented span covers the base
        // class's creation work.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key code and then defers to the default key handling, so back-press
        // behaviour is unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Bracketed like onCreate, so the hooks time only the superclass restart.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        // Same begin/end bracketing as the other lifecycle callbacks.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The stop hook runs before super.onStop, unlike the bracketed callbacks above.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

}
