/*
 * Delays a call to producer.setHomeOrientation until run is invoked, carrying the orientation
 * value captured by create. The task keeps no other state and returns nothing, so the outcome of
 * the setting is visible only through the producer.
 */
package com.tencent.liteav.videoproducer.producer;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
final class HomeOrientationTask implements Runnable {

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    private final VideoProducerImpl producer;
    private final VideoProducerDef.HomeOrientation homeOrientation;

    private HomeOrientationTask(VideoProducerImpl producer, VideoProducerDef.HomeOrientation homeOrientation) {
        this.producer = producer;
        this.homeOrientation = homeOrientation;
    }

    public static Runnable create(VideoProducerImpl producer, VideoProducerDef.HomeOrientation homeOrientation) {
        return new HomeOrientationTask(producer, homeOrientation);
    }

    @Override
    public final void run() {
        // The hooks are plain sequential calls, so if setHomeOrientation throws, sufRunMethod is
        // skipped.
        NBSRunnableInstrumentation.preRunMethod(this);
        producer.setHomeOrientation(homeOrientation);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
