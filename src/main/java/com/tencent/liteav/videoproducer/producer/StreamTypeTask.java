/*
 * Delays a call to producer.handleStreamType with a stream type captured by create.
 * StreamTypeOnlyTask takes the same input but calls setStreamTypeOnly instead.
 */
package com.tencent.liteav.videoproducer.producer;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
final class StreamTypeTask implements Runnable {

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    private final VideoProducerImpl producer;
    /**
     * Not checked for null; a null passes through to handleStreamType.
     */
    private final VideoProducerDef.StreamType streamType;

    private StreamTypeTask(VideoProducerImpl producer, VideoProducerDef.StreamType streamType) {
        this.producer = producer;
        this.streamType = streamType;
    }

    public static Runnable create(VideoProducerImpl producer, VideoProducerDef.StreamType streamType) {
        return new StreamTypeTask(producer, streamType);
    }

    @Override
    public final void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        // An exception from handleStreamType skips the closing hook that follows.
        producer.handleStreamType(streamType);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
