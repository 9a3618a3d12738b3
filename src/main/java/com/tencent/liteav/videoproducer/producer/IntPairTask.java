/*
 * Captures two ints and passes them, in the same order, to producer.setIntPair when run is called.
 * For example, create(p, 640, 360) leads to p.setIntPair(640, 360) on each run, and swapping the
 * arguments at creation swaps them in the call.
 */
package com.tencent.liteav.videoproducer.producer;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
final class IntPairTask implements Runnable {

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    private final VideoProducerImpl producer;
    /**
     * Neither value is validated or clamped, so zero and negative values pass straight through.
     */
    private final int firstValue;
    private final int secondValue;

    private IntPairTask(VideoProducerImpl producer, int firstValue, int secondValue) {
        this.producer = producer;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public static Runnable create(VideoProducerImpl producer, int firstValue, int secondValue) {
        return new IntPairTask(producer, firstValue, secondValue);
    }

    @Override
    public final void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        producer.setIntPair(firstValue, secondValue);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
