package com.jalrirex.luxurystore.main.order;


import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.base.beans.OrderInitParams;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.userinfo.SessionManager;
import com.mimezo.mvplib.utils.ActivityStackManager;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.OrderInitResultBean;
import com.jalrirex.luxurystore.beans.OrderSuccessResultBean;
import com.jalrirex.luxurystore.databinding.ActivityOrderDetailBinding;
import com.jalrirex.luxurystore.main.home.activity.MainTabActivity;
import com.jalrirex.luxurystore.net.AppRetrofitManager;
import com.jalrirex.luxurystore.view.HomeTabGroup;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.idle;
import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.signIn;
import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the cart and order tests: puts products in the signed-in member's bag through the app's
 * own API client, as the product screens do, orders it and reads the app's screens and answers.
 */
public final class OrderTestSupport {
    private OrderTestSupport() {
    }

    /**
     * Signs the seeded member in through the login screen (MemberTestSupport.signIn), first closing
     * the session store the app keeps statically: it outlives a test class's application, so an
     * earlier class's sign-in (and its server's token) would otherwise count as logged in.
     */
    public static void logIn() throws Exception {
        closeEarlierScreens();
        SessionManager.get(RuntimeEnvironment.getApplication()).close();
        signIn();
    }

    /**
     * Takes the screens that earlier tests left open (Robolectric does not destroy them) off the app's
     * event bus and activity stack, as their onDestroy would: else they still answer this test's events,
     * e.g. an order detail reloading on "order cancelled" against an earlier server, and their snackbars
     * push this test's out (only one snackbar shows at a time).
     */
    private static void closeEarlierScreens() {
        Stack<WeakReference<Activity>> stack = ActivityStackManager.get().getStack();
        if (stack == null) {
            return;
        }
        List<Activity> screens = new ArrayList<>();
        for (WeakReference<Activity> ref : stack) {
            screens.add(ref.get());
        }
        // a screen that finished is off the stack but, never destroyed here, still on the bus
        for (Object subscriber : OrderTestSupport.<Map<Object, ?>>peek(EventBus.getDefault(), "typesBySubscriber").keySet()) {
            if (subscriber instanceof Activity && ((Activity) subscriber).isFinishing()) {
                screens.add((Activity) subscriber);
            }
        }
        for (Activity activity : screens) {
            List<Object> subscribers = new ArrayList<>();
            subscribers.add(activity);
            if (activity instanceof FragmentActivity) {
                addFragments(((FragmentActivity) activity).getSupportFragmentManager(), subscribers);
            }
            for (Object o : subscribers) {
                if (o != null && EventBus.getDefault().isRegistered(o)) {
                    EventBus.getDefault().unregister(o);
                }
            }
        }
        stack.clear();
    }

    private static void addFragments(FragmentManager manager, List<Object> out) {
        for (Fragment f : manager.getFragments()) {
            out.add(f);
            addFragments(f.getChildFragmentManager(), out);
        }
    }

    /**
     * Opens the main tabs, goes to the mine tab and taps the order entry with this id (all orders,
     * to evaluate, after-sales) as a user does; gives the screen it starts, which must be the given one.
     */
    public static Intent fromMineTab(int entryId, Class<?> expected) {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        ((HomeTabGroup) main.findViewById(R.id.lin_home_bottom)).getChildAt(4).performClick();
        idle();
        View[] entry = new View[1];
        waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.rec_main_list);
            entry[0] = list == null ? null : list.findViewById(entryId);
            if (list != null && entry[0] == null) {
                list.scrollBy(0, 100);
            }
            return entry[0] != null;
        }, "the mine tab's order entry");
        entry[0].performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("the entry starts a screen", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Adds one of a product spec (e.g. "100101") to the bag and waits for the answer. */
    public static void addToBag(String specId) {
        AtomicReference<String> done = new AtomicReference<>();
        AppRetrofitManager.getInstance().addToShopBag(new ZpApiRequestListener<Object>() {
            @Override
            public void onSuccess(Object o) {
                done.set("ok");
            }

            @Override
            public void onError(int code, String msg) {
                done.set("error " + code + " " + msg);
            }
        }, specId, "1", 0);
        waitFor(() -> done.get() != null, "add to bag " + specId);
        assertEquals("ok", done.get());
    }

    /** The order detail's action button that reads this text, once the detail shows it. */
    public static View detailButton(ActivityOrderDetailBinding db, String text) {
        View[] found = new View[1];
        waitFor(() -> {
            for (int i = 0; i < db.llOperation.getChildCount(); i++) {
                if (text.contentEquals(((TextView) db.llOperation.getChildAt(i)).getText())) {
                    found[0] = db.llOperation.getChildAt(i);
                }
            }
            return found[0] != null;
        }, "the action " + text);
        return found[0];
    }

    /** The answer of one API call of the app's client, waited for on the main looper. */
    public static final class Answer<T> implements ZpApiRequestListener<T> {
        final AtomicReference<Object> value = new AtomicReference<>();

        @Override
        public void onSuccess(T t) {
            value.set(t == null ? "null" : t);
        }

        @Override
        public void onError(int code, String msg) {
            value.set(new AssertionError("error " + code + " " + msg));
        }

        @SuppressWarnings("unchecked")
        public T get(String what) {
            waitFor(() -> value.get() != null, what);
            if (value.get() instanceof AssertionError) {
                throw new AssertionError(what + ": " + ((AssertionError) value.get()).getMessage());
            }
            return "null".equals(value.get()) ? null : (T) value.get();
        }
    }

    /**
     * Orders what is checked in the bag through the app's order API, as the confirm screen does
     * (default address, the total the server works out), and returns the new order's number.
     */
    public static String placeOrder() {
        return submitOrder().getOrderSn();
    }

    /** As placeOrder, returning the server's answer (order id and number). */
    public static OrderSuccessResultBean submitOrder() {
        return submitOrder(null);
    }

    /** As submitOrder, with the confirm screen's choices (invoice, overseas lines) set first. */
    public static OrderSuccessResultBean submitOrder(Consumer<OrderInitParams> choices) {
        OrderInitParams.initParams();
        OrderInitParams params = OrderInitParams.getInstance();
        if (choices != null) {
            choices.accept(params);
        }
        Answer<OrderInitResultBean> init = new Answer<>();
        AppRetrofitManager.getInstance().initOrderToConfirm(init, params, null);
        OrderInitResultBean bean = init.get("order init");
        params.setAddressid(bean.getDefaultMemberAddr().getAddrId());
        params.setNeedpay(bean.getNeedPay());
        params.setTotalamount(bean.getTotalAmount());
        Answer<OrderSuccessResultBean> made = new Answer<>();
        AppRetrofitManager.getInstance().creatOrderToSubmit(made, params, "0", null, null);
        return made.get("order submit");
    }

    /** A field of an app object, read as the screen holds it. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) throws Exception {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equals(name)) {
                    f.setAccessible(true);
                    return (T) f.get(owner);
                }
            }
        }
        throw new AssertionError("no " + name + " in " + owner);
    }

    /** Like field, for use inside waitFor conditions. */
    public static <T> T peek(Object owner, String name) {
        try {
            return field(owner, name);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The data binding an activity or fragment of the app keeps in its dataBinding field. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T binding(Object owner) throws Exception {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals("dataBinding")) {
                    field.setAccessible(true);
                    return (T) field.get(owner);
                }
            }
        }
        throw new AssertionError("no dataBinding in " + owner);
    }
}
