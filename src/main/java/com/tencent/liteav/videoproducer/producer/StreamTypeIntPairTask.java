/*
 * Captures a stream type and two ints and passes them, in that order, to
 * producer.setStreamTypeIntPair when run executes. For instance, create(p, t, 15, 30) results in
 * p.setStreamTypeIntPair(t, 15, 30) on every run.
 */
package com.tencent.liteav.videoproducer.producer;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
final class StreamTypeIntPairTask implements Runnable {

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    private final VideoProducerImpl producer;
    private final VideoProducerDef.StreamType streamType;
    /**
     * Neither int is range checked here, so zero or negative values reach the producer unchanged.
     */
    private final int firstValue;
    private final int secondValue;

    private StreamTypeIntPairTask(VideoProducerImpl producer, VideoProducerDef.StreamType streamType, int firstValue,
                                  int secondValue) {
        this.producer = producer;
        this.streamType = streamType;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * The constructor is private, so this factory is the only entry point, and its argument order
     * carries straight through to the producer call.
     */
    public static Runnable create(VideoProducerImpl producer, VideoProducerDef.StreamType streamType, int firstValue,
                                  int secondValue) {
        return new StreamTypeIntPairTask(producer, streamType, firstValue, secondValue);
    }

    @Override
    public final void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        producer.setStreamTypeIntPair(streamType, firstValue, secondValue);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
