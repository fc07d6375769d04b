package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs work that blocks (such as an Alipay authorization) off the main thread. */
public final class ThreadUtils {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private ThreadUtils() {
    }

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
