/*
 * Checks under Robolectric that the product service-note dialog lists the server's delivery-limit
 * text and the 7-day-return note, and that its close control dismisses it. The dialog is built
 * from a promotion that Gson parses from the local server's JSON for product 1011. It is hosted on
 * a bare FragmentActivity, and the main looper is idled before any view is read. One server,
 * started before the class and stopped after it, serves the test.
 */
package com.jalrirex.luxurystore.main.product;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetProductDetailPromotionResultBean;
import com.jalrirex.luxurystore.main.home.BrowseSupport;
import com.jalrirex.luxurystore.main.order.CheckoutSteps;
import com.jalrirex.luxurystore.main.product.fragment.ProductServiceNoteDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.server.StandInServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 21: the service notes of a product show the server's free-delivery limit and its 7-day
 * return promise.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceNoteTest {
    /**
     * Shared by the class's test; startServer sets it before the test runs and stopServer ends it
     * after.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BrowseSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void notesShowDeliveryLimitAndReturns() throws Exception {
        // The promotion is parsed from what the server sends for product 1011, so the dialog shows
        // the server's values rather than hand-built ones.
        GetProductDetailPromotionResultBean promotion = new Gson().fromJson(
                BrowseSupport.get(server, "/product/getProductPromotion.json?productId=1011"), GetProductDetailPromotionResultBean.class);
        // A plain FragmentActivity gives the dialog a fragment manager without running any app
        // screen's own start-up.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Uses the same product id, "1011", as the fetched promotion.
        ProductServiceNoteDialog dialog = ProductServiceNoteDialog.newInstance(false, false, "1011", null, promotion, false, null);
        dialog.show(host.getSupportFragmentManager(), "notes");
        // show() only commits a fragment transaction; idling the looper runs it, so the dialog's
        // views exist before they are read.
        BrowseSupport.idle();
        CheckoutSteps.sheetIsFilled(dialog);
        // Texts are read from the dialog window's decor view, because the dialog's views are not
        // part of the host activity's view tree.
        List<String> texts = BrowseSupport.texts(dialog.getDialog().getWindow().getDecorView());
        // The whole text list is the failure message, so a failing run shows what the sheet did
        // display.
        assertTrue(texts.toString(), texts.contains("满99免运费"));
        // The server's product allows 7-day returns (isRefund7 1).
        assertTrue(texts.toString(), texts.contains(host.getString(R.string.browse_note_refund7)));
        // Checking for the opposite note as well catches a sheet that shows both notes.
        assertFalse(texts.toString(), texts.contains(host.getString(R.string.browse_note_not_refund7)));
        View close = dialog.getDialog().findViewById(R.id.img_proinfo_alert_close);
        // A shown view with nonzero width and height is laid out where a tap can reach it, which a
        // lookup by id alone does not prove.
        assertTrue("the sheet's close has room", close.isShown() && close.getWidth() > 0 && close.getHeight() > 0);
        close.performClick();
        // Dismissal is also a fragment transaction, so idling lets it complete before isAdded is
        // checked.
        BrowseSupport.idle();
        assertFalse(dialog.isAdded());
    }
}
