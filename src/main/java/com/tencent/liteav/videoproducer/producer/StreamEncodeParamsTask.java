/*
 * Bundles a stream type, an orientation and a VideoEncodeParams object for a later call to
 * producer.setStreamEncodeParams, and passes them in that order. Unlike the tasks that carry only
 * enums or ints, one of its arguments is an object held by reference.
 */
package com.tencent.liteav.videoproducer.producer;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.tencent.liteav.videobase.base.GLConstants;
import com.tencent.liteav.videoproducer.encoder.VideoEncodeParams;

@NBSInstrumented
final class StreamEncodeParamsTask implements Runnable {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    private final VideoProducerImpl producer;
    private final VideoProducerDef.StreamType streamType;
    private final GLConstants.Orientation orientation;
    /**
     * The constructor stores the reference given to create rather than a copy, so any change made
     * to that object before run executes is what the producer receives.
     */
    private final VideoEncodeParams encodeParams;

    private StreamEncodeParamsTask(VideoProducerImpl producer, VideoProducerDef.StreamType streamType,
                                   GLConstants.Orientation orientation, VideoEncodeParams encodeParams) {
        this.producer = producer;
        this.streamType = streamType;
        this.orientation = orientation;
        this.encodeParams = encodeParams;
    }

    /**
     * None of the three arguments is checked, and their order here must match the order the
     * producer method expects.
     */
    public static Runnable create(VideoProducerImpl producer, VideoProducerDef.StreamType streamType,
                                  GLConstants.Orientation orientation, VideoEncodeParams encodeParams) {
        return new StreamEncodeParamsTask(producer, streamType, orientation, encodeParams);
    }

    @Override
    public final void run() {
        // If setStreamEncodeParams throws, the closing hook is skipped, because the hooks are not
        // wrapped in try/finally.
        NBSRunnableInstrumentation.preRunMethod(this);
        producer.setStreamEncodeParams(streamType, orientation, encodeParams);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
