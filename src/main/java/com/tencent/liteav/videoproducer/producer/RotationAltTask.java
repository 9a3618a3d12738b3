/*
 * Forwards a Rotation to producer.setRotationAlt. RotationTask takes the same argument type but
 * calls a different producer method, so picking the wrong task sends the rotation to the other
 * setter.
 */
package com.tencent.liteav.videoproducer.producer;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.tencent.liteav.videobase.utils.Rotation;

@NBSInstrumented
final class RotationAltTask implements Runnable {

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    private final VideoProducerImpl producer;
    private final Rotation rotation;

    private RotationAltTask(VideoProducerImpl producer, Rotation rotation) {
        this.producer = producer;
        this.rotation = rotation;
    }

    public static Runnable create(VideoProducerImpl producer, Rotation rotation) {
        return new RotationAltTask(producer, rotation);
    }

    @Override
    public final void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        // Passes on the stored reference as it is; no rotation arithmetic happens here.
        producer.setRotationAlt(rotation);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
