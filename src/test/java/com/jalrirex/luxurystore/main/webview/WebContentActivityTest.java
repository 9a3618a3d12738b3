/*
 * Robolectric tests that open WebContentActivity in several ways: WebLaunchRoute from a host
 * activity, the home logo's configured link, and RouterHelper's web route. They also check that
 * GetServerConfigService stores the server configuration. A single StandInServer serves the whole
 * class; its base URL is set as the "store.server" system property before any screen is built.
 * Each test then reads the URL the page's WebView last loaded, through Robolectric's WebView
 * shadow.
 */
package com.jalrirex.luxurystore.main.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.home.BrowseSupport;
import com.jalrirex.luxurystore.main.home.activity.MainTabActivity;
import com.mimezo.base.BaseApp;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.service.GetServerConfigService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Web pages (WebLaunchRoute and RouterHelper's web route) and the server configuration fetch.
 */
@RunWith(RobolectricTestRunner.class)
public class WebContentActivityTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0);
        // Set before any activity or service is built in these tests.
        System.setProperty("store.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The target is checked first, so a wrong screen fails clearly before any build is attempted.
     */
    private static WebContentActivity open(Intent intent) {
        assertEquals(WebContentActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WebContentActivity.class, intent).setup().get();
    }

    @Test
    public void launchOpensThePageWithItsTitle() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String url = server.baseUrl() + "/h5/about";
        WebLaunchRoute.with(host).title("About").visitUrl(url).shareUrl(url).launch();
        WebContentActivity page = open(shadowOf(host).getNextStartedActivity());
        WebContentFragment fragment = (WebContentFragment) page.getSupportFragmentManager().findFragmentByTag("WebContentFragment");
        // The page's fragment is found by the tag "WebContentFragment", and the shadow reports the
        // last URL its WebView loaded.
        assertEquals(url, shadowOf(fragment.getWebView()).getLastLoadedUrl());
        assertEquals("About", page.getTitleBar().getTitle());
    }

    /** Jobs 80 and 78 from the app's start: the home logo opens the page the server config names. */
    @Test
    public void homeLogoOpensTheConfiguredPage() {
        MainTabActivity home = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // The logo's target comes from the server config, which arrives later, so the click waits
        // for it.
        BrowseSupport.waitFor(() -> BaseApp.getInstance().serverConfig.getLogoJumpUrl() != null, "the server config");
        home.findViewById(R.id.img_tab_logo).performClick();
        Intent next;
        // Other screens may start first; the loop skips them, and assertNotNull fails if the queue
        // runs out before WebContentActivity is found.
        do {
            next = shadowOf(home).getNextStartedActivity();
            assertNotNull(next);
        } while (next.getComponent() == null || !WebContentActivity.class.getName().equals(next.getComponent().getClassName()));
        WebContentActivity page = open(next);
        WebContentFragment fragment = (WebContentFragment) page.getSupportFragmentManager().findFragmentByTag("WebContentFragment");
        assertEquals(server.baseUrl() + "/h5/about", shadowOf(fragment.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void launchWithoutAPageOpensNothing() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // No visitUrl is given, so launch must start nothing at all.
        WebLaunchRoute.with(host).title("About").launch();
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void routerWebRouteOpensTheSamePage() throws Exception {
        String url = server.baseUrl() + "/h5/plus";
        RouterHelper.toWebActivity(url);
        Intent next = null;
        // ARouter runs its interceptors on its own thread before it starts the page.
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // RouterHelper is called with no activity, so the start is recorded on the
            // application.
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        WebContentActivity page = open(next);
        WebContentFragment fragment = (WebContentFragment) page.getSupportFragmentManager().findFragmentByTag("WebContentFragment");
        assertEquals(url, shadowOf(fragment.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void configServiceStoresTheServerConfiguration() throws Exception {
        Robolectric.buildService(GetServerConfigService.class).create();
        // idleFor also moves the main looper's clock 100 ms, so delayed posts from the service can
        // run.
        for (int i = 0; i < 50 && BaseApp.getInstance().serverConfig.getLogoJumpUrl() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertNotNull(BaseApp.getInstance().serverConfig.getLogoJumpUrl());
    }
}
