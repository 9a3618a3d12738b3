package com.jalrirex.luxurystore.main.home;

import com.jalrirex.luxurystore.main.home.activity.RecommendationActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static org.junit.Assert.assertTrue;

/**
 * Job 10: the daily recommendation lists the server's recommended products with their prices.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendationTest {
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
    public void listsTheDailyRecommendation() throws Exception {
        // Taking the expected name from the server keeps the test in step with the server's data;
        // an empty dailyRecommendationProduct array makes get(0) throw before the screen opens.
        String first = BrowseSupport.get(server, "/search/search/getDailyRecommendationProduct.json")
                .getAsJsonObject().getAsJsonArray("dailyRecommendationProduct").get(0).getAsJsonObject()
                .get("productName").getAsString();
        RecommendationActivity activity = Robolectric.buildActivity(RecommendationActivity.class).setup().get();
        BrowseSupport.waitFor(() -> BrowseSupport.shows(activity, first), "the first recommended product");
        // Only checks that some yuan price text is shown, not a given amount; on failure the
        // message lists every visible text.
        assertTrue(BrowseSupport.texts(activity).toString(), BrowseSupport.shows(activity, "￥"));
    }
}
