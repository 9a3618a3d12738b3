/*
 * Drives a checkout page's pushWindow call, and the pushed page's own setTitle, popWindow and
 * addEventListener calls, then checks what StandardWebActivity and FullScreenActivity do with
 * them. Each test builds a component for its own session id, posts calls to a page's WebView and
 * reads the reply through lastAnswer. On success, the reply's param.data is the JSON text
 * {"success":true}. Unlike the popup, the pushed page is started through the application, so its
 * Intent is read from the application's shadow, which is cleared before each push. Activities are
 * built from that captured Intent, and each test ends by destroying the checkout component.
 */
package com.alipay.plus.webview.render.page;

import static com.alipay.ams.component.sdk.payment.AMSCashierPaymentTest.checkoutPage;
import static com.alipay.ams.component.sdk.payment.AMSCashierPaymentTest.createComponent;
import static com.alipay.ams.component.sdk.payment.AMSCashierPaymentTest.lastAnswer;
import static com.alipay.ams.component.sdk.payment.AMSCashierPaymentTest.post;
import static com.alipay.ams.component.sdk.payment.AMSCashierPaymentTest.session;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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
 * A checkout page's "pushWindow" call opens the standard web page from its start, showing the url;
 * the pushed page sets its title, pops itself and claims the back key through its own calls.
 */
@RunWith(RobolectricTestRunner.class)
public class StandardWebPageTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0);
        // The server address must be set before the component is created, because the pushed url
        // is expected to sit on this server.
        System.setProperty("store.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so that no later class sees the address of a stopped server.
        System.clearProperty("store.server");
    }

    @Test
    public void pushWindowOpensTheStandardPageWithTheUrl() throws Exception {
        AMSCashierPayment checkout = createComponent(session("PS-PUSH"), new CopyOnWriteArrayList<>());
        WebView page = checkoutPage(checkout);
        // Cleared first so the Intent read after the push is the push's own, not one started while
        // the component was being built.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        post(page, "pushWindow", "{\"url\":\"https://checkout.service.example/h5/antomTerms\"}");

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The push is started through the application, not through the activity that hosts the
        // checkout page.
        assertEquals(StandardWebActivity.class.getName(), started.getComponent().getClassName());
        StandardWebActivity shown = Robolectric.buildActivity(StandardWebActivity.class, started).setup().get();
        // The loaded url is the terms path moved onto the local server with no query added, unlike
        // the popup url, which gains instanceId.
        assertEquals(server.baseUrl() + "/h5/antomTerms", shadowOf(shown.webView).getLastLoadedUrl());
        // The page that asked for the push receives a success reply through the bridge.
        assertEquals("{\"success\":true}", lastAnswer(page).getJSONObject("param").getString("data"));
        checkout.onDestroy();
    }

    /** The page the checkout page pushes, started as the component starts it (or full screen). */
    private static StandardWebActivity pushed(AMSCashierPayment checkout, Class<? extends StandardWebActivity> type) throws Exception {
        // Same clearing as in the first test, so that each call to this helper reads only its own
        // push.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        post(checkoutPage(checkout), "pushWindow", "{\"url\":\"https://checkout.service.example/h5/antomTerms\"}");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setClass replaces only the component the Intent names, so the same push can be run as
        // FullScreenActivity with its extras unchanged. setup takes the activity through create to
        // resume before any calls are posted to its WebView.
        return Robolectric.buildActivity(type, started.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    @Test
    public void pushedPageSetsItsTitleAndPopsItself() throws Exception {
        AMSCashierPayment checkout = createComponent(session("PS-TITLE"), new CopyOnWriteArrayList<>());
        StandardWebActivity shown = pushed(checkout, StandardWebActivity.class);

        // The pushed page's own WebView makes the call, and the reply comes back on that same
        // WebView.
        post(shown.webView, "setTitle", "{\"title\":\"条款\"}");
        assertEquals("{\"success\":true}", lastAnswer(shown.webView).getJSONObject("param").getString("data"));
        // The title given in the call ends up in titleView unchanged.
        assertEquals("条款", shown.titleView.getText().toString());

        post(shown.webView, "popWindow", "{}");
        assertEquals("{\"success\":true}", lastAnswer(shown.webView).getJSONObject("param").getString("data"));
        // popWindow finishes the pushed activity; isFinishing is checked because nothing drives
        // the lifecycle on to destroy here.
        assertTrue(shown.isFinishing());
        checkout.onDestroy();
    }

    @Test
    public void fullScreenBackReachesThePageThatClaimedIt() throws Exception {
        AMSCashierPayment checkout = createComponent(session("PS-BACK"), new CopyOnWriteArrayList<>());
        // Pushed as FullScreenActivity, the subtype whose back handling is checked here.
        StandardWebActivity shown = pushed(checkout, FullScreenActivity.class);

        // Claims the back event, passing the page's own instance id explicitly.
        post(shown.webView, "addEventListener", "{\"webViewInstanceId\":\"" + shown.getWebViewInstanceId() + "\",\"event\":\"back\"}");
        assertEquals("{\"success\":true}", lastAnswer(shown.webView).getJSONObject("param").getString("data"));

        // With back claimed, pressing back evaluates a trigger of "back" through AlipayJSBridge in
        // the page, and the activity is not finished.
        shown.onBackPressed();
        // The last evaluated script is the message, so a failure shows what actually ran.
        assertTrue(shadowOf(shown.webView).getLastEvaluatedJavascript(),
                shadowOf(shown.webView).getLastEvaluatedJavascript().contains("AlipayJSBridge.trigger(\"back\""));
        assertFalse(shown.isFinishing());

        // A claim with no id is filed under the calling page's own id.
        StandardWebActivity other = pushed(checkout, FullScreenActivity.class);
        // A second page pushed from the same checkout posts a claim with no id from its own
        // WebView, and its back press is checked on that WebView.
        post(other.webView, "addEventListener", "{\"event\":\"back\"}");
        other.onBackPressed();
        assertTrue(shadowOf(other.webView).getLastEvaluatedJavascript(),
                shadowOf(other.webView).getLastEvaluatedJavascript().contains("AlipayJSBridge.trigger(\"back\""));
        // Releases the component after both pushed pages have been used.
        checkout.onDestroy();
    }
}
