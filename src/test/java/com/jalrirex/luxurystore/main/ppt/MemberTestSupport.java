package com.jalrirex.luxurystore.main.ppt;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mimezo.base.userinfo.Session;
import com.jalrirex.luxurystore.main.ppt.activity.LoginActivity;
import com.jalrirex.luxurystore.main.ppt.fragment.LoginFragment;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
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
        Session session = Session.get();
        waitFor(() -> session.getAppName() != null, "session settings read");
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

    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + activity);
    }

    /** Runs the main looper until the condition holds (network answers arrive from OkHttp's threads). */
    public static void waitFor(BooleanSupplier condition, String what) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            idle();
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

    /** The text of the snackbar shown over the activity's window, or null. */
    public static String snackbarText(Activity activity) {
        TextView t = find(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text);
        return t == null ? null : t.getText().toString();
    }

    /** Waits for a snackbar over the activity and returns its text. */
    public static String awaitSnackbar(Activity activity) {
        waitFor(() -> snackbarText(activity) != null, "a snackbar");
        return snackbarText(activity);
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
