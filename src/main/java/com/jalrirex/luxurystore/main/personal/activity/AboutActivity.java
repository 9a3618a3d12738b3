package com.jalrirex.luxurystore.main.personal.activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.analytics.MobclickAgent;
import com.mimezo.base.BaseApp;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.NoCountPresenter;
import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityAboutBinding;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;
import com.jalrirex.luxurystore.net.ZpLuxuryApi;

@NBSInstrumented
public class AboutActivity extends BaseEventActivity<ActivityAboutBinding, NoCountPresenter> implements IBaseView, View.OnClickListener {

    private long lastTime;
    private int clickNum;
    private long lastTime2;
    private int clickNum2;
    private long lastTime3;
    private int clickNum3;
    /**
     * This default remains only if the package lookup in initViews throws; otherwise the
     * manifest's UMENG_CHANNEL value replaces it.
     */
    private String utmSource = "JalriRex_008";

    @Override
    protected NoCountPresenter initPresenter() {
        return new NoCountPresenter(this, this, getIntent().getExtras());
    }



    @Override
    protected void onResume() {
        // The agent's begin and end hooks bracket the super call, so the measured span covers the
        // framework's own resume work.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        MobclickAgent.onResume(this);
        NBSAppInstrumentation.activityResumeEndIns();
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    @Override
    protected void initViews(Bundle savedInstanceState) {
        getTitleBar().title(R.string.about_title);
        // The version label is a fixed string and is not read from the package info.
        dataBinding.txtVersion.setText("For Android v8.0.1");
        try {
            // GET_META_DATA is needed, or ApplicationInfo.metaData is not filled in for the
            // channel lookup below.
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            utmSource = applicationInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initEvents() {
        dataBinding.txtCertificateInfo.setOnClickListener(this);
        dataBinding.txtCopyright.setOnClickListener(this);
        dataBinding.txtVersion.setOnClickListener(this);
        dataBinding.imgLogo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        switch (v.getId()) {
            case R.id.txt_certificate_info:
                WebLaunchRoute.with(AboutActivity.this)
                        .visitUrl(ZpLuxuryApi.API_HOST_CERTIFICATE_INFO)
                        .isActivity(false)
                        .launch();
                break;
            case R.id.txt_copyright:
                performToTestUrl();
                break;
            case R.id.txt_version:
                performToTestUrl2();
                break;
            case R.id.img_logo:
                performToTestToast();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Shows the channel string after five logo taps, each within two seconds of the one before.
     * Trace: taps 1 to 4 raise clickNum3 from 0 to 4, and tap 5 sees 4, resets both fields and
     * shows the snackbar. The check for 4 comes before the time check, so once the count reaches
     * four the next tap fires however late it is.
     */
    private void performToTestToast() {
        if (clickNum3 == 4) {
            clickNum3 = 0;
            lastTime3 = 0;
            SnackBarUtil.showSnackBar(this, utmSource);
            return;
        }
        if (clickNum3 != 0) {
            // A tap that comes more than 2000 ms after the previous one sets the count to 0
            // instead of 1, so that tap is not counted and the next tap starts a new run at 1.
            if (System.currentTimeMillis() - lastTime3 > DateUtils.SECOND_IN_MILLIS * 2) {
                clickNum3 = 0;
            } else {
                clickNum3 += 1;
            }
        } else {
            clickNum3 += 1;
        }
        lastTime3 = System.currentTimeMillis();
    }

    /**
     * Uses the same five-tap, two-second rule as performToTestToast, then opens the server
     * config's first test URL.
     */
    private void performToTestUrl() {
        if (clickNum == 4) {
            toTestUrl(BaseApp.getInstance().serverConfig.getTesturl());
            clickNum = 0;
            lastTime = 0;
            return;
        }
        if (clickNum != 0) {
            if (System.currentTimeMillis() - lastTime > DateUtils.SECOND_IN_MILLIS * 2) {
                clickNum = 0;
            } else {
                clickNum += 1;
            }
        } else {
            clickNum += 1;
        }
        lastTime = System.currentTimeMillis();
    }

    /**
     * Same tap rule, driven by the version text, opening the server config's second test URL.
     */
    private void performToTestUrl2() {
        if (clickNum2 == 4) {
            toTestUrl(BaseApp.getInstance().serverConfig.getTesturltwo());
            clickNum2 = 0;
            lastTime2 = 0;
            return;
        }
        if (clickNum2 != 0) {
            if (System.currentTimeMillis() - lastTime2 > DateUtils.SECOND_IN_MILLIS * 2) {
                clickNum2 = 0;
            } else {
                clickNum2 += 1;
            }
        } else {
            clickNum2 += 1;
        }
        lastTime2 = System.currentTimeMillis();
    }

    /**
     * A null or empty URL does nothing, so an unset test URL makes the tap gesture silent;
     * otherwise the URL is both loaded and offered for sharing.
     */
    private void toTestUrl(String testUrl) {
        if (TextUtils.isEmpty(testUrl)) return;
        WebLaunchRoute.with(AboutActivity.this)
                .visitUrl(testUrl)
                .shareUrl(testUrl)
                .isActivity(false)
                .launch();
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_about;
    }

/**
 * These overrides only call the NetworkBench hooks before or around the matching framework method
 * and return the framework's result.
 */
@Override public boolean dispatchTouchEvent(MotionEvent ev){ NBSGestureInstrument.dispatchTouchEvent(ev);return super.dispatchTouchEvent(ev);}
@Override
public void onCreate(Bundle param0) {
NBSAppInstrumentation.activityCreateBeginIns(this);
super.onCreate(param0);
NBSAppInstrumentation.activityCreateEndIns();
}
@Override public boolean onKeyDown(int keyCode, KeyEvent event){NBSActionInstrumentation.onKeyDownAction(keyCode);return super.onKeyDown(keyCode, event);}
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
