/*
 * Signs the seeded member in, starts the main tabs and polls until the shown home fragment's first
 * list holds the living room's title. It then clicks the square link and that room's row inside
 * the list, and checks each intent the app starts.
 */
package com.mimezo.liveLib;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.luxurystore.ShadowARouter;
import com.jalrirex.luxurystore.ShadowARouterClassUtils;
import com.jalrirex.luxurystore.main.home.activity.MainTabActivity;
import com.jalrirex.luxurystore.main.home.fragment.HomeFragment;
import com.mimezo.liveLib.ui.activity.LiveRoomActivity;
import com.mimezo.liveLib.ui.activity.LiveSquareActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * From the main tabs: the home page's live group lists the server's rooms; its link opens the live
 * square and tapping the living room opens the room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowARouter.class, ShadowARouterClassUtils.class})
public class HomeLiveEntryTest {
    // Started once for the class; LiveTestSupport.startServer points the store.server property at
    // its URL.
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LiveTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void homeLiveGroupOpensTheSquareAndTheRoom() throws Exception {
        LiveTestSupport.signIn(server);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // A one-slot array lets the polling lambda hand the found list back out, since a lambda
        // cannot assign a local variable.
        RecyclerView[] list = new RecyclerView[1];
        LiveTestSupport.waitFor(() -> {
            // Looked up again on each poll, since the home fragment and its list may not exist yet
            // when the tabs first come up.
            HomeFragment home = shownHome(main.getSupportFragmentManager());
            list[0] = home == null ? null : firstList(home.getView());
            // Without an adapter there are no rows to lay out, so the poll reports not ready and
            // the looper runs on.
            if (list[0] == null || list[0].getAdapter() == null) {
                return false;
            }
            LiveTestSupport.layout(list[0]);
            return LiveTestSupport.findText(list[0], "Bag week: live try-on") != null;
        }, "the home page's live group");

        // nextStarted removes the square's intent from the started queue, so the room's intent is
        // the one read next.
        list[0].findViewById(com.jalrirex.luxurystore.R.id.layout_home_to_live_square).performClick();
        Intent square = LiveTestSupport.nextStarted();
        assertEquals(LiveSquareActivity.class.getName(), square.getComponent().getClassName());

        LiveTestSupport.layout(list[0]);
        View entry = LiveTestSupport.findText(list[0], "Bag week: live try-on");
        assertNotNull(entry);
        ((View) entry.getParent()).performClick();
        Intent room = LiveTestSupport.nextStarted();
        assertEquals(LiveRoomActivity.class.getName(), room.getComponent().getClassName());
        // State 1 marks a living room; the replay test expects 2 for a past live.
        assertEquals(401, room.getIntExtra("liveIdKey", 0));
        assertEquals(1, room.getIntExtra("liveStateKey", 0));
    }

    // Searches depth first through each fragment's child fragment manager and returns the first
    // HomeFragment that has a view and a set user-visible hint, or null when none does.
    private static HomeFragment shownHome(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof HomeFragment && f.getUserVisibleHint() && f.getView() != null) {
                return (HomeFragment) f;
            }
            HomeFragment h = shownHome(f.getChildFragmentManager());
            if (h != null) {
                return h;
            }
        }
        return null;
    }

    // A pre-order search that returns the first RecyclerView at or under v. A null v or a leaf
    // that is not a list gives null, so a home fragment without a view makes the poll's check
    // fail.
    private static RecyclerView firstList(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = firstList(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }
}
