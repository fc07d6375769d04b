package unnamed;

import com.telmeno.core.deviceActivate.PrejudgeNatureBean;

/**
 * Receives the early guess on where the install came from.
 */
public interface PrejudgeCallback {
    void onResult(PrejudgeNatureBean bean);
}
