/*
 * Walks a purchase through the app's own screens: a product row on the home list, the size
 * chooser, the bag tab, then the confirm and pay screens through the CheckoutSteps helpers. Along
 * the way it checks the server side: the bag count, the member's order numbers and the paid flag.
 * A second test stores customs info on the server and checks how the confirm screen shows it.
 * Helpers search view trees and nested fragment managers for the row, the chooser and the shown
 * bag, and poll the server's cart count; each test gets its own server, so orders and bag contents
 * stay separate.
 */
package com.jalrirex.luxurystore.main.order;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityOrderConfirmBinding;
import com.jalrirex.luxurystore.databinding.ActivityOrderPaymentBinding;
import com.jalrirex.luxurystore.databinding.FragmentShoppingCartBinding;
import com.jalrirex.luxurystore.main.home.BrowseSupport;
import com.jalrirex.luxurystore.main.home.activity.MainTabActivity;
import com.jalrirex.luxurystore.main.order.activity.OrderConfirmActivity;
import com.jalrirex.luxurystore.main.product.activity.ProductDetailActivity;
import com.jalrirex.luxurystore.net.AppRetrofitManager;
import com.jalrirex.luxurystore.main.product.fragment.ProductChooseDialog;
import com.jalrirex.luxurystore.main.shopcart.fragment.ShoppingCartFragment;
import com.jalrirex.luxurystore.view.HomeTabGroup;
import com.jalrirex.luxurystore.wxapi.WXPayEntryActivity;
import com.mimezo.base.userinfo.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import standin.server.StandInServer;

import static com.jalrirex.luxurystore.main.order.CheckoutSteps.checkout;
import static com.jalrirex.luxurystore.main.order.CheckoutSteps.submit;
import static com.jalrirex.luxurystore.main.order.OrderTestSupport.*;
import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The bag and checkout as a user reaches them from the main tabs (jobs 28, 30, 31, 36): a product row on
 * the home page, its size, add to bag, the bag tab, settle, confirm, submit, and the pay screen for
 * the new order, which stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyFromStartTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = startServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void homeProductToBagTabToPayScreenLeavesTheOrderUnpaid() throws Exception {
        logIn();
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // On a fresh server the bag is empty, so the badge starts GONE.
        assertEquals(View.GONE, main.findViewById(R.id.mv_home_shop_cart_num).getVisibility());
        homeRow(main, "Pointed Pump").performClick();
        Intent open = BrowseSupport.nextStarted(ProductDetailActivity.class);
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, open).setup().get();

        // Clicking before both controls are enabled could have no effect, so the add button and
        // the chooser row are polled together.
        waitFor(() -> {
            View add = detail.findViewById(R.id.btn_addto);
            View choose = detail.findViewById(R.id.rel_proinfo_choose); // enabled once the promotion answer is in
            return add != null && add.isEnabled() && add.getVisibility() == View.VISIBLE && choose != null && choose.isEnabled();
        }, "the add-to-bag button");
        detail.findViewById(R.id.btn_addto).performClick();
        ProductChooseDialog[] chooser = new ProductChooseDialog[1];
        // The chooser is searched through child fragment managers; at least two size children are
        // needed because child 1 is clicked next.
        waitFor(() -> (chooser[0] = find(detail.getSupportFragmentManager().getFragments())) != null
                && chooser[0].getView() != null && sizes(chooser[0]).getChildCount() > 1, "the sizes");
        sizes(chooser[0]).getChildAt(1).performClick();
        // The chooser's own add button, not the detail's, sends the chosen size to the bag.
        chooser[0].getView().findViewById(R.id.btn_addto).performClick();
        String memberId = Session.get().getMemberId();
        // Checked on the server side; cartNum returns -1 on any error, which keeps the wait
        // polling.
        waitFor(() -> cartNum(memberId) == 1, "the size in the server's bag");
        // the bag tab's badge counts it (job 30)
        waitFor(() -> main.findViewById(R.id.mv_home_shop_cart_num).getVisibility() == View.VISIBLE, "the bag badge");

        ((HomeTabGroup) main.findViewById(R.id.lin_home_bottom)).getChildAt(3).performClick();
        ShoppingCartFragment[] bag = new ShoppingCartFragment[1];
        // The bag fragment is kept in the array; its settle tip must read "(1)" before checkout
        // goes on.
        waitFor(() -> (bag[0] = shownBag(main)) != null && peekTip(bag[0]).contains("(1)"), "one item to settle in the bag tab");
        OrderConfirmActivity confirm = checkout(bag[0]);

        Intent pay = submit(confirm);
        assertEquals(WXPayEntryActivity.class.getName(), pay.getComponent().getClassName());
        String orderSn = pay.getStringExtra("orderSn");
        // The new order is this member's first on the fresh server, so index 0 must match the pay
        // intent's order number.
        assertEquals(server.orderSns(memberId).get(0), orderSn);
        WXPayEntryActivity cashier = Robolectric.buildActivity(WXPayEntryActivity.class, pay).setup().get();
        ActivityOrderPaymentBinding pb = binding(cashier);
        // The pay screen loads its pay types, but nothing is paid, so the server flag stays false.
        waitFor(() -> pb.linPayType.getChildCount() > 0, "the pay types");
        assertFalse(server.isPaid(orderSn));
    }

    /** Imported goods (job 31): the confirm shows the customs info on file with 修改, and its form only after 修改. */
    @Test
    public void importedGoodsConfirmShowsTheCustomsInfoOnFile() throws Exception {
        logIn();
        Answer<Object> customs = new Answer<>();
        AppRetrofitManager.getInstance().updateCustomsinfo(customs, "310101199001011234", "张三", "");
        // Awaited so the customs info is on file before the bag is opened.
        customs.get("customs info");
        addToBag("100601");
        // openBag(1) opens the bag expecting one item, and checkout goes on to the confirm screen.
        ActivityOrderConfirmBinding cb = binding(checkout(CheckoutSteps.openBag(1)));
        waitFor(() -> cb.tvCustomsInfo1.getText().toString().equals("张三"), "the customs info on file");
        assertEquals(View.VISIBLE, cb.llCustomsInfo.getVisibility());
        // The edit form stays GONE until tvCustomsLiquidation is clicked.
        assertEquals(View.GONE, cb.llCustomsInfoEdit.getVisibility());
        cb.tvCustomsLiquidation.performClick();
        assertEquals(View.VISIBLE, cb.llCustomsInfoEdit.getVisibility());
    }

    /** The home list's product row for the name, scrolling down to it as a user would. */
    private static View homeRow(MainTabActivity main, String name) {
        RecyclerView[] home = new RecyclerView[1];
        // Waits for more than ten adapter items so the scan below runs over a loaded list.
        waitFor(() -> (home[0] = main.findViewById(R.id.ptr_target)) != null && home[0].getAdapter() != null
                && home[0].getAdapter().getItemCount() > 10, "the home list");
        RecyclerView list = home[0];
        View row = null;
        // Scrolls one position at a time and runs the main looper for 20 ms so the RecyclerView
        // binds the new rows before they are searched; stops at the first match or at the end.
        for (int at = 0; row == null && at < list.getAdapter().getItemCount(); at++) {
            list.scrollToPosition(at);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            row = findRow(list, name);
        }
        assertNotNull("the home row of " + name, row);
        return row;
    }

    private static View findRow(View view, String name) {
        // A view with id ll_product_list_item is matched by its title and is not searched further;
        // other views are searched depth first.
        if (view.getId() == R.id.ll_product_list_item) {
            TextView title = view.findViewById(R.id.txt_productlist_proname);
            return title != null && title.getText().toString().contains(name) ? view : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findRow(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The size chooser is a child of the base info fragment inside the scroll fragment. */
    private static ProductChooseDialog find(List<Fragment> fragments) {
        // Each fragment is checked, then its child fragments, before the next sibling.
        for (Fragment f : fragments) {
            if (f instanceof ProductChooseDialog) {
                return (ProductChooseDialog) f;
            }
            ProductChooseDialog found = find(f.getChildFragmentManager().getFragments());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static ViewGroup sizes(ProductChooseDialog chooser) {
        return chooser.getView().findViewById(R.id.layout_proinfo_alert_size_container);
    }

    private static ShoppingCartFragment shownBag(MainTabActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only an added, visible bag with a view counts; null keeps the wait polling.
            if (f instanceof ShoppingCartFragment && f.isAdded() && !f.isHidden() && f.getView() != null) {
                return (ShoppingCartFragment) f;
            }
        }
        return null;
    }

    private static String peekTip(ShoppingCartFragment bag) {
        try {
            // The binding helper throws checked exceptions, so the call is wrapped in
            // AssertionError to fit inside the wait lambda.
            return OrderTestSupport.<FragmentShoppingCartBinding>binding(bag).tvShoppingCartTip3.getText().toString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The server's cart count for the member; any failure gives -1 so waitFor keeps polling and
     * does not abort.
     */
    private int cartNum(String memberId) {
        try {
            return BrowseSupport.get(server, "/cart/cart/getCartNum.json?memberid=" + memberId)
                    .getAsJsonObject().get("cartnum").getAsInt();
        } catch (Exception e) {
            return -1;
        }
    }
}
