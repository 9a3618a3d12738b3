/*
 * Stand-in for the Tencent LiteAV video producer (an encoder and camera device inside LiteAV, not
 * served here): the types the producer tasks pass on.
 */
package com.tencent.liteav.videobase.utils;

public enum Rotation {
    NORMAL, ROTATION_90, ROTATION_180, ROTATION_270
}
