package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * A holder class for the shared executors.
 */
public final class ExecutorHolder {
  private final ExecutorService executorService = ExecutorFactory.createExecutorService();
  private final Executor directExecutor = new DirectExecutor();
  private final Executor backgroundExecutor = ExecutorFactory.createBackgroundExecutor();

  /** Enforce use of singleton. */
  private ExecutorHolder() {
    // Intentionally empty
  }

  private static final ExecutorHolder INSTANCE = new ExecutorHolder();

  public static Executor getDirectExecutor() {
    return INSTANCE.directExecutor;
  }

  public static ExecutorService getExecutorService() {
    return INSTANCE.executorService;
  }

  public static Executor getBackgroundExecutor() {
      return INSTANCE.backgroundExecutor;
  }

  private static final class DirectExecutor implements Executor {

    @Override
    public final void execute(Runnable command) {
      command.run();
    }
  }
}
