/*
 * Captures a Rotation at creation and applies it through producer.setRotation when run is called.
 * Compare RotationAltTask, which takes the same argument but calls setRotationAlt.
 */
package com.tencent.liteav.videoproducer.producer;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.tencent.liteav.videobase.utils.Rotation;

@NBSInstrumented
final class RotationTask implements Runnable {

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    private final VideoProducerImpl producer;
    /**
     * The value is fixed for this instance, so a new rotation needs a new task from create.
     */
    private final Rotation rotation;

    private RotationTask(VideoProducerImpl producer, Rotation rotation) {
        this.producer = producer;
        this.rotation = rotation;
    }

    public static Runnable create(VideoProducerImpl producer, Rotation rotation) {
        return new RotationTask(producer, rotation);
    }

    @Override
    public final void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        producer.setRotation(rotation);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
