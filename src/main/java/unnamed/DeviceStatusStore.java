package unnamed;

/**
 * The device status that the server gave with its last activation.
 */
public final class DeviceStatusStore {
    private static final DeviceStatusStore INSTANCE = new DeviceStatusStore();

    public static DeviceStatusStore getInstance() {
        return INSTANCE;
    }

    public void setStatus(int status) {
        new PreferenceStore(Schedulers.getApplication(), "activate_result").putInt("status", status);
    }

    public int getStatus() {
        return new PreferenceStore(Schedulers.getApplication(), "activate_result").getInt("status");
    }
}
