/*
 * Drives the points screen against a local server started once for the class. Each test signs the
 * seeded member in, waits for the two exchange options to load, picks the first one and confirms
 * it in the exchange dialog. The second test then takes the activity through pause, state save and
 * stop before letting two seconds of looper time pass, and checks that the dialog is removed in
 * that state. waitFor moves the main looper on while it polls, so network replies and delayed
 * posts arrive before the assertions read them.
 */
package com.jalrirex.luxurystore.main.personal;

import android.os.Bundle;
import android.os.Looper;
import android.widget.GridView;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.personal.activity.ScoreActivity;
import com.jalrirex.luxurystore.main.personal.fragment.ExchangeCouponDialogFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import standin.server.StandInServer;

import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.*;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Points: exchange points for a coupon (job 53). */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {
    /**
     * Shared by both tests and stopped once after them. startServer also puts the server's base
     * URL in a system property, so it has to run before any screen is built.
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
    public void exchangingPointsForACoupon() throws Exception {
        signIn();
        ScoreActivity score = Robolectric.buildActivity(ScoreActivity.class).setup().get();
        GridView options = score.findViewById(R.id.grd_score_exchange_coupon);
        // The adapter is filled only after the network answer arrives, and waiting for a count of
        // two makes position 0 a real item before it is clicked.
        waitFor(() -> options.getAdapter() != null && options.getAdapter().getCount() == 2, "the exchange options");
        // 1200 points: the 500-point option is open, the 2000-point one is not.
        options.performItemClick(null, 0, 0);
        // Runs the posted dialog show so that fragment() can find the dialog in the support
        // fragment manager; without it the lookup throws an AssertionError.
        idle();
        ExchangeCouponDialogFragment dialog = fragment(score, ExchangeCouponDialogFragment.class);
        dialog.getDialog().findViewById(R.id.btn_bottom_exchange).performClick();
        // The snackbar is searched for in the dialog's own window rather than the activity's,
        // because it is shown over the dialog.
        waitFor(() -> "兑换成功！".equals(snackbarText(dialog.getDialog().getWindow().getDecorView())), "the exchange");
    }

    @Test
    public void exchangeDialogClosesWhileTheAppIsLeft() throws Exception {
        signIn();
        ActivityController<ScoreActivity> controller = Robolectric.buildActivity(ScoreActivity.class).setup();
        ScoreActivity score = controller.get();
        GridView options = score.findViewById(R.id.grd_score_exchange_coupon);
        waitFor(() -> options.getAdapter() != null && options.getAdapter().getCount() == 2, "the exchange options");
        options.performItemClick(null, 0, 0);
        idle();
        ExchangeCouponDialogFragment dialog = fragment(score, ExchangeCouponDialogFragment.class);
        dialog.getDialog().findViewById(R.id.btn_bottom_exchange).performClick();
        waitFor(() -> "兑换成功！".equals(snackbarText(dialog.getDialog().getWindow().getDecorView())), "the exchange");
        // the user leaves the app before the dialog closes itself 2 s later
        controller.pause().saveInstanceState(new Bundle()).stop();
        // Moves looper time forward the full two seconds, so the dialog's delayed close runs after
        // onSaveInstanceState. isAdded turning false shows the fragment was taken out of the
        // manager while the activity was stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(dialog.isAdded());
    }
}
