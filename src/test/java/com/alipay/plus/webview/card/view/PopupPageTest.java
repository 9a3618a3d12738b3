/*
 * Checks, under Robolectric, two ways a popup page comes up. Opening a popup directly starts
 * H5TransparentActivity with the url in its WebView, and closing it reports the WebView's id on
 * the local event bus. A checkout page's popupWindow call starts the same activity around a
 * WebView the component has already built. Both tests point the app at a StandInServer through the
 * store.server property, which is set once for the class and cleared after it. The checkout test
 * borrows createComponent, checkoutPage and post from AMSCashierPaymentTest to build the component
 * and to deliver bridge calls to its pages.
 */
package com.alipay.plus.webview.card.view;

import static com.alipay.ams.component.sdk.payment.AMSCashierPaymentTest.checkoutPage;
import static com.alipay.ams.component.sdk.payment.AMSCashierPaymentTest.createComponent;
import static com.alipay.ams.component.sdk.payment.AMSCashierPaymentTest.post;
import static com.alipay.ams.component.sdk.payment.AMSCashierPaymentTest.session;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.alipay.ams.component.app.AppContextProvider;
import com.alipay.ams.component.sdk.payment.AMSCashierPayment;
import com.mimezo.base.net.BaseApi;
import com.alipay.ams.component.eventbus.LocalEventBus;
import com.alipay.ams.component.popup.PopupConfig;
import com.alipay.ams.component.webcontainer.WebContainer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.server.StandInServer;

/**
 * The web container opens a popup page from its start: the page shows the url, closes from its
 * close button and reports its end. A checkout page's "popupWindow" opens one too.
 */
@RunWith(RobolectricTestRunner.class)
public class PopupPageTest {

    /**
     * Shared by both tests; the expected urls are built from its baseUrl at run time rather than
     * from a fixed address.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0);
        // Set before any test builds the app, so that server addresses resolve to this server; the
        // second test's url check depends on it.
        System.setProperty("store.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so that later classes in the same JVM do not keep the address of a stopped
        // server.
        System.clearProperty("store.server");
    }

    @Test
    public void popupOpensShowsTheUrlAndReportsItsEnd() {
        // A fully set-up Activity serves as both the app context and the popup's parent.
        // Activities it starts are recorded on its shadow, not launched.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppContextProvider.setContext(host);
        List<String> ended = new ArrayList<>();
        // Collects the webViewInstanceId carried by each end event, so the count of ends can be
        // checked and the id matched to the page's WebView.
        LocalEventBus.register("EVENT_ON_ONDESTORY", (name, data) -> ended.add(data.optString("webViewInstanceId")));
        String url = "https://checkout.service.example/h5/antomCheckout?paymentSessionId=PS-7";

        WebContainer.openPopup(new PopupConfig(host, url));

        // Robolectric does not launch the activity, so the Intent is taken from the host's shadow
        // and the activity is built from it by hand.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(H5TransparentActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<H5TransparentActivity> controller = Robolectric.buildActivity(H5TransparentActivity.class, started).setup();
        H5TransparentActivity page = controller.get();
        // The WebView loads the url as rewritten by BaseApi.toServer, not the raw url that was
        // passed in.
        assertEquals(BaseApi.toServer(url), shadowOf(page.webView).getLastLoadedUrl());
        // The end event must carry the WebView's hashCode as a string.
        String id = String.valueOf(page.webView.hashCode());

        // Clicking close only marks the activity finishing; the end event arrives once the
        // controller drives pause, stop and destroy.
        page.closeButton.performClick();
        assertTrue(page.isFinishing());
        controller.pause().stop().destroy();
        // Exactly one end event for one popup, and it carries the id taken above.
        assertEquals(1, ended.size());
        assertEquals(id, ended.get(0));
    }

    @Test
    public void checkoutPagePopupWindowOpensAPopupPage() throws Exception {
        AMSCashierPayment checkout = createComponent(session("PS-POPUP"), new CopyOnWriteArrayList<>());
        WebView page = checkoutPage(checkout);
        post(page, "dismissLoading", "{}");
        // Clearing the host's queue after the first page's dismissLoading means the Intent read
        // below is the one started by popupWindow.
        shadowOf(checkout.activity).clearNextStartedActivities();

        post(page, "popupWindow", "{\"url\":\"https://checkout.service.example/h5/antomTerms\"}");
        // Called again after popupWindow, checkoutPage returns the popup's WebView, as the
        // assertSame below confirms; that WebView gets its own dismissLoading before the activity
        // is read.
        WebView popup = checkoutPage(checkout);
        post(popup, "dismissLoading", "{}");

        Intent started = shadowOf(checkout.activity).getNextStartedActivity();
        assertEquals(H5TransparentActivity.class.getName(), started.getComponent().getClassName());
        H5TransparentActivity shown = Robolectric.buildActivity(H5TransparentActivity.class, started).setup().get();
        // The activity hosts the very WebView the component built, so it does not create one of
        // its own.
        assertSame(popup, shown.webView);
        String url = shadowOf(popup).getLastLoadedUrl();
        // The loaded url must be the terms path on the local server, with a query that includes
        // instanceId. The url is passed as the message so that a failure shows it.
        assertTrue(url, url.startsWith(server.baseUrl() + "/h5/antomTerms?") && url.contains("instanceId="));
        // Releases the component that createComponent built for this test.
        checkout.onDestroy();
    }
}
