/*
 * Checks that a paid and shipped order shows its waybill number on the tracking screen. One server
 * serves the whole class, started in start() and stopped in stop(). The single test logs in,
 * orders and pays for a tote, ships it on the server, then opens the tracking activity with the
 * order's sn, id and a "0" order flag.
 */
package com.jalrirex.luxurystore.main.order;

import android.content.Intent;

import com.jalrirex.luxurystore.beans.OrderSuccessResultBean;
import com.jalrirex.luxurystore.databinding.OrderTrackingListHeadBinding;
import com.jalrirex.luxurystore.main.order.activity.OrderTrackingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static com.jalrirex.luxurystore.main.order.OrderTestSupport.*;
import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.*;
import static org.junit.Assert.assertTrue;

/** Logistics tracking of a shipped order (job 42). */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {
    private static StandInServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = startServer();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void shippedOrderShowsItsWaybill() throws Exception {
        logIn();
        addToBag("100101");
        OrderSuccessResultBean order = submitOrder();
        String orderSn = order.getOrderSn();
        assertTrue(server.markPaid(orderSn));
        assertTrue(server.shipOrder(orderSn));
        Intent intent = new Intent().putExtra("ordersn", orderSn).putExtra("orderid", order.getOrderId()).putExtra("orderflag", "0");
        OrderTrackingActivity tracking = Robolectric.buildActivity(OrderTrackingActivity.class, intent).setup().get();
        // The tracking header binding is read from the activity's field of that name, and the test
        // passes once its domestic track id text is not empty.
        OrderTrackingListHeadBinding head = field(tracking, "orderTrackingListHeadBinding");
        waitFor(() -> head.atvDomesticTrackId.getText().length() > 0, "the waybill number");
    }
}
