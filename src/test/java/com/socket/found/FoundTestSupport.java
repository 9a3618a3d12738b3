package com.socket.found;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mimezo.base.userinfo.Session;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the discovery tests: the stand-in server, the signed-in member of its seed, waiting for
 * the app's network answers on the main looper, and reading the server's discovery state back.
 */
final class FoundTestSupport {
    static final String MOBILE = "13800000000";

    private FoundTestSupport() {
    }

    static StandInServer startServer() throws Exception {
        StandInServer server = StandInServer.start(0);
        System.setProperty("store.server", server.baseUrl());
        return server;
    }

    /** Fills the session as the login screen does after a successful login of the seeded member. */
    static String signIn(StandInServer server) {
        Session session = Session.get();
        // The session reads its saved state on a pool thread; wait for it so it can't overwrite ours.
        waitFor(() -> session.getAppName() != null, "session settings read");
        String memberId = server.memberIdByMobile(MOBILE);
        session.setUserName("demo");
        session.setMemberId(memberId);
        session.setLogin(true);
        return memberId;
    }

    /** Logs out as the settings screen does, so that a test starts as a visitor. */
    static void signOut() {
        Session session = Session.get();
        waitFor(() -> session.getAppName() != null, "session settings read");
        session.setLogin(false);
    }

    /** Runs the main looper until the condition holds (network answers arrive from OkHttp's threads). */
    static void waitFor(BooleanSupplier condition, String what) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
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

    /** Runs what is due on the main looper. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The data object of a discovery GET, read straight from the server. */
    static JsonObject get(StandInServer server, String pathAndQuery) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/discoveryapi/discoveryhome/" + pathAndQuery).openConnection();
        try (InputStream in = c.getInputStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
        }
    }
}
