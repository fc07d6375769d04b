/*
 * Logs a message at info level under the caller's tag; a null message is logged as the text null.
 */
package unnamed;

import android.util.Log;

/** The modules' log. */
public final class LogUtil {
    private LogUtil() {
    }

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
