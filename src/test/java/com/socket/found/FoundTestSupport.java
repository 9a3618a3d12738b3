package com.socket.found;


import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalrirex.luxurystore.main.home.BrowseSupport;
import com.mimezo.base.userinfo.Session;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;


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
        BrowseSupport.waitFor(condition, what);
    }

    /** Runs what is due on the main looper. */
    static void idle() {
        BrowseSupport.idle();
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
