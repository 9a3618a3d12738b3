/*
 * Hands VIEW links to the main tabs and checks which screen the app then starts, reading the
 * started intents from the application's shadow. Each open builds a new main tabs activity with
 * the link as its intent. nextStarted consumes the next recorded start, so each check sees only
 * the start caused by the link before it. The bag test first resets the session and accepts the
 * consent dialog of the welcome screen.
 */
package com.jalrirex.luxurystore.main.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.jalrirex.luxurystore.main.home.activity.MainTabActivity;
import com.jalrirex.luxurystore.main.home.activity.QuickBuyActivity;
import com.jalrirex.luxurystore.main.home.activity.WelcomeActivity;
import com.jalrirex.luxurystore.main.ppt.MemberTestSupport;
import com.jalrirex.luxurystore.main.product.activity.ProductDetailActivity;
import com.jalrirex.luxurystore.main.shopcart.activity.ShopCartActivity;
import com.jalrirex.luxurystore.main.webview.WebContentActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 4: a VIEW link handed to the main tabs opens the page its path names: a product detail with
 * the link's product, the seckill list, or the bag.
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
        // setup runs the lifecycle through to resumed, by which point the link has been read.
        Robolectric.buildActivity(MainTabActivity.class, view).setup();
    }

    @Test
    public void linksOpenTheirPages() {
        open("jalrirex://app/productDetail?productId=1011&groupId=7");
        Intent detail = BrowseSupport.nextStarted(ProductDetailActivity.class);
        // The link's query values reach the detail screen as string extras.
        assertEquals("1011", detail.getExtras().getString("productId"));
        assertEquals("7", detail.getExtras().getString("groupId"));

        open("jalrirex://app/seckillList");
        BrowseSupport.nextStarted(QuickBuyActivity.class);
    }

    @Test
    public void webPageLinkOpensOnlyTheShopsOwnPages() {
        // The target address is encoded so that its own query survives inside loadUrl.
        open("jalrirex://app/webPage?loadUrl=" + Uri.encode("https://m.shop.example/?c=APP_help"));
        BrowseSupport.nextStarted(WebContentActivity.class);

        open("jalrirex://app/webPage?loadUrl=" + Uri.encode("https://pages.other.example/"));
        // A page on another host must start nothing; the earlier start was already consumed, so
        // any recorded start here came from this link.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Job 28: signed out, once the first run's consent is given, the bag link shows the guest's empty bag. */
    @Test
    public void cartLinkShowsTheGuestsEmptyBag() throws Exception {
        MemberTestSupport.freshSession();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // the consent dialog (a thread of an earlier test may show a plain dialog too)
        ((AlertDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).findFirst().get())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the consent button posted before the link is opened.
        BrowseSupport.idle();

        open("jalrirex://app/cartList");
        Intent cart = BrowseSupport.nextStarted(ShopCartActivity.class);
        ShopCartActivity bag = Robolectric.buildActivity(ShopCartActivity.class, cart).setup().get();
        // The empty bag text appears only after the guest's bag request answers, so it is polled.
        BrowseSupport.waitFor(() -> BrowseSupport.shows(bag, "购物袋还是空的"), "the empty bag");
        // This second text must not be shown alongside the empty bag.
        assertFalse(BrowseSupport.shows(bag, "数据加载失败"));
    }
}
