/*
 * Holds a G-sensor mode and forwards it to producer.setGSensorMode when run executes, so the
 * setting can be passed around as a Runnable and applied later instead of at once.
 */
package com.tencent.liteav.videoproducer.producer;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
final class GSensorModeTask implements Runnable {

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    private final VideoProducerImpl producer;
    /**
     * Not checked for null; whatever create received reaches the producer as it is.
     */
    private final VideoProducerDef.GSensorMode gSensorMode;

    private GSensorModeTask(VideoProducerImpl producer, VideoProducerDef.GSensorMode gSensorMode) {
        this.producer = producer;
        this.gSensorMode = gSensorMode;
    }

    /**
     * This is the only way to construct the task, since the constructor is private.
     */
    public static Runnable create(VideoProducerImpl producer, VideoProducerDef.GSensorMode gSensorMode) {
        return new GSensorModeTask(producer, gSensorMode);
    }

    @Override
    public final void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        producer.setGSensorMode(gSensorMode);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
