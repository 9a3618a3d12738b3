package com.jalrirex.luxurystore.main.personal;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.db.FootHistory;
import com.jalrirex.luxurystore.db.Injection;
import com.jalrirex.luxurystore.main.personal.activity.CollectActivity;
import com.jalrirex.luxurystore.main.personal.activity.FootPrintActivity;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.*;
import static org.junit.Assert.assertEquals;

/** Footprints from the Room database (job 55): a viewed product is listed and deleted, or moved to the collections (job 54). */
@RunWith(RobolectricTestRunner.class)
public class FootPrintTest {
    private static StandInServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = startServer();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** Room refuses the main thread, so the database is used from another one, as the app does. */
    private static <T> T onIo(Callable<T> work) {
        try {
            return Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The database outlives earlier test classes in this JVM: start from no footprints. */
    @Before
    public void clearFootprints() {
        onIo(() -> {
            Injection.provideUserDataSource().deleteAllUsers();
            return null;
        });
    }

    @Test
    public void viewedProductIsListedAndDeleted() throws Exception {
        signIn();
        // What the product page records when a product is viewed.
        onIo(() -> {
            Injection.provideUserDataSource().insertProduct(new FootHistory("1001", System.currentTimeMillis()));
            return null;
        });

        Activity foot = Robolectric.buildActivity(FootPrintActivity.class).setup().get();
        RecyclerView days = foot.findViewById(R.id.ptr_target);
        // One day group (the list also holds its load-more footer) with the viewed product in it.
        waitFor(() -> days.findViewById(R.id.rec_parent_list) != null
                && ((RecyclerView) days.findViewById(R.id.rec_parent_list)).getChildCount() == 1, "the viewed product");
        RecyclerView products = days.findViewById(R.id.rec_parent_list);

        products.getChildAt(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_positive).performClick();
        waitFor(() -> onIo(() -> Injection.provideUserDataSource().getFootHistoryList()).isEmpty(), "the footprint to be deleted");
        // The last footprint gone, the page turns to its empty state.
        assertEquals(View.GONE, foot.findViewById(R.id.txt_edit_done).getVisibility());
    }

    @Test
    public void viewedProductIsMovedToTheCollections() throws Exception {
        signIn();
        onIo(() -> {
            Injection.provideUserDataSource().insertProduct(new FootHistory("1002", System.currentTimeMillis()));
            return null;
        });
        Activity foot = Robolectric.buildActivity(FootPrintActivity.class).setup().get();
        RecyclerView days = foot.findViewById(R.id.ptr_target);
        waitFor(() -> days.findViewById(R.id.rec_parent_list) != null
                && ((RecyclerView) days.findViewById(R.id.rec_parent_list)).getChildCount() == 1, "the viewed product");
        RecyclerView products = days.findViewById(R.id.rec_parent_list);
        String title = ((TextView) products.getChildAt(0).findViewById(R.id.proinfo)).getText().toString();

        foot.findViewById(R.id.ll_foot_collect).performClick();
        assertEquals("您还没有选择商品哦~", awaitSnackbar(foot));
        foot.findViewById(R.id.txt_edit_done).performClick();
        products.getChildAt(0).performClick();
        foot.findViewById(R.id.ll_foot_collect).performClick();
        waitFor(() -> "移入收藏成功".equals(snackbarText(foot)), "the product to be collected");

        Activity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        waitFor(() -> showsText(collect.getWindow().getDecorView(), title), "the collected product");
    }
}
