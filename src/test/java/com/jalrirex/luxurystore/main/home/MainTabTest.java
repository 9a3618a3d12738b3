package com.jalrirex.luxurystore.main.home;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.home.activity.MainTabActivity;
import com.jalrirex.luxurystore.main.home.fragment.HomeBaseFragment;
import com.jalrirex.luxurystore.main.home.fragment.MainCenterWebFragment;
import com.jalrirex.luxurystore.main.search.fragment.CateFragment;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.view.HomeTabGroup;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 3: the main tabs start on home with the app's own tabs (their words, the selected one in red), a tab
 * click shows that tab's page, and the bag tab's badge follows the session's cart count when the
 * cart-changed event comes; job 17, the promotion web tab with the shop's tab icons.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabTest {
    /**
     * Static and started once per class, so anything set on it, such as a promotion, carries over
     * into the other test unless it is reset.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BrowseSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Returns the first fragment in the manager that is added, not hidden and placed in
     * fl_home_content, so hidden tab pages in the same container are skipped. Returns null when
     * none match, which String.valueOf prints as "null" in the assertion messages.
     */
    private static Fragment shown(MainTabActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.fl_home_content) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void tabsSwitchPagesAndBagBadgeFollowsCart() {
        // setup() runs the activity through create, start and resume, so the tab group and the
        // first page exist before the checks.
        MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // Runs the pending main-thread work so the first fragment transaction has committed before
        // shown() is read.
        BrowseSupport.idle();
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof HomeBaseFragment);

        HomeTabGroup tabs = activity.findViewById(R.id.lin_home_bottom);
        // the shop's tab icon answer (no pictures outside a promotion) is applied when the icons take the plain size
        int plainSize = ScreenUtil.dip2px(activity, 20);
        // The icon width is polled because the server's tab answer is applied asynchronously; the
        // label checks only start once the icons have taken the plain 20dp size.
        BrowseSupport.waitFor(() -> tabs.getTabWeightItem().get(0).getImg_Tab().getLayoutParams().width == plainSize, "the tab icons");
        // Expected labels in tab order, index 0 to 4; each must be both visible and an exact text
        // match.
        String[] words = {"首页", "分类", "发现", "购物袋", "我的"};
        for (int i = 0; i < words.length; i++) {
            assertTrue(words[i], tabs.getTabWeightItem().get(i).getTxt_Tab().isShown());
            assertEquals(words[i], tabs.getTabWeightItem().get(i).getTxt_Tab().getText().toString());
        }
        // Tab 0 is selected at start and resolves to red_d21034, while an unselected tab such as 1
        // resolves to black.
        assertEquals(activity.getColor(R.color.red_d21034), tabs.getTabWeightItem().get(0).getTxt_Tab().getCurrentTextColor());
        assertEquals(activity.getColor(R.color.black), tabs.getTabWeightItem().get(1).getTxt_Tab().getCurrentTextColor());

        // Child 1 of the tab group is the second tab; idle lets the fragment switch commit before
        // CateFragment is expected.
        tabs.getChildAt(1).performClick();
        BrowseSupport.idle();
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof CateFragment);

        View badge = activity.findViewById(R.id.mv_home_shop_cart_num);
        // The badge reads the session count only after bus code 8228 is posted, so the count is
        // set first; "2" makes it VISIBLE, and "0" makes it GONE rather than INVISIBLE.
        Session.get().setCartNum("2");
        BusUtils.putBus(8228);
        BrowseSupport.idle();
        assertEquals(View.VISIBLE, badge.getVisibility());
        Session.get().setCartNum("0");
        BusUtils.putBus(8228);
        BrowseSupport.idle();
        assertEquals(View.GONE, badge.getVisibility());
    }

    /** Job 17: while the shop runs a promotion, the app opens on its centre page in the third tab. */
    @Test
    public void promotionTabShowsTheCentrePage() {
        // Set before the activity is built, so the first tab answer already carries the promotion;
        // the finally block clears it again for the shared server.
        server.startPromotion("Summer Sale");
        try {
            MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
            BrowseSupport.waitFor(() -> shown(activity) instanceof MainCenterWebFragment, "the promotion tab");
            // Searches the shown fragment's view for its WebView; a null result would make
            // shadowOf below fail.
            WebView web = webView(shown(activity).getView());
            // Before anything loads, the last URL is null; String.valueOf turns it into "null", so
            // endsWith is false and the wait keeps polling.
            BrowseSupport.waitFor(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).endsWith("/h5/promotion"), "the centre page");
            assertTrue(BrowseSupport.texts(activity).toString(), BrowseSupport.shows(activity, "Summer Sale"));

            // the third tab shows the shop's icon, selected; back on home it shows the plain one
            ImageView centre = activity.findViewById(R.id.img_home_tab_active);
            assertTrue(centre.isShown() && centre.getDrawable() instanceof StateListDrawable);
            // Centre pixel while the third tab is selected; after switching to tab 0 the state
            // list picks another drawable, whose centre pixel must differ.
            int selected = colour(centre);
            HomeTabGroup tabs = activity.findViewById(R.id.lin_home_bottom);
            tabs.getChildAt(0).performClick();
            BrowseSupport.idle();
            assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof HomeBaseFragment);
            assertNotEquals(selected, colour(centre));
        } finally {
            // Null ends the promotion, whether the test passed or threw.
            server.startPromotion(null);
        }
    }

    /**
     * Samples the drawable that the state list currently picks, and expects it to be a
     * BitmapDrawable, or the cast throws; for a 40x40 bitmap the pixel at (20, 20) is read.
     */
    private static int colour(ImageView icon) {
        Bitmap bitmap = ((BitmapDrawable) icon.getDrawable().getCurrent()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * Depth first: the view itself if it is a WebView, else the first WebView found in child
     * order; null if the tree holds none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
