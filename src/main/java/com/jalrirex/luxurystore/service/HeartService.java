/*
 * While started, schedules a repeating heartbeat broadcast, and sends separate broadcasts when the
 * service starts and stops.
 */
package com.jalrirex.luxurystore.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

import com.mimezo.mvplib.utils.LogUtil;

public class HeartService extends Service {

    private PendingIntent mPendingIntent;
    private AlarmManager mAlarmManager;
    /**
     * Three minutes in milliseconds: 3 * 60 * 1000 = 180000.
     */
    private static final long HEARTBEAT_INTERVAL = 3 * 60 * 1000;
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mAlarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // Kept in a field so onDestroy cancels exactly this alarm.
        mPendingIntent = PendingIntent.getBroadcast(this, 0,new Intent("com.jalrirex.luxury.intent.HEARTBEAT"),PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.d("心跳包服务开启");
        // Each start re-registers the alarm with the same PendingIntent, which replaces it rather
        // than adding another. The first beat comes one interval later on the elapsed clock, which
        // does not wake a sleeping device.
        sendBroadcast(new Intent("com.jalrirex.luxury.intent.STARTLOG"));

        // 延迟启动心跳包定时器
        long firstTime = SystemClock.elapsedRealtime() + HEARTBEAT_INTERVAL;
        // inexact version
        mAlarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME, firstTime,
                HEARTBEAT_INTERVAL, mPendingIntent);

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        LogUtil.d("心跳包服务关闭");
        sendBroadcast(new Intent("com.jalrirex.luxury.intent.STOPLOG"));
        mAlarmManager.cancel(mPendingIntent);
        super.onDestroy();
    }
}
