package unnamed;

/** A log that a module hands its lines to; EmptyService, the fallback, drops them. */
public interface LogService {
    void log(int priority, String tag, String message, Throwable throwable);

    final class EmptyService implements LogService {
        @Override
        public void log(int priority, String tag, String message, Throwable throwable) {
        }
    }
}
