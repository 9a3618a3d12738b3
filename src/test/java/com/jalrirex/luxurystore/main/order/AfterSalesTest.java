package com.jalrirex.luxurystore.main.order;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.mimezo.base.beans.InvoiceChoiceModel;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.OrderSuccessResultBean;
import com.jalrirex.luxurystore.databinding.ActivityGoodsBackBinding;
import com.jalrirex.luxurystore.databinding.ActivityInvoiceStateBinding;
import com.jalrirex.luxurystore.databinding.ActivityOrderDetailBinding;
import com.jalrirex.luxurystore.databinding.ActivityRefundApplyBinding;
import com.jalrirex.luxurystore.databinding.ActivityRefundChoiceBinding;
import com.jalrirex.luxurystore.main.order.activity.GoodsBackActivity;
import com.jalrirex.luxurystore.main.order.activity.InvoiceApplyActivity;
import com.jalrirex.luxurystore.main.order.fragment.PlainInvoiceFragment;
import com.jalrirex.luxurystore.databinding.FragmentPlainInvoiceBinding;
import android.widget.TextView;
import com.jalrirex.luxurystore.main.order.activity.InvoiceStateActivity;
import com.jalrirex.luxurystore.main.order.activity.OrderDetailActivity;
import com.jalrirex.luxurystore.main.order.activity.RefundApplyActivity;
import com.jalrirex.luxurystore.main.order.activity.RefundChoiceActivity;
import com.jalrirex.luxurystore.main.order.activity.RefundableListActivity;
import com.jalrirex.luxurystore.main.order.activity.RefundingListActivity;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static com.jalrirex.luxurystore.main.order.OrderTestSupport.*;
import static com.jalrirex.luxurystore.main.order.CheckoutSteps.tap;
import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * After the purchase: applying for after-sales (job 44), the state of the invoice asked for at checkout
 * (jobs 35, 46) and where an imported order's goods came from (job 47).
 */
@RunWith(RobolectricTestRunner.class)
public class AfterSalesTest {
    /**
     * Assigned in start and stopped in stop, so each test runs against its own server instance.
     */
    private StandInServer server;

    // a server per test: each test's requests and orders are its own
    @Before
    public void start() throws Exception {
        server = startServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void paidOrderListsItsGoodsForAfterSales() throws Exception {
        logIn();
        // Adding the same product twice gives the order one product with two pieces, which the
        // refund screen later shows.
        addToBag("100101");
        addToBag("100101");
        String orderSn = placeOrder();
        // The order must be paid to be refundable; asserting the mark makes a failure stop here
        // and not at an empty refundable list.
        assertTrue(server.markPaid(orderSn));
        // mine tab -> after-sales -> "apply" -> the order's row -> its goods
        RefundingListActivity records = Robolectric.buildActivity(RefundingListActivity.class,
                fromMineTab(R.id.li_mine_order_return_exchange, RefundingListActivity.class)).setup().get();
        // The title bar's txt_edit_done button on the records screen opens the list of refundable
        // orders.
        records.findViewById(R.id.txt_edit_done).performClick();
        Intent apply = shadowOf(records).getNextStartedActivity();
        assertEquals(RefundableListActivity.class.getName(), apply.getComponent().getClassName());
        RefundableListActivity refundable = Robolectric.buildActivity(RefundableListActivity.class, apply).setup().get();
        ListView orders = refundable.findViewById(R.id.ptr_target);
        // Header and footer rows are subtracted so only order rows count; exactly one is expected
        // because the fresh server holds only this order.
        waitFor(() -> orders.getAdapter() != null && orders.getAdapter().getCount() - orders.getHeaderViewsCount()
                - orders.getFooterViewsCount() == 1, "the order to apply for");
        // The row is built from the adapter at the first data position, not taken from the list's
        // children, so it does not depend on the list having laid out.
        View row = orders.getAdapter().getView(orders.getHeaderViewsCount(), null, orders);
        row.findViewById(R.id.go_to_refund).performClick();
        Intent next = shadowOf(refundable).getNextStartedActivity();
        assertEquals(orderSn, next.getStringExtra("ordersn"));
        RefundChoiceActivity choice = Robolectric.buildActivity(RefundChoiceActivity.class, next).setup().get();
        ActivityRefundChoiceBinding rb = binding(choice);
        ListView goods = rb.lvRefundableGoodsList.ptrTarget;
        // the header row (the order number) plus the one product
        waitFor(() -> goods.getAdapter() != null && goods.getAdapter().getCount() == 2, "the refundable goods");
        // its refund: of the two pieces one is asked back, unless the user adds the other
        View goodsRow = goods.getChildAt(1 - goods.getFirstVisiblePosition());
        assertEquals("申请换货", ((TextView) goodsRow.findViewById(R.id.tv_go_to_exchange)).getText().toString());
        TextView toRefund = goodsRow.findViewById(R.id.tv_go_to_refund);
        assertEquals("申请退货", toRefund.getText().toString());
        tap(toRefund);
        RefundApplyActivity refund = Robolectric.buildActivity(RefundApplyActivity.class, shadowOf(choice).getNextStartedActivity()).setup().get();
        ActivityRefundApplyBinding ab = binding(refund);
        // Both the goods info and the quantity row come in after the server answers, so both are
        // awaited together.
        waitFor(() -> ab.layoutGoodsInfo.tvGoodsInfo.length() > 0 && ab.llRefundNum.getVisibility() == View.VISIBLE, "the refund's quantity");
        assertEquals("1", ab.etNum.getText().toString());
        // The quantity starts at 1, the lowest allowed, so its minus button is disabled.
        assertFalse(ab.ivNumMinus.isEnabled());
    }

    @Test
    public void invoiceAskedForAtCheckoutShowsItsState() throws Exception {
        logIn();
        addToBag("100101");
        InvoiceChoiceModel invoice = new InvoiceChoiceModel();
        // Type 5, a personal title and an e-mail are set, and the invoice is attached to the order
        // parameters before the order is submitted.
        invoice.setInvoicetype(5);
        invoice.setInvoicetitle("个人");
        invoice.setInvoiceEmail("member@example.com");
        // submitOrder takes a callback that edits the order parameters before submission, here to
        // add the invoice.
        OrderSuccessResultBean order = submitOrder(p -> p.setInvoiceModel(invoice));
        // as the order's "invoice state" button (18) opens it
        InvoiceStateActivity state = Robolectric.buildActivity(InvoiceStateActivity.class, new Intent().putExtra("type", 18)
                .putExtra("orderSn", order.getOrderSn()).putExtra("mainOrderId", order.getOrderId())).setup().get();
        ActivityInvoiceStateBinding ib = binding(state);
        waitFor(() -> ib.tvInvoiceState.getText().length() > 0, "the invoice state");
        // the status in words, not its code
        assertEquals("Requested", ib.tvInvoiceState.getText().toString());
        assertEquals("个人", ib.tvInvoiceTitle.getText().toString());
    }

    @Test
    public void overseasOrderDetailLeadsToWhereItsGoodsCameFrom() throws Exception {
        logIn();
        // the customs name and id the confirm screen's form saves for imported goods
        Answer<Object> customs = new Answer<>();
        // The answer is awaited with get before anything goes into the bag, so the customs info is
        // on the server before the order is placed.
        AppRetrofitManager.getInstance().updateCustomsinfo(customs, "310101199001011234", "张三", "");
        customs.get("customs info");
        addToBag("100601");
        // Submitted as overseas to match the imported product 100601.
        OrderSuccessResultBean order = submitOrder(p -> p.setOverSeas(true));
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("orderSn", order.getOrderSn()).putExtra("orderId", order.getOrderId())).setup().get();
        ActivityOrderDetailBinding db = binding(detail);
        // The goods-source entry only shows once the detail has loaded, so it is awaited before
        // being clicked.
        waitFor(() -> db.rlProductSource.getVisibility() == View.VISIBLE, "the goods source entry");
        db.rlProductSource.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(GoodsBackActivity.class.getName(), next.getComponent().getClassName());
        GoodsBackActivity source = Robolectric.buildActivity(GoodsBackActivity.class, next).setup().get();
        ActivityGoodsBackBinding gb = binding(source);
        waitFor(() -> gb.llCardLayout.tvGoodsTabName.getText().length() > 0, "the traced product");
        assertEquals("Chain Flap Bag", gb.llCardLayout.tvGoodsTabName.getText().toString());

        // until the order ships, its customs name and id can be changed from the detail
        detailButton(db, "修改清关信息").performClick();
        // The dialog is not among the activity's views, so the private qingguanDialog field is
        // read by name and its decor view holds the form.
        View form = ((Dialog) field(detail, "qingguanDialog")).getWindow().getDecorView();
        ((TextView) form.findViewById(R.id.et_name_text)).setText("李四");
        ((TextView) form.findViewById(R.id.et_id_text)).setText("310101199202022345");
        // ll_positive confirms the form; the result comes back as a snackbar, whose text
        // awaitSnackbar waits for.
        form.findViewById(R.id.ll_positive).performClick();
        assertEquals("清关信息已更新", awaitSnackbar(detail));
    }

    @Test
    public void invoiceIsAppliedForFromAPaidOrder() throws Exception {
        logIn();
        addToBag("100101");
        OrderSuccessResultBean order = submitOrder();
        // Applying for an invoice is started from a paid order, so the order is marked paid before
        // the detail opens.
        assertTrue(server.markPaid(order.getOrderSn()));
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("orderSn", order.getOrderSn()).putExtra("orderId", order.getOrderId())).setup().get();
        // detailButton finds the order detail's action button by its label.
        detailButton(binding(detail), "申请开票").performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(InvoiceApplyActivity.class.getName(), next.getComponent().getClassName());
        InvoiceApplyActivity form = Robolectric.buildActivity(InvoiceApplyActivity.class, next).setup().get();
        // A one-element array lets the lambda keep the fragment it finds under the tag
        // ElectronicFragment, which is cast to PlainInvoiceFragment.
        PlainInvoiceFragment[] plain = new PlainInvoiceFragment[1];
        waitFor(() -> (plain[0] = (PlainInvoiceFragment) form.getSupportFragmentManager().findFragmentByTag("ElectronicFragment")) != null,
                "the invoice form");
        // The fragment's binding is read from its private dataBinding field.
        FragmentPlainInvoiceBinding pb = field(plain[0], "dataBinding");
        waitFor(() -> pb.gvInvoiceDetailList.getCount() > 0, "the invoice details");
        // Item 0 of the invoice details is chosen by position, with no row view passed.
        pb.gvInvoiceDetailList.performItemClick(null, 0, 0);
        // The personal option is picked before its name and e-mail fields are filled.
        pb.llInvoicePersonal.performClick();
        pb.atInvoicePersonalName.setText("个人");
        pb.etInvoiceEmail.setText("member@example.com");
        form.findViewById(R.id.tv_invoice_info_save).performClick();
        // the screen closes once the server has the invoice
        waitFor(form::isFinishing, "the saved invoice");
    }
}
