package unnamed;

import android.content.Context;

public class ContextDelegate  extends DeviceInfo {

    public synchronized static String getDeviceId(Context context) {
        return DeviceInfo.getDeviceId(context);
    }

    public static String getModel(Context context) {
        return DeviceInfo.getModel(context);
    }

    public static String getOsName(Context context) {
        return DeviceInfo.getOsName(context);
    }

    public static String getOsVersion(Context context) {
        return DeviceInfo.getOsVersion(context);
    }

    public static String getDeviceName(Context context) {
        return DeviceInfo.getDeviceName(context);
    }

    public static SettingsStore getCachedSettings(Context context) {
        return SettingsStore.from(DeviceInfo.readCachedSettings(context));
    }

    public static void init(Context context) {
        DeviceInfo.init(context);
    }

    public static boolean isEnabled(Context context) throws Exception {
        return DeviceInfo.isEnabled(context);
    }

    public static synchronized SettingsStore getSettings(Context context) {
        return SettingsStore.from(DeviceInfo.readSettings(context));
    }

    public static SettingsStore getDefaultSettings(Context context) {
        return SettingsStore.from(DeviceInfo.readDefaultSettings(context));
    }
}
