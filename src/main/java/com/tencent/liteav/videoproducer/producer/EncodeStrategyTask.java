/*
 * Wraps a later call to producer.setEncodeStrategy for one stream type, holding both arguments in
 * final fields from the moment create is called. run forwards them unchanged between the
 * instrumentation hooks, so every run applies the same strategy to the same stream type.
 */
package com.tencent.liteav.videoproducer.producer;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.tencent.liteav.videoproducer.encoder.VideoEncoderDef;

@NBSInstrumented
final class EncodeStrategyTask implements Runnable {

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    private final VideoProducerImpl producer;
    private final VideoProducerDef.StreamType streamType;
    /**
     * Holds the reference given to create; the strategy is read only when run executes.
     */
    private final VideoEncoderDef.EncodeStrategy encodeStrategy;

    private EncodeStrategyTask(VideoProducerImpl producer, VideoProducerDef.StreamType streamType,
                               VideoEncoderDef.EncodeStrategy encodeStrategy) {
        this.producer = producer;
        this.streamType = streamType;
        this.encodeStrategy = encodeStrategy;
    }

    public static Runnable create(VideoProducerImpl producer, VideoProducerDef.StreamType streamType,
                                  VideoEncoderDef.EncodeStrategy encodeStrategy) {
        return new EncodeStrategyTask(producer, streamType, encodeStrategy);
    }

    @Override
    public final void run() {
        // The opening and closing hooks bracket only the producer call. There is no finally block,
        // so if that call throws, the closing hook is not reached.
        NBSRunnableInstrumentation.preRunMethod(this);
        producer.setEncodeStrategy(streamType, encodeStrategy);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
