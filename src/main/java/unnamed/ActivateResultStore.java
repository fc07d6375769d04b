/*
 * Holds the latest DeviceActivateBean in one shared instance, kept in memory and written as JSON
 * under "last" in the "activate_result" store.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.telmeno.core.deviceActivate.DeviceActivateBean;

/**
 * Keeps the last activation result, in memory and on disk.
 */
public final class ActivateResultStore {
    private static final ActivateResultStore INSTANCE = new ActivateResultStore();

    private DeviceActivateBean last;

    public static ActivateResultStore getInstance() {
        return INSTANCE;
    }

    public void save(DeviceActivateBean bean) {
        last = bean;
        new PreferenceStore(Schedulers.getApplication(), "activate_result").putString("last", JSON.toJSONString(bean));
    }

    /**
     * Reads memory only, so it answers null until save runs in this process.
     */
    public DeviceActivateBean get() {
        return last;
    }
}
