/*
 * Checks the sub-channel screen against a StandInServer started once for the class. The test first
 * reads page 1 of the channel straight from the server to learn what the list should hold. It then
 * opens SubDiscoveryActivity under Robolectric and runs the main looper until the list shows more
 * rows than its header and footer. Finally it compares the row count with the server's page and
 * clicks the first card. The intent that click starts must name FoundDetailVideoActivity and carry
 * that post's discoveryId and type.
 */
package com.socket.found;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mimezo.base.views.ptr.RecycleViewWithHeaderAndFooter;
import com.socket.found.mvp.activity.FoundDetailVideoActivity;
import com.socket.found.mvp.activity.SubDiscoveryActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 71: the sub-channel page lists the channel's posts from the server, and a card opens the
 * post's detail with its id and type.
 */
@RunWith(RobolectricTestRunner.class)
public class SubDiscoveryTest {
    /**
     * Static because the server lives for the whole class, from the BeforeClass start to the
     * AfterClass stop.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Binds port 0, so the system picks a free port. It also sets the store.server system
        // property that the app reads for its base URL.
        server = FoundTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void channelListsPostsAndOpensDetail() throws Exception {
        // This is the expected list, fetched over plain HttpURLConnection rather than through the
        // app, with the same page 1 and size 20 the screen asks for.
        JsonObject page = FoundTestSupport.get(server, "getSubChannelDiscoverPage.json?pageNumber=1&pageSize=20");
        // The seed must give at least one post, otherwise get(0) throws before the screen is
        // opened.
        JsonObject first = page.getAsJsonArray("discoveryInfos").get(0).getAsJsonObject();

        SubDiscoveryActivity activity = Robolectric.buildActivity(SubDiscoveryActivity.class).setup().get();
        RecycleViewWithHeaderAndFooter list = activity.findViewById(R.id.ptr_target);
        // Until the page arrives, the position after the header holds the footer.
        FoundTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > list.getHeaderCount() + list.getFooterCount()
                && list.findViewHolderForAdapterPosition(list.getHeaderCount()) != null, "the channel's first page");
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // For example, 1 header, 20 posts and 1 footer give 22 items, and 22 - 1 - 1 must match
        // the server's 20.
        assertEquals(page.getAsJsonArray("discoveryInfos").size(), adapter.getItemCount() - list.getHeaderCount() - list.getFooterCount());

        list.findViewHolderForAdapterPosition(list.getHeaderCount()).itemView.performClick();
        // Robolectric records the started intent instead of launching the activity, so the test
        // can read it back here.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(FoundDetailVideoActivity.class.getName(), detail.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the check, unless the seeded id is itself
        // -1.
        assertEquals(first.get("discoveryId").getAsInt(), detail.getIntExtra("discoveryId", -1));
        assertEquals(first.get("type").getAsInt(), detail.getIntExtra("type", -1));
    }
}
