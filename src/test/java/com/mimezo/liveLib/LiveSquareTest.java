package com.mimezo.liveLib;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.luxurystore.ShadowARouter;
import com.jalrirex.luxurystore.ShadowARouterClassUtils;
import com.jalrirex.luxurystore.main.ppt.activity.LoginActivity;
import com.mimezo.liveLib.ui.activity.LiveRoomActivity;
import com.mimezo.liveLib.ui.activity.LiveSquareActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The home page's live link opens the live square, which lists the server's living, planned and
 * replayed rooms; tapping the living room joins its IM group and opens the room, or asks a signed-out
 * user to log in first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowARouter.class, ShadowARouterClassUtils.class})
public class LiveSquareTest {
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
    public void listsTheRoomsAndOpensTheLivingOne() throws Exception {
        LiveTestSupport.signIn(server);
        LiveSquareActivity square = LiveTestSupport.openSquare();
        RecyclerView list = square.findViewById(R.id.rec_square_list);
        // billboard, then a title and one room for each of living, plan and replay, then the end row
        assertEquals(8, list.getAdapter().getItemCount());
        assertNotNull(LiveTestSupport.findText(list, "热门推荐"));
        assertNotNull(LiveTestSupport.findText(list, "Sneaker drop preview"));

        Intent next = LiveTestSupport.tapRoom(square, "Bag week: live try-on");
        assertEquals(LiveRoomActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(401, next.getIntExtra("liveIdKey", 0));
        assertEquals(1, next.getIntExtra("liveStateKey", 0));
    }

    @Test
    public void signedOutTapOnTheLivingRoomAsksToLogIn() throws Exception {
        LiveTestSupport.freshSession();
        LiveSquareActivity square = LiveTestSupport.openSquare();
        Intent next = LiveTestSupport.tapRoom(square, "Bag week: live try-on");
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
