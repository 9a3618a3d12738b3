package com.mimezo.liveLib;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.liveLib.ui.activity.LiveRoomActivity;
import com.mimezo.liveLib.ui.activity.LiveSquareActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The live square lists the server's living, planned and replayed rooms; tapping a living room
 * joins its IM group and opens the room.
 */
@RunWith(RobolectricTestRunner.class)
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
        LiveSquareActivity square = Robolectric.buildActivity(LiveSquareActivity.class).setup().get();
        RecyclerView list = square.findViewById(R.id.rec_square_list);
        LiveTestSupport.waitFor(() -> list.getAdapter() != null, "the square's rooms");
        // billboard, then a title and one room for each of living, plan and replay, then the end row
        assertEquals(8, list.getAdapter().getItemCount());

        LiveTestSupport.layout(list);
        assertNotNull(LiveTestSupport.findText(list, "热门推荐"));
        assertNotNull(LiveTestSupport.findText(list, "Sneaker drop preview"));
        TextView living = LiveTestSupport.findText(list, "Bag week: live try-on");
        assertNotNull(living);

        View row = (View) living.getParent().getParent();
        row.performClick();
        LiveTestSupport.waitFor(() -> shadowOf(square).peekNextStartedActivity() != null, "the room to open");
        Intent next = shadowOf(square).getNextStartedActivity();
        assertEquals(LiveRoomActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(401, next.getIntExtra("liveIdKey", 0));
        assertEquals(1, next.getIntExtra("liveStateKey", 0));
    }
}
