package com.jalrirex.luxurystore.main.camera;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;

import com.jalrirex.luxurystore.main.camera.activity.CameraProductSearchActivity;
import com.jalrirex.luxurystore.main.camera.fragment.ProductListFragment;
import com.jalrirex.luxurystore.main.home.BrowseSupport;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import standin.server.StandInServer;

import static org.junit.Assert.assertTrue;

/**
 * Job 16: a picture handed over by the picker is sent to the server's image search, and the
 * similar products it finds are shown in the result sheet.
 */
@RunWith(RobolectricTestRunner.class)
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

    @Test
    public void pickedPictureFindsSimilarProducts() throws Exception {
        File picture = File.createTempFile("pick", ".png");
        Bitmap bitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(140, 109, 79));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CameraProductSearchActivity activity = Robolectric.buildActivity(CameraProductSearchActivity.class).setup().get();
        activity.takePhotoSuccess(picture.getPath());

        ProductListFragment[] sheet = new ProductListFragment[1];
        BrowseSupport.waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof ProductListFragment && f.getView() != null) {
                    sheet[0] = (ProductListFragment) f;
                }
            }
            return sheet[0] != null && BrowseSupport.texts(sheet[0].getDialog().getWindow().getDecorView()).size() > 2;
        }, "the result sheet");
        List<String> shown = BrowseSupport.texts(sheet[0].getDialog().getWindow().getDecorView());
        Set<String> catalogue = new HashSet<>();
        for (JsonElement e : BrowseSupport.get(server, "/search/search/productSearchForSift.json?pagesize=100")
                .getAsJsonObject().getAsJsonArray("result")) {
            catalogue.add(e.getAsJsonObject().get("productName").getAsString());
        }
        assertTrue("the sheet offers all categories: " + shown, shown.contains("全部"));
        assertTrue("the sheet lists catalogue products: " + shown, catalogue.stream().filter(n -> shown.stream().anyMatch(t -> t.contains(n))).count() >= 2);
    }
}
