/*
 * Carries an index and a stream type into a later call of producer.setIndexStreamType. Its fields
 * match CountStreamTypeTask, but run calls a different producer method, so the two tasks are not
 * interchangeable even with the same arguments.
 */
package com.tencent.liteav.videoproducer.producer;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
final class IndexStreamTypeTask implements Runnable {

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    private final VideoProducerImpl producer;
    /**
     * Any int is accepted here, including negative ones; no range check happens before it reaches
     * the producer.
     */
    private final int index;
    private final VideoProducerDef.StreamType streamType;

    private IndexStreamTypeTask(VideoProducerImpl producer, int index,
                                VideoProducerDef.StreamType streamType) {
        this.producer = producer;
        this.index = index;
        this.streamType = streamType;
    }

    public static Runnable create(VideoProducerImpl producer, int index,
                                  VideoProducerDef.StreamType streamType) {
        return new IndexStreamTypeTask(producer, index, streamType);
    }

    @Override
    public final void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        producer.setIndexStreamType(index, streamType);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
