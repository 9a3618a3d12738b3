package com.jalrirex.luxurystore.main.search;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.order.CheckoutSteps;
import com.jalrirex.luxurystore.main.home.BrowseSupport;
import com.jalrirex.luxurystore.main.home.activity.CategoryActivity;
import com.jalrirex.luxurystore.main.home.activity.MainTabActivity;
import com.jalrirex.luxurystore.main.search.activity.BrandActivity;
import com.jalrirex.luxurystore.main.search.activity.ProductListActivity;
import com.mimezo.base.productparams.SearchProductParams;
import com.mimezo.base.views.ptr.RecycleViewWithHeaderAndFooter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 12: the brand screen lists the server's brands under their letters, and a brand opens its
 * product list. From the home tab (category, 品牌): a letter of the index jumps the list, a brand's
 * list holds just its products under its header, whose follow button changes the member's brands.
 */
@RunWith(RobolectricTestRunner.class)
public class BrandTest {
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
    public void brandsByLetterAndBrandOpensList() {
        BrandActivity activity = Robolectric.buildActivity(BrandActivity.class).setup().get();
        BrowseSupport.waitFor(() -> BrowseSupport.shows(activity, "Atelier Nord"), "the brands");
        ListView list = activity.findViewById(R.id.ptr_target);
        // The hot brands head the list, so the user scrolls down to the next letter.
        list.setSelection(2);
        BrowseSupport.waitFor(() -> BrowseSupport.shows(activity, "Bellmont"), "the brands under B");
        assertTrue("letters head the brands", BrowseSupport.texts(list).contains("B"));

        clickBrand(list, "Bellmont");
        BrowseSupport.nextStarted(ProductListActivity.class);
        assertEquals("102", SearchProductParams.getInstance().getBrandid());
    }

    @Test
    public void turnedBrandScreenShowsOneList() {
        ActivityController<BrandActivity> controller = Robolectric.buildActivity(BrandActivity.class).setup();
        BrowseSupport.waitFor(() -> BrowseSupport.shows(controller.get(), "Atelier Nord"), "the brands");
        // A turn of the screen builds the page again from its saved state.
        controller.recreate();
        BrandActivity activity = controller.get();
        BrowseSupport.waitFor(() -> BrowseSupport.shows(activity, "Atelier Nord"), "the brands again");
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.fl_brand_layout)).getChildCount());
    }

    @Test
    public void letterJumpsAndBrandListFollows() throws Exception {
        String memberId = BrowseSupport.signIn(server);
        MainTabActivity home = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        home.findViewById(R.id.tv_home_base_to_category).performClick();
        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class,
                BrowseSupport.nextStarted(CategoryActivity.class)).setup().get();
        BrowseSupport.waitFor(() -> BrowseSupport.shows(category, "Totes"), "the categories");
        BrowseSupport.clickText(category.findViewById(R.id.leftlist), "品牌");
        Intent intent = BrowseSupport.nextStarted(BrandActivity.class);
        BrandActivity activity = Robolectric.buildActivity(BrandActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.ptr_target);
        View letters = activity.findViewById(R.id.letter_list);
        // The index is laid out before the brands arrive; its letters work once they have.
        BrowseSupport.waitFor(() -> letters.getHeight() > 0
                && list.getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount(), "the brands and the letter index");
        assertFalse(BrowseSupport.texts(list).contains("Isola"));

        // A finger on "I" (the index's rows: a blank one, then A to Z), where the screen shows it.
        int[] at = new int[2];
        letters.getLocationInWindow(at);
        float x = at[0] + letters.getWidth() / 2f;
        float y = at[1] + (9.5f / 27) * letters.getHeight();
        long now = SystemClock.uptimeMillis();
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        BrowseSupport.waitFor(() -> BrowseSupport.texts(list.getChildAt(0)).contains("Isola"), "the brands under I on top");

        clickBrand(list, "Isola");
        ProductListActivity products = Robolectric.buildActivity(ProductListActivity.class,
                BrowseSupport.nextStarted(ProductListActivity.class)).setup().get();
        RecycleViewWithHeaderAndFooter grid = products.findViewById(R.id.ptr_target);
        BrowseSupport.waitFor(() -> BrowseSupport.shows(products, "Isola leather goods and accessories since 1944"), "the brand's header");
        BrowseSupport.waitFor(() -> grid.getAdapter().getItemCount() > grid.getHeaderCount() + grid.getFooterCount(), "the brand's products");
        // Below the header, as far as the list goes: the brand's two products and no other.
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        BrowseSupport.idle();
        List<String> brands = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View name = grid.getChildAt(i).findViewById(R.id.txt_productlist_brandname);
            if (name != null) {
                brands.add(((TextView) name).getText().toString());
            }
        }
        assertEquals(Arrays.asList("Isola", "Isola"), brands);
        assertTrue(BrowseSupport.shows(products, "Pointed Pump (Black)"));
        assertTrue(BrowseSupport.shows(products, "Pointed Pump (Nude)"));

        grid.scrollToPosition(0);
        BrowseSupport.idle();
        // The page slides its products in; Robolectric draws no frames, so the test ends that animation as a screen would.
        grid.getLayoutAnimationListener().onAnimationEnd(grid.getLayoutAnimation().getAnimation());
        BrowseSupport.idle();
        // A new user's guide then lies over the brand's page; its OK shows its word and a touch on it closes it.
        View ok = products.findViewById(R.id.img_highlight_vip_ok);
        assertTrue(ok.isShown() && BrowseSupport.texts((View) ok.getParent()).contains("知道了"));
        CheckoutSteps.tap(ok);
        assertFalse(ok.isShown());
        View follow = products.findViewById(R.id.txt_attention_brand);
        assertTrue("the follow control has room", follow.isShown() && follow.getWidth() > 0 && follow.getHeight() > 0);
        assertEquals(1, ((ViewGroup) products.getWindow().getDecorView()).getChildCount());
        follow.performClick();
        BrowseSupport.waitFor(() -> followed(memberId).contains("\"109\""), "the brand followed");
    }

    private static void clickBrand(ListView list, String name) {
        int position = -1;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (BrowseSupport.findText(list.getChildAt(i), name) != null) {
                position = list.getFirstVisiblePosition() + i;
            }
        }
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
    }

    private static String followed(String memberId) {
        try {
            JsonElement page = BrowseSupport.get(server, "/search/brand/qryConcernBrnd.json?memberid=" + memberId);
            return page.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
