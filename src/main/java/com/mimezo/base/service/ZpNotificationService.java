/*
 * Shows a push message, passed as JSON under "UmengMsg", as a system notification whose tap and
 * swipe-away are routed to NotificationBroadcast. Each start first reports the previously shown
 * message as dismissed, then cancels every notification this app has posted before posting the new
 * one. The static oldMessage carries the last shown message from one start to the next.
 */
package com.mimezo.base.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.IBinder;
import android.text.TextUtils;

import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;
import com.mimezo.base.R;
import com.mimezo.base.utils.StringUtil;

import java.util.Random;

import org.json.JSONObject;

public class ZpNotificationService extends Service {

    /**
     * Set only after a message passes the checks in showNotification, so it is the last message
     * actually shown.
     */
    public static UMessage oldMessage;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        try {
            String msg = intent.getStringExtra("UmengMsg");

            // A missing extra or bad JSON throws, and the exception is only printed.
            UMessage message = new UMessage(new JSONObject(msg));
            // Reported before the new message is checked. If the new one has empty text,
            // oldMessage is not replaced and the same message is reported dismissed again on the
            // next start.
            if ( oldMessage != null ) {
                UTrack.getInstance(getApplicationContext()).trackMsgDismissed(oldMessage);
            }

            // With or without a time extra the message is shown the same way. Only a message with
            // no extras gets after_open forced to "go_app".
            if ( message.extra != null ) {
                if ( StringUtil.isNotNull(message.extra.get("time")) ) {
                    showNotification(message);
                } else {
                    showNotification(message);
                }
            } else {
                message.after_open = "go_app";
                showNotification(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void showNotification(final UMessage msg) {

        if ( msg == null || TextUtils.isEmpty(msg.text) ) {
            return ;
        }

        NotificationManager notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);

        if (notificationManager == null) {
            return;
        }

        oldMessage = msg;

        // Calling createNotificationChannel on every show is harmless. Recreating a channel with
        // an existing ID does not reset settings the user has changed.
        String mChannelID = "1";
        // 通道
        NotificationChannel channel = new NotificationChannel(mChannelID, "Channel1", NotificationManager.IMPORTANCE_DEFAULT);
        channel.enableLights(true); // 是否开启指示灯
        channel.setShowBadge(true); // 桌面launcher消息角标

        notificationManager.createNotificationChannel(channel);
        Notification.Builder builder = new Notification.Builder(this, mChannelID);
        String title = msg.title;

        builder.setContentTitle(title)
                //设置通知栏标题
                .setContentText(msg.text)
                //设置通知栏显示内容
                .setTicker(msg.ticker)
                //通知首次出现在通知栏，带上升动画效果的
                .setWhen(System.currentTimeMillis())
                //通知产生的时间，会在通知信息里显示，一般是系统获取到的时间
                .setSmallIcon(R.drawable.ic_launcher)
                //设置小图标
                .setAutoCancel(true);

        Icon icon = Icon.createWithResource(getApplicationContext(), R.drawable.ic_launcher);
        builder.setLargeIcon(icon);
        builder.setStyle(new Notification.BigTextStyle());

        Notification notification = builder.build();
        PendingIntent pendingIntentClick = getClickPendingIntent(this, msg);
        // Both intents carry the raw message JSON so NotificationBroadcast can rebuild the message
        // and report the event.
        notification.deleteIntent = getDismissPendingIntent(this, msg);
        notification.contentIntent = pendingIntentClick;

        // Removes every notification this app posted, so only the one posted below remains.
        notificationManager.cancelAll();

        Random random = new Random(System.nanoTime());
        // A random ID per post; a collision does not matter because everything was just cancelled.
        int id = random.nextInt();
        notificationManager.notify(id, notification);

    }

    public PendingIntent getClickPendingIntent(Context context, UMessage msg) {

        Intent intent = new Intent();
        intent.setClass(context, NotificationBroadcast.class);
        intent.putExtra(NotificationBroadcast.EXTRA_KEY_MSG, msg.getRaw().toString());
        intent.putExtra(NotificationBroadcast.EXTRA_KEY_ACTION, NotificationBroadcast.ACTION_CLICK);

        // Extras do not distinguish PendingIntents, so the click and dismiss intents need
        // different request codes. The dismiss code is taken later plus one, so it is always
        // greater than this one. FLAG_IMMUTABLE keeps the extras fixed.
        return PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_IMMUTABLE);
    }

    public PendingIntent getDismissPendingIntent(Context context, UMessage msg) {

        Intent intent = new Intent();
        intent.setClass(context, NotificationBroadcast.class);
        intent.putExtra(NotificationBroadcast.EXTRA_KEY_MSG, msg.getRaw().toString());
        intent.putExtra(NotificationBroadcast.EXTRA_KEY_ACTION, NotificationBroadcast.ACTION_DISMISS);

        return PendingIntent.getBroadcast(context, (int) (System.currentTimeMillis() + 1), intent, PendingIntent.FLAG_IMMUTABLE);
    }

}
