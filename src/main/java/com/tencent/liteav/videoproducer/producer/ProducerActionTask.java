/*
 * Holds only a producer reference and calls producer.performAction when run executes. It carries
 * no arguments, so every instance made for the same producer does the same thing.
 */
package com.tencent.liteav.videoproducer.producer;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
final class ProducerActionTask implements Runnable {

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    private final VideoProducerImpl producer;

    private ProducerActionTask(VideoProducerImpl producer) {
        this.producer = producer;
    }

    public static Runnable create(VideoProducerImpl producer) {
        return new ProducerActionTask(producer);
    }

    @Override
    public final void run() {
        // performAction runs between the two instrumentation hooks, and an exception thrown from
        // it skips the closing hook.
        NBSRunnableInstrumentation.preRunMethod(this);
        producer.performAction();
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
