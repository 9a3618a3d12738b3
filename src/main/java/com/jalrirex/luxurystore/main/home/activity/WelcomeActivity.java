/*
 * Launch screen. Once privacy consent is stored or given in the dialog, it starts a wait timer and
 * asks the presenter for a splash image sized to the screen. A returned image cancels the wait
 * timer and starts a show timer. A missing image, an expiring timer or bus event 16386 each lead
 * to goNext, which runs only once. It opens GuideActivity on the first pass and records that in
 * the "welcome" preferences, opens MainTabActivity after that, and finishes.
 */
package com.jalrirex.luxurystore.main.home.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.mimezo.base.BaseApp;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.utils.SharePreUtil;
import com.mimezo.mvplib.bus.EventBean;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetWelcomeImgResultBean;
import com.jalrirex.luxurystore.databinding.ActivityWelcomeBinding;
import com.jalrirex.luxurystore.main.home.presenter.WelcomePresenter;
import com.jalrirex.luxurystore.main.home.view.IWelcomeView;

/**
 * Launcher. Asks for privacy consent once, fetches the splash image, and then opens GuideActivity on
 * the first run or MainTabActivity. The wait timer bounds the wait for the image, the show timer
 * the time it is shown; a failed fetch (bus 16386) goes on at once.
 */
public class WelcomeActivity extends BaseEventActivity<ActivityWelcomeBinding, WelcomePresenter> implements IWelcomeView {
    private static final String PREFS = "welcome";
    private static final String KEY_GUIDE_SHOWN = "guideShown";
    /**
     * WAIT bounds how long the image request may take before the screen moves on, and SHOW is how
     * long a loaded image stays up.
     */
    private static final long WAIT_IMG_MILLIS = 3000;
    private static final long SHOW_IMG_MILLIS = 2000;
    private CountDownTimer waitImgTimer;
    private CountDownTimer showImgTimer;
    /**
     * Several paths reach goNext (both timers, an empty result and the bus event), so this flag
     * makes sure only the first one starts an activity.
     */
    private boolean isGone;

    @Override
    protected int bindLayout() {
        return R.layout.activity_welcome;
    }

    @Override
    protected WelcomePresenter initPresenter() {
        return new WelcomePresenter(this, this, getIntent().getExtras());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvents() {
        if (SharePreUtil.getPrivacyStatus()) {
            loadHomeImg();
            return;
        }
        // The dialog cannot be cancelled, so the user must pick a button. Disagreeing finishes the
        // activity without going on to the next screen.
        new AlertDialog.Builder(this)
                .setTitle(R.string.welcome_privacy_title)
                .setMessage(R.string.welcome_privacy_content)
                .setCancelable(false)
                .setPositiveButton(R.string.welcome_privacy_agree, (dialog, which) -> {
                    SharePreUtil.savePrivacyStatus(true);
                    BaseApp.isLoadDeviceId = true;
                    App.getInstance().registerPushDevice();
                    loadHomeImg();
                })
                .setNegativeButton(R.string.welcome_privacy_disagree, (dialog, which) -> finish())
                .show();
    }

    private void loadHomeImg() {
        // The timer starts before the request, so a request that never answers still moves on
        // after 3000 ms.
        waitImgTimer = newTimer(WAIT_IMG_MILLIS).start();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Screen size is sent as "width*height", for example "1080*1920".
        basePresenter.getHomeImg(metrics.widthPixels + "*" + metrics.heightPixels);
    }

    private CountDownTimer newTimer(long millis) {
        // The tick interval equals the total time, so onTick has nothing to do and only onFinish
        // matters.
        return new CountDownTimer(millis, millis) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                goNext();
            }
        };
    }

    @Override
    public void handleGetHomeImgSuccess(GetWelcomeImgResultBean homeImgBean) {
        // Cancelled first so the wait timer cannot fire goNext while the image is being loaded or
        // shown.
        cancelWaitImgTimer();
        if (homeImgBean == null || TextUtils.isEmpty(homeImgBean.getImgUrl())) {
            goNext();
            return;
        }
        Glide.with(this).load(homeImgBean.getImgUrl()).into(dataBinding.ivWelcome);
        showImgTimer = newTimer(SHOW_IMG_MILLIS).start();
    }

    @Override
    public void cancelShowImgTimer() {
        if (showImgTimer != null) {
            showImgTimer.cancel();
        }
    }

    @Override
    public void cancelWaitImgTimer() {
        if (waitImgTimer != null) {
            waitImgTimer.cancel();
        }
    }

    @Override
    protected void writeBusUpdate(EventBean bean) {
        if (bean.getEvent() == 16386) {
            goNext();
        }
    }

    private void goNext() {
        // isFinishing also covers the case where the user refused consent and finish was already
        // called.
        if (isGone || isFinishing()) {
            return;
        }
        isGone = true;
        SharedPreferences sp = getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (sp.getBoolean(KEY_GUIDE_SHOWN, false)) {
            startActivity(new Intent(this, MainTabActivity.class));
        } else {
            // The flag is written before the guide starts, so the next launch goes straight to
            // MainTabActivity.
            sp.edit().putBoolean(KEY_GUIDE_SHOWN, true).apply();
            startActivity(new Intent(this, GuideActivity.class));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Both timers are cancelled so neither can call goNext on a destroyed activity.
        cancelWaitImgTimer();
        cancelShowImgTimer();
        super.onDestroy();
    }
}
