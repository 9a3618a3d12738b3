package com.jalrirex.luxurystore.wxapi;

import android.content.Intent;
import android.webkit.WebView;

import com.alipay.ams.component.sdk.payment.AMSCashierPayment;
import com.alipay.ams.component.sdk.payment.AMSCashierPaymentTest;
import com.alipay.plus.webview.card.view.H5TransparentActivity;
import com.google.gson.Gson;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.OrderInitResultBean;
import com.jalrirex.luxurystore.beans.OrderSuccessResultBean;
import com.jalrirex.luxurystore.databinding.ActivityOrderPaymentBinding;
import com.jalrirex.luxurystore.net.AppRetrofitManager;
import com.mimezo.base.beans.OrderInitParams;
import com.mimezo.base.net.ZpApiRequestListener;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import standin.server.StandInServer;

import static com.jalrirex.luxurystore.main.order.OrderTestSupport.addToBag;
import static com.jalrirex.luxurystore.main.order.OrderTestSupport.binding;
import static com.jalrirex.luxurystore.main.order.OrderTestSupport.field;
import static com.jalrirex.luxurystore.main.order.OrderTestSupport.logIn;
import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.awaitSnackbar;
import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.idle;
import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.startServer;
import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pay type 37 (overseas Alipay, the Antom cashier component) on the pay screen of an order with
 * imported goods, opened as the order's pay button opens it: the stand-in server's pay payload is
 * unsigned, so the RSA check refuses it and no cashier component is created. The component itself
 * is then started with the payment session of that payload, as the pay screen starts it.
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

    /**
     * The payment session of the order's pay type 37 payload, read as the pay screen reads it once
     * the RSA check has passed (info is plain Base64 here, as the payload is unsigned).
     */
    private String paymentSession() throws Exception {
        Object payload = call(l -> AppRetrofitManager.getInstance().getPaykey(l, order.getOrderSn(), 4, WXPayEntryActivity.ALIPAY_37));
        String info = new JSONObject(new Gson().toJson(payload)).getString("info");
        return new JSONObject(new String(Base64.getDecoder().decode(info), StandardCharsets.UTF_8)).getString("paymentSessionData");
    }

    @Test
    public void checkoutOfTheUnpaidOrderShowsItsPageUntilTheUserClosesIt() throws Exception {
        List<String> events = new CopyOnWriteArrayList<>();
        AMSCashierPayment checkout = AMSCashierPaymentTest.createComponent(paymentSession(), events);

        // The page has rendered and dismisses the loading: the component shows it in its popup page.
        ActivityController<H5TransparentActivity> shown = AMSCashierPaymentTest.showCheckout(checkout);
        assertEquals(server.baseUrl() + "/h5/antomCheckout?paymentSessionId=PS-" + order.getOrderSn(),
                shadowOf(shown.get().webView).getLastLoadedUrl());
        idle();
        assertFalse(events.toString(), events.contains("SDK_PAYMENT_CANCEL"));
        assertFalse(shown.get().isFinishing());

        AMSCashierPaymentTest.close(shown);
        waitFor(() -> events.contains("SDK_PAYMENT_CANCEL"), "the gateway's answer");
        assertFalse(events.toString(), events.contains("SDK_PAYMENT_SUCCESSFUL"));
    }

    @Test
    public void checkoutOfAnOrderMarkedPaidEndsInSuccessWhenThePageIsDone() throws Exception {
        String session = paymentSession();
        assertTrue(server.markPaid(order.getOrderSn()));
        List<String> events = new CopyOnWriteArrayList<>();
        AMSCashierPayment checkout = AMSCashierPaymentTest.createComponent(session, events);
        WebView page = AMSCashierPaymentTest.showCheckout(checkout).get().webView;

        AMSCashierPaymentTest.post(page, "onDestroy", "{}");
        waitFor(() -> events.contains("SDK_PAYMENT_SUCCESSFUL"), "the gateway's answer");
        assertFalse(events.toString(), events.contains("SDK_PAYMENT_CANCEL"));
    }
}
