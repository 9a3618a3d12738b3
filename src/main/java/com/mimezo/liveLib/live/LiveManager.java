/*
 * Wraps one TXLivePlayer that is built in the constructor and configured with an auto-adjusting
 * cache of 1 to 5 seconds. Public methods pause, resume, stop or close that player and check for
 * null first. closePlayer and startLive move their player work onto the main looper of the Context
 * that was passed in. The stored context exists so those methods can reach that looper later.
 */
package com.mimezo.liveLib.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.mimezo.liveLib.im.IMLVBLiveRoomListener;
import com.mimezo.liveLib.utils.LiveUtils;

public class LiveManager {

    private final Context context;
    /**
     * Protected so that subclasses can drive the same player and config directly.
     */
    protected TXLivePlayer mTXLivePlayer;
    protected TXLivePlayConfig mTXLivePlayConfig;

    public LiveManager(Context context) {
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        mTXLivePlayer = new TXLivePlayer(context);
        mTXLivePlayConfig = new TXLivePlayConfig();

        // The cache length floats between the minimum and maximum set below, here 1 to 5 seconds.
        mTXLivePlayConfig.setAutoAdjustCacheTime(true);
        mTXLivePlayConfig.setMaxAutoAdjustCacheTime(5);
        mTXLivePlayConfig.setMinAutoAdjustCacheTime(1);

        mTXLivePlayer.setConfig(mTXLivePlayConfig);
        mTXLivePlayer.setRenderMode(0);
        // Play events and network status reach this listener but are ignored.
        mTXLivePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, Bundle bundle) {

            }

            @Override
            public void onNetStatus(Bundle bundle) {

            }
        });

    }


    //关闭播放器
    public void closePlayer() {
        // Stops playback with the last frame cleared, then detaches the view so the player holds
        // no reference to it.
        Runnable runnable = () -> {
            if (mTXLivePlayer != null) {
                mTXLivePlayer.stopPlay(true); // true是清理最后一帧画面
                mTXLivePlayer.setPlayerView(null);
            }
        };
        // Called from a background thread, the work is posted and runs later. Called on the main
        // thread, it runs at once, so the player is closed before the method returns.
        if (Looper.myLooper() != context.getMainLooper()){
            new Handler(context.getMainLooper()).post(runnable);
        }else {
            runnable.run();
        }
    }


    /***
     * 开始直播播放
     * @param mPLVideoView
     */
    private void startLive(TXCloudVideoView mPLVideoView, String playUrl, boolean waitStart, IMLVBLiveRoomListener.EnterRoomCallback callback) {
        // Always posts, even when already on the main thread, so playback starts after this method
        // returns.
        new Handler(context.getMainLooper()).post(()->{
            if (mPLVideoView != null) {
                mPLVideoView.setVisibility(View.VISIBLE);
            }


            // A null or empty URL only makes the view visible and starts nothing.
            if (playUrl != null && playUrl.length() > 0) {
                // The play type is derived from the URL by LiveUtils and passed to startPlay with
                // it.
                int playType = LiveUtils.getPlayType(playUrl);
                mTXLivePlayer.setPlayerView(mPLVideoView);
                mTXLivePlayer.startPlay(playUrl, playType);
                // With waitStart set, the stream is started and paused straight away, so it is
                // connected but held until a resume call.
                if (waitStart) {
                    mTXLivePlayer.pause();
                }
            }
        });
    }




    /**
     * 恢复播放直播
     */
    public void resumeLivePlayer() {
        // Calls resumeLive, where resumePlayer below calls resume.
        if (mTXLivePlayer != null) {
            mTXLivePlayer.resumeLive();
        }
    }

    /**
     * 恢复播放
     */
    public void resumePlayer() {
        if (mTXLivePlayer != null) {
            mTXLivePlayer.resume();
        }
    }


    /**
     * 暂停播放
     */
    public void pausePlayer() {
        if (mTXLivePlayer != null) {
            mTXLivePlayer.pause();
        }
    }

    /**
     * Unlike closePlayer, this runs on the caller's thread and leaves the player view attached.
     */
    public void stopPlayer() {
        if (mTXLivePlayer != null) {
            mTXLivePlayer.stopPlay(true);
        }
    }



}
