package com.jalrirex.luxurystore.main.search;

import android.widget.ListView;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.home.BrowseSupport;
import com.jalrirex.luxurystore.main.search.activity.BrandActivity;
import com.jalrirex.luxurystore.main.search.activity.ProductListActivity;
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
 * Job 12: the brand screen lists the server's brands under their letters, and a brand opens its
 * product list.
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

        int position = -1;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (BrowseSupport.findText(list.getChildAt(i), "Bellmont") != null) {
                position = list.getFirstVisiblePosition() + i;
            }
        }
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
        BrowseSupport.nextStarted(ProductListActivity.class);
        assertEquals("102", SearchProductParams.getInstance().getBrandid());
    }
}
