/*
 * main starts the server before JUnitCore runs the single test, so store.server is already set
 * when Robolectric builds the app; it then prints each failure and exits with status 0 or 1.
 * launch walks through at most six screens. Each round lets time pass, answers a showing
 * AlertDialog positively, prints the screen, and, when the guide's button is present, jumps the
 * pager to its last page and clicks the button. It then builds whatever activity was started next
 * from its Intent. The screen kept when the walk ends is drawn to a bitmap and saved.
 */
package com.jalrirex.luxurystore;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.jalrirex.luxurystore.main.home.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: starts the stand-in server, then runs the app from its launcher with Robolectric as
 * the host. It follows each activity the app starts, prints which activity is shown and its visible
 * texts, and saves a PNG of the last screen as target/start-screen.png. The user actions it takes are
 * the agreement to the first-run privacy dialog and paging through the first-run guide to its button.
 *   mvn -q test-compile exec:exec@start   [-Dport=8080 keeps the server on that port]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    public static void main(String[] args) throws Exception {
        // Integer.getInteger reads the port system property and falls back to 0 when it is unset
        // or not a number.
        StandInServer server = StandInServer.start(Integer.getInteger("port", 0));
        System.setProperty("store.server", server.baseUrl());
        System.out.println("stand-in server: " + server.baseUrl());
        // Running the class through JUnitCore applies the Robolectric runner and NATIVE graphics
        // mode to launch.
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(f -> System.out.println("failed: " + f.getMessage() + "\n" + f.getTrace()));
        server.stop();
        // The exit status is 0 only when every test passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Six rounds bound the walk, with one screen handled per round.
        for (int step = 0; step < 6; step++) {
            settle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // isShowing skips a dialog dismissed in an earlier round, since getLatestDialog can
            // still return it.
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                System.out.println("dialog: " + texts(dialog.getWindow().getDecorView()));
                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                settle();
            }
            print(activity);
            // A non-null tv_go_home marks the screen that has the guide's button. The pager is
            // moved to its last page before the click.
            View goHome = activity.findViewById(R.id.tv_go_home);
            if (goHome != null) {
                ViewPager pager = activity.findViewById(R.id.vp_guide);
                // getCount() - 1 is the index of the last page, and false jumps there without
                // smooth scrolling.
                pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
                settle();
                goHome.performClick();
            }
            // When no Intent was started, the walk ends and the current screen is kept for the
            // screenshot.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                break;
            }
            // The class named in the Intent's component is loaded and checked to be an Activity
            // before it is built.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
        }
        save(activity, new File("target/start-screen.png"));
    }

    /** Lets the app's requests to the server come back and its timers run, as time passes. */
    private static void settle() throws InterruptedException {
        // 30 rounds of a 100 ms sleep plus 200 ms of looper time, which is about 3 s of real time
        // and 6 s of app time per call.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    private static void print(Activity activity) {
        System.out.println("shown: " + activity.getClass().getName());
        System.out.println("texts: " + texts(activity.getWindow().getDecorView()));
    }

    /**
     * Depth-first in child order. A view that is not VISIBLE hides its whole subtree, and empty
     * texts are left out.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The size comes from the laid-out decor view; createBitmap throws if the width or height
        // is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream does not create directories, so target must already exist.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved: " + file.getPath());
    }
}
