/*
 * Tests the footprint and collection screens: footprints are written straight to the Room
 * database, then listed, deleted or moved into the collections. The collections are then searched
 * and emptied through their edit bar. Database calls go through onIo, which runs them on a
 * separate thread and blocks until they finish, and clearFootprints empties the footprints before
 * each test. One server is shared by the class.
 */
package com.jalrirex.luxurystore.main.personal;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.db.FootHistory;
import com.jalrirex.luxurystore.db.Injection;
import com.jalrirex.luxurystore.main.order.activity.CollectSearchListActivity;
import com.jalrirex.luxurystore.main.order.activity.OrderSearchActivity;
import com.jalrirex.luxurystore.main.personal.activity.CollectActivity;
import com.jalrirex.luxurystore.net.AppRetrofitManager;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.mvplib.utils.ScreenUtil;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Footprints from the Room database (job 55): a viewed product is listed and deleted, or viewed products are moved
 * to the collections together (job 22); the collections are searched and emptied (job 54).
 */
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
            // A new single-thread executor runs each job, and get() blocks the test until it
            // returns.
            return Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            // Failures from the job, or an interrupted wait, become AssertionError so callers need
            // no checked exception.
            throw new AssertionError(e);
        }
    }

    /** The database outlives earlier test classes in this JVM: start from no footprints. */
    @Before
    public void clearFootprints() {
        onIo(() -> {
            // The footprint table is emptied before each test, so each one sees only the
            // footprints it inserts.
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
        // The long press opens a confirm dialog, and its positive button performs the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_positive).performClick();
        // The deletion is confirmed in the database itself, read through onIo since Room refuses
        // the main thread.
        waitFor(() -> onIo(() -> Injection.provideUserDataSource().getFootHistoryList()).isEmpty(), "the footprint to be deleted");
        // The last footprint gone, the page turns to its empty state.
        assertEquals(View.GONE, foot.findViewById(R.id.txt_edit_done).getVisibility());
    }

    @Test
    public void viewedProductsAreMovedToTheCollections() throws Exception {
        signIn();
        long now = System.currentTimeMillis();
        onIo(() -> {
            Injection.provideUserDataSource().insertProduct(new FootHistory("1002", now));
            // The two timestamps are a second apart, and the nested list is expected to show both
            // products.
            Injection.provideUserDataSource().insertProduct(new FootHistory("1005", now - 1000));
            return null;
        });
        Activity foot = Robolectric.buildActivity(FootPrintActivity.class).setup().get();
        RecyclerView days = foot.findViewById(R.id.ptr_target);
        waitFor(() -> days.findViewById(R.id.rec_parent_list) != null
                && ((RecyclerView) days.findViewById(R.id.rec_parent_list)).getChildCount() == 2, "the viewed products");
        RecyclerView products = days.findViewById(R.id.rec_parent_list);
        // The product names are read before collecting so the collections page can be searched for
        // the same text.
        String first = ((TextView) products.getChildAt(0).findViewById(R.id.proinfo)).getText().toString();
        String second = ((TextView) products.getChildAt(1).findViewById(R.id.proinfo)).getText().toString();

        foot.findViewById(R.id.ll_foot_collect).performClick();
        // Collecting with nothing selected is refused with a snackbar, before edit mode is turned
        // on.
        assertEquals("您还没有选择商品哦~", awaitSnackbar(foot));
        foot.findViewById(R.id.txt_edit_done).performClick();
        // In edit mode a tap on a row selects it, so both rows are selected here.
        products.getChildAt(0).performClick();
        products.getChildAt(1).performClick();
        foot.findViewById(R.id.ll_foot_collect).performClick();
        waitFor(() -> "移入收藏成功".equals(snackbarText(foot)), "the products to be collected");

        Activity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        waitFor(() -> showsText(collect.getWindow().getDecorView(), first)
                && showsText(collect.getWindow().getDecorView(), second), "the collected products");
    }

    @Test
    public void collectionIsSearchedAndEmptied() throws Exception {
        signIn();
        // What the product page's collect button sends.
        String[] answer = new String[1];
        AppRetrofitManager.getInstance().addToCollection(new ZpApiRequestListener<Object>() {
            @Override
            public void onSuccess(Object o) {
                answer[0] = "ok";
            }

            @Override
            public void onError(int code, String msg) {
                answer[0] = msg;
            }
        }, "1009");
        // The wait ends when either callback has stored something, and the assert then requires
        // the success value.
        waitFor(() -> answer[0] != null, "the product to be collected");
        assertEquals("ok", answer[0]);

        Activity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        waitFor(() -> collect.findViewById(R.id.ll_my_wish_product_list) != null, "the collected product");
        collect.findViewById(R.id.img_right_search).performClick();
        Intent toSearch = shadowOf(collect).getNextStartedActivity();
        OrderSearchActivity search = Robolectric.buildActivity(OrderSearchActivity.class, toSearch).setup().get();
        EditText field = search.findViewById(R.id.index_search_edit);
        // the user taps into the field (Robolectric keeps the activity's focused view apart)
        shadowOf(search).setCurrentFocus(field);
        field.setText("card holder");
        search.findViewById(R.id.searchbar_right_button).performClick();
        // The search button starts the results activity, which must be the collection search list.
        Intent toResults = shadowOf(search).getNextStartedActivity();
        assertEquals(CollectSearchListActivity.class.getName(), toResults.getComponent().getClassName());
        Activity results = Robolectric.buildActivity(CollectSearchListActivity.class, toResults).setup().get();
        // only the card holder's name holds these words
        waitFor(() -> results.findViewById(R.id.ll_my_wish_product_list) != null, "the card holder found");

        // The product's picture is as large as other rows' (40dp); 全选/删除 wait for 编辑.
        assertTrue("the picture can be seen", collect.findViewById(R.id.iv_goods_image).getWidth() >= ScreenUtil.dip2px(collect, 40));
        View bar = collect.findViewById(R.id.lin_collect_edit_layout);
        assertFalse("the edit bar before 编辑", bar.isShown());
        // 编辑, 全选, 删除: the page empties at once
        collect.findViewById(R.id.txt_edit_done).performClick();
        assertTrue("the edit bar after 编辑", bar.isShown());
        collect.findViewById(R.id.checkalltoedit).performClick();
        collect.findViewById(R.id.lin_delete_layout).performClick();
        // Deleting asks for confirmation, and the positive button carries out the deletion.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_positive).performClick();
        assertEquals("删除成功", awaitSnackbar(collect));
        // The product list view leaves the page once every collected product is deleted.
        waitFor(() -> collect.findViewById(R.id.ll_my_wish_product_list) == null, "the deleted products to leave the page");
    }
}
