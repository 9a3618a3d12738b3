package com.jalrirex.luxurystore.main.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.mimezo.base.userinfo.Session;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetMyAddressResultBean;
import com.jalrirex.luxurystore.databinding.ActivityCancelOrderBinding;
import com.jalrirex.luxurystore.databinding.ActivityOrderConfirmBinding;
import com.jalrirex.luxurystore.databinding.ActivityOrderPaymentBinding;
import com.jalrirex.luxurystore.databinding.FragmentShoppingCardChooseBinding;
import com.jalrirex.luxurystore.databinding.LayoutCommonBillBinding;
import com.jalrirex.luxurystore.databinding.LayoutCommonDialogTitlebarBinding;
import com.jalrirex.luxurystore.main.order.activity.CancelOrdersActivity;
import com.jalrirex.luxurystore.main.order.activity.OrderConfirmActivity;
import com.jalrirex.luxurystore.main.product.fragment.ShoppingCardChooseFragment;
import com.jalrirex.luxurystore.databinding.ActivityInvoiceStateBinding;
import com.jalrirex.luxurystore.databinding.FragmentInvoiceApplyBinding;
import com.jalrirex.luxurystore.databinding.FragmentPlainInvoiceBinding;
import com.jalrirex.luxurystore.main.order.activity.InvoiceStateActivity;
import com.jalrirex.luxurystore.main.order.fragment.InvoiceApplyFragment;
import com.jalrirex.luxurystore.main.order.fragment.PlainInvoiceFragment;
import com.jalrirex.luxurystore.main.order.fragment.VatSpecialInvoiceFragment;
import com.jalrirex.luxurystore.main.order.fragment.CouponChooseFragment;
import com.jalrirex.luxurystore.main.home.BrowseSupport;
import androidx.fragment.app.Fragment;
import com.jalrirex.luxurystore.net.AppRetrofitManager;
import com.jalrirex.luxurystore.wxapi.WXPayEntryActivity;
import com.jalrirex.luxurystore.main.webview.WebContentActivity;
import com.jalrirex.luxurystore.main.webview.WebLaunchParams;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.server.StandInServer;

import static com.jalrirex.luxurystore.main.order.CheckoutSteps.*;
import static com.jalrirex.luxurystore.main.order.OrderTestSupport.*;
import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

/**
 * From the bag to a placed, unpaid and cancelled order: confirm (job 31, with the coupon the server
 * picks, job 33, and a gift card, job 34), pay (job 36) and cancel with a reason (job 41).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderFlowTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = startServer();
        logIn();
        addToBag("100101");
        addToBag("100201");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void confirmShowsTheServersTotalThenAlipayLeavesTheOrderUnpaidAndItIsCancelled() throws Exception {
        OrderConfirmActivity confirm = checkout(openBag(2));
        ActivityOrderConfirmBinding cb = binding(confirm);
        assertEquals(View.VISIBLE, cb.llAddressInfo.getVisibility());
        assertTrue(cb.tvCouponTip.getText().toString(), cb.tvCouponTip.getText().toString().startsWith("已优惠"));
        // the usable 珍豆 read what they are worth; ticked, that comes off the bill
        assertEquals("可用300珍豆抵¥3", cb.tvPeasBalanceCanUse.getText().toString());
        tap(cb.cbUsePeas);
        waitFor(() -> "-¥3".contentEquals(cb.layoutCommonBill.tvPeasPayPrice.getText()), "the beans off the bill");
        String shownTotal = cb.tvPayPrice.getText().toString();
        // nothing turns beside 去支付 before it is tapped
        assertFalse(cb.pbSubmit.isShown());
        // the rows name what they hold; the bill reads as named rows, a row the order doesn't use hidden with its value
        assertEquals("优惠券", cb.tvCouponTitle.getText().toString());
        assertEquals("珍豆", cb.tvPayTypePeasTitle.getText().toString());
        assertEquals("订单备注", cb.tvRemarkTitle.getText().toString());
        LayoutCommonBillBinding bill = cb.layoutCommonBill;
        readsRow(bill.llDiscountAmount, "优惠券", bill.tvDiscountPrice);
        readsRow(bill.llNeedPayPrice, "应付款", bill.tvNeedPayPrice);
        assertFalse(bill.tvPlusSaveMoney.isShown());
        // the coupon sheet reads each coupon's condition once
        tap(cb.rlPayTypeCoupon);
        CouponChooseFragment coupons = fragment(confirm, CouponChooseFragment.class);
        waitFor(() -> showsText(coupons.getDialog().getWindow().getDecorView(), "满1000可用"), "the coupon's condition");
        sheetIsFilled(coupons);
        coupons.dismiss();
        idle();

        Intent pay = submit(confirm);
        assertEquals(WXPayEntryActivity.class.getName(), pay.getComponent().getClassName());
        String orderSn = pay.getStringExtra("orderSn");
        assertEquals(server.orderSns(Session.get().getMemberId()).get(0), orderSn);
        // the confirm screen showed the total the server worked out, and the order carries it
        assertEquals("￥" + pay.getStringExtra("needPay"), shownTotal);

        // Alipay is the first pay type the server offers; the real SDK, with no Alipay here, answers
        // a failure and the order stays unpaid.
        WXPayEntryActivity cashier = Robolectric.buildActivity(WXPayEntryActivity.class, pay).setup().get();
        ActivityOrderPaymentBinding pb = binding(cashier);
        waitFor(() -> pb.linPayType.getChildCount() == 4, "the pay types");
        pb.txtPayStart.performClick();
        assertEquals(confirm.getString(R.string.pay_prompt_pay_failure), awaitSnackbar(cashier));
        assertFalse(server.isPaid(orderSn));

        Intent cancel = new Intent().putExtra("orderSn", orderSn).putExtra("orderId", pay.getStringExtra("orderId"));
        CancelOrdersActivity canceller = Robolectric.buildActivity(CancelOrdersActivity.class, cancel).setup().get();
        ActivityCancelOrderBinding kb = binding(canceller);
        waitFor(() -> kb.txtCancelOrderReason.isEnabled(), "the cancel reasons");
        // the reason field and submit read, and no spinner turns before submitting
        assertEquals("请选择取消原因", kb.txtCancelOrderReason.getText().toString());
        assertEquals("提交", kb.btnsubmit.getText().toString());
        assertEquals(View.GONE, kb.releasePro.getVisibility());
        kb.txtCancelOrderReason.performClick();
        ListView reasons = field(canceller, "lvCancelreason");
        reasons.performItemClick(null, 0, 0);
        kb.btnsubmit.performClick();
        assertEquals("取消订单成功", awaitSnackbar(canceller));
        // the screen closes 2 s after the answer
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(canceller.isFinishing());
    }

    /** Opens the coupon sheet; its window, once the coupons show. */
    private static View couponSheet(OrderConfirmActivity confirm, ActivityOrderConfirmBinding cb) {
        tap(cb.rlPayTypeCoupon);
        View sheet = fragment(confirm, CouponChooseFragment.class).getDialog().getWindow().getDecorView();
        waitFor(() -> showsText(sheet, "满3000可用"), "the coupons");
        return sheet;
    }

    /** The coupon row that shows this condition, scrolled to as the user would. */
    private static View couponRow(View sheet, String condition) {
        View list = sheet.findViewById(R.id.ptr_target);
        waitFor(() -> {
            if (BrowseSupport.findText(sheet, condition) != null) {
                return true;
            }
            list.scrollBy(0, 100);
            return false;
        }, condition);
        View row = BrowseSupport.findText(sheet, condition);
        while (row.getId() != R.id.rel_couponsroot) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    public void theRecommendedCouponStaysTheOneTheServerPicked() throws Exception {
        // over 3000 the server recommends the 300-off
        addToBag("100301");
        OrderConfirmActivity confirm = checkout(openBag(3));
        ActivityOrderConfirmBinding cb = binding(confirm);
        String off = "已优惠" + confirm.getString(R.string.currency_symbol);
        assertEquals(off + "300", cb.tvCouponTip.getText().toString());
        couponLabelShows(cb.aivCouponLabel);
        // ticking 珍豆 re-quotes with the recommended coupon kept
        tap(cb.cbUsePeas);
        waitFor(() -> "-¥3".contentEquals(cb.layoutCommonBill.tvPeasPayPrice.getText()), "the beans off the bill");
        assertEquals(off + "300", cb.tvCouponTip.getText().toString());
        couponLabelShows(cb.aivCouponLabel);
        tap(couponRow(couponSheet(confirm, cb), "满1000可用"));
        waitFor(() -> (off + "100").contentEquals(cb.tvCouponTip.getText()), "the 100-off");
        View sheet = couponSheet(confirm, cb);
        assertTrue(showsText(sheet, "已选中优惠券，抵扣"));
        // touched again, the 100-off is put back; 使用推荐 then applies the server's pick
        tap(couponRow(sheet, "满1000可用"));
        waitFor(() -> "2张可用".contentEquals(cb.tvCouponTip.getText()), "no coupon");
        tap(BrowseSupport.findText(couponSheet(confirm, cb), "使用推荐"));
        waitFor(() -> (off + "300").contentEquals(cb.tvCouponTip.getText()), "the recommended coupon");
    }

    @Test
    public void payTypesReachTheirChannelsWithoutPaying() throws Exception {
        Intent pay = submit(checkout(openBag(2)));
        String orderSn = pay.getStringExtra("orderSn");
        WXPayEntryActivity cashier = Robolectric.buildActivity(WXPayEntryActivity.class, pay).setup().get();
        ActivityOrderPaymentBinding pb = binding(cashier);
        waitFor(() -> pb.linPayType.getChildCount() == 4, "the pay types");

        // WeChat (second): no WeChat app on this device, as the WeChat SDK reports.
        pb.linPayType.getChildAt(1).findViewById(R.id.rel_pay_root).performClick();
        pb.txtPayStart.performClick();
        assertEquals(cashier.getString(R.string.pay_prompt_weixin_noinstalled), awaitSnackbar(cashier));

        // UnionPay (third): the payload's signature check refuses the stand-in's unsigned payload.
        pb.linPayType.getChildAt(2).findViewById(R.id.rel_pay_root).performClick();
        pb.txtPayStart.performClick();
        waitFor(() -> "支付信息异常".equals(snackbarText(cashier)), "the refused UnionPay payload");

        // Bank transfer (fourth): the server records the request; the order is not paid.
        pb.linPayType.getChildAt(3).findViewById(R.id.rel_pay_root).performClick();
        pb.txtPayStart.performClick();
        waitFor(() -> server.bankTransferRequested(orderSn), "the bank transfer request");
        assertFalse(server.isPaid(orderSn));
        // The bank's page gets the order, token and member as its query.
        waitFor(() -> shadowOf(cashier).peekNextStartedActivity() != null, "the bank transfer page");
        Uri page = Uri.parse(((WebLaunchParams) shadowOf(cashier).getNextStartedActivity()
                .getSerializableExtra(WebContentActivity.PARAMS_KEY)).getVisitUrl());
        assertEquals(pay.getExtras().getString("orderId"), page.getQueryParameter("orderid"));
        assertEquals(Session.get().getToken(), page.getQueryParameter("token"));
        assertEquals(Session.get().getMemberId(), page.getQueryParameter("memberid"));
    }

    @Test
    public void boundGiftCardBalanceIsUsedAtCheckoutUnlessDeclined() throws Exception {
        Answer<Object> bound = new Answer<>();
        AppRetrofitManager.getInstance().bindGiftCard(bound, "GC0002");
        bound.get("bind the 200 gift card");
        OrderConfirmActivity confirm = checkout(openBag(2));
        ActivityOrderConfirmBinding cb = binding(confirm);
        // the balance (the seeded one plus the card's 200) is used by default
        assertEquals(View.VISIBLE, cb.rlShoppingCard.getVisibility());
        String less = "减" + confirm.getString(R.string.currency_symbol);
        assertTrue(cb.tvShoppingCard.getText().toString(), cb.tvShoppingCard.getText().toString().startsWith(less));
        int balance = Integer.parseInt(cb.tvShoppingCard.getText().toString().substring(less.length()));
        assertTrue(balance >= 200);
        int withCard = Integer.parseInt(cb.tvPayPrice.getText().toString().substring(1));

        tap(cb.rlShoppingCard);
        // the sheet's close, over its list, closes it; the user opens it again
        ShoppingCardChooseFragment closed = fragment(confirm, ShoppingCardChooseFragment.class);
        LayoutCommonDialogTitlebarBinding bar = OrderTestSupport.<FragmentShoppingCardChooseBinding>field(closed, "fragmentShoppingCardChooseBinding").layoutDialogTitle;
        besideItsClose(bar, "购物津贴");
        tap(bar.imgDialogTitleClose);
        assertFalse(closed.isAdded());
        tap(cb.rlShoppingCard);
        ShoppingCardChooseFragment chooser = fragment(confirm, ShoppingCardChooseFragment.class);
        FragmentShoppingCardChooseBinding sb = field(chooser, "fragmentShoppingCardChooseBinding");
        // the first card is the balance, the second "don't use"; the cards lie below the sheet's title
        int[] title = new int[2];
        int[] first = new int[2];
        sb.layoutDialogTitle.tvDialogTitleTxt.getLocationInWindow(title);
        sb.rvShoppingCardList.findViewHolderForAdapterPosition(0).itemView.getLocationInWindow(first);
        assertTrue(first[1] >= title[1] + sb.layoutDialogTitle.tvDialogTitleTxt.getHeight());
        tap(sb.rvShoppingCardList.findViewHolderForAdapterPosition(1).itemView);
        tap(sb.tvShoppingCardChoose);
        waitFor(() -> cb.tvPayPrice.getText().toString().equals("￥" + (withCard + balance)), "the total without the gift card");
    }

    @Test
    public void submitWithNoAddressIsRefused() throws Exception {
        Answer<GetMyAddressResultBean> list = new Answer<>();
        AppRetrofitManager.getInstance().getAddress(list, null);
        for (GetMyAddressResultBean.GetMyAddress a : list.get("addresses").getResult()) {
            Answer<Object> gone = new Answer<>();
            AppRetrofitManager.getInstance().deleteAddress(gone, a.getAddrId());
            gone.get("delete address");
        }
        OrderConfirmActivity confirm = checkout(openBag(2));
        ActivityOrderConfirmBinding cb = binding(confirm);
        assertEquals(View.GONE, cb.llAddressInfo.getVisibility());
        cb.llGoToPay.performClick();
        idle();
        // The add-address dialog opens instead of an order being placed.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(confirm).getNextStartedActivity());
        assertTrue(server.orderSns(Session.get().getMemberId()).isEmpty());
    }

    @Test
    public void invoiceChosenOnTheSheetGoesWithTheOrder() throws Exception {
        OrderConfirmActivity confirm = checkout(openBag(2));
        ActivityOrderConfirmBinding cb = binding(confirm);
        assertEquals("不开发票", cb.tvInvoiceInfo.getText().toString());
        tap(cb.llInvoiceInfo);
        InvoiceApplyFragment sheet = fragment(confirm, InvoiceApplyFragment.class);
        FragmentInvoiceApplyBinding ib = field(sheet, "fragmentInvoiceApplyBinding");
        besideItsClose(ib.layoutDialogTitle, "发票信息");
        // the VAT form labels its fields
        tap(ib.tvVatSpecialInvoice);
        waitFor(() -> sheet.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VatSpecialInvoiceFragment
                && f.isVisible() && showsText(f.getView(), "纳税人识别号")), "the VAT invoice form");
        tap(ib.tvElectronicInvoice);
        PlainInvoiceFragment[] form = new PlainInvoiceFragment[1];
        waitFor(() -> {
            for (Fragment f : sheet.getChildFragmentManager().getFragments()) {
                if (f instanceof PlainInvoiceFragment && f.isVisible()) {
                    form[0] = (PlainInvoiceFragment) f;
                }
            }
            return form[0] != null && peek(form[0], "invoiceDetailAdapter") != null
                    && OrderTestSupport.<FragmentPlainInvoiceBinding>peek(form[0], "dataBinding").gvInvoiceDetailList.getCount() > 0;
        }, "the invoice form and its details");
        FragmentPlainInvoiceBinding pb = field(form[0], "dataBinding");
        pb.gvInvoiceDetailList.performItemClick(null, 0, 0);
        tap(pb.llInvoicePersonal);
        pb.atInvoicePersonalName.setText("个人");
        pb.etInvoiceEmail.setText("member@example.com");
        // the user scrolls the sheet to its end and saves
        ib.nslInvoiceInfo.scrollTo(0, ib.nslInvoiceInfo.getChildAt(0).getHeight());
        tap(ib.tvInvoiceInfoSave);
        assertFalse(sheet.isVisible());

        Intent pay = submit(confirm);
        // the order's invoice state, as its "invoice state" button (18) opens it
        InvoiceStateActivity state = Robolectric.buildActivity(InvoiceStateActivity.class, new Intent().putExtra("type", 18)
                .putExtra("orderSn", pay.getStringExtra("orderSn")).putExtra("mainOrderId", pay.getStringExtra("orderId"))).setup().get();
        ActivityInvoiceStateBinding sb = binding(state);
        waitFor(() -> sb.tvInvoiceTitle.getText().length() > 0, "the invoice state");
        assertEquals("个人", sb.tvInvoiceTitle.getText().toString());
    }

    /** The sheet's title reads, a line high, on its bar beside the close. */
    private static void besideItsClose(LayoutCommonDialogTitlebarBinding bar, String title) {
        TextView t = bar.tvDialogTitleTxt;
        assertEquals(title, t.getText().toString());
        assertTrue(t.isShown() && t.getHeight() >= t.getLineHeight());
        int[] at = new int[2];
        int[] close = new int[2];
        t.getLocationInWindow(at);
        bar.imgDialogTitleClose.getLocationInWindow(close);
        int middle = close[1] + bar.imgDialogTitleClose.getHeight() / 2;
        assertTrue(middle > at[1] && middle < at[1] + t.getHeight());
    }
}
