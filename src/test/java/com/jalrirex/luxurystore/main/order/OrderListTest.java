/*
 * Drives the order screens under Robolectric against a server started afresh for each test.
 * twoOrders signs in and places a one-goods order and then a three-goods order through the API
 * helpers. Each test then builds an activity from an intent, polls its views with waitFor until
 * the asynchronous answers have filled them, and checks what the screen shows or which screen it
 * starts. Started screens are read from the shadow activity's queue of started intents, and a test
 * builds the next screen from that intent itself. walletOrder is set only by twoOrders, so a test
 * that reads it must call twoOrders first.
 */
package com.jalrirex.luxurystore.main.order;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrirex.luxurystore.wxapi.WXPayEntryActivity;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.OrderSuccessResultBean;
import com.jalrirex.luxurystore.databinding.ActivityOrderDetailBinding;
import com.jalrirex.luxurystore.databinding.LayoutCommonBillBinding;
import com.jalrirex.luxurystore.databinding.ActivityOrderSearchBinding;
import com.jalrirex.luxurystore.main.order.activity.OrderDetailActivity;
import com.jalrirex.luxurystore.main.order.activity.OrderListActivity;
import com.jalrirex.luxurystore.main.order.activity.OrderSearchActivity;
import com.jalrirex.luxurystore.main.order.activity.OrderSearchListActivity;
import com.jalrirex.luxurystore.main.order.fragment.OrderListFragment;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.server.StandInServer;

import static com.jalrirex.luxurystore.main.order.OrderTestSupport.*;
import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order list with its tabs (job 38), order search (job 39) and order detail (job 40). */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {
    /**
     * Created before and stopped after every test, so no order, bag or session data carries over
     * from one test to the next.
     */
    private StandInServer server;
    /**
     * The second, three-goods order from twoOrders, kept for its order number and id.
     */
    private OrderSuccessResultBean walletOrder;

    @Before
    public void start() throws Exception {
        server = startServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The first order holds spec 100101 alone. The three specs added after it go into the second
     * order, which is the one the three-picture row and the detail tests look at.
     */
    private void twoOrders() throws Exception {
        logIn();
        addToBag("100101");
        placeOrder();
        addToBag("100701");
        addToBag("100901");
        addToBag("100801");
        walletOrder = submitOrder();
    }

    /**
     * Finds the OrderListFragment hosted by the activity and returns the ptr_target ListView
     * inside its binding's root, which holds the order rows.
     */
    private static ListView rows(FragmentActivity activity) throws Exception {
        OrderListFragment list = fragment(activity, OrderListFragment.class);
        return binding(list).getRoot().findViewById(R.id.ptr_target);
    }

    /** The order rows of a list, without its header and load-more footer. */
    private static int orders(ListView rows) {
        // Returns -1 while no adapter is set, so a wait for a count of 2 cannot pass before
        // loading. For example, 4 items with 1 header and 1 footer give 4 - 1 - 1 = 2 orders.
        return rows.getAdapter() == null ? -1 : rows.getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount();
    }

    @Test
    public void listShowsBothOrders() throws Exception {
        twoOrders();
        Intent all = fromMineTab(R.id.li_mine_order_my_all, OrderListActivity.class);
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class, all).setup().get();
        ListView rows = rows(activity);
        // The orders arrive asynchronously, so the count is polled rather than read once.
        waitFor(() -> orders(rows) == 2, "two orders in the list");
        // a touch on the status of the several-goods order opens its detail, as on a one-goods row
        View multi = null;
        // Keeps the last row whose ll_multi_goods view exists and is shown. Rows without that
        // view, or with it hidden, leave the current pick unchanged.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i).findViewById(R.id.ll_multi_goods);
            multi = row != null && row.isShown() ? rows.getChildAt(i) : multi;
        }
        // its three goods' pictures stand side by side
        RecyclerView strip = multi.findViewById(R.id.rv_product_image_list);
        assertEquals(3, strip.getChildCount());
        // The second picture starts at or after the first one's right edge, and the third ends
        // within the strip's width, so the three sit in a row without overlap and fit the strip.
        assertTrue(strip.getChildAt(1).getLeft() >= strip.getChildAt(0).getRight() && strip.getChildAt(2).getRight() <= strip.getWidth());
        // Uses touch rather than performClick, so the tap goes through the list's real touch
        // handling.
        touch(multi.findViewById(R.id.tv_order_state));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The orderSn extra must be the three-goods order's number, which shows that the tap
        // opened that row's order and not another one.
        assertEquals(walletOrder.getOrderSn(), opened.getStringExtra("orderSn"));
    }

    /** A finger's touch on a list row's view: the list takes the row's tap once the pressed state has shown. */
    private static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The up event reuses the down event's down time, so the two are dispatched as one
        // gesture. Both land 10 pixels in from the view's left edge at half its height, in window
        // coordinates.
        long down = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0] + 10, at[1] + view.getHeight() / 2f, 0));
        // Advances the main looper by 30 ms between down and up, so the row's pressed state is
        // posted before the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at[0] + 10, at[1] + view.getHeight() / 2f, 0));
        // The further 200 ms lets the click the list posted on up run before the caller checks the
        // started activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void searchFindsTheOrderByProductName() throws Exception {
        twoOrders();
        OrderSearchActivity search = Robolectric.buildActivity(OrderSearchActivity.class,
                new Intent().putExtra("type", OrderSearchActivity.TYPE_ORDER)).setup().get();
        ActivityOrderSearchBinding sb = binding(search);
        // the user taps into the field (Robolectric keeps the activity's focused view apart)
        shadowOf(search).setCurrentFocus(sb.indexTopLayout.indexSearchEdit);
        sb.indexTopLayout.indexSearchEdit.setText("Wallet");
        // The right search button starts the results screen with the typed name. That screen is
        // built from the queued intent.
        sb.indexTopLayout.searchbarRightButton.performClick();
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals(OrderSearchListActivity.class.getName(), results.getComponent().getClassName());
        OrderSearchListActivity list = Robolectric.buildActivity(OrderSearchListActivity.class, results).setup().get();
        ListView rows = rows(list);
        // Of the two orders, only one must match the name Wallet.
        waitFor(() -> orders(rows) == 1, "one order found");
    }

    @Test
    public void searchResultsKeepOneListWhenRecreated() throws Exception {
        logIn();
        // Builds the results screen straight from a productName extra, without going through the
        // search screen.
        ActivityController<OrderSearchListActivity> controller = Robolectric.buildActivity(OrderSearchListActivity.class,
                new Intent().putExtra("productName", "Wallet")).setup();
        // a turn of the phone recreates the screen, which gets its list back from the saved state
        controller.recreate();
        // After recreation, the fragments restored from saved state are counted. If the screen
        // added a fresh list on top of the restored one, the count would be 2.
        long lists = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderListFragment).count();
        assertEquals(1, lists);
    }

    @Test
    public void detailShowsTheUnpaidOrder() throws Exception {
        twoOrders();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("orderSn", walletOrder.getOrderSn()).putExtra("orderId", walletOrder.getOrderId())).setup().get();
        ActivityOrderDetailBinding db = binding(detail);
        // The detail loads asynchronously; an empty state text means the answer has not arrived
        // yet.
        waitFor(() -> db.tvOrderState.getText().length() > 0, "the order state");
        assertEquals(detail.getString(R.string.order_status_notpay), db.tvOrderState.getText().toString());
        // the bill reads as named rows; a row the order doesn't use is hidden with its value
        LayoutCommonBillBinding bill = peek(detail, "layoutCommonBillBinding");
        CheckoutSteps.readsRow((View) bill.tvOrderPrice.getParent(), "商品金额", bill.tvOrderPrice);
        CheckoutSteps.readsRow(bill.llNeedPayPrice, "应付款", bill.tvNeedPayPrice);
        assertFalse(bill.tvBalancePay.isShown());
        // an unpaid order offers to cancel and to pay; paying opens the pay screen
        waitFor(() -> db.llOperation.getChildCount() == 2, "the order's actions");
        assertEquals("去支付", ((TextView) db.llOperation.getChildAt(0)).getText().toString());
        assertEquals("取消订单", ((TextView) db.llOperation.getChildAt(1)).getText().toString());
        db.llOperation.getChildAt(0).performClick();
        assertEquals(WXPayEntryActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shippedOrderReachesEveryActionThroughMore() throws Exception {
        logIn();
        addToBag("100101");
        OrderSuccessResultBean order = submitOrder();
        // Each server call must return true, which puts the order into the paid and then the
        // shipped state before the detail is opened.
        assertTrue(server.markPaid(order.getOrderSn()));
        assertTrue(server.shipOrder(order.getOrderSn()));
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("orderSn", order.getOrderSn()).putExtra("orderId", order.getOrderId())).setup().get();
        ActivityOrderDetailBinding db = binding(detail);
        // three actions in the row, the other two behind "more", which the user can see and tap
        waitFor(() -> db.llOperation.getChildCount() == 3, "the order's actions");
        // Waiting for a non-zero width makes sure the more entry has been laid out before its
        // visibility and text are checked.
        waitFor(() -> db.tvOperationMore.getWidth() > 0, "the more entry laid out");
        assertEquals(View.VISIBLE, db.tvOperationMore.getVisibility());
        assertEquals("更多", db.tvOperationMore.getText().toString());
        db.tvOperationMore.performClick();
        // The popup of extra actions is read from the application's shadow as the latest
        // ListPopupWindow, since it is not part of the activity's view tree.
        ListView more = shadowOf(detail.getApplication()).getLatestListPopupWindow().getListView();
        assertEquals(2, more.getAdapter().getCount());
        assertEquals("确认收货", label(more, 0));
        assertEquals("再次购买", label(more, 1));
        // confirming receipt from "more" asks first
        more.performItemClick(null, 0, 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private static String label(ListView list, int i) {
        // Builds the item view through the adapter with no view to reuse, so the label is read
        // even if the popup has not laid out its rows.
        return ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tv_button_info)).getText().toString();
    }
}
