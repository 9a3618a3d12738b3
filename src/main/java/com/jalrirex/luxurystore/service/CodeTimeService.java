/*
 * Runs one 60.5-second countdown. It posts the remaining milliseconds to the bus under 8197 about
 * once a second, posts 8196 when time runs out, then stops itself. A start whose isStart extra is
 * true, or absent, replaces any running timer. A start with isStart false, or with a null intent,
 * keeps a running timer and creates one only if none exists. Destroying the service cancels the
 * timer and posts 20482.
 */
package com.jalrirex.luxurystore.service;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

import com.mimezo.base.utils.BusUtils;

/**
 * 短信验证码倒计时
 * <p>
 * usage：
 * Intent intent = new Intent(this, CodeTimeService.class);
 * intent.putExtra("isStart", true);
 * startService(intent);
 * <p>
 * Intent intent = new Intent(this, CodeTimeService.class);
 * intent.putExtra("isStart", false);
 * stopService(intent);
 */
public class CodeTimeService extends Service {

    private CountDownTimer mCodeTimer;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // getBooleanExtra defaults to true, so an intent without isStart also restarts the
        // countdown from the full time.
        if (null != intent && intent.getBooleanExtra("isStart", true)) {
            if (null != mCodeTimer){
                mCodeTimer.cancel();
                mCodeTimer = null;
            }
        }
        if (null == mCodeTimer) {
            // Totals 60,500 ms with a 1,000 ms interval. The first onTick fires right at start
            // with about 60,500 ms left, and later ticks follow about a second apart.
            mCodeTimer = new CountDownTimer(60_500L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    BusUtils.putBus(8197, Long.valueOf(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    BusUtils.putBus(8196);
                    // onFinish leaves mCodeTimer set, so the onDestroy that stopSelf triggers
                    // still finds it and posts 20482 after 8196.
                    stopSelf();
                }
            };
            mCodeTimer.start();
            // Posted only when a new timer is created, not when a running one is kept.
            BusUtils.putBus(20481);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mCodeTimer) {
            mCodeTimer.cancel();
            mCodeTimer = null;
            BusUtils.putBus(20482);
        }
    }
}
