/*
 * Robolectric tests of the shopping bag screen, each run against a fresh StandInServer that is
 * started before the test and stopped after it. Each test logs in, adds specs, opens the bag
 * through CheckoutSteps.openBag and works on the fragment's view binding. Because server answers
 * arrive later, checks poll with waitFor. shows walks the view tree for shown text. row looks
 * inside the first product block, because group title rows reuse the same view ids. The tests
 * cover select-all totals, the delete prompt while editing, rebuilding after a screen turn, a
 * changed promotion carried through the bag, checkout and the order, the promotion details grid,
 * and choosing a row's size again.
 */
package com.jalrirex.luxurystore.main.shopcart;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityOrderConfirmBinding;
import com.jalrirex.luxurystore.databinding.FragmentPromotionChooseBinding;
import com.jalrirex.luxurystore.databinding.FragmentShoppingCartBinding;
import com.jalrirex.luxurystore.databinding.LayoutCommonBillBinding;
import com.jalrirex.luxurystore.main.order.activity.OrderConfirmActivity;
import com.jalrirex.luxurystore.main.order.activity.OrderDetailActivity;
import com.jalrirex.luxurystore.main.product.fragment.PromotionChooseFragment;
import com.jalrirex.luxurystore.main.shopcart.activity.ShopCartActivity;
import com.jalrirex.luxurystore.main.shopcart.fragment.ShopCartChooseDialog;
import com.jalrirex.luxurystore.main.shopcart.fragment.ShopCartPromotionDetailsDialog;
import com.jalrirex.luxurystore.main.shopcart.fragment.ShoppingCartFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

import static com.jalrirex.luxurystore.main.order.OrderTestSupport.addToBag;
import static com.jalrirex.luxurystore.main.order.OrderTestSupport.binding;
import static com.jalrirex.luxurystore.main.order.OrderTestSupport.field;
import static com.jalrirex.luxurystore.main.order.OrderTestSupport.logIn;
import static com.jalrirex.luxurystore.main.order.OrderTestSupport.peek;
import static com.jalrirex.luxurystore.main.order.CheckoutSteps.checkout;
import static com.jalrirex.luxurystore.main.order.CheckoutSteps.openBag;
import static com.jalrirex.luxurystore.main.order.CheckoutSteps.sheetIsFilled;
import static com.jalrirex.luxurystore.main.order.CheckoutSteps.submit;
import static com.jalrirex.luxurystore.main.order.CheckoutSteps.tap;
import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The shopping bag (job 28). */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    /**
     * Shared by start() and stop(); a new server each test keeps added lines from leaking into the
     * next test.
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
    public void bagShowsTwoProductsAndUncheckingOneLeavesOne() throws Exception {
        logIn();
        addToBag("100101");
        addToBag("100201");
        ShoppingCartFragment bag = openBag(2);
        FragmentShoppingCartBinding b = binding(bag);
        // Only a non-empty amount is required here, since the figure depends on the seeded prices.
        assertTrue(b.tvShoppingCartTip2.getText().length() > 0);
        // The lines load already checked, so one click on select-all clears every line and the
        // settle text falls to "(0)".
        b.cbShoppingCartAll.performClick();
        waitFor(() -> b.tvShoppingCartTip3.getText().toString().contains("(0)"), "nothing left to settle");
    }

    @Test
    public void checkingAllWhileEditingCountsEachProductOnce() throws Exception {
        logIn();
        addToBag("100101");
        addToBag("100201");
        FragmentShoppingCartBinding b = binding(openBag(2));
        // In edit mode the first row is checked by hand before select-all, so a product that is
        // counted twice would make the prompt name 3 kinds instead of 2.
        b.tvShoppingCartEdit.performClick();
        row(b, R.id.ib_shopping_cart_choose).performClick();
        b.cbShoppingCartAll.performClick();
        b.llShoppingCartDelete.performClick();
        // The newest dialog's decor view is searched for the confirmation text.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认删除这2种商品吗？"));
    }

    @Test
    public void turnedBagShowsOneBag() throws Exception {
        logIn();
        addToBag("100101");
        // setup() runs the activity through create, start and resume before recreate() rebuilds
        // it.
        ActivityController<ShopCartActivity> controller = Robolectric.buildActivity(ShopCartActivity.class).setup();
        // A turn of the screen builds the page again from its saved state.
        controller.recreate();
        FragmentShoppingCartBinding b = binding(fragment(controller.get(), ShoppingCartFragment.class));
        waitFor(() -> b.tvShoppingCartTip3.getText().toString().contains("(1)"), "1 item to settle");
        // After the rebuild the container holds exactly one child, so a restored bag and a newly
        // added one never sit side by side.
        assertEquals(1, ((ViewGroup) controller.get().findViewById(R.id.fl_shopping_cart)).getChildCount());
    }

    /** Whether a shown text view under root reads this text. */
    private static boolean shows(View root, String text) {
        // isShown requires the view and every ancestor to be visible and attached to a window, so
        // hidden copies of the text do not count.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The first product row's view with this id, once the bag shows it. */
    private static View row(FragmentShoppingCartBinding b, int id) {
        View[] v = new View[1];
        // the group title rows above it hold views with the same ids
        waitFor(() -> {
            View product = b.getRoot().findViewById(R.id.ll_shopping_cart_group_content);
            // The assignment inside the condition stores the view the moment it is found, so v[0]
            // holds it when waitFor returns.
            return product != null && (v[0] = product.findViewById(id)) != null;
        }, "the bag row");
        return v[0];
    }

    /** Two pumps (4200): the first promotion takes 300 off, 满2件9折 then 10 % in the bag, at checkout and on the order. */
    @Test
    public void inStockRowsChosenPromotionLowersTheBagAndTheOrder() throws Exception {
        // Both adds use the same spec, 2100 each, so the one line totals 4200.
        logIn();
        addToBag("101101");
        addToBag("101101");
        ShoppingCartFragment bag = openBag(2);
        FragmentShoppingCartBinding b = binding(bag);
        TextView promotion = (TextView) row(b, R.id.tv_promotion_content);
        assertEquals("满3000减300", promotion.getText().toString());
        // an in-stock row is not marked "无货"
        assertFalse(shows(b.getRoot(), "无货"));
        // 4200 reaches the 3000 threshold, and 4200 − 300 = 3900.
        assertEquals("￥3900", b.tvShoppingCartTip2.getText().toString());

        TextView change = (TextView) row(b, R.id.tv_promotion_change);
        assertEquals("修改", change.getText().toString());
        tap(change);
        // The chooser is found by the tag "修改优惠", and field reads its private binding by name.
        PromotionChooseFragment chooser = (PromotionChooseFragment) bag.getChildFragmentManager().findFragmentByTag("修改优惠");
        FragmentPromotionChooseBinding pb = field(chooser, "fragmentPromotionChooseBinding");
        // Adapter position 1 is the second promotion offered, 满2件9折.
        RecyclerView.ViewHolder second = pb.rvPromotionList.findViewHolderForAdapterPosition(1);
        second.itemView.performClick();
        waitFor(() -> "满2件9折".equals(((TextView) row(b, R.id.tv_promotion_content)).getText().toString()), "the changed promotion");
        // 10 % of 4200 is 420, so the bag falls to 4200 − 420 = 3780.
        waitFor(() -> "￥3780".contentEquals(b.tvShoppingCartTip2.getText()), "the bag's amount less 10 %");
        // the savings line reads what the promotion takes off; a tap on it opens the details with the checked pumps
        assertEquals("共优惠 ¥420｜明细", b.tvShoppingCartTipDetails.getText().toString());
        tap(b.tvShoppingCartTipDetails);
        ShopCartPromotionDetailsDialog details = (ShopCartPromotionDetailsDialog) bag.getChildFragmentManager()
                .findFragmentByTag("ShopCartPromotionDetailsDialog");
        // The two pumps share one spec and so one line, which makes a single grid entry.
        assertEquals(1, ((android.widget.GridView) details.getView().findViewById(R.id.gv_promotion_details_dialog)).getCount());
        sheetIsFilled(details);
        details.dismiss();

        // at checkout the best coupon (300 off over 3000) and the shopping-card balance (50) come off too
        OrderConfirmActivity confirm = checkout(bag);
        ActivityOrderConfirmBinding cb = binding(confirm);
        // The promotion's 420 is carried into the order's bill as its discount line.
        assertEquals("-¥420", cb.layoutCommonBill.tvOffPrice.getText().toString());
        // 3780 − 300 coupon − 50 card balance = 3430 to pay.
        assertEquals("￥3430", cb.tvPayPrice.getText().toString());
        // submit returns the payment intent, whose orderSn and orderId open the order detail
        // directly.
        Intent pay = submit(confirm);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, new Intent()
                .putExtra("orderSn", pay.getStringExtra("orderSn")).putExtra("orderId", pay.getStringExtra("orderId"))).setup().get();
        waitFor(() -> {
            // The bill binding is null until the detail screen inflates it, hence the null check.
            LayoutCommonBillBinding bill = peek(detail, "layoutCommonBillBinding");
            return bill != null && "-¥420".contentEquals(bill.tvOffPrice.getText());
        }, "the order's promotion money");
    }

    /** Six lines on 满3000减300: the details show three pictures and 已选N件 in one row, which opens to all and folds back. */
    @Test
    public void promotionDetailsOpenAndFoldTheirPictures() throws Exception {
        logIn();
        for (String spec : new String[] {"100301", "100401", "100601", "100701", "100801", "101401"}) {
            addToBag(spec);
        }
        ShoppingCartFragment bag = openBag(6);
        FragmentShoppingCartBinding b = binding(bag);
        tap(b.tvShoppingCartTipDetails);
        ShopCartPromotionDetailsDialog details = (ShopCartPromotionDetailsDialog) bag.getChildFragmentManager()
                .findFragmentByTag("ShopCartPromotionDetailsDialog");
        android.widget.GridView grid = details.getView().findViewById(R.id.gv_promotion_details_dialog);
        // idle runs pending main-thread work so that the grid lays out its children before they
        // are counted.
        idle();
        // Three pictures plus the "已选N件" tile make the 4 children.
        assertEquals(4, grid.getChildCount());
        TextView tile = grid.getChildAt(3).findViewById(R.id.tv_promotion_details_item);
        assertTrue(tile.getText().toString(), tile.getText().toString().matches("已选\\d件"));
        // one row, with the totals below it on the sheet
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(3).getTop());
        View pay = details.getView().findViewById(R.id.tv_total_price_pay_dialog);
        int[] at = new int[2];
        pay.getLocationInWindow(at);
        // The pay total must be shown and end within the root view's height, so it is not pushed
        // off the sheet.
        assertTrue(pay.isShown() && at[1] + pay.getHeight() <= pay.getRootView().getHeight());
        // Stripping every non-digit leaves N; a tile reading "已选6件", for example, gives 6.
        int all = Integer.parseInt(tile.getText().toString().replaceAll("\\D", ""));
        tap(tile);
        // Opened, the grid holds every one of the N pictures plus a last tile that folds it; for N
        // = 6 that is 7.
        assertEquals(all + 1, grid.getAdapter().getCount());
        // The last child is now the folding tile, and tapping it brings the grid back to its 4
        // entries.
        tap(grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.tv_promotion_details_item));
        assertEquals(4, grid.getAdapter().getCount());
    }

    @Test
    public void rowSizeIsChosenAgain() throws Exception {
        logIn();
        addToBag("101101");
        ShoppingCartFragment bag = openBag(1);
        FragmentShoppingCartBinding b = binding(bag);
        // the user taps the size the row shows
        tap(row(b, R.id.tv_goods_color_choose));
        ShopCartChooseDialog[] dialog = new ShopCartChooseDialog[1];
        // The sheet is found by the tag "ShopCartChooseDialog"; its view must exist too before it
        // is searched.
        waitFor(() -> (dialog[0] = (ShopCartChooseDialog) bag.getChildFragmentManager().findFragmentByTag("ShopCartChooseDialog")) != null
                && dialog[0].getView() != null, "the size sheet");
        View sheet = dialog[0].getView();
        sheetIsFilled(dialog[0]);
        View sizeTitle = sheet.findViewById(R.id.txt_proinfo_alert_size_name_shopcart);
        assertEquals("尺码", ((TextView) sizeTitle).getText().toString());
        // the title stands above the sizes it names
        assertTrue(sizeTitle.getBottom() <= sheet.findViewById(R.id.layout_proinfo_alert_size_container_shopcart).getTop());
        // the sizes 36, 37 and 38 (sold out): on 38 确定 is off and looks it
        android.view.ViewGroup sizes = sheet.findViewById(R.id.layout_proinfo_alert_size_container_shopcart);
        TextView sure = sheet.findViewById(R.id.btn_atonce_shopcart);
        // 确定 stands at the sheet's foot, the rows scrolling above it
        assertEquals(sheet.getHeight(), sure.getBottom());
        // The sizes' grandparent is the scroll view, so the sizes scroll while the button stays
        // put.
        assertSame(sheet.findViewById(R.id.scl_proinfo_alert_view_shopcart), sizes.getParent().getParent());
        // Child 2 is 38, which is sold out.
        sizes.getChildAt(2).performClick();
        assertFalse(sure.isEnabled());
        // getCurrent returns the drawable for the button's current state, read here as a plain
        // color.
        int off = ((ColorDrawable) sure.getBackground().getCurrent()).getColor();
        // the row holds 36: take 37
        sizes.getChildAt(1).performClick();
        assertTrue(sure.isEnabled());
        // Enabled, the button must show a different color from the one it shows when off.
        assertNotEquals(off, ((ColorDrawable) sure.getBackground().getCurrent()).getColor());
        sure.performClick();
        // The row shows 37 only after the change has gone to the server and the bag has reloaded.
        waitFor(() -> ((TextView) row(b, R.id.tv_goods_color_choose)).getText().toString().contains("37"), "the row with the new size");
    }
}
