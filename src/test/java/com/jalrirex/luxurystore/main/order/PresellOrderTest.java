/*
 * Walks a presale order through its two payments under Robolectric, with a fresh server for each
 * test. The first test goes from the product detail's pay-deposit button, through the size dialog,
 * to the deposit confirm screen. There it checks the bill and pays, then reads the order list and
 * the detail before and after the server marks the order paid, and ends with a cancel that gives
 * the beans back. The second test places the deposit order straight through the API, has the
 * server mark it paid and end the presale, and then pays the balance from the order list's row.
 * Each screen is built from the intent the screen before it queued.
 */
package com.jalrirex.luxurystore.main.order;

import android.content.Intent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.MyWalletResultBean;
import com.jalrirex.luxurystore.main.home.BrowseSupport;
import com.jalrirex.luxurystore.main.product.activity.ProductDetailActivity;
import com.jalrirex.luxurystore.main.product.fragment.ProductChooseDialog;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.userinfo.Session;
import com.jalrirex.luxurystore.databinding.ActivityOrderConfirmPresellBinding;
import com.jalrirex.luxurystore.main.order.activity.OrderConfirmPreSellActivity;
import com.jalrirex.luxurystore.main.order.activity.OrderDetailActivity;
import com.jalrirex.luxurystore.main.order.activity.OrderListActivity;
import com.jalrirex.luxurystore.main.order.fragment.OrderListFragment;
import com.jalrirex.luxurystore.model.order.OrderConfirmInfo;
import com.jalrirex.luxurystore.model.order.OrderInfo;
import com.jalrirex.luxurystore.net.AppRetrofitManager;
import com.mimezo.base.beans.OrderChoiceTextModel;
import com.mimezo.base.beans.OrderInitParams;
import com.jalrirex.luxurystore.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Before;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A presale (deposit) order from its confirm screen to the pay screen, and its balance from the order list (job 32). */
@RunWith(RobolectricTestRunner.class)
public class PresellOrderTest {
    /**
     * Started before and stopped after every test, so each test begins with the seeded member's
     * beans and no orders.
     */
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = startServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The choose dialog among the detail's fragments (it is a child of the base info fragment). */
    private static ProductChooseDialog chooser(List<Fragment> fragments) {
        // Searches depth first: a fragment is checked itself and then its child fragments,
        // recursively. The first match is returned, and null is returned when no fragment at any
        // depth is the dialog.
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
        // The pay button can be shown before the size chooser is ready, so both must be enabled
        // before the tap, or the tap would not open the sizes.
        waitFor(() -> {
            View pay = detail.findViewById(R.id.txt_prodetail_bottom_presell_buy);
            View choose = detail.findViewById(R.id.rel_proinfo_choose); // a tap opens the sizes once the promotion answer is in
            return pay != null && pay.isEnabled() && pay.isShown() && choose != null && choose.isEnabled();
        }, "the pay-deposit button");
        detail.findViewById(R.id.txt_prodetail_bottom_presell_buy).performClick();
        ProductChooseDialog[] dialog = new ProductChooseDialog[1];
        // The dialog is added asynchronously and fills its sizes later, so the wait holds until
        // the container has at least one child, which is then tapped.
        waitFor(() -> {
            dialog[0] = chooser(detail.getSupportFragmentManager().getFragments());
            return dialog[0] != null && dialog[0].getView() != null
                    && ((ViewGroup) dialog[0].getView().findViewById(R.id.layout_proinfo_alert_size_container)).getChildCount() > 0;
        }, "the sizes");
        ((ViewGroup) dialog[0].getView().findViewById(R.id.layout_proinfo_alert_size_container)).getChildAt(0).performClick();
        dialog[0].getView().findViewById(R.id.btn_atonce).performClick();
        AtomicReference<Intent> started = new AtomicReference<>();
        // getNextStartedActivity removes the intent it returns from the queue, so the first
        // non-null one is kept instead of being polled for again.
        waitFor(() -> {
            if (started.get() == null) {
                started.set(shadowOf(detail).getNextStartedActivity());
            }
            return started.get() != null;
        }, "the deposit confirm screen");
        assertEquals(OrderConfirmPreSellActivity.class.getName(), started.get().getComponent().getClassName());
        OrderConfirmPreSellActivity confirm = Robolectric.buildActivity(OrderConfirmPreSellActivity.class, started.get()).setup().get();
        ActivityOrderConfirmPresellBinding b = binding(confirm);
        // Both the default address and the beans checkbox load asynchronously. Tapping the
        // checkbox before it shows would not take effect.
        waitFor(() -> peek(confirm, "currentAddress") != null && b.cbUsePeas.isShown(), "the default address and the beans");
        // the deposit is paid without a coupon or the shopping-card balance; the beans pay part of it
        assertFalse(b.rlPayTypeCoupon.isShown());
        assertFalse(b.rlShoppingCard.isShown());
        CheckoutSteps.tap(b.cbUsePeas);
        // the deposit (500 of the 2750 price) now, the balance after the presale
        ViewDataBinding bill = peek(confirm, "layoutPresellBillBinding");
        String yuan = confirm.getString(R.string.currency_symbol);
        // The deposit is 500, and the 300 beans take 3 off it, so step one reads 497. The balance
        // is 2750 - 500 = 2250 and is not changed by the beans.
        waitFor(() -> (yuan + "497").contentEquals(((TextView) bill.getRoot().findViewById(R.id.txt_need_step1_pay_sum)).getText()), "the deposit less the beans");
        assertEquals(yuan + "2250", ((TextView) bill.getRoot().findViewById(R.id.txt_need_step2_pay_sum)).getText().toString());
        // each step reads as named rows; the deposit counts against the balance, and a row the order doesn't use hides its value
        View sheet = bill.getRoot();
        TextView deposit = sheet.findViewById(R.id.txt_need_step1_pay_sum);
        CheckoutSteps.readsRow((View) deposit.getParent(), "应付定金", deposit);
        CheckoutSteps.readsRow(sheet.findViewById(R.id.ll_discount_step2_pay), "定金抵扣", sheet.findViewById(R.id.txt_discount_step2_sum));
        // The plus row of step two is hidden because this order has nothing to add to the balance.
        assertFalse(sheet.findViewById(R.id.tv_plus_step2_pay_sum).isShown());

        b.llGoToPay.performClick();
        // Paying without the balance-notice phone number must stop on a snackbar asking for it,
        // and start no screen.
        assertEquals("请输入支付尾款通知手机号", awaitSnackbar(confirm));

        // With the phone number and the agreement box both filled, the same tap goes on to the pay
        // screen.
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
        // The member has placed only this one order, so the server's first order number for them
        // is the one the pay screen receives.
        assertEquals(server.orderSns(Session.get().getMemberId()).get(0), next.get().getStringExtra("orderSn"));
        assertEquals("497", next.get().getStringExtra("needPay"));
        // the list and the detail show the deposit less the beans, due and then paid; the balance is still whole
        String sn = next.get().getStringExtra("orderSn"), id = next.get().getStringExtra("orderId");
        // The list row shows the deposit as due, with the beans already taken off, before any
        // payment.
        assertEquals("￥497", text(rows(orderList()), R.id.tv_order_pay_deposit));
        assertEquals("应付定金 ¥497", step(presellBill(sn, id), 1));
        // markPaid must return true. A freshly built detail then shows step one as paid, and step
        // two still asks for the whole 2250 balance.
        assertTrue(server.markPaid(sn));
        View paid = presellBill(sn, id);
        assertEquals("实付定金 ¥497", step(paid, 1));
        assertEquals("应付尾款 ¥2250", step(paid, 2));
        // None of these discount rows shows for the balance, since nothing has been taken off it
        // yet.
        for (int saving : new int[]{R.id.ll_discount_amount, R.id.ll_shopping_card, R.id.ll_bean_step2_pay}) {
            assertFalse(paid.findViewById(saving).isShown());
        }
        // the beans are spent with the order, and come back when it is cancelled
        assertEquals("0", beans());
        Answer<Object> cancelled = new Answer<>();
        AppRetrofitManager.getInstance().cancelOrders(cancelled, null, sn, null, "changed my mind", null);
        cancelled.get("cancel");
        assertEquals("300", beans());
    }

    private static String beans() {
        // Answer.get waits on the main looper for the wallet call and throws if it failed.
        Answer<MyWalletResultBean> wallet = new Answer<>();
        AppRetrofitManager.getInstance().getMyWalletPage(wallet, 0);
        return wallet.get("the wallet").getZpBeans().getZpBeans();
    }

    /** The order list from the mine tab. */
    private static OrderListActivity orderList() throws Exception {
        Intent all = fromMineTab(R.id.li_mine_order_my_all, OrderListActivity.class);
        return Robolectric.buildActivity(OrderListActivity.class, all).setup().get();
    }

    /** The list's rows, once its one order's row shows. */
    private static View rows(OrderListActivity list) throws Exception {
        // Finds the list fragment's ptr_target view and waits until the first tv_order_price under
        // it has text. Only then is the row filled.
        View rows = binding(fragment(list, OrderListFragment.class)).getRoot().findViewById(R.id.ptr_target);
        waitFor(() -> rows.findViewById(R.id.tv_order_price) != null && !text(rows, R.id.tv_order_price).isEmpty(), "the order's row");
        return rows;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The order's detail, once its presale bill shows. */
    private static View presellBill(String sn, String id) {
        // Builds a new detail on every call, so each result shows the server's state at that
        // moment.
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("orderSn", sn).putExtra("orderId", id)).setup().get();
        View[] bill = new View[1];
        waitFor(() -> {
            ViewDataBinding b = peek(detail, "layoutPresellBillBinding");
            // The bill binding is set after the order loads. The assignment inside the condition
            // keeps the root, and the wait ends once the step-two sum has text.
            return b != null && !text(bill[0] = b.getRoot(), R.id.txt_need_step2_pay_sum).isEmpty();
        }, "the presale bill");
        return bill[0];
    }

    /** A presale bill's step: what it asks or took, and how much. */
    private static String step(View bill, int step) {
        // Joins the step's title and its sum with a space. Any step other than 1 reads the
        // step-two views.
        return step == 1 ? text(bill, R.id.txt_need_step1_pay_title) + " " + text(bill, R.id.txt_need_step1_pay_sum)
                : text(bill, R.id.txt_need_step2_pay_title) + " " + text(bill, R.id.txt_need_step2_pay_sum);
    }

    /** A deposit order for the presale product, placed through the app's order API as its confirm screen does. */
    private static OrderInfo depositOrder() {
        // Resets the shared parameter object before filling it, so no choices left by an earlier
        // order carry into this one.
        OrderInitParams.initParams();
        OrderInitParams params = OrderInitParams.getInstance();
        params.setProductspcid("102301");
        params.setQuantity("1");
        Answer<OrderConfirmInfo> init = new Answer<>();
        AppRetrofitManager.getInstance().initOrderDeposit(init, params, null);
        // The deposit init answer supplies the default address and the amounts. They are copied
        // into the parameters, as in submitOrder, before the order is created.
        OrderConfirmInfo info = init.get("deposit init");
        OrderChoiceTextModel online = new OrderChoiceTextModel();
        online.setId(2);
        params.setPaytypeMode(online);
        params.setAddressid(info.getDefaultMemberAddr().getAddrId());
        params.setNeedpay(info.getNeedPay());
        params.setTotalamount(info.getTotalAmount());
        Answer<OrderInfo> made = new Answer<>();
        AppRetrofitManager.getInstance().createOrderDeposit(made, params, MOBILE, "0", null, null);
        return made.get("deposit order");
    }

    /** The view in this tree that shows this text, or null. */
    private static View withText(View v, String text) {
        // Checks the view itself first, then its children depth first, and returns the first
        // match. A view that is not a ViewGroup ends the loop at once.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void balanceIsPaidFromTheOrderListOnceTheDepositIsPaidAndThePresaleEnds() throws Exception {
        logIn();
        OrderInfo order = depositOrder();
        String sn = order.getOrderSn(), id = order.getOrderId();
        // Both calls must return true, which puts the order into the paid-deposit, ended-presale
        // state in which the list offers the balance payment.
        assertTrue(server.markPaid(sn));
        assertTrue(server.endPresell(sn));
        OrderListActivity list = orderList();
        View rows = rows(list);
        // before its balance order, the balance is whole
        assertEquals("￥2250", text(rows, R.id.tv_order_price));
        View[] payRest = new View[1];
        // The action is found by its text anywhere in the row, since the test names no id for it.
        waitFor(() -> (payRest[0] = withText(rows, "付尾款")) != null, "the pay-balance action");
        payRest[0].performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderConfirmPreSellActivity.class.getName(), started.getComponent().getClassName());
        OrderConfirmPreSellActivity confirm = Robolectric.buildActivity(OrderConfirmPreSellActivity.class, started).setup().get();
        ActivityOrderConfirmPresellBinding b = binding(confirm);
        // the deposit paid, the balance (2250 of the 2750 price) less the coupon and the shopping-card balance due now
        waitFor(() -> peek(confirm, "orderConfirmInfo") != null, "the balance confirm");
        assertTrue(b.rlPayTypeCoupon.isShown() && b.rlShoppingCard.isShown());
        assertEquals("减" + confirm.getString(R.string.currency_symbol) + "50", b.tvShoppingCard.getText().toString());
        assertEquals("可用300珍豆抵¥3", b.tvPeasBalanceCanUse.getText().toString());
        // the recommended coupon counts towards the balance
        assertEquals("已优惠" + confirm.getString(R.string.currency_symbol) + "100", b.tvCouponTip.getText().toString());
        CheckoutSteps.couponLabelShows(b.aivCouponLabel);
        ViewDataBinding bill = peek(confirm, "layoutPresellBillBinding");
        String yuan = confirm.getString(R.string.currency_symbol);
        TextView due = bill.getRoot().findViewById(R.id.txt_need_step2_pay_sum);
        // 2250 - 100 coupon - 50 shopping card = 2100. Ticking the beans takes 3 more, giving
        // 2097.
        assertEquals(yuan + "2100", due.getText().toString());
        CheckoutSteps.tap(b.cbUsePeas);
        waitFor(() -> (yuan + "2097").contentEquals(due.getText()), "the balance less the beans");
        assertEquals("￥2097", b.tvPayPrice.getText().toString());
        b.llGoToPay.performClick();
        AtomicReference<Intent> next = new AtomicReference<>();
        waitFor(() -> {
            if (next.get() == null) {
                next.set(shadowOf(confirm).getNextStartedActivity());
            }
            return next.get() != null;
        }, "the pay screen");
        assertEquals(WXPayEntryActivity.class.getName(), next.get().getComponent().getClassName());
        assertEquals(sn, next.get().getStringExtra("orderSn"));
        assertEquals("2097", next.get().getStringExtra("needPay"));
        // Reaching the pay screen does not mark the balance paid on the server, so the paid state
        // only comes from the later markPaid.
        assertFalse(server.isPaid(sn));
        // the list and the detail show the balance as its order left it, with what that order took off
        assertEquals("￥2097", text(rows(orderList()), R.id.tv_order_price));
        View balance = presellBill(sn, id);
        assertEquals("应付尾款 ¥2097", step(balance, 2));
        // Reads the three discount values in the order coupon, shopping card, beans, which
        // together account for 2250 - 2097 = 153.
        assertEquals("-¥100 -¥50 -¥3", text(balance, R.id.tv_discount_price) + " " + text(balance, R.id.tv_shopping_card) + " " + text(balance, R.id.tv_bean_step2_pay_sum));
        assertTrue(server.markPaid(sn));
        // Once the server marks the balance paid, step two's title changes while the amount stays
        // at 2097.
        assertEquals("实付尾款 ¥2097", step(presellBill(sn, id), 2));
    }
}
