package com.jalrirex.luxurystore.wxapi;

import android.content.Intent;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.OrderInitResultBean;
import com.jalrirex.luxurystore.beans.OrderSuccessResultBean;
import com.jalrirex.luxurystore.databinding.ActivityOrderPaymentBinding;
import com.jalrirex.luxurystore.net.AppRetrofitManager;
import com.mimezo.base.beans.OrderInitParams;
import com.mimezo.base.net.ZpApiRequestListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import standin.server.StandInServer;

import static com.jalrirex.luxurystore.main.order.OrderTestSupport.addToBag;
import static com.jalrirex.luxurystore.main.order.OrderTestSupport.binding;
import static com.jalrirex.luxurystore.main.order.OrderTestSupport.field;
import static com.jalrirex.luxurystore.main.order.OrderTestSupport.logIn;
import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.awaitSnackbar;
import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.startServer;
import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * Pay type 37 (overseas Alipay, the Antom cashier component) on the pay screen of an order with
 * imported goods, opened as the order's pay button opens it: the stand-in server's pay payload is
 * unsigned, so the RSA check refuses it and no cashier component is created.
 */
@RunWith(RobolectricTestRunner.class)
public class AntomPayTest {
    private StandInServer server;
    private OrderSuccessResultBean order;

    @Before
    public void start() throws Exception {
        server = startServer();
        logIn();
        // Imported goods need the buyer's real name and ID for customs.
        call(l -> AppRetrofitManager.getInstance().addCustInfo(l, "310115199001011234", "李明"));
        addToBag("101501"); // Runner Sneaker, imported
        // The order, placed through the app's order API as the confirm screen places an overseas one.
        OrderInitParams.initParams();
        OrderInitParams params = OrderInitParams.getInstance();
        params.setOverSeas(true);
        OrderInitResultBean init = call(l -> AppRetrofitManager.getInstance().initOrderToConfirm(l, params, null));
        params.setAddressid(init.getDefaultMemberAddr().getAddrId());
        params.setNeedpay(init.getNeedPay());
        params.setTotalamount(init.getTotalAmount());
        order = call(l -> AppRetrofitManager.getInstance().creatOrderToSubmit(l, params, "0", null, null));
    }

    @After
    public void stop() {
        server.stop();
    }

    /** One call of the app's API, awaited; an error answer fails the test. */
    @SuppressWarnings("unchecked")
    private static <T> T call(Consumer<ZpApiRequestListener<T>> request) {
        AtomicReference<Object[]> answer = new AtomicReference<>();
        request.accept(new ZpApiRequestListener<T>() {
            @Override
            public void onSuccess(T t) {
                answer.set(new Object[]{t});
            }

            @Override
            public void onError(int code, String msg) {
                answer.set(new Object[]{null, code + " " + msg});
            }
        });
        waitFor(() -> answer.get() != null, "the API answer");
        assertNull(answer.get().length > 1 ? answer.get()[1] : null);
        return (T) answer.get()[0];
    }

    @Test
    public void unsignedAntomPayloadIsRefusedBeforeTheCashierComponent() throws Exception {
        Intent pay = new Intent().putExtra("orderId", order.getOrderId()).putExtra("orderSn", order.getOrderSn())
                .putExtra("needPay", OrderInitParams.getInstance().getNeedpay()).putExtra("isTheSea", true);
        WXPayEntryActivity cashier = Robolectric.buildActivity(WXPayEntryActivity.class, pay).setup().get();
        ActivityOrderPaymentBinding pb = binding(cashier);
        waitFor(() -> pb.linPayType.getChildCount() == 5, "the pay types with overseas Alipay");

        pb.linPayType.getChildAt(4).findViewById(R.id.rel_pay_root).performClick();
        assertEquals(WXPayEntryActivity.ALIPAY_37, (int) field(cashier, "payType"));
        pb.txtPayStart.performClick();

        assertEquals("支付信息异常", awaitSnackbar(cashier));
        assertNull(field(cashier, "checkout"));
        assertFalse(server.isPaid(order.getOrderSn()));
    }
}
