package com.jalrirex.luxurystore.main.order;

import android.content.Intent;

import com.mimezo.base.beans.OrderInitParams;
import com.mimezo.base.userinfo.Session;
import com.jalrirex.luxurystore.databinding.ActivityOrderConfirmPresellBinding;
import com.jalrirex.luxurystore.main.order.activity.OrderConfirmPreSellActivity;
import com.jalrirex.luxurystore.wxapi.WXPayEntryActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import standin.server.StandInServer;

import static com.jalrirex.luxurystore.main.order.OrderTestSupport.*;
import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A presale (deposit) order from its confirm screen to the pay screen (job 32). */
@RunWith(RobolectricTestRunner.class)
public class PresellOrderTest {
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
    public void depositOrderNeedsTheBalanceNoticePhoneThenGoesToPay() throws Exception {
        logIn();
        // as the product screen's "pay deposit" button sets the order up
        OrderInitParams.initParams();
        OrderInitParams.getInstance().setProductId("1001");
        OrderInitParams.getInstance().setProductspcid("100101");
        OrderInitParams.getInstance().setQuantity("1");
        OrderConfirmPreSellActivity confirm = Robolectric.buildActivity(OrderConfirmPreSellActivity.class,
                new Intent().putExtra("presellOrderType", 0)).setup().get();
        ActivityOrderConfirmPresellBinding b = binding(confirm);
        waitFor(() -> peek(confirm, "currentAddress") != null, "the default address");

        b.llGoToPay.performClick();
        assertEquals("请输入支付尾款通知手机号", awaitSnackbar(confirm));

        b.editPresellTel.setText(MOBILE);
        b.cbUserAgreement.setChecked(true);
        b.llGoToPay.performClick();
        AtomicReference<Intent> next = new AtomicReference<>();
        waitFor(() -> {
            if (next.get() == null) {
                next.set(shadowOf(confirm).getNextStartedActivity());
            }
            return next.get() != null;
        }, "the pay screen");
        assertEquals(WXPayEntryActivity.class.getName(), next.get().getComponent().getClassName());
        assertEquals(server.orderSns(Session.get().getMemberId()).get(0), next.get().getStringExtra("orderSn"));
    }
}
