/*
 * Robolectric tests that drive the bag and the exchange (add-price) screen against a
 * StandInServer, which start() brings up before each test and stop() ends after it. Each test logs
 * in and adds specs to the bag through OrderTestSupport.addToBag. It then builds screens with
 * Robolectric and polls with waitFor until Session or the views show the server's answer.
 * groupTitle and shown search the view tree for text, because the bag list lays out only some of
 * its rows. The longest test covers the whole add-price flow: the bag offers it, a confirmed
 * exchange, the bag afterwards, and the refusal given to an exchange screen whose intent predates
 * the deletion of the qualifying lines.
 */
package com.jalrirex.luxurystore.main.shopcart;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.FragmentShoppingCartBinding;
import com.jalrirex.luxurystore.main.shopcart.fragment.ShoppingCartFragment;

import com.mimezo.base.userinfo.Session;
import com.jalrirex.luxurystore.databinding.ActivityDExshopBinding;
import com.jalrirex.luxurystore.main.order.OrderTestSupport;
import com.jalrirex.luxurystore.main.shopcart.activity.ExShopProductActivity;
import com.jalrirex.luxurystore.main.shopcart.activity.ShopCartActivity;
import com.jalrirex.luxurystore.net.AppRetrofitManager;
import com.jalrirex.luxurystore.utils.ZhenInterfaceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static com.jalrirex.luxurystore.main.order.OrderTestSupport.addToBag;
import static com.jalrirex.luxurystore.main.order.OrderTestSupport.binding;
import static com.jalrirex.luxurystore.main.order.OrderTestSupport.peek;
import static com.jalrirex.luxurystore.main.order.OrderTestSupport.logIn;
import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.startServer;
import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.fragment;
import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.waitFor;
import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.awaitSnackbar;
import static com.jalrirex.luxurystore.main.order.CheckoutSteps.openBag;
import static com.jalrirex.luxurystore.main.order.CheckoutSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Exchange (add-price) products (job 29) and the bag count badge (job 30). */
@RunWith(RobolectricTestRunner.class)
public class CartExtrasTest {
    /**
     * Reassigned by start() before every test and stopped by stop(), so no bag state carries from
     * one test to the next.
     */
    private StandInServer server;

    // a server per test: each test starts from the seeded (empty) bag
    @Before
    public void start() throws Exception {
        server = startServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void badgeCountFollowsTheBag() throws Exception {
        logIn();
        addToBag("100101");
        addToBag("100301");
        // The count reaches Session only after the server answers, so the next line polls instead
        // of asserting at once.
        ZhenInterfaceUtil.updateCartNum();
        // Two distinct specs were added, so the stored count becomes the string "2"; equals is
        // called on the literal, which is safe while getCartNum is still null.
        waitFor(() -> "2".equals(Session.get().getCartNum()), "the bag count");
    }

    @Test
    public void exchangeListIsEmptyBelowTheThreshold() throws Exception {
        logIn();
        // The screen takes the bag total from the "totalPrice" string extra; "10" lies far below
        // the amount the exchange needs, so the list shows its no-data message.
        ExShopProductActivity exchange = Robolectric.buildActivity(ExShopProductActivity.class,
                new Intent().putExtra("totalPrice", "10")).setup().get();
        ActivityDExshopBinding eb = binding(exchange);
        waitFor(() -> {
            // peek reads the status view's field "mNoData" by name; the field can be null until
            // the status view has built it, hence the null check.
            TextView noData = peek(eb.lvExchangeProductList.statusView.statusView, "mNoData");
            return noData != null && "当前购物车金额未达到换购条件".equals(noData.getText().toString());
        }, "the empty exchange list");
    }

    /**
     * The raw adapter is cast so that createViewHolder and bindViewHolder accept a plain
     * ViewHolder.
     */
    @SuppressWarnings("unchecked")
    /** The bag row (bound as the list binds it) whose text view reads this text. */
    private static View groupTitle(FragmentShoppingCartBinding b, String text) {
        // ptrTarget is the RecyclerView inside the bag's pull-to-refresh list.
        RecyclerView list = b.rvShoppingCartList.ptrTarget;
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // Each position gets a fresh holder that is bound off screen, so rows the list has not
        // laid out are searched too.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (shown(holder.itemView, text) != null) {
                return holder.itemView;
            }
        }
        // No position bound to a view reading the text, so the test fails and names it.
        throw new AssertionError("no bag row reads " + text);
    }

    /** The visible text view under root (itself visible) that reads this text, or null. */
    private static View shown(View root, String text) {
        // A view that is not VISIBLE hides its whole subtree, so the search stops there; the
        // visibility of root's parents is not checked.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares the CharSequence directly, so styled text matches without
        // toString.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        // The instanceof test sits in the loop condition, so a leaf view ends the loop before any
        // child is read.
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            View v = shown(((android.view.ViewGroup) root).getChildAt(i), text);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    @Test
    public void bagOverTheThresholdOpensTheExchangeAndTakesAnAddPriceProduct() throws Exception {
        logIn();
        addToBag("100101");
        addToBag("100201");
        ShoppingCartFragment bag = openBag(2);
        FragmentShoppingCartBinding b = binding(bag);
        // a tap on the add-price group's "去换购" opens the exchange list
        View[] go = new View[1];
        // A one-element array lets the lambda hand back the found view, because a lambda can only
        // capture effectively final locals.
        waitFor(() -> (go[0] = shown(b.rvShoppingCartList.ptrTarget, "去换购")) != null, "去换购 in the bag");
        tap(go[0]);
        // Under Robolectric the start is only recorded, so the test builds the exchange screen
        // from the same intent itself.
        Intent next = shadowOf(bag.getActivity()).getNextStartedActivity();
        assertEquals(ExShopProductActivity.class.getName(), next.getComponent().getClassName());
        ExShopProductActivity exchange = Robolectric.buildActivity(ExShopProductActivity.class, next).setup().get();
        ActivityDExshopBinding eb = binding(exchange);
        ListView offers = eb.lvExchangeProductList.ptrTarget;
        // Row 0 is a tier's title, so a count above 1 means at least one product has arrived.
        waitFor(() -> offers.getAdapter() != null && offers.getAdapter().getCount() > 1, "the add-price products");
        // the first tier's first product (row 0 is the tier's title)
        View row = offers.getAdapter().getView(offers.getHeaderViewsCount() + 1, null, offers);
        ((CheckBox) row.findViewById(R.id.ib_shopping_cart_choose)).setChecked(true);
        // a tap on the bar beside its word confirms
        tap(eb.llSubmit, 0.1f);
        // The exchange is accepted only once the server confirms it, and the snackbar text is its
        // answer.
        assertEquals("换购成功", awaitSnackbar(exchange));

        // The bag is opened with 3 where it was first opened with 2, the exchanged product having
        // joined it.
        FragmentShoppingCartBinding again = binding(openBag(3));
        // groupTitle throws when no row reads "重新换购", so this call is the assertion and its result
        // is not needed.
        groupTitle(again, "重新换购");

        // deleting the lines that reached the tier takes the add-price product out: the bag is empty
        OrderTestSupport.Answer<Object> deleted = new OrderTestSupport.Answer<>();
        // The two qualifying lines are deleted straight through the network layer as one
        // comma-joined id list; Answer collects the callback, and get waits for it under the given
        // label.
        AppRetrofitManager.getInstance().deleteShoppingCartProduct(deleted, "100101,100201");
        deleted.get("the deletion");
        // A new ShopCartActivity is built, so the bag loads its content from the server again
        // after the deletion.
        FragmentShoppingCartBinding emptied = binding(fragment(Robolectric.buildActivity(ShopCartActivity.class).setup().get(),
                ShoppingCartFragment.class));
        waitFor(() -> shown(emptied.getRoot(), "购物袋还是空的") != null, "the empty bag");
        // an exchange list still open from before can't add one now
        ExShopProductActivity stale = Robolectric.buildActivity(ExShopProductActivity.class, next).setup().get();
        ListView staleOffers = ((ActivityDExshopBinding) binding(stale)).lvExchangeProductList.ptrTarget;
        waitFor(() -> staleOffers.getAdapter() != null && staleOffers.getAdapter().getCount() > 1, "the add-price products");
        View offer = staleOffers.getAdapter().getView(staleOffers.getHeaderViewsCount() + 1, null, staleOffers);
        ((CheckBox) offer.findViewById(R.id.ib_shopping_cart_choose)).setChecked(true);
        // Clicking the submit text directly confirms as well, like the tap on the bar earlier in
        // this test.
        stale.findViewById(R.id.tv_submit).performClick();
        assertEquals("购物车金额未满2000元，不能换购该商品", awaitSnackbar(stale));
    }
}
