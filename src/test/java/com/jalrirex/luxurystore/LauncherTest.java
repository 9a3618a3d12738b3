/*
 * Runs WelcomeActivity under Robolectric, with App as the application, and checks where it goes
 * next. On a first run it shows a consent dialog; a positive answer saves consent and leads to
 * GuideActivity. With consent saved and the welcome guideShown flag set, it starts
 * MainTabActivity. A negative answer finishes it. The next activity is not started during setup
 * alone, so nextStarted waits in both real time and main-looper time before reading it.
 */
package com.jalrirex.luxurystore;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.mimezo.base.utils.SharePreUtil;
import com.jalrirex.luxurystore.main.home.activity.GuideActivity;
import com.jalrirex.luxurystore.main.home.activity.MainTabActivity;
import com.jalrirex.luxurystore.main.home.activity.WelcomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: App, then WelcomeActivity, which asks for privacy consent once and goes on to the guide
 * on the first run and to the main tabs afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    /**
     * Started once for the class; the app reaches it through store.server.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("store.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Up to 50 rounds of a 50 ms real sleep plus 200 ms of main-looper time, which is about 2.5 s
     * of wall time and 10 s of looper time. Returns null if nothing has been started by then.
     */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            // The real sleep gives work on other threads time to post to the main looper before
            // the looper is advanced.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void firstRunAsksConsentThenOpensGuide() throws Exception {
        // Confirms that the running application is App.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The consent dialog is already showing once setup returns, and no activity is started
        // before it is answered.
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNull(shadowOf(welcome).getNextStartedActivity());
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the click posted to the main looper before the saved status is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SharePreUtil.getPrivacyStatus());
        assertEquals(GuideActivity.class.getName(), nextStarted(welcome).getComponent().getClassName());
    }

    @Test
    public void laterRunOpensMainTabs() throws Exception {
        SharePreUtil.savePrivacyStatus(true);
        // commit writes synchronously, unlike apply, so the flag is in place before
        // WelcomeActivity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("welcome", Context.MODE_PRIVATE)
                .edit().putBoolean("guideShown", true).commit();
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(MainTabActivity.class.getName(), nextStarted(welcome).getComponent().getClassName());
    }

    @Test
    public void refusedConsentClosesTheApp() {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A refused consent finishes the welcome screen instead of starting another activity.
        assertTrue(welcome.isFinishing());
    }
}
