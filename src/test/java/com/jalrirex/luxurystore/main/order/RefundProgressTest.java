/*
 * Drives the after-sales flow through real activities under Robolectric, against a server that
 * start() launches before every test and stop() shuts down after it. requestRefund() is the shared
 * setup: it logs in, orders and pays for one tote, reads the order's detail and applies for a
 * refund of its first item, returning the refund order id. Most tests call it first and then walk
 * the screens that show the request: the refund list, its detail, its progress list, and the order
 * detail's refund dialog. The id travels between screens as the "refundOrderId" extra, and the
 * order it came from is kept in the order field.
 */
package com.jalrirex.luxurystore.main.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.OrderDetailResultBean;
import com.jalrirex.luxurystore.beans.OrderSuccessResultBean;
import com.jalrirex.luxurystore.beans.RefundApplyResult;
import com.jalrirex.luxurystore.beans.RefundDetailsItemResult;
import com.jalrirex.luxurystore.databinding.ActivityRefundApplyBinding;
import com.jalrirex.luxurystore.databinding.ActivityRefundChoiceBinding;
import com.jalrirex.luxurystore.databinding.ActivityRefundScheduleListBinding;
import com.jalrirex.luxurystore.main.order.activity.OrderDetailActivity;
import com.jalrirex.luxurystore.main.order.activity.RefundApplyActivity;
import com.jalrirex.luxurystore.main.order.activity.RefundChoiceActivity;
import com.jalrirex.luxurystore.main.order.activity.RefundScheduleListActivity;
import com.jalrirex.luxurystore.main.order.activity.RefundingDetailActivity;
import com.jalrirex.luxurystore.main.order.activity.RefundingListActivity;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import standin.server.StandInServer;

import static com.jalrirex.luxurystore.main.order.OrderTestSupport.*;
import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The progress of an after-sales request (job 45). */
@RunWith(RobolectricTestRunner.class)
public class RefundProgressTest {
    private StandInServer server;
    /**
     * Set by requestRefund() and by the three-tote test, then read for the order sn and id; it
     * stays null in a test that sets it in neither place.
     */
    private OrderSuccessResultBean order;

    // a server per test: each test's requests and orders are its own
    @Before
    public void start() throws Exception {
        server = startServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Signed in, a paid order's first item is asked back; the request's id. */
    private String requestRefund() throws Exception {
        logIn();
        addToBag("100101");
        order = submitOrder();
        String orderSn = order.getOrderSn();
        // Marking the order paid on the server comes before the detail and refund calls, and
        // asserting its result makes a failed mark stop the test here rather than later.
        assertTrue(server.markPaid(orderSn));
        Answer<OrderDetailResultBean> detail = new Answer<>();
        // The order detail supplies the item id and spec id that refundProduct needs; item 0 is
        // the single tote added to the bag.
        AppRetrofitManager.getInstance().getOrderDetail(detail, "", "0", orderSn);
        OrderDetailResultBean.GtordersitemBean item = detail.get("order detail").getGtordersitem().get(0);
        Answer<RefundApplyResult> applied = new Answer<>();
        AppRetrofitManager.getInstance().refundProduct(applied, "1", null, "不想要了", "1", orderSn,
                item.getOrderItemId(), item.getProductSpecId());
        // The returned id is what the detail screen later passes on as the "refundOrderId" extra,
        // so the first test can check it there.
        String refundOrderId = applied.get("refund application").getRefundOrderId();
        return refundOrderId;
    }

    @Test
    public void requestedRefundShowsItsProgress() throws Exception {
        String refundOrderId = requestRefund();

        // mine tab -> after-sales -> the request's row -> its detail -> its progress
        RefundingListActivity records = Robolectric.buildActivity(RefundingListActivity.class,
                fromMineTab(R.id.li_mine_order_return_exchange, RefundingListActivity.class)).setup().get();
        ListView rows = records.findViewById(R.id.ptr_target);
        // ListView positions count header rows, so the first request sits at the header count, not
        // at 0.
        int first = rows.getHeaderViewsCount();
        // Exactly one data row is expected: the count less headers and footers must be 1, since
        // each test has a server of its own.
        waitFor(() -> rows.getAdapter() != null && rows.getCount() - first - rows.getFooterViewsCount() == 1, "the request");
        View row = rows.getAdapter().getView(first, null, rows);
        // a new request waits for review
        assertEquals("待审核", ((TextView) row.findViewById(R.id.tv_refund_status)).getText().toString());
        rows.performItemClick(row, first, 0);
        // The click starts the detail activity only through an intent, so the test reads that
        // intent and builds the activity from it.
        Intent open = shadowOf(records).getNextStartedActivity();
        assertEquals(RefundingDetailActivity.class.getName(), open.getComponent().getClassName());
        RefundingDetailActivity request = Robolectric.buildActivity(RefundingDetailActivity.class, open).setup().get();
        waitFor(() -> request.findViewById(R.id.ll_refund_schedule_list) != null, "the request's detail");
        // the reason chosen (id 1 of the server's list) and, once, the description typed
        TextView reason = request.findViewById(R.id.tv_refund_reason);
        // The reason text arrives after the detail request answers, so the test waits for it
        // before comparing.
        waitFor(() -> reason.getText().length() > 0, "the request's reason");
        assertEquals("Size does not fit", reason.getText().toString());
        assertEquals("不想要了", ((TextView) request.findViewById(R.id.tv_refund_desc)).getText().toString());
        request.findViewById(R.id.ll_refund_schedule_list).performClick();
        Intent next = shadowOf(request).getNextStartedActivity();
        // The progress screen is reached with the same refund order id that requestRefund
        // returned.
        assertEquals(refundOrderId, next.getStringExtra("refundOrderId"));
        RefundScheduleListActivity progress = Robolectric.buildActivity(RefundScheduleListActivity.class, next).setup().get();
        ActivityRefundScheduleListBinding pb = binding(progress);
        // The progress list is the ptrTarget inside the lvRefundScheduleList binding, and at least
        // one step must be loaded into it.
        ListView steps = pb.lvRefundScheduleList.ptrTarget;
        waitFor(() -> steps.getAdapter() != null && steps.getAdapter().getCount() > 0, "the refund's progress");
    }

    /** The request's detail, its saved state parceled and restored as the system does, still shows the request and its steps. */
    @Test
    public void requestStillShowsAfterItsStateIsRestored() throws Exception {
        Intent open = new Intent().putExtra("refundOrderId", requestRefund());
        // The controller, not just the activity, is kept so the test can later drive pause, stop,
        // save and destroy on it.
        ActivityController<RefundingDetailActivity> shown = Robolectric.buildActivity(RefundingDetailActivity.class, open).setup();
        waitFor(() -> shown.get().findViewById(R.id.tv_refund_reason) != null
                && ((TextView) shown.get().findViewById(R.id.tv_refund_reason)).getText().length() > 0, "the request's reason");
        Bundle saved = new Bundle();
        // Going through pause and stop before saving follows the order the system uses, so the
        // activity writes its state as it would when it is put away.
        shown.pause().stop().saveInstanceState(saved).destroy();
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        // Reading starts at the parcel's current position, so it is moved back to 0 after writing;
        // otherwise createFromParcel would read past the data.
        parcel.setDataPosition(0);
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The bundle rebuilt from the parcel needs a class loader that can load the app's
        // parcelable classes before its values are unparceled.
        restored.setClassLoader(RefundingDetailActivity.class.getClassLoader());
        // The same intent plus the restored bundle reproduce a recreated activity: setup(restored)
        // hands the bundle to creation as the saved state.
        RefundingDetailActivity request = Robolectric.buildActivity(RefundingDetailActivity.class, open).setup(restored).get();
        TextView reason = request.findViewById(R.id.tv_refund_reason);
        waitFor(() -> reason.getText().length() > 0, "the request's reason");
        assertEquals("Size does not fit", reason.getText().toString());
        // The schedule container must have at least one child view after the restore, showing the
        // steps were laid out again.
        assertTrue(((android.view.ViewGroup) request.findViewById(R.id.ll_refund_schedule)).getChildCount() > 0);
    }

    @Test
    public void orderWithARefundAskedForShowsTheRefundsProgress() throws Exception {
        requestRefund();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("orderSn", order.getOrderSn()).putExtra("orderId", order.getOrderId())).setup().get();
        // The order detail opens its refund dialog from the button with this label, which appears
        // once a refund has been asked for.
        detailButton(binding(detail), "查看退款详情").performClick();
        RecyclerView steps = ShadowDialog.getLatestDialog().findViewById(R.id.rv_close_refund_details_dialog);
        // the money asked back: what the order paid for the tote (1299 less the coupon's 100 and the card balance's 50), then its one step
        waitFor(() -> steps.getAdapter() != null && steps.getAdapter().getItemCount() == 2, "the refund's progress");
        // Letting the main looper run lays out the RecyclerView, so getChildAt returns the bound
        // rows that the next asserts read.
        idle();
        assertEquals("1149", ((TextView) steps.getChildAt(0).findViewById(R.id.tv_amount_refund_parent)).getText().toString());
        assertEquals("¥", ((TextView) steps.getChildAt(0).findViewById(R.id.tv_amount_refund_parent_tag)).getText().toString());
        assertEquals("Applied", ((TextView) steps.getChildAt(1).findViewById(R.id.tv_content_refund_child)).getText().toString());
    }

    /** Each of an order's three totes asked back on its own: the last form offers only the last, and the refunds add up to what the order paid. */
    @Test
    public void refundingEveryPieceGivesBackWhatTheOrderPaid() throws Exception {
        logIn();
        // Three single adds of the same product give one order item whose three pieces are
        // refunded one call at a time below.
        for (int i = 0; i < 3; i++) {
            addToBag("100101");
        }
        order = submitOrder();
        assertTrue(server.markPaid(order.getOrderSn()));
        Answer<OrderDetailResultBean> detail = new Answer<>();
        AppRetrofitManager.getInstance().getOrderDetail(detail, "", "0", order.getOrderSn());
        OrderDetailResultBean paid = detail.get("order detail");
        OrderDetailResultBean.GtordersitemBean item = paid.getGtordersitem().get(0);
        for (int i = 0; i < 3; i++) {
            // On the third pass two pieces have already been asked back, so the form opens with
            // one piece left.
            if (i == 2) {
                // two pieces asked back: the last piece's form has one to give, and plus stays at it
                RefundApplyActivity last = Robolectric.buildActivity(RefundApplyActivity.class, new Intent().putExtra("type", 1)
                        .putExtra("ordersn", order.getOrderSn()).putExtra("orderItemId", item.getOrderItemId())).setup().get();
                ActivityRefundApplyBinding form = binding(last);
                // With one piece left the form hides its quantity row, and the wait ends when
                // llRefundNum is GONE.
                waitFor(() -> form.llRefundNum.getVisibility() == View.GONE, "the last piece's form");
                form.ivNumAdd.performClick();
                // Tapping plus cannot raise the count above the one piece left.
                assertEquals("1", form.etNum.getText().toString());
            }
            Answer<RefundApplyResult> applied = new Answer<>();
            AppRetrofitManager.getInstance().refundProduct(applied, "1", null, "不想要了", "1", order.getOrderSn(),
                    item.getOrderItemId(), item.getProductSpecId());
            // Each application's answer is awaited before the next loop pass, so the refunds are
            // made one after another.
            applied.get("refund application");
        }
        Answer<List<RefundDetailsItemResult>> refunds = new Answer<>();
        AppRetrofitManager.getInstance().getRefundMoneyProgress(refunds, order.getOrderSn());
        int sum = 0;
        for (RefundDetailsItemResult refund : refunds.get("the refunds")) {
            // Refund amounts come back as strings and are summed as whole numbers; three refunds
            // must add up to the order's need-pay amount.
            sum += Integer.parseInt(refund.getMoney());
        }
        assertEquals(paid.getNeedPay(), sum);
        // with no piece left, the order's 退换货 row says so in place of 申请退货
        RefundChoiceActivity choice = Robolectric.buildActivity(RefundChoiceActivity.class,
                new Intent().putExtra("ordersn", order.getOrderSn())).setup().get();
        ListView goods = ((ActivityRefundChoiceBinding) binding(choice)).lvRefundableGoodsList.ptrTarget;
        // The adapter holds two entries, and the item row is read at adapter position 1.
        waitFor(() -> goods.getAdapter() != null && goods.getAdapter().getCount() == 2, "the order's goods");
        // getChildAt counts from the first visible row, so adapter position 1 becomes child 1 when
        // the list starts at 0.
        View row = goods.getChildAt(1 - goods.getFirstVisiblePosition());
        TextView tip = row.findViewById(R.id.tv_refunding_tip);
        assertTrue(tip.isShown() && "已申请售后".equals(tip.getText().toString()));
        assertFalse(row.findViewById(R.id.tv_go_to_refund).isShown());
    }

    @Test
    public void approvedRefundTakesTheReturnWaybill() throws Exception {
        String refundOrderId = requestRefund();
        // the shop approves; the request then waits for the goods and their waybill
        assertTrue(server.approveRefund(refundOrderId));

        RefundingDetailActivity request = Robolectric.buildActivity(RefundingDetailActivity.class,
                new Intent().putExtra("refundOrderId", refundOrderId)).setup().get();
        waitFor(() -> request.findViewById(R.id.ll_choice_express_company) != null, "the waybill form");
        // Tapping the courier entry opens a dialog whose list is found by walking its decor view,
        // as it has no id lookup here.
        request.findViewById(R.id.ll_choice_express_company).performClick();
        ListView couriers = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        // the server's three couriers, each once
        assertEquals(3, couriers.getCount());
        // Clicking position 0 with no view picks the first courier, which is enough for the form
        // to accept the waybill.
        couriers.performItemClick(null, 0, 0);
        ((TextView) request.findViewById(R.id.et_express_number)).setText("SF123456789");
        request.findViewById(R.id.tv_submit_express_info).performClick();
        assertEquals("提交运单信息成功", awaitSnackbar(request));
    }

    /**
     * Searches depth-first from root itself, returning the first view of the given type in child
     * order, or null when none is found; a root that is not a ViewGroup ends the loop at once.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            T found = find(((android.view.ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
