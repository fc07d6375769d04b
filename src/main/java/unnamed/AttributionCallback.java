package unnamed;

import com.telmeno.core.deviceActivate.DeviceActivateBean;

/**
 * Receives the activation's result; its code tells a failure apart.
 */
public interface AttributionCallback {
    void onResult(DeviceActivateBean bean);
}
