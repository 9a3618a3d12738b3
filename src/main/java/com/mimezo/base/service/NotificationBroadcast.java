/*
 * Handles the click and dismiss broadcasts attached to shown notifications. It rebuilds the push
 * message from the raw JSON carried in the MSG extra and reports the event to the push SDK's
 * tracker. For a click, it then passes the message to the click handler registered on the push
 * agent. The intent must carry the message JSON and an ACTION code that matches one of the two
 * constants.
 */
package com.mimezo.base.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.mimezo.mvplib.utils.LogUtil;

import org.json.JSONObject;

/**
 * Description:通知接收广播
 */
public class NotificationBroadcast extends BroadcastReceiver {

    public static final String EXTRA_KEY_ACTION = "ACTION";
    public static final String EXTRA_KEY_MSG = "MSG";
    /**
     * Matches the default used when ACTION is absent; that value, and any other unknown code,
     * falls through the switch and does nothing.
     */
    public static final int EXTRA_ACTION_NOT_EXIST = -1;
    public static final int ACTION_CLICK = 10;
    public static final int ACTION_DISMISS = 11;
    private final static String TAG = NotificationBroadcast.class.getName();

    @Override
    public void onReceive(Context context, Intent intent) {

        String message = intent.getStringExtra(EXTRA_KEY_MSG);
        int action = intent.getIntExtra(EXTRA_KEY_ACTION, -1);

        try {
            // Malformed or missing JSON throws here, and the catch below logs it, so nothing is
            // tracked.
            UMessage msg = new UMessage(new JSONObject(message));

            switch (action) {
                case ACTION_CLICK:
                    LogUtil.d(TAG, "click notification");
                    UTrack.getInstance(context).trackMsgClick(msg);
                    // The cast assumes the registered handler is an UmengNotificationClickHandler.
                    // Any other type throws ClassCastException, which the catch below swallows
                    // after the click has already been tracked.
                    UmengNotificationClickHandler clickHandler = (UmengNotificationClickHandler) PushAgent.getInstance(context).getNotificationClickHandler();
                    // The served push SDK's handler opens the target only for a message marked as clicked.
                    msg.clickOrDismiss = true;
                    clickHandler.handleMessage(context, msg);
                    break;
                case ACTION_DISMISS:
                    LogUtil.d(TAG, "dismiss notification");
                    UTrack.getInstance(context).trackMsgDismissed(msg);
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
