/*
 * Both tests sign in, open the square through the route, follow the intent a room tap starts into
 * its activity, and poll the main looper for network results. The plan test checks the planned
 * room's text and product count. The report test walks the report screen from the room's more
 * sheet and reads back what the server stored.
 */
package com.mimezo.liveLib;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.luxurystore.ShadowARouter;
import com.jalrirex.luxurystore.ShadowARouterClassUtils;
import com.mimezo.liveLib.ui.activity.LiveRoomActivity;
import com.mimezo.liveLib.ui.activity.LiveSquareActivity;
import com.mimezo.liveLib.ui.activity.PlanActivity;
import com.mimezo.liveLib.ui.activity.ReportActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * From the home page's live link through the square: a planned live shows its preview and products;
 * the live room's report sheet opens the report, which is sent once a reason is chosen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowARouter.class, ShadowARouterClassUtils.class})
public class LivePlanAndReportTest {
    // Shared by both tests and stopped after the last one.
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
    public void planShowsThePreviewAndItsProducts() throws Exception {
        LiveTestSupport.signIn(server);
        LiveSquareActivity square = LiveTestSupport.openSquare();
        // follow asserts that the tap started PlanActivity before building it, so a tap that opens
        // any other screen fails here.
        PlanActivity plan = LiveTestSupport.follow(LiveTestSupport.tapRoom(square, "Sneaker drop preview"), PlanActivity.class);
        RecyclerView products = plan.findViewById(R.id.rv_plan);
        // An adapter being set is taken as the sign that the plan's answer has arrived.
        LiveTestSupport.waitFor(() -> products.getAdapter() != null, "the plan");
        assertEquals("Sneaker drop preview", ((TextView) plan.findViewById(R.id.tv_content_plan)).getText().toString());
        // Two products come from the server's planned room.
        assertEquals(2, products.getAdapter().getItemCount());
    }

    @Test
    public void reportIsSentOnceAReasonIsChosen() throws Exception {
        LiveTestSupport.signIn(server);
        LiveSquareActivity square = LiveTestSupport.openSquare();
        LiveRoomActivity room = LiveTestSupport.follow(LiveTestSupport.tapRoom(square, "Bag week: live try-on"), LiveRoomActivity.class);
        room.findViewById(R.id.img_room_more).performClick();
        // The more button opens a sheet, and its report entry is looked up in the latest dialog
        // shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_go_report_dialog).performClick();
        ReportActivity report = LiveTestSupport.follow(LiveTestSupport.nextStarted(), ReportActivity.class);
        assertEquals(401, report.getIntent().getIntExtra("liveId", 0));
        assertEquals("the title bar shows its back", "<", ((TextView) report.findViewById(R.id.topbar_txt_back)).getText().toString());
        TextView send = report.findViewById(R.id.tv_send_report);
        // Sending stays disabled until a reason is chosen.
        assertFalse(send.isEnabled());

        report.findViewById(R.id.ll_type_report).performClick();
        RecyclerView reasons = report.findViewById(R.id.rv_choose_report);
        // The reason list is laid out so its rows exist before one is searched by its text.
        LiveTestSupport.layout(reasons);
        TextView reason = LiveTestSupport.findText(reasons, "出售假冒商品");
        assertNotNull(reason);
        reason.performClick();
        assertEquals("出售假冒商品", ((TextView) report.findViewById(R.id.tv_type_report)).getText().toString());
        assertTrue(send.isEnabled());

        ((EditText) report.findViewById(R.id.et_report)).setText("fake bags");
        send.performClick();
        // the server accepts it and keeps it, and the screen closes
        LiveTestSupport.waitFor(report::isFinishing, "the report to be accepted");
        // The newest stored report is the last in the list; an empty list would throw here.
        Map<String, Object> kept = server.reports().get(server.reports().size() - 1);
        // The server keeps the live id as the text 401, not as a number.
        assertEquals("401", kept.get("liveId"));
        assertEquals("出售假冒商品", kept.get("reason"));
        assertEquals("fake bags", kept.get("content"));
    }
}
