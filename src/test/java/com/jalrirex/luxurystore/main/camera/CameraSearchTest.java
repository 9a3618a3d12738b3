/*
 * Checks image search end to end: a picture from the camera shutter or from the album picker must
 * bring up a result sheet listing products the server also returns. The server starts once for the
 * class, and its address reaches the app through BrowseSupport. Permissions are granted before
 * each screen opens, since the camera entry asks for them. Both tests end in
 * assertSheetListsCatalogue, which waits for the sheet, compares its texts with the server's
 * catalogue, checks the header layout and closes the sheet with a real tap.
 */
package com.jalrirex.luxurystore.main.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mimezo.base.utils.PermissionMap;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.camera.activity.CameraProductSearchActivity;
import com.jalrirex.luxurystore.main.camera.fragment.ProductListFragment;
import com.jalrirex.luxurystore.main.home.BrowseSupport;
import com.jalrirex.luxurystore.main.home.activity.MainTabActivity;
import com.jalrirex.luxurystore.main.ppt.MemberTestSupport;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import standin.server.StandInServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 16: a picture taken with the shutter or handed over by the picker is sent to the server's
 * image search, and the similar products it finds are shown in the result sheet. The host has no
 * camera and no gallery: ShadowCameraView answers a shot, ShadowImagesMedia keeps the saved shot,
 * and the test answers the picker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowCameraView.class, ShadowImagesMedia.class}, instrumentedPackages = "com.otaliastudios.cameraview")
public class CameraSearchTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BrowseSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The home top bar's camera opens the camera screen; its shutter's picture finds products. */
    @Test
    public void shutterPictureFromHomeFindsSimilarProducts() throws Exception {
        grantCameraSearchPermissions();
        MainTabActivity home = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        View camera = home.findViewById(R.id.rl_camera);
        // The camera entry is clicked only once it has been laid out with a size.
        BrowseSupport.waitFor(() -> camera.getWidth() > 0 && camera.getHeight() > 0, "the top bar's camera");
        camera.performClick();
        BrowseSupport.idle();
        // The click only records the started intent; the camera screen is built from it here, and
        // visible() attaches it to a window so that isShown and sizes mean something.
        Intent intent = BrowseSupport.nextStarted(CameraProductSearchActivity.class);
        CameraProductSearchActivity activity = Robolectric.buildActivity(CameraProductSearchActivity.class, intent).setup().visible().get();
        // Each of the three controls must be shown and have a non-zero size over the preview.
        for (int id : new int[]{R.id.rl_camera_facing, R.id.rl_album, R.id.aiv_take_picture}) {
            View control = activity.findViewById(id);
            assertTrue("shown over the camera: " + activity.getResources().getResourceEntryName(id),
                    control.isShown() && control.getWidth() > 0 && control.getHeight() > 0);
        }
        // With ShadowCameraView in the config, the shutter yields a 600 x 600 JPEG shot through
        // the view's own callbacks.
        activity.findViewById(R.id.aiv_take_picture).performClick();
        assertSheetListsCatalogue(activity);
    }

    /** The album button opens the picker; the picture it hands back finds products. */
    @Test
    public void pickedPictureFindsSimilarProducts() throws Exception {
        // A real PNG file of 600 x 600 px in one flat colour, for the picker to hand back.
        File picture = File.createTempFile("pick", ".png");
        Bitmap bitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(140, 109, 79));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        grantCameraSearchPermissions();
        CameraProductSearchActivity activity = Robolectric.buildActivity(CameraProductSearchActivity.class).setup().get();
        MemberTestSupport.pickerReady();
        activity.findViewById(R.id.rl_album).performClick();
        BrowseSupport.idle();
        // The album click must have started an activity for a result; its intent addresses the
        // answer given below.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("picker opened", picker);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(activity, picture.getAbsolutePath()));
        // Answers the picker as PictureSelector does, with the one picked file packed by
        // putIntentResult.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        assertSheetListsCatalogue(activity);
    }

    /** What the home camera entry asks before it opens the screen (PermissionMap.CAMERA_PERMISSIONS_NEW_14). */
    private static void grantCameraSearchPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionMap.CAMERA_PERMISSIONS_NEW_14);
    }

    private static void assertSheetListsCatalogue(CameraProductSearchActivity activity) throws Exception {
        // A one-element array, since the lambda below can only write into an effectively final
        // local; the loop keeps the last ProductListFragment whose view exists.
        ProductListFragment[] sheet = new ProductListFragment[1];
        BrowseSupport.waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof ProductListFragment && f.getView() != null) {
                    sheet[0] = (ProductListFragment) f;
                }
            }
            // More than two texts in the dialog's window means the sheet has been filled, not just
            // opened.
            return sheet[0] != null && BrowseSupport.texts(sheet[0].getDialog().getWindow().getDecorView()).size() > 2;
        }, "the result sheet");
        List<String> shown = BrowseSupport.texts(sheet[0].getDialog().getWindow().getDecorView());
        Set<String> catalogue = new HashSet<>();
        // The server's result object holds its own "result" array; pagesize=100 asks for up to a
        // hundred products, whose names form the catalogue.
        for (JsonElement e : BrowseSupport.get(server, "/search/search/productSearchForSift.json?pagesize=100")
                .getAsJsonObject().getAsJsonArray("result")) {
            catalogue.add(e.getAsJsonObject().get("productName").getAsString());
        }
        assertTrue("the sheet offers all categories: " + shown, shown.contains("全部"));
        // At least two catalogue names must each appear inside some shown text; a text may hold
        // more than the name.
        assertTrue("the sheet lists catalogue products: " + shown, catalogue.stream().filter(n -> shown.stream().anyMatch(t -> t.contains(n))).count() >= 2);

        // Above the products: the chips side by side, and the close, which a tap reaches and which closes the sheet.
        View header = sheet[0].getView().findViewById(R.id.layout_dialog_title);
        ViewGroup chips = header.findViewById(R.id.rv_category_list);
        // The second chip's left edge must fall inside the row's width, so it sits beside the
        // first and is not pushed out of view.
        assertTrue("the next chip beside 全部", chips.getChildCount() > 1 && chips.getChildAt(1).getLeft() < chips.getWidth());
        ViewGroup products = sheet[0].getView().findViewById(R.id.rv_product_list);
        // The first product's top, offset by the list's own top, must not lie above the header's
        // bottom.
        assertTrue("the first product below the header", products.getTop() + products.getChildAt(0).getTop() >= header.getBottom());
        tap(sheet[0].getDialog().getWindow().getDecorView(), header.findViewById(R.id.aiv_title_close));
        // Closed means the fragment has no dialog any more or its dialog is no longer showing.
        BrowseSupport.waitFor(() -> sheet[0].getDialog() == null || !sheet[0].getDialog().isShowing(), "the sheet to close");
    }

    /** A finger's tap at the middle of the view, dispatched from the window's root as the screen does. */
    private static void tap(View root, View target) {
        // getLocationInWindow gives window coordinates, which the decor view's dispatch expects;
        // for a 48 px view at (100, 200) the tap lands at (124, 224).
        int[] at = new int[2];
        target.getLocationInWindow(at);
        float x = at[0] + target.getWidth() / 2f;
        float y = at[1] + target.getHeight() / 2f;
        // Both events share the down time; the up comes 50 ms later, and idle then runs whatever
        // the click posted.
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        BrowseSupport.idle();
    }
}
