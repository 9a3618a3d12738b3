package com.mimezo.liveLib.utils;

import com.tencent.rtmp.TXLivePlayer;

/**
 * Helpers for the live player.
 */
public class LiveUtils {

    /**
     * The player type of a pull URL: rtmp:// is RTMP, an http(s) .flv is live FLV, .m3u8 is HLS and
     * .mp4 is an MP4 file; any other http(s) URL is taken as live FLV, and anything else gives -1.
     */
    public static int getPlayType(String url) {
        if (url == null) {
            return -1;
        }
        if (url.startsWith("rtmp://")) {
            return TXLivePlayer.PLAY_TYPE_LIVE_RTMP;
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            return -1;
        }
        if (url.contains(".m3u8")) {
            return TXLivePlayer.PLAY_TYPE_VOD_HLS;
        }
        if (url.contains(".mp4")) {
            return TXLivePlayer.PLAY_TYPE_VOD_MP4;
        }
        return TXLivePlayer.PLAY_TYPE_LIVE_FLV;
    }
}
