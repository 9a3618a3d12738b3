/*
 * Stores a GLConstants.MirrorMode and hands it to producer.setMirrorMode once run executes,
 * letting the mirror setting travel as a plain Runnable. The task does no GL work itself; it only
 * forwards the enum.
 */
package com.tencent.liteav.videoproducer.producer;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.tencent.liteav.videobase.base.GLConstants;

@NBSInstrumented
final class MirrorModeTask implements Runnable {

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    private final VideoProducerImpl producer;
    private final GLConstants.MirrorMode mirrorMode;

    private MirrorModeTask(VideoProducerImpl producer, GLConstants.MirrorMode mirrorMode) {
        this.producer = producer;
        this.mirrorMode = mirrorMode;
    }

    /**
     * The task keeps a strong reference to the producer for its whole lifetime, so a pending task
     * keeps its producer reachable.
     */
    public static Runnable create(VideoProducerImpl producer, GLConstants.MirrorMode mirrorMode) {
        return new MirrorModeTask(producer, mirrorMode);
    }

    @Override
    public final void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        producer.setMirrorMode(mirrorMode);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
