package com.jalrirex.luxurystore.main.order;

import android.content.Intent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.home.BrowseSupport;
import com.jalrirex.luxurystore.main.product.activity.ProductDetailActivity;
import com.jalrirex.luxurystore.main.product.fragment.ProductChooseDialog;
import com.mimezo.base.router.RouterHelper;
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

import java.util.List;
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

    /** The choose dialog among the detail's fragments (it is a child of the base info fragment). */
    private static ProductChooseDialog chooser(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof ProductChooseDialog) {
                return (ProductChooseDialog) f;
            }
            ProductChooseDialog found = chooser(f.getChildFragmentManager().getFragments());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void depositOrderNeedsTheBalanceNoticePhoneThenGoesToPay() throws Exception {
        logIn();
        // the presale product's detail: "pay deposit" -> its size -> the deposit confirm screen
        RouterHelper.toProductDetailActivity("1023");
        Intent open = BrowseSupport.nextStarted(ProductDetailActivity.class);
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, open).setup().get();
        waitFor(() -> {
            View pay = detail.findViewById(R.id.txt_prodetail_bottom_presell_buy);
            View choose = detail.findViewById(R.id.rel_proinfo_choose); // a tap opens the sizes once the promotion answer is in
            return pay != null && pay.isEnabled() && pay.isShown() && choose != null && choose.isEnabled();
        }, "the pay-deposit button");
        detail.findViewById(R.id.txt_prodetail_bottom_presell_buy).performClick();
        ProductChooseDialog[] dialog = new ProductChooseDialog[1];
        waitFor(() -> {
            dialog[0] = chooser(detail.getSupportFragmentManager().getFragments());
            return dialog[0] != null && dialog[0].getView() != null
                    && ((ViewGroup) dialog[0].getView().findViewById(R.id.layout_proinfo_alert_size_container)).getChildCount() > 0;
        }, "the sizes");
        ((ViewGroup) dialog[0].getView().findViewById(R.id.layout_proinfo_alert_size_container)).getChildAt(0).performClick();
        dialog[0].getView().findViewById(R.id.btn_atonce).performClick();
        AtomicReference<Intent> started = new AtomicReference<>();
        waitFor(() -> {
            if (started.get() == null) {
                started.set(shadowOf(detail).getNextStartedActivity());
            }
            return started.get() != null;
        }, "the deposit confirm screen");
        assertEquals(OrderConfirmPreSellActivity.class.getName(), started.get().getComponent().getClassName());
        OrderConfirmPreSellActivity confirm = Robolectric.buildActivity(OrderConfirmPreSellActivity.class, started.get()).setup().get();
        ActivityOrderConfirmPresellBinding b = binding(confirm);
        waitFor(() -> peek(confirm, "currentAddress") != null, "the default address");
        // the deposit (500 of the 2750 price) now, the balance after the presale
        ViewDataBinding bill = peek(confirm, "layoutPresellBillBinding");
        String yuan = confirm.getString(R.string.currency_symbol);
        assertEquals(yuan + "500", ((TextView) bill.getRoot().findViewById(R.id.txt_need_step1_pay_sum)).getText().toString());
        assertEquals(yuan + "2250", ((TextView) bill.getRoot().findViewById(R.id.txt_need_step2_pay_sum)).getText().toString());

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
        assertEquals("500", next.get().getStringExtra("needPay"));
    }
}
