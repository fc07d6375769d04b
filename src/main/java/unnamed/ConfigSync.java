package unnamed;

/**
 * Writes the attribution config's channel where the app keeps its channel.
 */
public final class ConfigSync {
    private final Schedulers.Config config;

    private ConfigSync(Schedulers.Config config) {
        this.config = config;
    }

    public static ConfigSync of(Schedulers.Config config) {
        return new ConfigSync(config);
    }

    public void sync() {
        String channel = config.getActivityChannel();
        if (channel != null && !channel.isEmpty()) {
            AppPrefs.INSTANCE.setOriginChannel(channel);
        }
    }
}
