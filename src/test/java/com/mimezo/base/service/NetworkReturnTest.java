package com.mimezo.base.service;

import android.net.ConnectivityManager;
import android.view.View;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.home.BrowseSupport;
import com.jalrirex.luxurystore.main.home.activity.QuickBuyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 84: when the network comes back the app tells its open pages ("www.jalrirex.com.net_changed"),
 * and a page that could not load offline loads again.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkReturnTest {
    private StandInServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void pageThatFailedOfflineLoadsWhenTheNetworkReturns() throws Exception {
        // Offline: nothing answers at the server's address.
        BrowseSupport.startServer().stop();
        QuickBuyActivity quick = Robolectric.buildActivity(QuickBuyActivity.class).setup().get();
        BrowseSupport.waitFor(() -> {
            View error = quick.findViewById(R.id.rel_empty_page);
            return error != null && error.isShown();
        }, "the error page");
        assertFalse(BrowseSupport.shows(quick, "Card Holder"));

        server = BrowseSupport.startServer();
        // The system side: the network is available again.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(cm.getActiveNetwork());
        }
        BrowseSupport.waitFor(() -> BrowseSupport.shows(quick, "Card Holder"), "the flash sale after the network returned");
    }
}
