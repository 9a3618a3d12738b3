/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served here): a plain player with the
 * members the app's players override or call. It decodes nothing.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onPrepared();

    void onAutoCompletion();

    void onCompletion();

    void onVideoPause();

    void onVideoResume();

    void onBackFullscreen();
}
