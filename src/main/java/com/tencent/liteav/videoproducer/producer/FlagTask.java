/*
 * Captures one boolean and passes it to producer.setEnabled when run is called. The value is fixed
 * at creation, so a later change in the caller's variable does not alter what the task applies.
 */
package com.tencent.liteav.videoproducer.producer;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
final class FlagTask implements Runnable {

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    private final VideoProducerImpl producer;
    private final boolean enabled;

    private FlagTask(VideoProducerImpl producer, boolean enabled) {
        this.producer = producer;
        this.enabled = enabled;
    }

    /**
     * Each call builds a new instance; nothing is cached or shared between tasks.
     */
    public static Runnable create(VideoProducerImpl producer, boolean enabled) {
        return new FlagTask(producer, enabled);
    }

    @Override
    public final void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        producer.setEnabled(enabled);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
