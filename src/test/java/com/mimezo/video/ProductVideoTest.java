/*
 * Both tests open the product page for product 1001 through RouterHelper, build the activity from
 * the intent the route starts and click a play control, passing the data-use tip when it shows.
 * One follows the started intent to the full-page player; the other waits for the inline player in
 * the base info fragment to play. The server is started here directly, and the helpers poll the
 * main looper through BrowseSupport.
 */
package com.mimezo.video;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.ShadowARouter;
import com.jalrirex.luxurystore.ShadowARouterClassUtils;
import com.jalrirex.luxurystore.main.home.BrowseSupport;
import com.jalrirex.luxurystore.main.product.activity.CommonVideoPlayActivity;
import com.jalrirex.luxurystore.main.product.activity.ProductDetailActivity;
import com.jalrirex.luxurystore.main.product.fragment.ProductBaseInfoFragment;
import com.mimezo.base.router.RouterHelper;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The product page's video: its cover's play button (off Wi-Fi, after the data tip) opens the
 * full-page player on the product's video from the server, which plays it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowARouter.class, ShadowARouterClassUtils.class})
public class ProductVideoTest {
    // Shared by both tests of the class and stopped after the last one.
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0);
        // The server was started on port 0, so its base URL carries the port it picked, and the
        // store.server property is set to that.
        System.setProperty("store.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void productVideoOpensThePlayer() throws Exception {
        // The route starts the detail screen; nextStarted reads and removes that intent.
        RouterHelper.toProductDetailActivity("1001");
        Intent intent = nextStarted();
        assertEquals(ProductDetailActivity.class.getName(), intent.getComponent().getClassName());
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        // the detail pictures' video cover (the base info above has traffic tips of its own)
        View cover = detail.findViewById(R.id.layout_video_common_cover);
        // The tip is looked up inside this cover, so the base info's own tip is not mistaken for
        // it.
        View tips = cover.findViewById(R.id.fra_video_traffic_tips_root);
        TextView duration = cover.findViewById(R.id.txt_video_duration);
        // A filled duration is taken as the sign that the video's data has reached the cover.
        waitFor(() -> duration.getText().length() > 0, "the video cover");
        View playControl = cover.findViewById(R.id.img_video_play);
        // A click on a hidden or zero-sized control would not match what a user can tap, so its
        // visibility and size are checked first.
        assertTrue("the play control has room", playControl.isShown() && playControl.getWidth() > 0 && playControl.getHeight() > 0);
        playControl.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // When the data tip is up, its continue button must be pressed before the player opens.
        if (tips.getVisibility() == View.VISIBLE) {
            cover.findViewById(R.id.txt_traffic_tips_continue_play).performClick();
        }
        // the player opens 200 ms after the click
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent play = nextStarted();
        assertEquals(CommonVideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // The URL ends in the product's video path from the server.
        assertTrue(play.getStringExtra("url").endsWith("/img/video/tote.mp4"));
        CommonVideoPlayActivity player = Robolectric.buildActivity(CommonVideoPlayActivity.class, play).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CommonVideoPlayer video = player.findViewById(R.id.video_player);
        // The state is read from getCurrentPlayer, the player instance in use.
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, video.getCurrentPlayer().getCurrentState());
    }

    /** Job 25: the product page's own player, over its pictures, plays the video of the product's base info. */
    @Test
    public void inlinePlayerPlaysTheVideo() {
        RouterHelper.toProductDetailActivity("1001");
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, nextStarted()).setup().get();
        // A one-slot array lets the polling lambda pass the base info view out.
        View[] base = new View[1];
        waitFor(() -> {
            base[0] = baseInfo(detail);
            TextView duration = base[0] == null ? null : base[0].findViewById(R.id.txt_video_player_duration);
            // A visible, non-empty duration marks the video info as loaded and the tap target as
            // ready.
            return duration != null && duration.getVisibility() == View.VISIBLE && duration.length() > 0;
        }, "the video's duration on the product pictures");
        // The duration label is clicked as the inline player's play control.
        base[0].findViewById(R.id.txt_video_player_duration).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        if (base[0].findViewById(R.id.fra_video_traffic_tips_root).getVisibility() == View.VISIBLE) {
            base[0].findViewById(R.id.txt_traffic_tips_continue_play).performClick();
        }
        ProductDetailVideoPlayer player = base[0].findViewById(R.id.video_player);
        // Polled, since playback starts from work the click queues.
        waitFor(() -> player.getCurrentPlayer().getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, "the video playing");
        assertEquals(View.VISIBLE, player.getVisibility());
    }

    /** The view of the product page's base info fragment, inside its scroll fragment. */
    private static View baseInfo(ProductDetailActivity detail) {
        // Searches one level of child fragments under each top-level fragment, so a base info
        // fragment nested any deeper is not found.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof ProductBaseInfoFragment) {
                    return c.getView();
                }
            }
        }
        return null;
    }

    // Waits with peek, which leaves the intent queued, then takes it with get, so each call
    // returns and consumes one started screen.
    private static Intent nextStarted() {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, "a screen to open");
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void waitFor(BooleanSupplier condition, String what) {
        BrowseSupport.waitFor(condition, what);
    }
}
