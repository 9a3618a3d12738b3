/*
 * Takes one product from a placed order through payment, shipping and confirmed receipt, then
 * evaluates it from the order list's "to evaluate" tab. It first checks that a too-short review is
 * refused and a longer one accepted, which closes the screen. It then reopens the tab, where the
 * same row now offers to add pictures and opens that form. The server is shared by the whole
 * class, and the member and orders it holds carry across the steps.
 */
package com.jalrirex.luxurystore.main.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityAddEvaluateBinding;
import com.jalrirex.luxurystore.databinding.ActivityEvaluateShowOrderBinding;
import com.jalrirex.luxurystore.main.order.activity.EvaluateShowOrderActivity;
import com.jalrirex.luxurystore.main.order.activity.OrderListActivity;
import com.jalrirex.luxurystore.main.order.fragment.ToEvaluateFragment;
import com.jalrirex.luxurystore.main.product.activity.AddEvaluateActivity;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.server.StandInServer;

import static com.jalrirex.luxurystore.main.order.OrderTestSupport.*;
import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Evaluating a received order's product from the "to evaluate" tab of the order list (job 43). */
@RunWith(RobolectricTestRunner.class)
public class EvaluateTest {
    /**
     * Static, so one server is started before any test in the class and stopped after all of them.
     */
    private static StandInServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = startServer();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void receivedOrderIsEvaluatedFromTheToEvaluateTab() throws Exception {
        logIn();
        addToBag("100101");
        String orderSn = placeOrder();
        // Paid, shipped and then receipt confirmed, in that order, so the order is received by the
        // time the list is opened.
        assertTrue(server.markPaid(orderSn));
        assertTrue(server.shipOrder(orderSn));
        Answer<Object> received = new Answer<>();
        // Receipt is confirmed through the app's network client rather than the UI, and
        // received.get below waits for its answer.
        AppRetrofitManager.getInstance().confirmOrders(received, orderSn, "0");
        received.get("confirm receipt");

        Intent toEvaluate = fromMineTab(R.id.li_mine_order_toe_valuate, OrderListActivity.class);
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class, toEvaluate).setup().get();
        ListView rows = binding(fragment(list, ToEvaluateFragment.class)).getRoot().findViewById(R.id.ptr_target);
        // Header and footer views are subtracted so only data rows count; for example 1 header, 1
        // row and 1 footer give 3 - 1 - 1 = 1.
        waitFor(() -> rows.getAdapter() != null && rows.getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount() == 1,
                "the product to evaluate");
        // The row is built straight from the adapter at the first data position, after the
        // headers, so clicking it does not depend on the list's layout.
        View row = rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows);
        row.findViewById(R.id.tv_evaluate).performClick();
        // getNextStartedActivity takes the intent off the started queue, so each started screen is
        // read once.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(EvaluateShowOrderActivity.class.getName(), next.getComponent().getClassName());

        EvaluateShowOrderActivity evaluate = Robolectric.buildActivity(EvaluateShowOrderActivity.class, next).setup().get();
        ActivityEvaluateShowOrderBinding eb = binding(evaluate);
        // five stars, a word to submit with, and no spinner before submitting
        assertEquals(5, eb.grade.getNumStars());
        assertEquals("发布", eb.release.getText().toString());
        assertEquals(View.GONE, eb.releasePro.getVisibility());
        // One character is below the 10 to 500 range the refusal message names, so this submit is
        // turned away.
        eb.edtContent.setText("短");
        eb.release.performClick();
        assertEquals("评价长度10~500字", awaitSnackbar(evaluate));
        eb.edtContent.setText("The tote is well made and arrived quickly.");
        eb.release.performClick();
        // Acceptance is read from the RESULT_OK the screen sets before it closes itself.
        waitFor(() -> shadowOf(evaluate).getResultCode() == Activity.RESULT_OK, "the evaluation to be accepted");
        // Moving the main looper's clock on 2 s lets the delayed finish run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(evaluate.isFinishing());

        // the evaluated row (no pictures yet) offers to add them, and its tap opens that screen
        OrderListActivity again = Robolectric.buildActivity(OrderListActivity.class, toEvaluate).setup().get();
        ListView rows2 = binding(fragment(again, ToEvaluateFragment.class)).getRoot().findViewById(R.id.ptr_target);
        // A one-element array lets the lambda store the button it found, so the same view is
        // clicked once the wait ends.
        TextView[] action = new TextView[1];
        waitFor(() -> rows2.getAdapter() != null && rows2.getCount() - rows2.getHeaderViewsCount() - rows2.getFooterViewsCount() == 1
                && "追加晒单".contentEquals((action[0] = rows2.getAdapter().getView(rows2.getHeaderViewsCount(), null, rows2)
                .findViewById(R.id.tv_evaluate)).getText()), "the row to add pictures");
        action[0].performClick();
        Intent add = shadowOf(again).getNextStartedActivity();
        assertEquals(AddEvaluateActivity.class.getName(), add.getComponent().getClassName());
        AddEvaluateActivity adding = Robolectric.buildActivity(AddEvaluateActivity.class, add).setup().get();
        ActivityAddEvaluateBinding ab = binding(adding);
        // The form only counts as loaded once its bottom bar is visible.
        waitFor(() -> ab.relAddEvaBottomLayout.getVisibility() == View.VISIBLE, "the add form");
        assertEquals(5, ab.rbAddEvaGrade.getNumStars());
        assertEquals("发布", ab.tvAddEvaRelease.getText().toString());
        assertEquals(View.GONE, ab.pbAddEvaReleasePro.getVisibility());
    }
}
