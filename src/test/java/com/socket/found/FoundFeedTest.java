/*
 * Checks the discovery feed against one server shared by the class. The first test reads the
 * server's first page directly, then drives the list in DiscoveryActivity's FoundFragment through
 * paging and a like, first signed out and then signed in. The second test reaches FoundFragment
 * through MainTabActivity's bottom tabs and scrolls until a second page is added. Card counts come
 * from cards(), which subtracts header and footer holders from the adapter count. Server like
 * counts come from getDiscoveryInfo.json, with a quiet variant that returns -1 so it can be
 * polled.
 */
package com.socket.found;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalrirex.luxurystore.main.home.activity.MainTabActivity;
import com.jalrirex.luxurystore.view.HomeTabGroup;
import com.mimezo.base.views.ptr.RecycleViewWithHeaderAndFooter;
import com.socket.found.mvp.activity.DiscoveryActivity;
import com.socket.found.mvp.fragment.FoundFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 70: the discovery feed (DiscoveryActivity hosting FoundFragment) pages through the server's
 * posts, and liking a card needs a login and then changes the count on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class FoundFeedTest {
    /**
     * Started once for the class and read directly by the like-count helpers.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = FoundTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void feedPagesThroughPostsAndLikeNeedsLogin() throws Exception {
        // Read straight from the server, with the same page size of 20 the assertions below
        // assume, to get the total and the first post's id.
        JsonObject firstPage = FoundTestSupport.get(server, "getDiscoverHomePage.json?pageNumber=1&pageSize=20");
        int total = firstPage.get("totalCount").getAsInt();
        String firstId = firstPage.getAsJsonArray("discoveryInfos").get(0).getAsJsonObject().get("discoveryId").getAsString();
        assertTrue("the feed needs more than one page of posts", total > 20);
        // Signed out so that the first like tap meets the login check.
        FoundTestSupport.signOut();

        DiscoveryActivity activity = Robolectric.buildActivity(DiscoveryActivity.class).setup().get();
        FoundFragment fragment = (FoundFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_discovery);
        RecycleViewWithHeaderAndFooter list = fragment.requireView().findViewById(R.id.ptr_target);

        // Page 1: 20 posts, and the sub-channel cover put in as the fourth card.
        FoundTestSupport.waitFor(() -> cards(list) > 0, "the first page");
        // 21 cards: the 20 posts plus the sub-channel cover card.
        assertEquals(21, cards(list));
        // Scrolling to the end asks for page 2, which is added after page 1.
        list.scrollToPosition(cards(list) - 1);
        FoundTestSupport.waitFor(() -> cards(list) > 21, "the second page");
        // Page two adds min(total, 40) - 20 posts, and the cover is counted only once. For
        // example, a total of 25 gives 26 cards, and a total of 50 gives 41.
        assertEquals(Math.min(total, 40) + 1, cards(list));

        // A like without a login opens the login screen and changes nothing.
        list.scrollToPosition(0);
        FoundTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(list.getHeaderCount()) != null, "the first card laid out");
        View card = list.findViewHolderForAdapterPosition(list.getHeaderCount()).itemView;
        card.findViewById(R.id.layout_found_support).performClick();
        // Captured right away, before later actions can start other activities; it is asserted at
        // the end.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Baseline read without a member id after the refused like.
        int before = likeCount(firstId, null);

        // Signed in, the like reaches the server and the card shows the new count.
        String memberId = FoundTestSupport.signIn(server);
        // The same card view is tapped again, now that a member is signed in.
        card.findViewById(R.id.layout_found_support).performClick();
        FoundTestSupport.waitFor(() -> likeCountQuietly(firstId, memberId) == before + 1, "the like on the server");
        // The holder is looked up again, since the card may have been rebound after the count
        // changed.
        TextView count = list.findViewHolderForAdapterPosition(list.getHeaderCount()).itemView.findViewById(R.id.tv_found_support_num);
        assertEquals(String.valueOf(before + 1), count.getText().toString());
        assertNotNull("login screen opened", login);
        assertTrue(login.getComponent().getClassName().endsWith("LoginActivity"));
    }

    /** Job 70 from the main tabs: tab 2 lays out the posts, and scrolling down loads the next page. */
    @Test
    public void discoveryTabShowsPostsAndScrollingLoadsMore() {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        HomeTabGroup tabs = main.findViewById(com.jalrirex.luxurystore.R.id.lin_home_bottom);
        // Child 2 of the bottom tab group opens the discovery tab.
        tabs.getChildAt(2).performClick();
        FoundTestSupport.idle();
        // The tab's fragment is found by the tag equal to its class's simple name.
        FoundFragment found = (FoundFragment) main.getSupportFragmentManager().findFragmentByTag(FoundFragment.class.getSimpleName());
        RecycleViewWithHeaderAndFooter list = found.requireView().findViewById(R.id.ptr_target);
        // (with no posts yet, the holder after the header is the footer)
        FoundTestSupport.waitFor(() -> list.getHeight() > 0 && cards(list) > 0
                && list.findViewHolderForAdapterPosition(list.getHeaderCount()) != null, "the first post on screen");
        assertEquals(21, cards(list));
        // Scrolls at most 40 times by one list height, stopping once more than 21 cards are
        // present; the wait after the loop covers a page that arrives later.
        for (int i = 0; i < 40 && cards(list) <= 21; i++) {
            list.scrollBy(0, list.getHeight());
            FoundTestSupport.idle();
        }
        FoundTestSupport.waitFor(() -> cards(list) > 21, "the second page");
    }

    /**
     * Returns 0 before an adapter is set, so it can be polled while the list is still loading.
     */
    private static int cards(RecycleViewWithHeaderAndFooter list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount() - list.getHeaderCount() - list.getFooterCount();
    }

    /**
     * A null memberId leaves the member parameter out of the query.
     */
    private static int likeCount(String discoveryId, String memberId) throws Exception {
        return FoundTestSupport.get(server, "getDiscoveryInfo.json?discoveryId=" + discoveryId
                + (memberId == null ? "" : "&memberId=" + memberId)).get("likeCount").getAsInt();
    }

    /**
     * Returns -1 on any failure so waitFor retries instead of failing.
     */
    private static int likeCountQuietly(String discoveryId, String memberId) {
        try {
            return likeCount(discoveryId, memberId);
        } catch (Exception e) {
            return -1;
        }
    }
}
