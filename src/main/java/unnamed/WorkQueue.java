package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/**
 * Shared scheduler with a single core thread.
 */
public class WorkQueue {

    private static final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1,
            new ThreadFactory() {
                private final ThreadFactory defaultFactory = Executors
                        .defaultThreadFactory();

                @Override
                public Thread newThread(Runnable r) {
                    Thread thr = defaultFactory.newThread(r);
                    thr.setName("JGit-WorkQueue");
                    // Do not keep the creating thread's context class loader
                    thr.setContextClassLoader(null);
                    // Do not keep the JVM alive for this thread
                    thr.setDaemon(true);
                    return thr;
                }
            });

    static {
        // Cancelled tasks leave the queue at once instead of staying until their delay expires.
        executor.setRemoveOnCancelPolicy(true);
        // After shutdown, pending periodic and delayed tasks are dropped rather than run.
        executor
                .setContinueExistingPeriodicTasksAfterShutdownPolicy(false);
        executor.setExecuteExistingDelayedTasksAfterShutdownPolicy(false);
        // start the core thread now, with the factory above
        executor.prestartAllCoreThreads();
        // The core thread was already started with the factory above. Any thread made after this
        // swap, which only happens if that thread dies, gets the default name, is not a daemon and
        // keeps the context class loader.
        executor.setThreadFactory(Executors.defaultThreadFactory());
    }

    /**
     * Get the shared work queue.
     *
     * @return shared work executor queue.
     */
    public static ScheduledThreadPoolExecutor getWorkQueue() {
        return executor;
    }

    /**
     * Shuts down the executor when this object is finalized.
     */
    @SuppressWarnings("unused")
    public static final Object cleanupGuard = new Object() {
        @Override
        public void finalize() {
            // cleanupGuard is held by a static field, so it can only be finalized once this class
            // itself is unloaded.
            getExecutor().shutdownNow();
        }
    };

    /**
     * Returns the shared {@link ScheduledThreadPoolExecutor} instance for
     * background task execution.
     *
     * @return the shared {@link ScheduledThreadPoolExecutor} instance.
     */
    public static ScheduledThreadPoolExecutor getExecutor() {
        return executor;
    }
}
