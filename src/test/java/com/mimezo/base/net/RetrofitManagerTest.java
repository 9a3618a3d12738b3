/*
 * Each test starts StandInServer on a free port and points BaseApi at it through a system
 * property, which is cleared afterwards. Result is the listener handed to the managers. Its await
 * pumps the main looper so that callbacks posted there can run, and stops once a value or an error
 * code arrives or ten seconds pass. The tests cover a successful config answer, a login refused
 * with the server's code, a connection failure after the server is stopped, and the host rewriting
 * in BaseApi.toServer.
 */
package com.mimezo.base.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.mimezo.base.beans.ServerConfiguration;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import standin.server.StandInServer;

/**
 * Requests through RetrofitManager to the stand-in server: the value of a 200 answer, the server's
 * code of a refused one, and the client code of a failed connection.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitManagerTest {
    private StandInServer server;

    interface LoginApi {
        @FormUrlEncoded
        @POST("https://ppt.shop.example/ppt/access/onLogin.json")
        Observable<ApiRequestResultBean<Object>> doLogin(@FieldMap Map<String, String> params);
    }

    /** Collects what a listener is handed. */
    static class Result implements ZpApiRequestListener<Object> {
        Object value;
        Integer code;
        String msg;

        @Override
        public void onSuccess(Object o) {
            value = o;
        }

        @Override
        public void onError(int errorCode, String m) {
            code = errorCode;
            msg = m;
        }

        /**
         * Polls every 10 ms. On timeout it returns with both fields still null, so the caller's
         * assertion fails instead of hanging. A null success value looks the same as no answer and
         * waits the full ten seconds.
         */
        Result await() throws InterruptedException {
            long end = System.currentTimeMillis() + 10_000;
            while (value == null && code == null && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            return this;
        }
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and baseUrl reports the one chosen.
        server = StandInServer.start(0);
        System.setProperty(BaseApi.SERVER_PROPERTY, server.baseUrl());
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        // Cleared so the redirect to this server does not leak into other tests run in the same
        // JVM.
        System.clearProperty(BaseApi.SERVER_PROPERTY);
    }

    @Test
    public void answersReachTheListener() throws Exception {
        Result config = new Result();
        new ServiceConfigRetrofitManager().getServerConfig(config);
        assertTrue(config.await().value instanceof ServerConfiguration);
        assertEquals("Join Plus", ((ServerConfiguration) config.value).getUnOpenPlusText());

        Result login = new Result();
        RetrofitManager manager = new RetrofitManager(BaseApi.API_BASE_URL) {
        };
        Map<String, String> params = new HashMap<>();
        params.put("username", "13900000000");
        params.put("password", "x");
        manager.getDisposable(manager.getApiService(LoginApi.class).doLogin(params), login);
        // The server refuses these credentials with code 10134. It reaches the listener through
        // onError, so value stays null and msg is set.
        assertEquals(Integer.valueOf(10134), login.await().code);
        assertNotNull(login.msg);
    }

    @Test
    public void noServerGivesTheConnectionCode() throws Exception {
        // The field is nulled so tearDown does not stop the server twice. The property still
        // points at the dead port, so the request cannot connect.
        server.stop();
        server = null;
        Result config = new Result();
        new ServiceConfigRetrofitManager().getServerConfig(config);
        assertEquals(Integer.valueOf(ZpNetSubscriber.CODE_NO_CONNECTION), config.await().code);
    }

    @Test
    public void onlyTheAppHostsGoToTheServer() {
        String base = server.baseUrl();
        // Only the app's hosts are rewritten to the server's base, with path and query kept and
        // plain http included. Any other host comes back unchanged.
        assertEquals(base + "/uc/a.json?x=1&y=2", BaseApi.toServer("https://uc.shop.example/uc/a.json?x=1&y=2"));
        assertEquals(base + "/live/b", BaseApi.toServer("https://live.store.example/live/b"));
        assertEquals(base + "/app/Shop_008.apk", BaseApi.toServer("http://download.shop.example/app/Shop_008.apk"));
        assertEquals("https://other.example/p", BaseApi.toServer("https://other.example/p"));
    }
}
