package com.alipay.ams.component.sdk.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alipay.ams.component.webcontainer.EventBus2;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/**
 * The cashier component as WXPayEntryActivity sets it up for pay type 37, against the stand-in
 * gateway: the listener gets the events the component sends.
 */
@RunWith(RobolectricTestRunner.class)
public class AMSCashierPaymentTest {

    private static StandInServer server;

    private final List<String> events = new CopyOnWriteArrayList<>();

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

    private AMSCashierPayment pay(String paymentSessionData) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AMSCashierPayment.preload(activity.getApplicationContext());
        AMSCashierPaymentConfiguration configuration = new AMSCashierPaymentConfiguration();
        configuration.setLocale(new Locale("zh", "CN"));
        configuration.setOption("showLoading", "true");
        configuration.setOption("sandbox", "false");
        configuration.setOption("notRedirectAfterComplete", "true");
        configuration.setOnCheckoutListener((event, result) -> events.add(event));
        AMSCashierPayment checkout = new AMSCashierPayment.Builder(activity, configuration).build();
        checkout.createComponent(activity, paymentSessionData);
        return checkout;
    }

    private void waitForEvent(String event) throws InterruptedException {
        waitFor(() -> events.contains(event));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
    }

    @Test
    public void unpaidSessionEndsInCancel() throws Exception {
        String session = "{\"paymentSessionId\":\"PS-1001\","
                + "\"productScene\":{\"scene\":\"CASHIER_PAYMENT\",\"categoryType\":\"WALLET\",\"version\":\"1.0\"},"
                + "\"paymentMethod\":{\"type\":\"ALIPAY_CN\"},"
                + "\"checkoutUrl\":\"https://checkout.service.example/h5/antomCheckout?paymentSessionId=PS-1001\"}";
        AMSCashierPayment checkout = pay(session);
        waitForEvent("SDK_PAYMENT_CANCEL");
        checkout.onDestroy();

        assertTrue(events.toString(), events.contains("SDK_START_OF_LOADING"));
        // the session's checkout page is loaded, from the stand-in server
        waitFor(() -> EventBus2.preRenderItem != null && EventBus2.preRenderItem.view != null);
        assertEquals(server.baseUrl() + "/h5/antomCheckout?paymentSessionId=PS-1001",
                shadowOf(EventBus2.preRenderItem.view).getLastLoadedUrl());
        assertTrue(events.toString(), events.contains("SDK_PAYMENT_CANCEL"));
        assertTrue(events.toString(), !events.contains("SDK_PAYMENT_SUCCESSFUL"));
    }

    @Test
    public void unparsableSessionEndsInParameterError() throws Exception {
        AMSCashierPayment checkout = pay("not a payment session");
        waitForEvent("SDK_CREATEPAYMENT_PARAMETER_ERROR");
        checkout.onDestroy();

        assertEquals(events.toString(), "SDK_CREATEPAYMENT_PARAMETER_ERROR", events.get(0));
        assertTrue(events.toString(), !events.contains("SDK_START_OF_LOADING"));
    }
}
