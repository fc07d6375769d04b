package unnamed;

/**
 * The program's clock. Nothing in the program keeps the server's time, so it is the device's.
 */
public final class AppContextHolder {
    private static final AppContextHolder INSTANCE = new AppContextHolder();

    private AppContextHolder() {
    }

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public long serverTimeMillis() {
        return System.currentTimeMillis();
    }
}
