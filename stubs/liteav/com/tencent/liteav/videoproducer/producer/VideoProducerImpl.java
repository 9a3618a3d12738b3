/*
 * Stand-in for the Tencent LiteAV video producer (an encoder and camera device inside LiteAV, not
 * served here): it keeps the settings the producer tasks hand it and produces no video.
 */
package com.tencent.liteav.videoproducer.producer;

import com.tencent.liteav.videobase.base.GLConstants;
import com.tencent.liteav.videobase.utils.Rotation;
import com.tencent.liteav.videoproducer.encoder.VideoEncodeParams;
import com.tencent.liteav.videoproducer.encoder.VideoEncoderDef;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class VideoProducerImpl {
    private String name;
    private boolean enabled;
    private int actionCount;
    private final int[] intPair = new int[2];
    private Rotation rotation;
    private Rotation rotationAlt;
    private GLConstants.MirrorMode mirrorMode;
    private GLConstants.GLScaleType scaleType;
    private VideoProducerDef.GSensorMode gSensorMode;
    private VideoProducerDef.HomeOrientation homeOrientation;
    private VideoProducerDef.StreamType streamType;
    private final Map<Integer, VideoProducerDef.StreamType> indexStreamTypes = new HashMap<>();
    private final Map<Integer, VideoProducerDef.StreamType> countStreamTypes = new HashMap<>();
    private final Map<VideoProducerDef.StreamType, VideoEncoderDef.EncodeStrategy> encodeStrategies =
            new EnumMap<>(VideoProducerDef.StreamType.class);
    private final Map<VideoProducerDef.StreamType, VideoEncodeParams> encodeParams =
            new EnumMap<>(VideoProducerDef.StreamType.class);
    private final Map<VideoProducerDef.StreamType, GLConstants.Orientation> orientations =
            new EnumMap<>(VideoProducerDef.StreamType.class);
    private final Map<VideoProducerDef.StreamType, int[]> streamIntPairs =
            new EnumMap<>(VideoProducerDef.StreamType.class);

    public void setName(String name) {
        this.name = name;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void performAction() {
        actionCount++;
    }

    public void setIntPair(int first, int second) {
        intPair[0] = first;
        intPair[1] = second;
    }

    public void setRotation(Rotation rotation) {
        this.rotation = rotation;
    }

    public void setRotationAlt(Rotation rotation) {
        this.rotationAlt = rotation;
    }

    public void setMirrorMode(GLConstants.MirrorMode mirrorMode) {
        this.mirrorMode = mirrorMode;
    }

    public void setScaleType(GLConstants.GLScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setGSensorMode(VideoProducerDef.GSensorMode gSensorMode) {
        this.gSensorMode = gSensorMode;
    }

    public void setHomeOrientation(VideoProducerDef.HomeOrientation homeOrientation) {
        this.homeOrientation = homeOrientation;
    }

    public void handleStreamType(VideoProducerDef.StreamType streamType) {
        this.streamType = streamType;
    }

    public void setStreamTypeOnly(VideoProducerDef.StreamType streamType) {
        this.streamType = streamType;
    }

    public void setIndexStreamType(int index, VideoProducerDef.StreamType streamType) {
        indexStreamTypes.put(index, streamType);
    }

    public void setCountStreamType(int count, VideoProducerDef.StreamType streamType) {
        countStreamTypes.put(count, streamType);
    }

    public void setEncodeStrategy(VideoProducerDef.StreamType streamType, VideoEncoderDef.EncodeStrategy strategy) {
        if (streamType != null) {
            encodeStrategies.put(streamType, strategy);
        }
    }

    public void setStreamEncodeParams(VideoProducerDef.StreamType streamType, GLConstants.Orientation orientation,
                                      VideoEncodeParams params) {
        if (streamType != null) {
            orientations.put(streamType, orientation);
            encodeParams.put(streamType, params);
        }
    }

    public void setStreamTypeIntPair(VideoProducerDef.StreamType streamType, int first, int second) {
        if (streamType != null) {
            streamIntPairs.put(streamType, new int[]{first, second});
        }
    }
}
