package com.jalrirex.luxurystore.main.ppt;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mimezo.base.userinfo.Session;
import com.jalrirex.luxurystore.main.ppt.activity.LoginActivity;
import com.jalrirex.luxurystore.net.AppRetrofitManager;
import com.jalrirex.luxurystore.main.ppt.fragment.LoginFragment;
import com.jalrirex.luxurystore.view.erificationinput.VerificationCodeView;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Clock;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the member tests: the stand-in server, the seeded member, signing in through the login
 * screen, waiting for the app's network answers on the main looper and reading what a snackbar says.
 */
public final class MemberTestSupport {
    public static final String MOBILE = "13800000000";
    public static final String PASSWORD = "test1234";

    private MemberTestSupport() {
    }

    public static StandInServer startServer() throws Exception {
        StandInServer server = StandInServer.start(0);
        System.setProperty("store.server", server.baseUrl());
        return server;
    }

    /**
     * A fresh Session for the application of this test: the singleton keeps the context it was made
     * with, and Robolectric makes a new application for every test.
     */
    public static Session freshSession() throws Exception {
        Field f = Session.class.getDeclaredField("mInstance");
        f.setAccessible(true);
        f.set(null, null);
        // The app's network singleton keeps the Session it first met; it lives as long as the
        // sandbox, across test classes, so it is pointed at the new one too.
        Field cached = AppRetrofitManager.class.getDeclaredField("mSession");
        cached.setAccessible(true);
        cached.set(AppRetrofitManager.getInstance(), null);
        Session session = Session.get();
        waitFor(() -> session.getAppName() != null, "session settings read");
        // The stored sign-in of an earlier test can come back with the settings; each test starts
        // signed out, so a sign-in is only seen once the server has answered it.
        if (session.isLogin()) {
            session.setLogin(false);
        }
        return session;
    }

    /** Signs the seeded member in through the login screen, as a user would. */
    public static void signIn() throws Exception {
        Session session = freshSession();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        LoginFragment fragment = fragment(login, LoginFragment.class);
        ((TextView) fragment.getView().findViewById(com.jalrirex.luxurystore.R.id.login_user_edit)).setText(MOBILE);
        ((TextView) fragment.getView().findViewById(com.jalrirex.luxurystore.R.id.login_pass_edit)).setText(PASSWORD);
        fragment.getView().findViewById(com.jalrirex.luxurystore.R.id.cb_login_check_note).performClick();
        fragment.getView().findViewById(com.jalrirex.luxurystore.R.id.activity_login).performClick();
        waitFor(session::isLogin, "login");
    }

    /** Types the code into the verification boxes as the keyboard would. */
    public static void typeCode(Activity sms, String code) {
        VerificationCodeView view = sms.findViewById(com.jalrirex.luxurystore.R.id.fpc_sms_input_code);
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i) instanceof EditText) {
                ((EditText) view.getChildAt(i)).setText(code);
            }
        }
    }

    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + activity);
    }

    /**
     * Runs the main looper until the condition holds (network answers arrive from OkHttp's threads).
     * The looper's clock is moved on as the wait goes, so the app's delayed posts (a list's first
     * load, a screen closing after 2 s) run as they would on a device.
     */
    public static void waitFor(BooleanSupplier condition, String what) {
        // Wall-clock time: System.currentTimeMillis is Robolectric's clock in here, which jumps a
        // frame at a time while a progress bar animates, so it would end the wait far too early.
        long end = Clock.systemUTC().millis() + 15000;
        while (Clock.systemUTC().millis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The picture picker ignores a tap within 600 ms of the last one it took, a time kept in a static field
     * that outlives the test that set it while each test's clock starts again: forget it.
     */
    public static void pickerReady() throws Exception {
        Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
    }

    /** The text of the snackbar shown over the activity's window, or null. */
    public static String snackbarText(Activity activity) {
        return snackbarText(activity.getWindow().getDecorView());
    }

    /** The text of a snackbar shown within the given window root (e.g. a dialog's), or null. */
    public static String snackbarText(View root) {
        TextView t = find(root, com.google.android.material.R.id.snackbar_text);
        return t == null ? null : t.getText().toString();
    }

    /** Waits for a snackbar over the activity and returns its text. */
    public static String awaitSnackbar(Activity activity) {
        waitFor(() -> snackbarText(activity) != null, "a snackbar");
        return snackbarText(activity);
    }

    /** Whether a text view under root shows exactly this text. */
    public static boolean showsText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (showsText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static TextView find(View v, int id) {
        if (v.getId() == id && v instanceof TextView) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = find(g.getChildAt(i), id);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
