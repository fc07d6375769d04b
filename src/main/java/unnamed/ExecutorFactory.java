package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Makes the shared executors: a pool for general work and one background thread. */
public final class ExecutorFactory {
    private ExecutorFactory() {
    }

    public static ExecutorService createExecutorService() {
        return Executors.newCachedThreadPool();
    }

    public static ExecutorService createBackgroundExecutor() {
        return Executors.newSingleThreadExecutor();
    }
}
