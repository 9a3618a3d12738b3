package com.jalrirex.luxurystore.main.home;

import android.content.Intent;
import android.net.Uri;

import com.jalrirex.luxurystore.main.home.activity.MainTabActivity;
import com.jalrirex.luxurystore.main.home.activity.QuickBuyActivity;
import com.jalrirex.luxurystore.main.product.activity.ProductDetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;

/**
 * Job 4: a VIEW link handed to the main tabs opens the page its path names: a product detail with
 * the link's product, or the seckill list.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BrowseSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static void open(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        Robolectric.buildActivity(MainTabActivity.class, view).setup();
    }

    @Test
    public void linksOpenTheirPages() {
        open("jalrirex://app/productDetail?productId=1011&groupId=7");
        Intent detail = BrowseSupport.nextStarted(ProductDetailActivity.class);
        assertEquals("1011", detail.getExtras().getString("productId"));
        assertEquals("7", detail.getExtras().getString("groupId"));

        open("jalrirex://app/seckillList");
        BrowseSupport.nextStarted(QuickBuyActivity.class);
    }
}
