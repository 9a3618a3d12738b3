package com.jalrirex.luxurystore.main.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.home.activity.MainTabActivity;
import com.jalrirex.luxurystore.main.home.activity.QuickBuyActivity;
import com.jalrirex.luxurystore.main.search.activity.ProductListActivity;
import com.mimezo.liveLib.ui.activity.LiveSquareActivity;
import com.mimezo.base.productparams.SearchProductParams;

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
 * Job 7: the home tab shows the server's channels as tabs and the first channel's icons.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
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
    public void homeShowsTheServersChannelsAndIcons() throws Exception {
        int channels = BrowseSupport.get(server, "/home/homePageV55/getHomePage55.json?channelPage=0")
                .getAsJsonObject().getAsJsonArray("pageList").size();
        MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_home_base_layout);
        BrowseSupport.waitFor(() -> tabs.getTabCount() == channels, "the channel tabs");
        assertTrue(channels > 1);
        assertEquals("Bags", tabs.getTabAt(1).getText().toString());
        BrowseSupport.waitFor(() -> BrowseSupport.shows(activity, "Jewellery"), "the channel's icons");
        assertTrue(BrowseSupport.shows(activity, "Watches"));
    }

    /** Job 5: a home icon routes to the product list of its category. */
    @Test
    public void iconOpensItsCategoryList() {
        MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        BrowseSupport.waitFor(() -> BrowseSupport.shows(activity, "Watches"), "the channel's icons");
        BrowseSupport.clickText(activity.getWindow().getDecorView(), "Watches");
        BrowseSupport.nextStarted(ProductListActivity.class);
        assertEquals("31", SearchProductParams.getInstance().getCid());
    }

    /** The home page's live section leads to the live square. */
    @Test
    public void liveSectionOpensTheLiveSquare() {
        MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        String square = activity.getString(R.string.browse_home_live_square);
        // The flash-sale row above it fills the first screen: scroll the home list past that row.
        BrowseSupport.waitFor(() -> activity.findViewById(R.id.ll_home_preference) != null, "the flash-sale row");
        View row = activity.findViewById(R.id.ll_home_preference);
        ((RecyclerView) row.getParent()).scrollBy(0, row.getBottom());
        BrowseSupport.waitFor(() -> BrowseSupport.shows(activity, square), "the live section");
        BrowseSupport.clickText(activity.getWindow().getDecorView(), square);
        BrowseSupport.nextStarted(LiveSquareActivity.class);
    }

    /** Job 8: the first channel shows the server's flash-sale group, and a tap on it opens the flash sale. */
    @Test
    public void flashSaleRowOpensTheQuickBuyList() {
        MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        BrowseSupport.waitFor(() -> activity.findViewById(R.id.ll_home_preference) != null, "the flash-sale row");
        View row = activity.findViewById(R.id.ll_home_preference);
        RecyclerView products = row.findViewById(R.id.rv_home_preference_list);
        TextView hour = row.findViewById(R.id.tv_home_preference_hour);
        BrowseSupport.waitFor(() -> row.getHeight() > 0 && products.getChildCount() == 2 && hour.length() == 2,
                "the sale group's two products and its countdown");
        products.getChildAt(0).findViewById(R.id.lin_imgitem_layout).performClick();
        BrowseSupport.nextStarted(QuickBuyActivity.class);
    }
}
