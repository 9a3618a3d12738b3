/*
 * Plays a replay URL in a TXLivePlayer that is built on the first play call and reused after that.
 * It tracks a PlayerState that both the player's events and the page's onPause and onResume calls
 * move. A pause takes priority over later events: buffering keeps PAUSE, and a begin event while
 * paused pauses the player again. release stops playback and destroys the video view. resetPlayer
 * forgets the player, so the next play builds a new one.
 */
package com.mimezo.player;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.mimezo.liveLib.R;
import com.mimezo.liveLib.utils.LiveUtils;
import com.mimezo.player.ui.player.PlayClickListener;

/**
 * Replay player of a past live: plays the replay URL in a TXLivePlayer, shows the product count
 * on its shop button and hands share and shop taps to its PlayClickListener.
 */
public class SuperPlayerView extends FrameLayout {

    /**
     * Event codes compared with what onPlayEvent receives; any negative event is handled like the
     * end code.
     */
    private static final int PLAY_EVT_PLAY_BEGIN = 2004;
    private static final int PLAY_EVT_PLAY_END = 2006;
    private static final int PLAY_EVT_PLAY_LOADING = 2007;

    /** Set when playback is to go on by itself after the page comes back (not used by the replay page). */
    public boolean isContinuePlay = false;

    private final TXCloudVideoView videoView;
    private final TextView productNumView;
    private TXLivePlayer livePlayer;
    private PlayClickListener playListener;
    /**
     * Starts at END, so onPause and onResume do nothing before the first successful startPlay.
     */
    private SuperPlayerDef.PlayerState playerState = SuperPlayerDef.PlayerState.END;
    private String playUrl;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The inflated layout must hold the video, count, share and shop views looked up below, or
        // the finds return null.
        LayoutInflater.from(context).inflate(R.layout.superplayer_view, this);
        videoView = findViewById(R.id.superplayer_cloud_video_view);
        productNumView = findViewById(R.id.superplayer_tv_product_num);
        // The listener is read at tap time, so setPlayListener can be called before or after the
        // view is built.
        findViewById(R.id.superplayer_iv_share).setOnClickListener(v -> {
            if (playListener != null) playListener.onShareClick();
        });
        findViewById(R.id.superplayer_fl_shop).setOnClickListener(v -> {
            if (playListener != null) playListener.onShopClick();
        });
    }

    public void setPlayListener(PlayClickListener playListener) {
        this.playListener = playListener;
    }

    public void setProductNum(int num) {
        // Converted to text because setText with a bare int would take it as a string resource id.
        productNumView.setText(String.valueOf(num));
    }

    /**
     * Each call records the URL and restarts on the same player; the event listener and render
     * mode are set only when the player is created.
     */
    public void play(String url) {
        playUrl = url;
        if (livePlayer == null) {
            livePlayer = new TXLivePlayer(getContext());
            TXLivePlayConfig config = new TXLivePlayConfig();
            config.setAutoAdjustCacheTime(true);
            livePlayer.setConfig(config);
            // Read from the shared config only at creation, so a later change takes effect only
            // after resetPlayer.
            livePlayer.setRenderMode(SuperPlayerGlobalConfig.getInstance().renderMode);
            livePlayer.setPlayListener(new ITXLivePlayListener() {
                @Override
                public void onPlayEvent(int event, Bundle param) {
                    // Buffering keeps a PAUSE set by onPause, so the page's pause is not
                    // overwritten.
                    if (event == PLAY_EVT_PLAY_LOADING) {
                        if (playerState != SuperPlayerDef.PlayerState.PAUSE) {
                            playerState = SuperPlayerDef.PlayerState.LOADING;
                        }
                    } else if (event == PLAY_EVT_PLAY_BEGIN) {
                        // Playback that begins while the page is paused, for example once
                        // buffering ends, is paused again at once.
                        if (playerState == SuperPlayerDef.PlayerState.PAUSE) {
                            if (livePlayer != null) livePlayer.pause();
                        } else {
                            playerState = SuperPlayerDef.PlayerState.PLAYING;
                        }
                    } else if (event == PLAY_EVT_PLAY_END || event < 0) {
                        playerState = SuperPlayerDef.PlayerState.END;
                    }
                }

                @Override
                public void onNetStatus(Bundle status) {
                }
            });
        }
        livePlayer.setPlayerView(videoView);
        // The play type is derived from the URL; only a start that returns 0 marks LOADING, any
        // other result leaves the state unchanged.
        if (livePlayer.startPlay(url, LiveUtils.getPlayType(url)) == 0) {
            playerState = SuperPlayerDef.PlayerState.LOADING;
        }
    }

    public SuperPlayerDef.PlayerState getPlayerState() {
        return playerState;
    }

    /**
     * Pauses only from PLAYING or LOADING; a second call, or a call before play, does nothing.
     */
    public void onPause() {
        if (livePlayer != null && (playerState == SuperPlayerDef.PlayerState.PLAYING
                || playerState == SuperPlayerDef.PlayerState.LOADING)) {
            livePlayer.pause();
            playerState = SuperPlayerDef.PlayerState.PAUSE;
        }
    }

    /**
     * Resumes only what onPause paused and sets PLAYING directly, without waiting for a begin
     * event; END stays as it is.
     */
    public void onResume() {
        if (livePlayer != null && playerState == SuperPlayerDef.PlayerState.PAUSE) {
            livePlayer.resume();
            playerState = SuperPlayerDef.PlayerState.PLAYING;
        }
    }

    /**
     * The player object is kept after stopping; resetPlayer is what drops it.
     */
    public void release() {
        if (livePlayer != null) {
            livePlayer.stopPlay(true);
            livePlayer.setPlayerView(null);
        }
        videoView.onDestroy();
    }

    /**
     * Only forgets the player and sets END without stopping it, so release is called first.
     */
    public void resetPlayer() {
        livePlayer = null;
        playerState = SuperPlayerDef.PlayerState.END;
    }
}
