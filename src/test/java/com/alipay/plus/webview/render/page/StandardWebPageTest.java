package com.alipay.plus.webview.render.page;

import static com.alipay.ams.component.sdk.payment.AMSCashierPaymentTest.checkoutPage;
import static com.alipay.ams.component.sdk.payment.AMSCashierPaymentTest.createComponent;
import static com.alipay.ams.component.sdk.payment.AMSCashierPaymentTest.lastAnswer;
import static com.alipay.ams.component.sdk.payment.AMSCashierPaymentTest.post;
import static com.alipay.ams.component.sdk.payment.AMSCashierPaymentTest.session;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.alipay.ams.component.sdk.payment.AMSCashierPayment;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CopyOnWriteArrayList;

import standin.server.StandInServer;

/**
 * A checkout page's "pushWindow" call opens the standard web page from its start, showing the url.
 */
@RunWith(RobolectricTestRunner.class)
public class StandardWebPageTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("store.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("store.server");
    }

    @Test
    public void pushWindowOpensTheStandardPageWithTheUrl() throws Exception {
        AMSCashierPayment checkout = createComponent(session("PS-PUSH"), new CopyOnWriteArrayList<>());
        WebView page = checkoutPage(checkout);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        post(page, "pushWindow", "{\"url\":\"https://checkout.service.example/h5/antomTerms\"}");

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StandardWebActivity.class.getName(), started.getComponent().getClassName());
        StandardWebActivity shown = Robolectric.buildActivity(StandardWebActivity.class, started).setup().get();
        assertEquals(server.baseUrl() + "/h5/antomTerms", shadowOf(shown.webView).getLastLoadedUrl());
        assertEquals("{\"success\":true}", lastAnswer(page).getJSONObject("param").getString("data"));
        checkout.onDestroy();
    }
}
