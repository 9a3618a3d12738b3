/*
 * Stand-in for the Tencent LiteAV video producer (an encoder and camera device inside LiteAV, not
 * served here): the types the producer tasks pass on.
 */
package com.tencent.liteav.videoproducer.encoder;

public class VideoEncoderDef {
    public enum EncodeStrategy {
        PREFER_HARDWARE, PREFER_SOFTWARE, USE_HARDWARE_ONLY, USE_SOFTWARE_ONLY
    }
}
