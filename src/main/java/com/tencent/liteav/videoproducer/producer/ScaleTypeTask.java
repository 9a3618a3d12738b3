/*
 * Defers producer.setScaleType with a GLConstants.GLScaleType chosen at creation. Apart from the
 * instrumentation hooks around that call, run does nothing else.
 */
package com.tencent.liteav.videoproducer.producer;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.tencent.liteav.videobase.base.GLConstants;

@NBSInstrumented
final class ScaleTypeTask implements Runnable {

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    private final VideoProducerImpl producer;
    /**
     * Stored without a null check and read only inside run.
     */
    private final GLConstants.GLScaleType scaleType;

    private ScaleTypeTask(VideoProducerImpl producer, GLConstants.GLScaleType scaleType) {
        this.producer = producer;
        this.scaleType = scaleType;
    }

    /**
     * Each call makes a new instance, and running one task many times reapplies the same scale
     * type.
     */
    public static Runnable create(VideoProducerImpl producer, GLConstants.GLScaleType scaleType) {
        return new ScaleTypeTask(producer, scaleType);
    }

    @Override
    public final void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        producer.setScaleType(scaleType);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
