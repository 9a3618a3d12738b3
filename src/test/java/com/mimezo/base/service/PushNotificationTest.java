package com.mimezo.base.service;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.jalrirex.luxurystore.main.home.activity.WelcomeActivity;
import com.jalrirex.luxurystore.main.webview.WebContentActivity;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 82: a custom push message handed to the message handler the app registers with the push SDK
 * goes on to ZpNotificationService ("UmengMsg"), which shows one notification; its click goes through
 * NotificationBroadcast to the push SDK's click handler, which opens the message's target; a dismiss
 * opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Application.NOTIFICATION_SERVICE));

    private Notification deliver(String id, String text) throws Exception {
        JSONObject body = new JSONObject().put("title", "Spring edit").put("text", text).put("ticker", text)
                .put("after_open", "go_activity").put("activity", WebContentActivity.class.getName());
        JSONObject msg = new JSONObject().put("msg_id", id).put("display_type", "custom").put("body", body)
                .put("extra", new JSONObject().put("htmlurl", "https://m.shop.example/h5/about"));
        shadowOf(app).clearStartedServices();
        // The push SDK hands a received custom message to the handler the app registered at its start.
        PushAgent.getInstance(app).getMessageHandler().handleMessage(app, new UMessage(msg));
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(ZpNotificationService.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildService(ZpNotificationService.class, intent).create().startCommand(0, 1);
        assertEquals(1, notifications.size());
        return notifications.getAllNotifications().get(0);
    }

    /** The first run: the consent's agree registers with the push SDK; the launcher's next start registers no second time. */
    @Test
    public void firstRunAgreeRegistersOnce() {
        PushAgent push = PushAgent.getInstance(app);
        push.setRegisterCallback(null);   // the SDK's instance outlives each test's App
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertNull(push.getRegisterCallback());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        IUmengRegisterCallback registered = push.getRegisterCallback();
        assertNotNull(registered);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertSame(registered, push.getRegisterCallback());
    }

    @Test
    public void clickOpensTheMessageTarget() throws Exception {
        Notification shown = deliver("m1", "New bags are in");
        assertEquals("New bags are in", shown.extras.getString(Notification.EXTRA_TEXT));
        shown.contentIntent.send();
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(WebContentActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://m.shop.example/h5/about", opened.getStringExtra("htmlurl"));
    }

    @Test
    public void newMessageReplacesTheShownOneAndDismissOpensNothing() throws Exception {
        deliver("m1", "First");
        Notification second = deliver("m2", "Second");
        assertEquals("Second", second.extras.getString(Notification.EXTRA_TEXT));
        second.deleteIntent.send();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
