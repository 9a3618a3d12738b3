/*
 * Stand-in for the Tencent LiteAV live player (com.tencent.rtmp, served only with Arm native
 * libraries, so it cannot run here). It decodes nothing: startPlay checks the URL against the play
 * type and reports the events a real player sends (loading, then play begin),
 * on the main looper; pause, resume and stop change its state only.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;
    public static final int PLAY_TYPE_VOD_FLV = 2;
    public static final int PLAY_TYPE_VOD_HLS = 3;
    public static final int PLAY_TYPE_VOD_MP4 = 4;
    public static final int PLAY_TYPE_LIVE_RTMP_ACC = 5;
    public static final int PLAY_TYPE_LOCAL_VIDEO = 6;

    static final int PLAY_EVT_PLAY_BEGIN = 2004;
    static final int PLAY_EVT_PLAY_LOADING = 2007;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener listener;
    private TXCloudVideoView playerView;
    private TXLivePlayConfig config;
    private int renderMode;
    private boolean mute;
    private String url;
    private boolean playing;
    private boolean paused;

    /**
     * The context is neither kept nor used in this stub, unlike the real player, which uses it.
     */
    public TXLivePlayer(Context context) {
    }

    public void setConfig(TXLivePlayConfig config) {
        this.config = config;
    }

    /**
     * Render mode and mute are only stored here and change nothing, while the real player applies
     * both to its output.
     */
    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    /** @return 0 when playback starts, -1 for an empty URL, -2 for a type the URL does not fit */
    public int startPlay(String playUrl, int playType) {
        if (playUrl == null || playUrl.isEmpty()) {
            return -1;
        }
        if (!fits(playUrl, playType)) {
            return -2;
        }
        url = playUrl;
        playing = true;
        paused = false;
        final String startedUrl = playUrl;
        handler.post(() -> report(startedUrl, PLAY_EVT_PLAY_LOADING, "loading"));
        handler.post(() -> report(startedUrl, PLAY_EVT_PLAY_BEGIN, "play begin"));
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        paused = false;
        url = null;
        handler.removeCallbacksAndMessages(null);
        if (clearLastFrame && playerView != null) {
            playerView.removeAllViews();
        }
        return 0;
    }

    public void pause() {
        if (playing) {
            paused = true;
        }
    }

    public void resume() {
        paused = false;
    }

    public int resumeLive() {
        if (!playing) {
            return -1;
        }
        paused = false;
        return 0;
    }

    private void report(String startedUrl, int event, String msg) {
        if (listener == null || !startedUrl.equals(url)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("EVT_MSG", msg);
        listener.onPlayEvent(event, bundle);
    }

    private static boolean fits(String url, int type) {
        switch (type) {
            case PLAY_TYPE_LIVE_RTMP:
            case PLAY_TYPE_LIVE_RTMP_ACC:
                return url.startsWith("rtmp://");
            case PLAY_TYPE_LIVE_FLV:
            case PLAY_TYPE_VOD_FLV:
            case PLAY_TYPE_VOD_HLS:
            case PLAY_TYPE_VOD_MP4:
                return url.startsWith("http://") || url.startsWith("https://");
            case PLAY_TYPE_LOCAL_VIDEO:
                return url.startsWith("/");
            // An unknown play type makes startPlay return -2 in this stub, whereas the real player
            // returns -3 for an invalid play type.
            default:
                return false;
        }
    }
}
