/*
 * Robolectric tests drive the payment component against a local HTTP server that is started once
 * per class. The server's base URL is published in the store.server system property. Static
 * helpers build the component as the app does, wait for its pre-rendered WebView, post messages
 * through the page's JavaScript interface and parse the last evaluated callback script, and other
 * test classes reuse them. Each test collects listener events in a thread-safe list and polls it
 * with waitFor. Each test ends with the component destroyed, either directly or by the listener.
 */
package com.alipay.ams.component.sdk.payment;

import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.browser.customtabs.CustomTabsIntent;

import com.alipay.ams.component.container.ContainerService;
import com.alipay.ams.component.service.ServiceRegistry;
import com.alipay.plus.webview.bridge.JSBridgeInterface;
import com.alipay.plus.webview.card.view.H5TransparentActivity;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.server.StandInServer;

/**
 * The cashier component as WXPayEntryActivity sets it up for pay type 37, against the stand-in
 * gateway: the listener gets the events the component sends, and its checkout page talks to it
 * through the page's JavaScript interface. The other Alipay+ tests start the component here too.
 */
@RunWith(RobolectricTestRunner.class)
public class AMSCashierPaymentTest {

    /**
     * Shared by all tests of the class. Port 0 lets the system choose a free port.
     */
    private static StandInServer server;

    /**
     * An instance field, so each test, run on a fresh instance, starts with no events.
     * Copy-on-write because events can arrive off the test thread.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("store.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so the property does not reach later test classes.
        System.clearProperty("store.server");
    }

    /** A payment session as the gateway makes them, for a session id of no order. */
    public static String session(String paymentSessionId) {
        // Built by concatenation without escaping, so the id must not contain quotes or
        // backslashes.
        return "{\"paymentSessionId\":\"" + paymentSessionId + "\","
                + "\"productScene\":{\"scene\":\"CASHIER_PAYMENT\"},\"paymentMethod\":{\"type\":\"ALIPAY_CN\"},"
                + "\"checkoutUrl\":\"https://checkout.service.example/h5/antomCheckout?paymentSessionId=" + paymentSessionId + "\"}";
    }

    /**
     * The component for the session, configured and started as WXPayEntryActivity does it; its
     * listener, as the app's, destroys the component once the checkout has a result.
     */
    public static AMSCashierPayment createComponent(String paymentSessionData, List<String> events) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AMSCashierPayment.preload(activity.getApplicationContext());
        AMSCashierPaymentConfiguration configuration = new AMSCashierPaymentConfiguration();
        configuration.setLocale(new Locale("zh", "CN"));
        configuration.setOption("showLoading", "true");
        configuration.setOption("sandbox", "false");
        configuration.setOption("notRedirectAfterComplete", "true");
        // A one-element array lets the listener reach the component built after it. It is filled
        // right after build and before createComponent, so events raised from then on find it set.
        AMSCashierPayment[] component = new AMSCashierPayment[1];
        configuration.setOnCheckoutListener((event, result) -> {
            events.add(event);
            // Only result events end the checkout. Others, such as a parameter error, leave the
            // component alive for the caller to destroy.
            if (RESULTS.contains(event)) {
                component[0].onDestroy();
            }
        });
        AMSCashierPayment checkout = new AMSCashierPayment.Builder(activity, configuration).build();
        component[0] = checkout;
        checkout.createComponent(activity, paymentSessionData);
        return checkout;
    }

    /** The events on which WXPayEntryActivity's listener ends the checkout. */
    public static final List<String> RESULTS = Arrays.asList("SDK_PAYMENT_SUCCESSFUL", "SDK_PAYMENT_CANCEL",
            "SDK_PAYMENT_FAIL", "SDK_PAYMENT_PROCESSING", "SDK_PAYMENT_ERROR", "SDK_FORM_VERIFICATION_FAILED");

    /** The checkout page shown: it dismisses the loading and the component opens its popup page. */
    public static ActivityController<H5TransparentActivity> showCheckout(AMSCashierPayment checkout) throws Exception {
        WebView page = checkoutPage(checkout);
        // Cleared so that getNextStartedActivity sees only what dismissLoading starts.
        shadowOf(checkout.activity).clearNextStartedActivities();
        post(page, "dismissLoading", "{}");
        Intent popup = shadowOf(checkout.activity).getNextStartedActivity();
        assertEquals(H5TransparentActivity.class.getName(), popup.getComponent().getClassName());
        // Robolectric does not launch started activities, so the popup is built from the captured
        // intent and set up by hand.
        ActivityController<H5TransparentActivity> shown = Robolectric.buildActivity(H5TransparentActivity.class, popup).setup();
        // The popup reuses the pre-rendered WebView and does not create a new one.
        assertSame(page, shown.get().webView);
        return shown;
    }

    /** The user closes the popup page with its close button. */
    public static void close(ActivityController<H5TransparentActivity> shown) {
        shown.get().closeButton.performClick();
        assertTrue(shown.get().isFinishing());
        // Runs the rest of the lifecycle after finish so that the component sees the popup
        // destroyed.
        shown.pause().stop().destroy();
    }

    /** The component's checkout page, once pre-rendered (not yet shown). */
    public static WebView checkoutPage(AMSCashierPayment checkout) {
        // The container is looked up in the registry by the component's session id.
        ContainerService container = ServiceRegistry.getInstance(checkout.core.sessionId)
                .getService(ContainerService.TAG, ContainerService.class);
        // Polls because pre-rendering finishes asynchronously; both the item and its view must
        // exist.
        waitFor(() -> container.preRenderItem != null && container.preRenderItem.view != null, "the pre-rendered checkout page");
        return container.preRenderItem.view;
    }

    /** A message from the page, sent through its JavaScript interface as the page's script sends it. */
    public static void post(WebView page, String func, String param) throws Exception {
        JSBridgeInterface bridge = (JSBridgeInterface) shadowOf(page).getJavascriptInterface(JSBridgeInterface.NAME);
        // clientId is func plus "-1". Answers echo it back, which is how a test matches an answer
        // to its message. param must be JSON object text or JSONObject throws.
        bridge.postMessage(new JSONObject().put("func", func).put("param", new JSONObject(param))
                .put("msgType", "call").put("clientId", func + "-1").toString());
    }

    /** The answer the page got last, as its callback message. */
    public static JSONObject lastAnswer(WebView page) throws Exception {
        String script = shadowOf(page).getLastEvaluatedJavascript();
        // Takes the text after "callback(", which is 9 characters, up to the last character. For
        // example, "x.callback({a:1})" gives "{a:1}".
        return new JSONObject(script.substring(script.indexOf("callback(") + 9, script.length() - 1));
    }

    @Test
    public void unknownSessionEndsInPaymentError() throws Exception {
        AMSCashierPayment checkout = createComponent(session("PS-NO-ORDER"), events);
        // Closing the popup before any result.
        close(showCheckout(checkout));
        waitFor(() -> events.contains("SDK_PAYMENT_ERROR"), "the gateway's answer");

        // The close must not count as a cancel, and loading must still have been reported.
        assertTrue(events.toString(), events.contains("SDK_START_OF_LOADING"));
        assertTrue(events.toString(), !events.contains("SDK_PAYMENT_CANCEL"));
    }

    @Test
    public void unparsableSessionEndsInParameterError() throws Exception {
        AMSCashierPayment checkout = createComponent("not a payment session", events);
        waitFor(() -> events.contains("SDK_CREATEPAYMENT_PARAMETER_ERROR"), "the parameter error");
        // Destroyed here because a parameter error is not in RESULTS, so the listener leaves the
        // component alive.
        checkout.onDestroy();

        // The parameter error is the first event and no loading ever starts.
        assertEquals(events.toString(), "SDK_CREATEPAYMENT_PARAMETER_ERROR", events.get(0));
        assertTrue(events.toString(), !events.contains("SDK_START_OF_LOADING"));
    }

    @Test
    public void pageMessagesGetTheirAnswers() throws Exception {
        AMSCashierPayment checkout = createComponent(session("PS-ASK"), events);
        WebView page = checkoutPage(checkout);

        post(page, "getMerchantConfiguration", "{}");
        JSONObject answer = lastAnswer(page);
        assertEquals("getMerchantConfiguration-1", answer.getString("clientId"));
        // data is JSON text nested in param, so it is parsed a second time. It reflects the
        // showLoading option set in createComponent.
        assertEquals("true", new JSONObject(answer.getJSONObject("param").getString("data")).getString("showLoading"));

        // httpRequest answers later, from a worker thread
        post(page, "httpRequest", "{\"url\":\"https://checkout.service.example/h5/antomTerms\",\"method\":\"GET\"}");
        // The clientId appears only in this answer's callback, which marks its arrival.
        waitFor(() -> shadowOf(page).getLastEvaluatedJavascript().contains("httpRequest-1"), "the httpRequest answer");
        answer = lastAnswer(page);
        JSONObject response = new JSONObject(answer.getJSONObject("param").getString("data"));
        // A status of 0 marks success, alongside HTTP 200.
        assertEquals(0, response.getInt("status"));
        assertEquals(200, response.getInt("httpCode"));
        assertTrue(response.getString("data"), response.getString("data").contains("<h1>antomTerms</h1>"));

        // A request with no url fails: it answers as its error branch, and the page never waits for it.
        long start = System.nanoTime();
        post(page, "httpRequest", "{}");
        // 5_000_000_000 ns is five seconds. The post must return within that time instead of
        // blocking.
        assertTrue(System.nanoTime() - start < 5_000_000_000L);
        // The previous answer carried the page body, so its absence means a newer answer was
        // evaluated.
        waitFor(() -> !shadowOf(page).getLastEvaluatedJavascript().contains("antomTerms"), "the failed httpRequest's answer");
        // The failure branch answers with status 2.
        assertEquals(2, new JSONObject(lastAnswer(page).getJSONObject("param").getString("data")).getInt("status"));
        checkout.onDestroy();
    }

    @Test
    public void shownCheckoutPageHandlersAnswerThePage() throws Exception {
        AMSCashierPayment checkout = createComponent(session("PS-HANDLERS"), events);
        ActivityController<H5TransparentActivity> shown = showCheckout(checkout);
        WebView page = shown.get().webView;

        post(page, "onLog", "{\"message\":\"rendered\"}");
        // These handlers answer synchronously, so lastAnswer can be read right after the post.
        assertEquals("{\"success\":true}", lastAnswer(page).getJSONObject("param").getString("data"));
        post(page, "hideKeyboard", "{}");
        assertEquals("{\"success\":true}", lastAnswer(page).getJSONObject("param").getString("data"));
        post(page, "getSystemInfo", "{}");
        assertTrue(lastAnswer(page).toString(), lastAnswer(page).getJSONObject("param").getString("data").contains("windowWidth"));
        // The heartbeat is answered, and a second later the component's own beat reaches the page.
        post(page, "appHeartBeat", "{}");
        assertEquals("{\"success\":true}", lastAnswer(page).getJSONObject("param").getString("data"));
        // Polls because the component's beat arrives about a second later.
        waitFor(() -> shadowOf(page).getLastEvaluatedJavascript().contains("sdkHeartBeat"), "the component's heartbeat");
        assertTrue(events.toString(), !events.contains("SDK_PAYMENT_CANCEL"));
        checkout.onDestroy();
    }

    @Test
    public void openSecurityBrowserOpensACustomTab() throws Exception {
        AMSCashierPayment checkout = createComponent(session("PS-BROWSER"), events);
        WebView page = checkoutPage(checkout);
        // Cleared so the next started activity is the browser intent.
        shadowOf(checkout.activity).clearNextStartedActivities();

        post(page, "openSecurityBrowser", "{\"redirectUrl\":\"https://wallet.service.example/pay?id=1\"}");

        Intent started = shadowOf(checkout.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://wallet.service.example/pay?id=1", started.getDataString());
        // The session extra marks the intent as a Custom Tabs launch rather than a plain view
        // intent.
        assertTrue(started.hasExtra(CustomTabsIntent.EXTRA_SESSION));
        assertTrue(events.toString(), !events.contains("SDK_INTEGRATION_ERROR"));
        checkout.onDestroy();
    }
}
