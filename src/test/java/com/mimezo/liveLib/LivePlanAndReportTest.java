package com.mimezo.liveLib;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.liveLib.ui.activity.PlanActivity;
import com.mimezo.liveLib.ui.activity.ReportActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A planned live shows its preview and products; a live can be reported once a reason is chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class LivePlanAndReportTest {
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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlanActivity.class).putExtra("liveIdKey", 402);
        PlanActivity plan = Robolectric.buildActivity(PlanActivity.class, intent).setup().get();
        RecyclerView products = plan.findViewById(R.id.rv_plan);
        LiveTestSupport.waitFor(() -> products.getAdapter() != null, "the plan");
        assertEquals("Sneaker drop preview", ((TextView) plan.findViewById(R.id.tv_content_plan)).getText().toString());
        assertEquals(2, products.getAdapter().getItemCount());
    }

    @Test
    public void reportIsSentOnceAReasonIsChosen() throws Exception {
        LiveTestSupport.signIn(server);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("liveId", 401);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        TextView send = report.findViewById(R.id.tv_send_report);
        assertFalse(send.isEnabled());

        report.findViewById(R.id.ll_type_report).performClick();
        RecyclerView reasons = report.findViewById(R.id.rv_choose_report);
        LiveTestSupport.layout(reasons);
        TextView reason = LiveTestSupport.findText(reasons, "出售假冒商品");
        assertNotNull(reason);
        reason.performClick();
        assertEquals("出售假冒商品", ((TextView) report.findViewById(R.id.tv_type_report)).getText().toString());
        assertTrue(send.isEnabled());

        ((EditText) report.findViewById(R.id.et_report)).setText("fake bags");
        send.performClick();
        // the server accepts it and the screen closes
        LiveTestSupport.waitFor(report::isFinishing, "the report to be accepted");
    }
}
