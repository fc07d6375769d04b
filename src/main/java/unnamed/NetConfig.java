package unnamed;

/** The network module's switches: its log is on in debug builds. */
public final class NetConfig {
    private NetConfig() {
    }

    public static boolean isLogEnabled() {
        return BuildInfo.DEBUG;
    }
}
