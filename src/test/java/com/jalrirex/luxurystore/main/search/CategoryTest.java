package com.jalrirex.luxurystore.main.search;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.home.BrowseSupport;
import com.jalrirex.luxurystore.main.home.activity.CategoryActivity;
import com.jalrirex.luxurystore.main.home.activity.MainTabActivity;
import com.jalrirex.luxurystore.main.search.activity.ProductListActivity;
import com.jalrirex.luxurystore.view.HomeTabGroup;
import com.mimezo.base.productparams.SearchProductParams;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 11: home's category button opens the category screen, which lists the server's top categories
 * beside the children of the first one; picking another top category shows its children, and a
 * child opens its product list.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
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
    public void topCategoryShowsChildrenAndChildOpensList() {
        MainTabActivity home = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        home.findViewById(R.id.tv_home_base_to_category).performClick();
        Intent intent = BrowseSupport.nextStarted(CategoryActivity.class);
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
        BrowseSupport.waitFor(() -> BrowseSupport.shows(activity, "Totes"), "the first category's children");
        assertTrue(BrowseSupport.shows(activity, "Shoes"));
        assertFalse(BrowseSupport.shows(activity, "Sneakers"));

        BrowseSupport.clickText(activity.findViewById(R.id.leftlist), "Shoes");
        BrowseSupport.waitFor(() -> BrowseSupport.shows(activity, "Sneakers"), "the children of Shoes");
        assertFalse(BrowseSupport.shows(activity, "Totes"));

        BrowseSupport.clickText(activity.findViewById(R.id.rv_cate_list), "Sneakers");
        ProductListActivity list = Robolectric.buildActivity(ProductListActivity.class,
                BrowseSupport.nextStarted(ProductListActivity.class)).setup().get();
        assertEquals("212", SearchProductParams.getInstance().getSaleCid());
        BrowseSupport.waitFor(() -> BrowseSupport.shows(list, "Runner Sneaker"), "the sub-category's products");
        assertFalse("a pump of the same group is no sneaker", BrowseSupport.shows(list, "Pointed Pump"));
    }

    /**
     * Job 11 from the main tabs: tab 1 lists the top categories on screen, and a tap shows a
     * category's children.
     */
    @Test
    public void categoryTabListsCategoriesOnScreen() {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        HomeTabGroup tabs = main.findViewById(R.id.lin_home_bottom);
        tabs.getChildAt(1).performClick();
        BrowseSupport.waitFor(() -> onScreen(main.findViewById(R.id.leftlist), "Shoes")
                && onScreen(main.findViewById(R.id.rv_cate_list), "Totes"), "the categories and the first one's children on screen");
        BrowseSupport.clickText(main.findViewById(R.id.leftlist), "Shoes");
        BrowseSupport.waitFor(() -> onScreen(main.findViewById(R.id.rv_cate_list), "Sneakers"), "the children of Shoes on screen");
        // The first group's chip is the chosen one: its red word on a ground of another colour.
        TextView chip = main.findViewById(R.id.rv_cate_list).findViewById(R.id.tv_item_cate_tab);
        assertEquals("Women's shoes", chip.getText().toString());
        assertNotEquals(chip.getCurrentTextColor(), ((GradientDrawable) chip.getBackground()).getColor().getDefaultColor());
        // The chips sit side by side, each as wide as its word.
        ViewGroup row = main.findViewById(R.id.rv_cate_list).findViewById(R.id.item_rv_tab);
        assertTrue("the next chip beside the first", row.getChildCount() > 1 && row.getChildAt(1).getLeft() < row.getWidth());
    }

    /** The shown text is laid out with a height, inside the list's own height. */
    private static boolean onScreen(View list, String text) {
        View v = BrowseSupport.findText(list, text);
        return v != null && v.getHeight() > 0 && list.getHeight() > 0;
    }
}
