/*
 * Follows the action log from start to upload. Starting MainTabActivity writes an event with
 * actiontype=132 to the file from CommonUtil.getRecordFile. The shadow ActivityManager is made to
 * report the process as cached before the activity stops, and the test then expects a pending
 * JOB_ID_MAIN job aimed at UpLoadJobService. The test runs that service's onStartJob itself and
 * waits until the server has received a line with the event and the file is gone. The server is
 * started inside the test, and tearDown stops it.
 */
package com.mimezo.base.service;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;

import com.jalrirex.luxurystore.main.home.BrowseSupport;
import com.jalrirex.luxurystore.main.home.activity.MainTabActivity;
import com.mimezo.base.assistor.ServerLogManager;
import com.mimezo.base.utils.CommonUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Files;
import java.util.Collections;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 81: the main tabs log the user's actions to ps.txt; when the app goes to the background
 * they schedule UpLoadJobService, whose run uploads the log to the server and clears it.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionLogUploadTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void backgroundUploadsTheActionLog() throws Exception {
        server = BrowseSupport.startServer();
        Application app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted before the screen is built, as the record file is
        // written and read after that.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<MainTabActivity> main = Robolectric.buildActivity(MainTabActivity.class).setup();
        // The start-up event (132) is written on a pool thread.
        BrowseSupport.waitFor(() -> read().contains("actiontype=132"), "the start-up event in ps.txt");

        // The system side: the app's process drops to the background.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), android.os.Process.myPid(), null);
        // The cached importance must be set before stop, so that the app's background check
        // already sees the process as backgrounded.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
        main.pause().stop();
        // The job is looked for right after stop, so scheduling has to happen during stop itself.
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(ServerLogManager.JOB_ID_MAIN);
        assertNotNull(job);
        assertEquals(UpLoadJobService.class.getName(), job.getService().getClassName());

        // The scheduler runs the job.
        Robolectric.buildService(UpLoadJobService.class).create().get().onStartJob(null);
        BrowseSupport.waitFor(() -> server.uploadedActions().stream().anyMatch(l -> l.contains("actiontype=132")),
                "the uploaded log");
        // The upload and the deletion are awaited separately, because the line can reach the
        // server before the file is cleared.
        BrowseSupport.waitFor(() -> !CommonUtil.getRecordFile().exists(), "ps.txt cleared");
        assertFalse(CommonUtil.getRecordFile().exists());
    }

    private static String read() {
        // Returns an empty string when the file is missing or can't be read, so the polling wait
        // simply tries again.
        try {
            return CommonUtil.getRecordFile().exists() ? new String(Files.readAllBytes(CommonUtil.getRecordFile().toPath())) : "";
        } catch (Exception e) {
            return "";
        }
    }
}
