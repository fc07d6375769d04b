package unnamed;

import android.util.Log;

/** Reports what a module could not do. */
public final class MessageReporter {
    private MessageReporter() {
    }

    public static void reportWarning(Object source, String message) {
        Log.w(source == null ? "MessageReporter" : source.getClass().getSimpleName(), message);
    }
}
