package com.mimezo.liveLib;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.luxurystore.main.home.BrowseSupport;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.userinfo.SessionManager;
import com.mimezo.liveLib.ui.activity.LiveSquareActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the live tests: the stand-in server, its seeded member signed in, the way in from the
 * home page's live link (RouterHelper through the app's route table, as HomeLiveViewHolder calls it),
 * following the screens the app starts, waiting for network answers and finding views by their text.
 * The test classes run with ShadowARouter and ShadowARouterClassUtils, so the routes load as at start.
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
        Session session = freshSession();
        String memberId = server.memberIdByMobile(MOBILE);
        session.setUserName("demo");
        session.setNickName("demo");
        session.setMemberId(memberId);
        session.setLogin(true);
        return memberId;
    }

    /** The home page's live link: the square the route opens, with the server's rooms listed. */
    static LiveSquareActivity openSquare() {
        RouterHelper.toLiveSquareActivity();
        LiveSquareActivity square = follow(nextStarted(), LiveSquareActivity.class);
        RecyclerView list = square.findViewById(R.id.rec_square_list);
        waitFor(() -> list.getAdapter() != null, "the square's rooms");
        layout(list);
        return square;
    }

    /** Taps the square's room with this title; returns the screen the app starts for it. */
    static Intent tapRoom(LiveSquareActivity square, String title) {
        RecyclerView list = square.findViewById(R.id.rec_square_list);
        TextView t = findText(list, title);
        assertNotNull("no room " + title, t);
        ((View) t.getParent().getParent()).performClick();
        return nextStarted();
    }

    /** The next activity the app started (from any of its screens or a route). */
    static Intent nextStarted() {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, "a screen to open");
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity of the intent the app sent, which must be of the given class. */
    static <T extends Activity> T follow(Intent intent, Class<T> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A new session as a fresh install has it (signed out), once its saved settings are read. */
    static Session freshSession() throws Exception {
        // Both singletons outlive a test's Application; the manager holds the last one's preferences.
        for (Class<?> c : new Class<?>[]{Session.class, SessionManager.class}) {
            Field f = c.getDeclaredField("mInstance");
            f.setAccessible(true);
            f.set(null, null);
        }
        Session session = Session.get();
        waitFor(() -> session.getAppName() != null, "session settings read");
        return session;
    }

    /** Runs the main looper until the condition holds (network answers arrive from OkHttp's threads). */
    static void waitFor(BooleanSupplier condition, String what) {
        BrowseSupport.waitFor(condition, what);
    }

    static void idle() {
        BrowseSupport.idle();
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
