/*
 * Stand-in for the Tencent LiteAV video producer (an encoder and camera device inside LiteAV, not
 * served here): the types the producer tasks pass on.
 */
package com.tencent.liteav.videoproducer.encoder;

public class VideoEncodeParams {
}
