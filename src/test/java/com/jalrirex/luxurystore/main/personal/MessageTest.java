/*
 * Tests the message centre under Robolectric against a shared StandInServer. A new mobile number
 * signs up by SMS login and receives a welcome notice, its category's unread count falls to zero
 * once the list is read, and each kind of notice opens the activity or web page it leads to.
 * Helpers find a category in MessageManagerActivity's adapter by id, open one category's
 * MessageListActivity directly, click a notice by title and return what it started, and read a web
 * intent's URL. Orders and refunds are created through OrderTestSupport and AppRetrofitManager
 * before the lists load, so their notices already exist.
 */
package com.jalrirex.luxurystore.main.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mimezo.base.userinfo.Session;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetMyNoticeListResultBeanNew;
import com.jalrirex.luxurystore.beans.GetMyNoticeListResultChildBean;
import com.jalrirex.luxurystore.beans.OrderDetailResultBean;
import com.jalrirex.luxurystore.beans.OrderSuccessResultBean;
import com.jalrirex.luxurystore.beans.RefundApplyResult;
import com.jalrirex.luxurystore.main.order.activity.OrderDetailActivity;
import com.jalrirex.luxurystore.main.order.activity.RefundingDetailActivity;
import com.jalrirex.luxurystore.main.personal.activity.CouponsActivity;
import com.jalrirex.luxurystore.main.search.activity.ProductListActivity;
import com.jalrirex.luxurystore.main.product.activity.ProductDetailActivity;
import com.jalrirex.luxurystore.main.order.OrderTestSupport.Answer;
import com.jalrirex.luxurystore.main.home.BrowseSupport;
import com.jalrirex.luxurystore.net.AppRetrofitManager;
import com.socket.found.mvp.activity.FoundDetailVideoActivity;
import com.jalrirex.luxurystore.main.webview.WebLaunchParams;
import com.jalrirex.luxurystore.main.personal.activity.MessageListActivity;
import com.jalrirex.luxurystore.main.personal.activity.MessageManagerActivity;
import com.jalrirex.luxurystore.main.ppt.activity.LoginActivity;
import com.jalrirex.luxurystore.main.ppt.activity.PhoneQuickLoginActivity;
import com.jalrirex.luxurystore.main.ppt.activity.SmsVerificationActivity;
import com.jalrirex.luxurystore.main.ppt.fragment.LoginFragment;
import com.jalrirex.luxurystore.main.webview.WebContentActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

import static com.jalrirex.luxurystore.main.order.CheckoutSteps.tap;
import static com.jalrirex.luxurystore.main.order.OrderTestSupport.addToBag;
import static com.jalrirex.luxurystore.main.order.OrderTestSupport.logIn;
import static com.jalrirex.luxurystore.main.order.OrderTestSupport.submitOrder;
import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Messages (job 57): a new member's welcome message, its unread count, reading it, the community notice's rules.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    /**
     * Used only for the welcome test's sign-up. The single unread message that test expects
     * depends on this number not being registered on the server yet.
     */
    private static final String NEW_MOBILE = "13955556666";
    private static StandInServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = startServer();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /**
     * Walks every adapter position and skips items that are not categories, so headers or other
     * rows cannot break the cast. Returns null when no category has the id, which the callers'
     * waits treat as not yet loaded.
     */
    private static GetMyNoticeListResultBeanNew.GetMyNoticeList category(ListAdapter adapter, int id) {
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof GetMyNoticeListResultBeanNew.GetMyNoticeList
                    && ((GetMyNoticeListResultBeanNew.GetMyNoticeList) item).getCategoryId() == id) {
                return (GetMyNoticeListResultBeanNew.GetMyNoticeList) item;
            }
        }
        return null;
    }

    @Test
    public void aNewMembersWelcomeMessageIsReadFromItsCategory() throws Exception {
        // A new mobile signs up by SMS login and gets the welcome message.
        Session session = freshSession();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        // The quick-login link leads to PhoneQuickLoginActivity, where a new number signs up by
        // SMS.
        fragment(login, LoginFragment.class).getView().findViewById(R.id.tv_login_quick_login).performClick();
        Intent toQuick = shadowOf(login).getNextStartedActivity();
        assertEquals(PhoneQuickLoginActivity.class.getName(), toQuick.getComponent().getClassName());
        Activity quick = Robolectric.buildActivity(PhoneQuickLoginActivity.class, toQuick).setup().get();
        ((TextView) quick.findViewById(R.id.aced_quick_input)).setText(NEW_MOBILE);
        ((CompoundButton) quick.findViewById(R.id.cb_quick_check_note)).setChecked(true);
        quick.findViewById(R.id.tv_quick_get_message).performClick();
        // The SMS screen starts only after the server answers the code request, so the test waits
        // for the intent before taking it.
        waitFor(() -> shadowOf(quick).peekNextStartedActivity() != null, "the SMS screen");
        Intent toSms = shadowOf(quick).getNextStartedActivity();
        assertEquals(SmsVerificationActivity.class.getName(), toSms.getComponent().getClassName());
        Activity sms = Robolectric.buildActivity(SmsVerificationActivity.class, toSms).setup().get();
        typeCode(sms, server.lastSmsCode(NEW_MOBILE));
        // isLogin turns true once the SMS login has both registered and signed in the new number.
        waitFor(session::isLogin, "the SMS login");

        MessageManagerActivity manager = Robolectric.buildActivity(MessageManagerActivity.class).setup().get();
        ListView list = manager.findViewById(R.id.ptr_target);
        // The adapter may be set before the categories arrive, so the wait needs both the adapter
        // and category 2.
        waitFor(() -> list.getAdapter() != null && category(list.getAdapter(), 2) != null, "the message categories");
        // One unread message, the welcome notice, in the account category.
        assertEquals(1, category(list.getAdapter(), 2).getUnreadCount());
        // each category reads as the list it opens is titled (2 账户通知, 4 系统通知, 6 互动消息)
        assertEquals("Account", category(list.getAdapter(), 2).getCategoryName());
        assertEquals("System", category(list.getAdapter(), 4).getCategoryName());
        assertEquals("Interactions", category(list.getAdapter(), 6).getCategoryName());
        int position = 0;
        // The loop compares references: category() returns the same object that the adapter holds,
        // so the loop stops at category 2's list position.
        while (list.getAdapter().getItem(position) != category(list.getAdapter(), 2)) {
            position++;
        }
        // A null view and id 0 are enough for performItemClick to run the list's click listener
        // for that position.
        list.performItemClick(null, position, 0);
        Intent toList = shadowOf(manager).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), toList.getComponent().getClassName());

        Activity messages = Robolectric.buildActivity(MessageListActivity.class, toList).setup().get();
        waitFor(() -> showsText(messages.getWindow().getDecorView(), "Welcome to the shop."), "the welcome message");
        assertTrue(showsText(messages.getWindow().getDecorView(), "账户通知"));

        MessageManagerActivity again = Robolectric.buildActivity(MessageManagerActivity.class).setup().get();
        ListView list2 = again.findViewById(R.id.ptr_target);
        // Opening the list marks the category read. A new manager screen reloads the counts, so
        // the wait also covers that reload.
        waitFor(() -> list2.getAdapter() != null && category(list2.getAdapter(), 2) != null
                && category(list2.getAdapter(), 2).getUnreadCount() == 0, "the category read");

        // the community notice links the community rules
        int community = 0;
        // Finds category 4's position in the new adapter, again by identity.
        while (list2.getAdapter().getItem(community) != category(list2.getAdapter(), 4)) {
            community++;
        }
        list2.performItemClick(null, community, 0);
        Activity notices = Robolectric.buildActivity(MessageListActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        ListView rows = notices.findViewById(R.id.ptr_target);
        // getChildCount counts header rows too, so it must exceed getHeaderViewsCount before there
        // is a notice row, and "社区规范" must be on screen.
        waitFor(() -> rows.getChildCount() > rows.getHeaderViewsCount() && showsText(rows, "社区规范"), "the community notice");
        // The child just after the header views is the first notice row, and its msgrules view
        // holds the rules link.
        TextView rules = rows.getChildAt(rows.getHeaderViewsCount()).findViewById(R.id.msgrules);
        assertEquals("社区规范", rules.getText().toString());
        tap(rules);
        // The rules link opens in WebContentActivity.
        assertEquals(WebContentActivity.class.getName(), shadowOf(notices).getNextStartedActivity().getComponent().getClassName());
    }

    /** A category's notices, as MessageManagerActivity opens them (action: the category). */
    private static ListView notices(int category) {
        Bundle extras = new Bundle();
        extras.putInt("action", category);
        Activity list = Robolectric.buildActivity(MessageListActivity.class, new Intent().putExtras(extras)).setup().get();
        ListView rows = list.findViewById(R.id.ptr_target);
        // getCount includes header and footer views, so the wait requires at least one real
        // notice. For example, one header, one footer and one notice give a count of 3, which is
        // more than 2.
        waitFor(() -> rows.getAdapter() != null && rows.getCount() > rows.getHeaderViewsCount() + rows.getFooterViewsCount(), "the notices of category " + category);
        return rows;
    }

    /** Touches the notice with this title; what it starts (null: nothing). */
    private static Intent open(ListView rows, String title) {
        // The indices come from rows.getAdapter(), which also counts headers and footers, so i is
        // a valid position for performItemClick.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            Object item = rows.getAdapter().getItem(i);
            // Positions whose item is null are skipped. Every other item is cast to a notice.
            if (item != null && title.equals(((GetMyNoticeListResultChildBean.ResultDTO) item).getTitle())) {
                rows.performItemClick(null, i, 0);
                idle();
                // Reads the application's queue of started activities. Null means the click
                // started nothing, which the tests expect for notices that only show a snackbar.
                return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
        // Fails the test and names the missing title.
        throw new AssertionError("no notice " + title);
    }

    private static String visitUrl(Intent web) {
        assertEquals(WebContentActivity.class.getName(), web.getComponent().getClassName());
        // The web intent carries a serialized WebLaunchParams under PARAMS_KEY. The tests check
        // only its visit URL.
        return ((WebLaunchParams) web.getSerializableExtra(WebContentActivity.PARAMS_KEY)).getVisitUrl();
    }

    @Test
    public void anOrderNoticeOpensItsOrderAndARefundNoticeItsRequest() throws Exception {
        logIn();
        addToBag("100101");
        OrderSuccessResultBean order = submitOrder();
        assertTrue(server.markPaid(order.getOrderSn()));
        // After the order is paid and shipped, the order category holds notices for its
        // submission, payment and shipping.
        assertTrue(server.shipOrder(order.getOrderSn()));
        Answer<OrderDetailResultBean> detail = new Answer<>();
        AppRetrofitManager.getInstance().getOrderDetail(detail, "", "0", order.getOrderSn());
        // The first item's order item id and spec id are the ones the refund request needs.
        OrderDetailResultBean.GtordersitemBean item = detail.get("order detail").getGtordersitem().get(0);
        Answer<RefundApplyResult> applied = new Answer<>();
        AppRetrofitManager.getInstance().refundProduct(applied, "1", null, "不想要了", "1", order.getOrderSn(),
                item.getOrderItemId(), item.getProductSpecId());
        // The refund's id is kept to match against the refund notice's extra.
        String refundOrderId = applied.get("refund application").getRefundOrderId();

        // Category 1 holds the order and refund notices.
        ListView rows = notices(1);
        for (String title : new String[]{"Order submitted", "Payment received", "Order shipped"}) {
            Intent toOrder = open(rows, title);
            // The title is passed as the assertion message, so a failure names the notice that
            // opened the wrong screen.
            assertEquals(title, OrderDetailActivity.class.getName(), toOrder.getComponent().getClassName());
            // Each order notice passes the order's id, not its number, as "orderId".
            assertEquals(order.getOrderId(), toOrder.getStringExtra("orderId"));
        }
        Intent toRefund = open(rows, "Refund applied");
        assertEquals(RefundingDetailActivity.class.getName(), toRefund.getComponent().getClassName());
        assertEquals(refundOrderId, toRefund.getStringExtra("refundOrderId"));
        Activity request = Robolectric.buildActivity(RefundingDetailActivity.class, toRefund).setup().get();
        // The reason "不想要了" given in the refund request must appear on the refund detail screen.
        waitFor(() -> showsText(request.getWindow().getDecorView(), "不想要了"), "the request's detail");
    }

    @Test
    public void eachNoticeOpensWhereItLeads() throws Exception {
        logIn();
        ListView account = notices(2);
        // Category 2 (account) links to a web page for beans and to CouponsActivity for coupons.
        assertTrue(visitUrl(open(account, "Beans credited")).endsWith("/h5/beans"));
        assertEquals(CouponsActivity.class.getName(), open(account, "Coupons added").getComponent().getClassName());

        ListView offers = notices(3);
        // Category 3 (offers) mixes web pages, product lists, a product and an ended promotion.
        assertTrue(visitUrl(open(offers, "Winter edit")).endsWith("/h5/promotion"));
        for (String title : new String[]{"Sneakers week", "Duvall days"}) {
            assertEquals(title, ProductListActivity.class.getName(), open(offers, title).getComponent().getClassName());
        }
        // the special lists its own products
        Activity special = Robolectric.buildActivity(ProductListActivity.class, open(offers, "Small leather goods")).setup().get();
        // Built from the notice's own intent, so the list is limited to this special's products
        // and "Canvas Tote" must not appear.
        waitFor(() -> BrowseSupport.shows(special, "Zip Wallet"), "the special's products");
        assertFalse(BrowseSupport.shows(special, "Canvas Tote"));
        // A single-product notice carries that product's id as "productId".
        assertEquals("1001", open(offers, "Canvas Tote").getStringExtra("productId"));
        assertNull(open(offers, "Autumn sale"));
        // An ended promotion starts nothing and shows "优惠促销已结束". offers.getContext() is the list
        // activity that notices() built, which shows the snackbar.
        assertEquals("优惠促销已结束", awaitSnackbar((Activity) offers.getContext()));

        ListView system = notices(4);
        assertTrue(visitUrl(open(system, "Member level")).endsWith("/h5/memberCenter"));
        // Only checks that the visit URL contains /h5/plus, not how it ends.
        assertTrue(visitUrl(open(system, "Plus")).contains("/h5/plus"));
        Intent product = open(system, "Back in stock");
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        // A restock notice opens product "1004".
        assertEquals("1004", product.getStringExtra("productId"));
        assertNull(open(system, "Reminder"));
        // A notice whose product is gone starts nothing and shows "商品已下架" on the system list.
        assertEquals("商品已下架", awaitSnackbar((Activity) system.getContext()));

        Intent post = open(notices(6), "New comment");
        assertEquals(FoundDetailVideoActivity.class.getName(), post.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing discoveryId or type fails these comparisons.
        assertEquals(302, post.getIntExtra("discoveryId", 0));
        assertEquals(2, post.getIntExtra("type", 0));
    }
}
