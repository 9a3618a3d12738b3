/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served here): a plain player with the
 * members the app's players override or call. It decodes nothing.
 */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

/** The one media session: which player gets its events, and where playback stands. */
public class GSYVideoManager {
    public static final int SMALL_ID = View.generateViewId();
    public static final int FULLSCREEN_ID = View.generateViewId();

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private GSYMediaPlayerListener listener;
    private GSYMediaPlayerListener lastListener;
    private int lastState;
    private long position;
    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Leaves the fullscreen player of the activity, if there is one. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return false;
        }
        ViewGroup vp = activity.findViewById(android.R.id.content);
        if (vp == null || vp.findViewById(FULLSCREEN_ID) == null) {
            return false;
        }
        if (INSTANCE.lastListener != null) {
            INSTANCE.lastListener.onBackFullscreen();
        }
        return true;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener;
    }

    public GSYMediaPlayerListener lastListener() {
        return lastListener;
    }

    public void setLastState(int lastState) {
        this.lastState = lastState;
    }

    public int getLastState() {
        return lastState;
    }

    /**
     * This stub opens no media and reports onPrepared at once. The library's manager builds a
     * player from the URL and options it is given and reports onPrepared only when the media is
     * ready.
     */
    public void prepare() {
        position = 0;
        if (listener != null) {
            listener.onPrepared();
        }
    }

    public void pause() {
        if (listener != null) {
            listener.onVideoPause();
        }
    }

    /**
     * This only records the value; unlike the library, no playing media is moved.
     */
    public void seekTo(long position) {
        this.position = position;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public void releaseMediaPlayer() {
        position = 0;
        listener = null;
        lastListener = null;
    }
}
