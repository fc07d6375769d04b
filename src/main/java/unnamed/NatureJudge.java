package unnamed;

import com.telmeno.core.deviceActivate.PrejudgeNatureBean;

/**
 * Decides by the program's own rules whether an install counts as a natural one.
 */
public interface NatureJudge {
    void judge(PrejudgeNatureBean bean, NatureCallback callback);

    interface NatureCallback {
        void onResult(boolean isNature);
    }
}
