/*
 * Defers one call of producer.setCountStreamType, using an index and a stream type captured when
 * create is called, so the call can be passed around as a plain Runnable and run later. Calling
 * run more than once repeats the same call with the same values.
 */
package com.tencent.liteav.videoproducer.producer;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
final class CountStreamTypeTask implements Runnable {

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    private final VideoProducerImpl producer;
    private final int index;
    private final VideoProducerDef.StreamType streamType;

    private CountStreamTypeTask(VideoProducerImpl producer, int index,
                                VideoProducerDef.StreamType streamType) {
        this.producer = producer;
        this.index = index;
        this.streamType = streamType;
    }

    /**
     * Callers see only the Runnable type, and the private constructor makes this the single way to
     * build one. No argument is checked, so a null stream type is passed on unchanged.
     */
    public static Runnable create(VideoProducerImpl producer, int index,
                                  VideoProducerDef.StreamType streamType) {
        return new CountStreamTypeTask(producer, index, streamType);
    }

    @Override
    public final void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        producer.setCountStreamType(index, streamType);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
