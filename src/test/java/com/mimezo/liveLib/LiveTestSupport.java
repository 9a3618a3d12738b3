package com.mimezo.liveLib;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mimezo.base.userinfo.Session;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the live tests: the stand-in server, its seeded member signed in, waiting for network
 * answers on the main looper and finding views by their text.
 */
final class LiveTestSupport {
    static final String MOBILE = "13800000000";

    private LiveTestSupport() {
    }

    static StandInServer startServer() throws Exception {
        StandInServer server = StandInServer.start(0);
        System.setProperty("store.server", server.baseUrl());
        return server;
    }

    /** Fills a fresh session as the login screen does after the seeded member logs in. */
    static String signIn(StandInServer server) throws Exception {
        Field f = Session.class.getDeclaredField("mInstance");
        f.setAccessible(true);
        f.set(null, null);
        Session session = Session.get();
        waitFor(() -> session.getAppName() != null, "session settings read");
        String memberId = server.memberIdByMobile(MOBILE);
        session.setUserName("demo");
        session.setNickName("demo");
        session.setMemberId(memberId);
        session.setLogin(true);
        return memberId;
    }

    /** Runs the main looper until the condition holds (network answers arrive from OkHttp's threads). */
    static void waitFor(BooleanSupplier condition, String what) {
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

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the view tree out on a phone-sized screen, so lists make their rows. */
    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
    }

    /** The first TextView under root showing exactly this text, or null. */
    static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
