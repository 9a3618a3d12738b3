package com.mimezo.video;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalrirex.luxurystore.main.product.activity.CommonVideoPlayActivity;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Video playback as the home video card and the product page start it (CommonVideoPlayActivity.launch): the full-page player shows
 * the title, plays the URL, pauses with the page and is released with it.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlaybackTest {

    @Test
    public void playsPausesAndReleasesWithThePage() {
        // The call the home video card and the product page's video cover make.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommonVideoPlayActivity.launch(host, "Bag week teaser", "http://127.0.0.1/img/video/teaser.mp4");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(CommonVideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<CommonVideoPlayActivity> controller = Robolectric.buildActivity(CommonVideoPlayActivity.class, intent).setup();
        CommonVideoPlayer player = controller.get().findViewById(com.jalrirex.luxurystore.R.id.video_player);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        TextView title = player.getTitleTextView();
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("Bag week teaser", title.getText().toString());
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentPlayer().getCurrentState());

        controller.pause();
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PAUSE, player.getCurrentPlayer().getCurrentState());
        controller.resume();
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentPlayer().getCurrentState());

        controller.pause().stop().destroy();
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_NORMAL, player.getCurrentState());
    }
}
