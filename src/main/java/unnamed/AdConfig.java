package unnamed;

public class AdConfig {
    public static final String ENABLED_FLAG = "1";
    public static final int TIMEOUT_MS = 300000;
}
