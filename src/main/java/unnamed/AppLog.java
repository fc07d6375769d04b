package unnamed;

import android.util.Log;

/**
 * Simple logging facade over {@link Log}.
 */
public final class AppLog {
    private AppLog() {
    }

    private static final String MESSAGE_FORMAT = "%1$s\n%2$s";
    private static volatile boolean enabled = true;
    private static volatile boolean debugEnabled = false;

    /**
     * Turns all logging on or off.
     *
     * @param enabled  true to log, false to stay silent.
     */
    public static void setEnabled(boolean enabled) {
        AppLog.enabled = enabled;
    }

    /**
     * Disable log.
     * @deprecated Use {@link  AppLog#setEnabled(boolean)} instead.
     */
    @Deprecated
    public static void disable() {
        setEnabled(false);
    }

    /**
     * Enable log.
     * @deprecated Use {@link  AppLog#setEnabled(boolean)} instead.
     */
    @Deprecated
    public static void enable() {
        setEnabled(true);
    }

    /**
     * {@link Log#d(String, String)}
     *
     * @param format  Format string for the log message. Its used formatting of {@code args}.
     * @param args    Arguments for formatted {@code format} string.
     * @see Log#d(String, String)
     * @see Log#isLoggable(String, int)
     */
    public static void debug(String format, Object... args) {
        if (debugEnabled) {
            println(Log.DEBUG, null, format, args);
        }
    }

    /**
     * {@link Log#e(String, String, Throwable)}
     *
     * @param throwable The throwable to be logged.
     * @see Log#e(String, String, Throwable)
     * @see Log#isLoggable(String, int)
     */
    public static void error(Throwable throwable) {
        println(Log.ERROR, throwable, null);
    }

    /**
     * {@link Log#e(String, String, Throwable)}
     *
     * @param format    Format string for the log message. Its used formatting of {@code args}.
     * @param args      Arguments for formatted {@code format} string.
     * @see Log#e(String, String, Throwable)
     * @see Log#isLoggable(String, int)
     */
    public static void error(String format, Object... args) {
        println(Log.ERROR, null, format, args);
    }

    /**
     * {@link Log#i(String, String)}
     *
     * @param format    Format string for the log message. Its used formatting of {@code args}.
     * @param args      Arguments for formatted {@code format} string.
     * @see Log#i(String, String)
     * @see Log#isLoggable(String, int)
     */
    public static void info(String format, Object... args) {
        println(Log.INFO, null, format, args);
    }

    /**
     * {@link Log#w(String, String, Throwable)}
     *
     * @param format    Format string for the log message. Its used formatting of {@code args}.
     * @param args      Arguments for formatted {@code format} string.
     * @see Log#w(String, String, Throwable)
     * @see Log#isLoggable(String, int)
     */
    public static void warn(String format, Object... args) {
        println(Log.WARN, null, format, args);
    }

    /**
     * {@link Log#e(String, String, Throwable)}
     *
     * @param throwable The throwable to be logged.
     * @param format    Format string for the log message. Its used formatting of {@code args}.
     * @param args      Arguments for formatted {@code format} string.
     * @see Log#e(String, String, Throwable)
     * @see Log#isLoggable(String, int)
     */
    public static void error(Throwable throwable, String format, Object... args) {
        println(Log.ERROR, throwable, format, args);
    }

    private static void println(int priority, Throwable throwable, String format, Object... args) {
        if (!enabled) {
            return;
        }

        if (args.length > 0) {
            format = String.format(format, args);
        }

        if (throwable != null) {
            if (format == null) {
                format = throwable.getMessage();
            }
            format = String.format(MESSAGE_FORMAT, format, Log.getStackTraceString(throwable));
        }
        Log.println(priority, LogConstants.TAG, format);
    }

    /**
     * Turns debug-level logging on or off.
     *
     * @param debugEnabled true to log debug messages, false to skip them.
     */
    public static void setDebugEnabled(boolean debugEnabled) {
        AppLog.debugEnabled = debugEnabled;
    }
}
