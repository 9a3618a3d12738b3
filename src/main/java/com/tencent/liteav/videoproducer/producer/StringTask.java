/*
 * Captures a string and passes it to producer.setName when run executes. Nothing about the string
 * is checked or changed, so a null or any other value reaches the producer as given.
 */
package com.tencent.liteav.videoproducer.producer;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
final class StringTask implements Runnable {

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    private final VideoProducerImpl producer;
    /**
     * Strings are immutable, so the value seen in run is exactly the one given to create.
     */
    private final String name;

    private StringTask(VideoProducerImpl producer, String name) {
        this.producer = producer;
        this.name = name;
    }

    public static Runnable create(VideoProducerImpl producer, String name) {
        return new StringTask(producer, name);
    }

    @Override
    public final void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        producer.setName(name);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
