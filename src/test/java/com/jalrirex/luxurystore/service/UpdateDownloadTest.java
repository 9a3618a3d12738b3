/*
 * Robolectric tests of the app update flow against a StandInServer started before each test. setUp
 * mocks the system side: output to the media store's first download entry goes into the byte
 * buffer saved, and binding DownloadService returns a service built in the test. Tests then wait
 * on started intents through started(), which drains the application's queue until a predicate
 * matches. tearDown ends the main tabs first so their late answers do no layout, idles, and only
 * then stops the server. One test checks a published update through to the installer intent; the
 * other, with nothing published, checks that the download ends with a toast and no install.
 */
package com.jalrirex.luxurystore.service;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.jalrirex.luxurystore.main.NotificationUpdateActivity;
import com.jalrirex.luxurystore.main.home.BrowseSupport;
import com.jalrirex.luxurystore.main.home.activity.MainTabActivity;
import com.mimezo.base.BaseApp;
import com.mimezo.base.utils.UpdateAppManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.function.Predicate;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 79: a pending update in the server config prompts on the main tabs; "update" opens the
 * download screen, whose DownloadService fetches the package and hands it to the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateDownloadTest {
    private static final String APK_TYPE = "application/vnd.android.package-archive";
    private StandInServer server;
    private Application app;
    /**
     * Receives every byte the service writes to the download entry, so its size shows what was
     * fetched.
     */
    private final ByteArrayOutputStream saved = new ByteArrayOutputStream();
    private Uri download;
    /**
     * Set only by the test that builds the tabs; null otherwise, hence the check in tearDown.
     */
    private ActivityController<MainTabActivity> tabs;

    @Before
    public void setUp() throws Exception {
        server = BrowseSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        // The system side: the media store's download entry, and binding DownloadService.
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        // The service's own resolver numbers its first insert 1.
        download = ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1);
        // The stream is registered for id 1, so the service's first insert writes into saved.
        resolver.registerOutputStream(download, saved);
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, DownloadService.class), service.onBind(null));
    }

    @After
    public void tearDown() {
        // The tabs' late answers must not lay out a window after this test has ended.
        if (tabs != null) {
            // The tabs are taken down through pause, stop and destroy before the looper is idled.
            tabs.pause().stop().destroy();
        }
        BrowseSupport.idle();
        server.stop();
    }

    private Intent started(Predicate<Intent> which, String what) {
        Intent[] found = new Intent[1];
        BrowseSupport.waitFor(() -> {
            // Each pass takes started intents until one matches, discarding the rest, so later
            // calls never see the skipped ones.
            for (Intent i; found[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (which.test(i)) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        }, what);
        return found[0];
    }

    private static boolean opens(Intent intent, Class<?> screen) {
        return intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName());
    }

    @Test
    public void pendingUpdatePromptsAndDownloadsThePackageToTheInstaller() {
        // The published version "99.0.0" shows up in the prompt text checked below.
        server.publishUpdate("99.0.0", 2, "Faster checkout");
        // The system side: the main tabs are the task's top page, as the prompt's receiver asks.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, MainTabActivity.class);
        // The prompt's receiver checks the task's top activity, so the shadow reports
        // MainTabActivity there.
        shadowOf(app.getSystemService(ActivityManager.class)).setTasks(Collections.singletonList(task));
        tabs = Robolectric.buildActivity(MainTabActivity.class).setup();
        BrowseSupport.waitFor(UpdateAppManager.getInstance()::isShowing, "the update prompt");
        View prompt = null;
        // Every showing dialog holding "立即更新" is checked, and the last one found becomes the
        // prompt.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && BrowseSupport.findText(d.getWindow().getDecorView(), "立即更新") != null) {
                prompt = d.getWindow().getDecorView();
            }
        }
        assertNotNull(prompt);
        assertTrue(BrowseSupport.texts(prompt).toString(), BrowseSupport.texts(prompt).toString().contains("99.0.0"));
        BrowseSupport.clickText(prompt, "立即更新");

        Intent next = started(i -> opens(i, NotificationUpdateActivity.class), "the download screen");
        // The extra defaults to true here, so false proves the screen was told the update is not
        // forced.
        assertFalse(next.getBooleanExtra("isforce", true));
        NotificationUpdateActivity screen = Robolectric.buildActivity(NotificationUpdateActivity.class, next).setup().get();

        // The installer is recognised by ACTION_VIEW; its data must be the download entry and its
        // type the package MIME type.
        Intent install = started(i -> Intent.ACTION_VIEW.equals(i.getAction()), "the installer");
        assertEquals(download, install.getData());
        assertEquals(APK_TYPE, install.getType());
        // 4096 bytes in saved means the whole package reached the download entry.
        assertEquals(4096, saved.size());
        assertTrue(BaseApp.getInstance().hasApk);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void missingPackageEndsTheDownloadWithoutInstalling() {
        // Settings' "check for update" opens the screen this way; nothing is published.
        BaseApp.getInstance().isDownload = true;
        NotificationUpdateActivity screen = Robolectric.buildActivity(NotificationUpdateActivity.class,
                new Intent(app, NotificationUpdateActivity.class)).setup().get();
        // The screen finishes when the download ends, here because nothing was published.
        BrowseSupport.waitFor(screen::isFinishing, "the download to end");
        BrowseSupport.idle();
        assertEquals("下载异常,请稍候重试", ShadowToast.getTextOfLatestToast());
        assertFalse(BaseApp.getInstance().isDownload);
        assertFalse(BaseApp.getInstance().hasApk);
        // Every intent left in the queue is drained, and none may be an install.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertFalse(String.valueOf(i), Intent.ACTION_VIEW.equals(i.getAction()));
        }
    }
}
