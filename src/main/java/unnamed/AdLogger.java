/*
 * Routes the SDK's log calls to android.util.Log at verbose, debug, info or warning level, and
 * log, logDebug, logInfo, warn and logWarning only forward to those. Each message goes through
 * String.valueOf, so a null message is logged as "null" rather than reaching Log as null.
 */
package unnamed;

import android.util.Log;

/**
 * The SDK's log. A null or empty tag logs under the SDK's own tag.
 */
public final class AdLogger {
    private static final String TAG = "AdSdk";

    private AdLogger() {
    }

    /**
     * For example, null and "" both become "AdSdk", and any other tag is kept as given.
     */
    private static String tag(String tag) {
        return tag == null || tag.isEmpty() ? TAG : tag;
    }

    public static void verbose(String tag, String msg) {
        Log.v(tag(tag), String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag(tag), String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag(tag), String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        info(tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        debug(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        info(tag, msg);
    }

    public static void logWarning(String tag, String msg) {
        Log.w(tag(tag), String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        logWarning(tag, msg);
    }
}
