package com.jalrirex.luxurystore.main.home;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.home.activity.QuickBuyActivity;
import com.jalrirex.luxurystore.main.home.activity.SeckillingActivity;
import com.jalrirex.luxurystore.main.product.activity.ProductDetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 8 and 9: the flash sale shows the products of the server's sale groups, and its category
 * panel opens the seckill list.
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
}
