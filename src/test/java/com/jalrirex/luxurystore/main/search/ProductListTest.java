package com.jalrirex.luxurystore.main.search;

import android.content.Intent;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.home.BrowseSupport;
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
        ProductListRoute.with(RuntimeEnvironment.getApplication()).title("sneaker").searchText("sneaker").launch();
        Intent intent = BrowseSupport.nextStarted(ProductListActivity.class);
        ProductListActivity activity = Robolectric.buildActivity(ProductListActivity.class, intent).setup().get();

        BrowseSupport.waitFor(() -> BrowseSupport.shows(activity, "Runner Sneaker"), "the matching products");
        assertTrue(BrowseSupport.shows(activity, "Low-top Sneaker"));
        // Brand and price come with each product.
        assertTrue(BrowseSupport.texts(activity).toString(), BrowseSupport.shows(activity, "1150"));
        assertFalse("a loafer does not match", BrowseSupport.shows(activity, "Penny Loafer"));
        assertTrue("the list has room on the screen", activity.findViewById(R.id.ptr_target).getHeight() > 0);
    }
}
