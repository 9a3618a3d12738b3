/*
 * Stand-in for the Tencent LiteAV video producer (an encoder and camera device inside LiteAV, not
 * served here): the types the producer tasks pass on.
 */
package com.tencent.liteav.videobase.base;

public class GLConstants {
    public enum GLScaleType {
        CENTER_CROP, FIT_CENTER, FILL
    }

    public enum MirrorMode {
        AUTO, ENABLE, DISABLE
    }

    public enum Orientation {
        PORTRAIT, LANDSCAPE
    }
}
