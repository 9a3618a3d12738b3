/*
 * Runs background tasks on one lazily built, shared ThreadPoolExecutor. getThreadPollProxy creates
 * the proxy once under a class lock, and the proxy builds its executor on the first execute call.
 */
package com.mimezo.base.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * One shared pool for background work.
 */
public class ThreadManager {
    /**
     * Null until the first getThreadPollProxy call; synchronized access keeps it to one instance.
     */
    private static ThreadPollProxy threadPollProxy;

    private ThreadManager() {
    }

    public static synchronized ThreadPollProxy getThreadPollProxy() {
        if (threadPollProxy == null) {
            // 3 core threads, up to 5, idle extra threads kept 5000 ms.
            threadPollProxy = new ThreadPollProxy(3, 5, 5000);
        }
        return threadPollProxy;
    }

    public static class ThreadPollProxy {
        private ExecutorService executor;
        private final int corePoolSize;
        private final int maximumPoolSize;
        private final long keepAliveTime;

        public ThreadPollProxy(int corePoolSize, int maximumPoolSize, long keepAliveTime) {
            this.corePoolSize = corePoolSize;
            this.maximumPoolSize = maximumPoolSize;
            this.keepAliveTime = keepAliveTime;
        }

        public synchronized void execute(Runnable runnable) {
            // A null task is ignored.
            if (runnable == null) {
                return;
            }
            // Built on first use and built again if it has been shut down.
            if (executor == null || executor.isShutdown()) {
                // With the unbounded queue, tasks beyond the three core threads wait in the queue
                // instead of starting extra threads.
                executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime,
                        TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
            }
            executor.execute(runnable);
        }
    }
}
