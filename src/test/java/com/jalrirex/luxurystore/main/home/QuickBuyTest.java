package com.jalrirex.luxurystore.main.home;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.home.activity.QuickBuyActivity;
import com.jalrirex.luxurystore.main.home.activity.SeckillingActivity;
import com.jalrirex.luxurystore.main.home.fragment.QuickBuyTabPageFragment;
import com.jalrirex.luxurystore.main.product.activity.ProductDetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 8 and 9: the flash sale shows the products of the server's sale groups, a later group's
 * reminders, and its category panel opens the seckill list.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickBuyTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BrowseSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void flashSaleListsTheGroupsProducts() {
        QuickBuyActivity activity = Robolectric.buildActivity(QuickBuyActivity.class).setup().get();
        BrowseSupport.waitFor(() -> BrowseSupport.shows(activity, "Card Holder"), "the first group's products");
        assertTrue(BrowseSupport.texts(activity).toString(), BrowseSupport.shows(activity, "Low-top Sneaker"));
        // Once its page has loaded, the tab on sale now is relabelled and flagged.
        View flag = activity.findViewById(R.id.img_tab_flag);
        BrowseSupport.waitFor(flag::isActivated, "the flag of the tab on sale");
    }

    /** The flash sale's category panel opens the seckill list of that category. */
    @Test
    public void categoryOpensItsSeckillList() {
        QuickBuyActivity quick = Robolectric.buildActivity(QuickBuyActivity.class).setup().get();
        View categories = quick.findViewById(R.id.img_right_more);
        BrowseSupport.waitFor(() -> categories.getVisibility() == View.VISIBLE, "the category button");
        categories.performClick();
        BrowseSupport.idle();
        BrowseSupport.clickText(quick.findViewById(R.id.ll_quick_choose_layout), "Everyday");
        Intent intent = BrowseSupport.nextStarted(SeckillingActivity.class);
        SeckillingActivity activity = Robolectric.buildActivity(SeckillingActivity.class, intent).setup().get();
        BrowseSupport.waitFor(() -> BrowseSupport.shows(activity, "Card Holder"), "the seckill products");
        // A product opens its detail as a flash-sale one (fromid 5).
        View row = BrowseSupport.findText(activity.getWindow().getDecorView(), "Gallard Card Holder (Green)");
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        ListView list = (ListView) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), 0);
        assertEquals(5, BrowseSupport.nextStarted(ProductDetailActivity.class).getIntExtra("fromid", 0));
    }

    /**
     * Job 8: the group starting later lists its own products, each labelled 提醒我; the member sets a
     * reminder on the server (labelled 取消提醒) and cancels it again.
     */
    @Test
    public void reminderIsSetAndCancelled() throws Exception {
        String memberId = BrowseSupport.signIn(server);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        QuickBuyActivity activity = Robolectric.buildActivity(QuickBuyActivity.class).setup().get();
        BrowseSupport.waitFor(() -> BrowseSupport.shows(activity, "Card Holder"), "the first group's products");
        ((ViewPager) activity.findViewById(R.id.quick_viewpager)).setCurrentItem(1);
        String remind = activity.getString(R.string.quick_alert_me);
        String cancel = activity.getString(R.string.quick_cancel_alert);
        BrowseSupport.waitFor(() -> button(activity, "Zip Wallet") != null && remind.equals(button(activity, "Zip Wallet").getText().toString()),
                "the later group's product with its reminder");
        assertNull(button(activity, "Card Holder"));
        // The tab on sale keeps its label once the later group's page has loaded.
        assertNotNull(BrowseSupport.findText(activity.findViewById(R.id.mi_quick_list), activity.getString(R.string.quick_canbuy)));

        button(activity, "Zip Wallet").performClick();
        BrowseSupport.waitFor(() -> cancel.equals(button(activity, "Zip Wallet").getText().toString()), "the reminder set");
        assertEquals(1, remindStatus(memberId));
        button(activity, "Zip Wallet").performClick();
        BrowseSupport.waitFor(() -> remind.equals(button(activity, "Zip Wallet").getText().toString()), "the reminder cancelled");
        assertEquals(0, remindStatus(memberId));
    }

    /** The buy / reminder button of the product row of the later group (602) that names the product. */
    private static TextView button(QuickBuyActivity activity, String product) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuickBuyTabPageFragment && "602".equals(f.getArguments().getString("groupId")) && f.getView() != null) {
                ListView list = f.getView().findViewById(R.id.ptr_target);
                for (int i = 0; i < list.getChildCount(); i++) {
                    View row = list.getChildAt(i);
                    TextView name = row.findViewById(R.id.proinfo);
                    if (name != null && name.getText().toString().contains(product)) {
                        return row.findViewById(R.id.to_buy);
                    }
                }
            }
        }
        return null;
    }

    /** The server's reminder state of the Zip Wallet (1007) in group 602 for the member. */
    private static int remindStatus(String memberId) throws Exception {
        for (JsonElement g : BrowseSupport.get(server, "/tls/quick/product/productList.json?groupId=602&memberId=" + memberId)
                .getAsJsonObject().getAsJsonArray("groups")) {
            JsonObject group = g.getAsJsonObject();
            for (JsonElement p : group.has("products") ? group.getAsJsonArray("products") : new com.google.gson.JsonArray()) {
                if ("1007".equals(p.getAsJsonObject().get("productId").getAsString())) {
                    return p.getAsJsonObject().get("remindStatus").getAsInt();
                }
            }
        }
        return -1;
    }
}
