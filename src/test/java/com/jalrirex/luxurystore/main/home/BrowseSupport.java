package com.jalrirex.luxurystore.main.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the browse tests: the stand-in server, the seeded member's sign-in, waiting for the
 * app's network answers on the main looper, the texts a screen shows, and the server's own state.
 */
public final class BrowseSupport {
    public static final String MOBILE = "13800000000";

    private BrowseSupport() {
    }

    public static StandInServer startServer() throws Exception {
        StandInServer server = StandInServer.start(0);
        System.setProperty("store.server", server.baseUrl());
        return server;
    }

    /** Signs the seeded member in through the login screen and gives the member id. */
    public static String signIn(StandInServer server) throws Exception {
        com.jalrirex.luxurystore.main.order.OrderTestSupport.logIn();
        return server.memberIdByMobile(MOBILE);
    }

    /** Runs the main looper until the condition holds (answers arrive from OkHttp's threads). */
    public static void waitFor(BooleanSupplier condition, String what) {
        // The wall clock: inside the sandbox System.currentTimeMillis is the looper's fake clock, which jumps.
        java.time.Clock clock = java.time.Clock.systemUTC();
        long end = clock.millis() + 15000;
        while (clock.millis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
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

    /** Every shown text under the view, in tree order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static boolean shows(Activity activity, String text) {
        for (String t : texts(activity)) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Clicks the first shown text that equals the given one, or its nearest clickable parent. */
    public static void clickText(View root, String text) {
        View v = findText(root, text);
        assertNotNull("no shown text " + text + " in " + texts(root), v);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    public static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The next activity the app started, which must be of the given class. */
    public static Intent nextStarted(Class<? extends Activity> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("an activity was started", intent);
        assertTrue("started " + intent.getComponent() + ", expected " + expected.getName(),
                intent.getComponent() != null && expected.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    /** The result object of one of the app's server calls, read straight from the server. */
    public static JsonElement get(StandInServer server, String pathAndQuery) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + pathAndQuery).openConnection();
        try (InputStream in = c.getInputStream()) {
            JsonObject body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            return body.get("result");
        }
    }
}
