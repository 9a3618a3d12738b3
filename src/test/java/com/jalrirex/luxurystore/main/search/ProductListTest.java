/*
 * Searches for the keyword "sneaker" through ProductListRoute and builds the product list from the
 * intent Robolectric recorded. The list's content is then checked against the local server's
 * products. Both tests share one server started before the class and stopped after it. Each waits
 * with BrowseSupport.waitFor for the first matching product before asserting, because the list
 * fills asynchronously. The second test then taps the footprint button and looks for a started
 * FootPrintActivity.
 */
package com.jalrirex.luxurystore.main.search;

import android.content.Intent;
import android.view.View;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.home.BrowseSupport;
import com.jalrirex.luxurystore.main.personal.activity.FootPrintActivity;
import com.jalrirex.luxurystore.main.search.activity.ProductListActivity;
import com.mimezo.base.productparams.ProductListRoute;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 14: a keyword search opens the product list, which shows the server's matching products
 * with their brands and prices, and none that don't match.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductListTest {
    /**
     * Shared by both tests; set before the first runs and stopped after the last.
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

    @Test
    public void keywordListsMatchingProducts() {
        // launch() only records the start with Robolectric, so the intent is taken back with
        // nextStarted and the activity is built from it to receive the same extras.
        ProductListRoute.with(RuntimeEnvironment.getApplication()).title("sneaker").searchText("sneaker").launch();
        Intent intent = BrowseSupport.nextStarted(ProductListActivity.class);
        ProductListActivity activity = Robolectric.buildActivity(ProductListActivity.class, intent).setup().get();

        // Waiting for one known product first means the following assertions read a filled list
        // rather than the empty one shown before the response.
        BrowseSupport.waitFor(() -> BrowseSupport.shows(activity, "Runner Sneaker"), "the matching products");
        assertTrue(BrowseSupport.shows(activity, "Low-top Sneaker"));
        // Brand and price come with each product.
        assertTrue(BrowseSupport.texts(activity).toString(), BrowseSupport.shows(activity, "1150"));
        // The negative check shows the list holds only matches and not every product on the
        // server.
        assertFalse("a loafer does not match", BrowseSupport.shows(activity, "Penny Loafer"));
        // A nonzero height means the list was given space in the layout, not only filled with
        // rows.
        assertTrue("the list has room on the screen", activity.findViewById(R.id.ptr_target).getHeight() > 0);
    }

    /** The list's footprint button shows over the list and opens the member's footprints. */
    @Test
    public void footprintButtonOpensTheFootprints() {
        ProductListRoute.with(RuntimeEnvironment.getApplication()).title("sneaker").searchText("sneaker").launch();
        Intent intent = BrowseSupport.nextStarted(ProductListActivity.class);
        ProductListActivity activity = Robolectric.buildActivity(ProductListActivity.class, intent).setup().get();
        BrowseSupport.waitFor(() -> BrowseSupport.shows(activity, "Runner Sneaker"), "the matching products");
        View footprint = activity.findViewById(R.id.img_footprint);
        // Visible and sized means the button sits over the list where a tap can land, not merely
        // present in the view tree.
        assertTrue("the footprint button has room", footprint.isShown() && footprint.getWidth() > 0 && footprint.getHeight() > 0);
        footprint.performClick();
        BrowseSupport.nextStarted(FootPrintActivity.class);
    }
}
