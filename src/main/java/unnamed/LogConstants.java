package unnamed;

/** The tag of AppLog's lines. */
public final class LogConstants {
    public static final String TAG = "AppLog";

    private LogConstants() {
    }
}
