package com.jalrirex.luxurystore.utils;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.home.BrowseSupport;
import com.jalrirex.luxurystore.main.home.activity.RecommendationActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

import static org.junit.Assert.assertTrue;

/**
 * Image loading as the screens use it: the daily recommendation's product pictures come from the
 * server's image URLs through ImageLoadUtil and Glide.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageLoadUtilTest {
    private static StandInServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = BrowseSupport.startServer();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    private static void pictures(View v, List<ImageView> out) {
        if (v.getId() == R.id.iv_pic_recommendation) {
            out.add((ImageView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                pictures(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void productPicturesReplaceThePlaceholderWithTheServersImage() {
        RecommendationActivity activity = Robolectric.buildActivity(RecommendationActivity.class).setup().get();
        List<ImageView> shown = new ArrayList<>();
        BrowseSupport.waitFor(() -> {
            shown.clear();
            pictures(activity.getWindow().getDecorView(), shown);
            return !shown.isEmpty();
        }, "the product pictures");
        ImageView first = shown.get(0);
        // the placeholder (icon_default, also shown on a failed load) is a shape; only the
        // downloaded picture is a bitmap
        BrowseSupport.waitFor(() -> first.getDrawable() instanceof BitmapDrawable, "the first picture");
        // shown at a size that can be seen (a view sized by its 1 px placeholder scales the picture down to 1 px)
        assertTrue(first.getDrawable().getIntrinsicHeight() >= 100);
    }
}
