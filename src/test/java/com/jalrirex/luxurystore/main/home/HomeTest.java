/*
 * Builds the main tabs against the server and checks what the home tab shows and where its taps
 * lead. Expected values are read straight from the server with BrowseSupport.get or taken from its
 * seeded data. Each check polls the main looper with waitFor until the app's network answers have
 * been bound to views. A started screen is never built: nextStarted only checks and consumes the
 * recorded intent. The helpers find a shown popup by its binding class, count a member's coupons
 * on the server, and scroll a channel's list to gather its texts.
 */
package com.jalrirex.luxurystore.main.home;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ItemTabbarAlertwindowsBinding;
import com.jalrirex.luxurystore.databinding.ItemTabbarCouponWindowsBinding;
import com.jalrirex.luxurystore.main.home.activity.MainTabActivity;
import com.jalrirex.luxurystore.main.home.activity.QuickBuyActivity;
import com.jalrirex.luxurystore.main.home.activity.RecommendationActivity;
import com.jalrirex.luxurystore.main.home.fragment.HomeFragment;
import com.jalrirex.luxurystore.model.home.HomePageBean;
import com.jalrirex.luxurystore.main.search.activity.ProductListActivity;
import com.mimezo.liveLib.ui.activity.LiveSquareActivity;
import com.mimezo.base.productparams.SearchProductParams;
import com.mimezo.base.views.ptr.CommonPtrLoadMoreView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 7: the home tab shows the server's channels as tabs, the first channel's icons, each channel's
 * products and the two popups.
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

    /** With native graphics, so that the channel titles are measured as on a phone. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeShowsTheServersChannelsAndIcons() throws Exception {
        // The tab count the app must reach is the length of the server's pageList for the first
        // channel page.
        int channels = BrowseSupport.get(server, "/home/homePageV55/getHomePage55.json?channelPage=1")
                .getAsJsonObject().getAsJsonArray("pageList").size();
        MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_home_base_layout);
        BrowseSupport.waitFor(() -> tabs.getTabCount() == channels, "the channel tabs");
        // Checked after the wait, so tab 1 exists for the next line.
        assertTrue(channels > 1);
        assertEquals("Bags", tabs.getTabAt(1).getText().toString());
        // Titles can only be measured once the tabs have widths.
        BrowseSupport.waitFor(() -> tabs.getTabAt(0).view.getWidth() > 0, "the channel tabs laid out");
        for (int i = 0; i < channels; i++) {
            // Each title's TextView is found inside that tab's own view by its exact text.
            TextView title = (TextView) BrowseSupport.findText(tabs.getTabAt(i).view, tabs.getTabAt(i).getText().toString());
            assertEquals("a channel title on one line: " + title.getText(), 1, title.getLineCount());
        }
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
        // The click stores the icon's category in the shared SearchProductParams instance, which
        // the list screen reads.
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
        // Ready once the row has height, both products are bound and the hour field holds two
        // characters.
        BrowseSupport.waitFor(() -> row.getHeight() > 0 && products.getChildCount() == 2 && hour.length() == 2,
                "the sale group's two products and its countdown");
        products.getChildAt(0).findViewById(R.id.lin_imgitem_layout).performClick();
        BrowseSupport.nextStarted(QuickBuyActivity.class);
    }

    /** The daily recommendation row shows the server's products; its title and each product open the recommendations. */
    @Test
    public void dailyRecommendationOpensTheRecommendations() {
        MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        BrowseSupport.waitFor(() -> activity.findViewById(R.id.ll_home_preference) != null, "the flash-sale row");
        RecyclerView home = (RecyclerView) activity.findViewById(R.id.ll_home_preference).getParent();
        // A RecyclerView binds only rows near the screen, so while the recommendation row is
        // missing the list is scrolled 200 px on each poll.
        BrowseSupport.waitFor(() -> {
            View row = activity.findViewById(R.id.ll_home_recommendation);
            if (row == null) {
                home.scrollBy(0, 200);
                return false;
            }
            // The product list is found under the row's parent, not inside the row.
            RecyclerView items = ((View) row.getParent()).findViewById(R.id.rv_home_recommendation_list);
            return row.getHeight() > 0 && items.getChildCount() > 0
                    && items.getChildAt(0).findViewById(R.id.lin_imgitem_layout).getHeight() > 0;
        }, "the daily recommendation row");
        View row = activity.findViewById(R.id.ll_home_recommendation);
        RecyclerView items = ((View) row.getParent()).findViewById(R.id.rv_home_recommendation_list);
        View item = items.getChildAt(0);
        assertTrue("a product's brand and price", ((TextView) item.findViewById(R.id.product_name)).length() > 0
                && ((TextView) item.findViewById(R.id.roundprice)).length() > 0);
        // The title row and the first product each start the recommendations; each nextStarted
        // consumes one start.
        row.performClick();
        BrowseSupport.nextStarted(RecommendationActivity.class);
        item.findViewById(R.id.lin_imgitem_layout).performClick();
        BrowseSupport.nextStarted(RecommendationActivity.class);
    }

    /** Job 7: the channels after the first show their own category's products. */
    @Test
    public void otherChannelsShowTheirProducts() {
        MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_home_base_layout);
        // The seeded server has three channels, and the test pairs tab 1 with channel id 2 and tab
        // 2 with channel id 3.
        BrowseSupport.waitFor(() -> tabs.getTabCount() == 3, "the channel tabs");
        tabs.getTabAt(1).select();
        BrowseSupport.waitFor(() -> channelTexts(activity, 2).contains("Chain Flap Bag (Black)"), "the bags");
        // Each channel must show only its own category: the shoe is absent from the bags and the
        // bag from the shoes.
        assertFalse(channelTexts(activity, 2).contains("Chelsea Boot (Brown)"));
        tabs.getTabAt(2).select();
        BrowseSupport.waitFor(() -> channelTexts(activity, 3).contains("Chelsea Boot (Brown)"), "the shoes");
        assertFalse(channelTexts(activity, 3).contains("Chain Flap Bag (Black)"));
    }

    /**
     * Job 7: the ad popup and the channel coupon's popup show once; a tap on the coupon's claims it,
     * and the server no longer offers a received coupon.
     */
    @Test
    public void popupsShowOnceAndClaimTheChannelCoupon() throws Exception {
        String memberId = BrowseSupport.signIn(server);
        String home = "/home/homePageV55/getHomePage55.json?channelPage=1&memberId=" + memberId;
        // The coupon must not yet be received before the screen opens, so the later change comes
        // from the app's claim.
        assertEquals(0, BrowseSupport.get(server, home).getAsJsonObject().getAsJsonObject("couponReceived").get("isReceived").getAsInt());
        int before = coupons(memberId);
        Robolectric.buildActivity(MainTabActivity.class).setup();
        BrowseSupport.waitFor(() -> popup(ItemTabbarAlertwindowsBinding.class) != null
                && popup(ItemTabbarCouponWindowsBinding.class) != null, "the ad and the coupon popups");
        popup(ItemTabbarCouponWindowsBinding.class).ivAdvertisement.performClick();
        // The server's coupon list grows by one once the claim reaches it; coupons gives -1 on a
        // failed read, so the wait keeps polling.
        BrowseSupport.waitFor(() -> coupons(memberId) == before + 1, "the channel coupon on the server");
        assertNull(popup(ItemTabbarCouponWindowsBinding.class));
        popup(ItemTabbarAlertwindowsBinding.class).ivAdvertisementClose.performClick();
        assertNull(popup(ItemTabbarAlertwindowsBinding.class));
        // After the claim the server marks the channel coupon as received.
        assertEquals(1, BrowseSupport.get(server, home).getAsJsonObject().getAsJsonObject("couponReceived").get("isReceived").getAsInt());

        // The home tab opened again in the same run shows neither popup.
        MainTabActivity again = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // The idle after the tabs arrive gives any popup the screen posts its chance to show
        // before both are checked absent.
        TabLayout tabs = again.findViewById(R.id.tab_home_base_layout);
        BrowseSupport.waitFor(() -> tabs.getTabCount() == 3, "the channel tabs");
        BrowseSupport.idle();
        assertNull(popup(ItemTabbarAlertwindowsBinding.class));
        assertNull(popup(ItemTabbarCouponWindowsBinding.class));
    }

    /** The binding of a shown home popup of the given kind, or null. */
    private static <T extends ViewDataBinding> T popup(Class<T> type) {
        // Both popup layouts hold an iv_advertisement image; the binding attached to its parent
        // tells which layout it is, and only showing dialogs count.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View image = d.findViewById(R.id.iv_advertisement);
            if (d.isShowing() && image != null && type.isInstance(DataBindingUtil.getBinding((View) image.getParent()))) {
                return type.cast(DataBindingUtil.getBinding((View) image.getParent()));
            }
        }
        return null;
    }

    private static int coupons(String memberId) {
        try {
            // The result element itself holds a "result" array, one entry per coupon.
            return BrowseSupport.get(server, "/uc/mystore/getQuanList.json?memberid=" + memberId).getAsJsonObject().get("result").getAsJsonArray().size();
        } catch (Exception e) {
            return -1;
        }
    }

    /** Every text of the shown page of a channel (by id), scrolled through from top to bottom. */
    private static List<String> channelTexts(MainTabActivity activity, int channelId) {
        // A page counts only while its view is a child of this pager and its "page" argument
        // carries the channel id.
        ViewPager pager = activity.findViewById(R.id.vp_home_base_page);
        List<String> seen = new ArrayList<>();
        for (Fragment base : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment f : base.getChildFragmentManager().getFragments()) {
                View page = f.getView();
                if (f instanceof HomeFragment && page != null && page.getParent() == pager
                        && ((HomePageBean.ChannelPageBean) f.getArguments().getSerializable("page")).getId() == channelId) {
                    RecyclerView list = ((CommonPtrLoadMoreView) page.findViewById(R.id.rv_home_list)).getPtrTargetLayout();
                    // Twenty steps of 400 px cover up to 8000 px. Texts are gathered at each step
                    // because recycled rows drop what has scrolled away, so the list may hold
                    // repeats.
                    for (int i = 0; i < 20; i++) {
                        seen.addAll(BrowseSupport.texts(list));
                        list.scrollBy(0, 400);
                        BrowseSupport.idle();
                    }
                    // Back to the top, so the next call starts scrolling from the same place.
                    list.scrollToPosition(0);
                }
            }
        }
        return seen;
    }
}
