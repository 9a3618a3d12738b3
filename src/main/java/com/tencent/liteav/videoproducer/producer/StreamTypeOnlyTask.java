/*
 * Forwards one stream type to producer.setStreamTypeOnly when run is invoked. StreamTypeTask has
 * the same field and factory signature but calls handleStreamType, so the class chosen, not the
 * argument, decides which producer method runs.
 */
package com.tencent.liteav.videoproducer.producer;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
final class StreamTypeOnlyTask implements Runnable {

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    private final VideoProducerImpl producer;
    /**
     * Kept as given and not checked for null.
     */
    private final VideoProducerDef.StreamType streamType;

    private StreamTypeOnlyTask(VideoProducerImpl producer, VideoProducerDef.StreamType streamType) {
        this.producer = producer;
        this.streamType = streamType;
    }

    public static Runnable create(VideoProducerImpl producer, VideoProducerDef.StreamType streamType) {
        return new StreamTypeOnlyTask(producer, streamType);
    }

    @Override
    public final void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        producer.setStreamTypeOnly(streamType);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
