package com.jalrirex.luxurystore.main.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jalrirex.luxurystore.databinding.ActivityOrderConfirmBinding;
import com.jalrirex.luxurystore.databinding.FragmentShoppingCartBinding;
import com.jalrirex.luxurystore.main.order.activity.OrderConfirmActivity;
import com.jalrirex.luxurystore.main.shopcart.activity.ShopCartActivity;
import com.jalrirex.luxurystore.main.shopcart.fragment.ShoppingCartFragment;

import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicReference;

import static com.jalrirex.luxurystore.main.order.OrderTestSupport.binding;
import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.fragment;
import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.idle;
import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.showsText;
import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user's way from the bag to the pay screen: open the bag, settle, confirm and submit. */
public final class CheckoutSteps {
    private CheckoutSteps() {
    }

    /** Opens the bag and waits until it offers to settle the given number of items. */
    public static ShoppingCartFragment openBag(int items) throws Exception {
        ShopCartActivity activity = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        ShoppingCartFragment fragment = fragment(activity, ShoppingCartFragment.class);
        FragmentShoppingCartBinding b = binding(fragment);
        waitFor(() -> b.tvShoppingCartTip3.getText().toString().contains("(" + items + ")"), items + " items to settle");
        return fragment;
    }

    /** From the open bag, settles and opens the confirm screen as the app starts it. */
    public static OrderConfirmActivity checkout(ShoppingCartFragment bag) throws Exception {
        FragmentShoppingCartBinding b = binding(bag);
        b.tvShoppingCartTip3.performClick();
        Intent next = shadowOf(bag.getActivity()).getNextStartedActivity();
        assertNotNull("settling starts the confirm screen", next);
        assertEquals(OrderConfirmActivity.class.getName(), next.getComponent().getClassName());
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, next).setup().get();
        ActivityOrderConfirmBinding cb = binding(confirm);
        waitFor(() -> cb.tvPayPrice.getText().length() > 0, "the order total");
        return confirm;
    }

    /** Submits the confirm screen and returns the pay screen's intent (it carries the new order). */
    public static Intent submit(Activity confirm) throws Exception {
        ActivityOrderConfirmBinding cb = binding(confirm);
        cb.llGoToPay.performClick();
        AtomicReference<Intent> next = new AtomicReference<>();
        waitFor(() -> {
            if (next.get() == null) {
                next.set(shadowOf(confirm).getNextStartedActivity());
            }
            return next.get() != null;
        }, "the pay screen");
        return next.get();
    }

    /**
     * Scrolls the view onto the screen, as the user would, and touches the screen at its middle, as a finger
     * would: the touch goes to whatever is drawn there.
     */
    public static void tap(View view) {
        tap(view, 0.5f);
    }

    /** As tap(view), at this fraction of the view's width from its left (0.5 is its middle). */
    public static void tap(View view, float across) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View root = view.getRootView();
        assertTrue("the view is on the screen", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && at[1] + view.getHeight() / 2 < root.getHeight());
        float x = at[0] + view.getWidth() * across;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** A sheet as a phone draws it over its page: an opaque fill over its whole window, so no word of the page shows among its rows. */
    public static void sheetIsFilled(DialogFragment sheet) {
        idle();
        View window = sheet.getDialog().getWindow().findViewById(android.R.id.content);
        View root = sheet.getView();
        assertTrue(root.getBackground() instanceof ColorDrawable && ((ColorDrawable) root.getBackground()).getAlpha() == 0xFF);
        assertTrue(window.getHeight() > 0);
        assertEquals(window.getWidth() + "x" + window.getHeight(), root.getWidth() + "x" + root.getHeight());
    }

    /** A bill row as the user reads it: shown, with its name beside its value. */
    public static void readsRow(View row, String name, TextView value) {
        assertTrue(name, row.isShown() && showsText(row, name) && value.isShown() && value.length() > 0
                && showsText(row, value.getText().toString()));
    }

    /** The label beside a coupon the server recommended: shown, with a picture. */
    public static void couponLabelShows(ImageView label) {
        assertTrue(label.isShown() && label.getDrawable() != null && label.getHeight() > 0);
    }
}
