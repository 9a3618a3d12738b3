/*
 * Stand-in for the Tencent LiteAV video producer (an encoder and camera device inside LiteAV, not
 * served here): the types the producer tasks pass on.
 */
package com.tencent.liteav.videoproducer.producer;

public class VideoProducerDef {
    public enum StreamType {
        STREAM_TYPE_BIG_VIDEO, STREAM_TYPE_SMALL_VIDEO, STREAM_TYPE_SUB_VIDEO
    }

    public enum GSensorMode {
        DISABLE, UI_AUTO_LAYOUT, UI_FIX_LAYOUT
    }

    public enum HomeOrientation {
        RIGHT, DOWN, LEFT, UP
    }
}
