package unnamed;

import com.telmeno.core.deviceActivate.PrejudgeNatureBean;

public class PrejudgeNatureCallback implements NatureJudge.NatureCallback {

    public final PrejudgeResponseListener listener;
    public final PrejudgeNatureBean bean;

    public PrejudgeNatureCallback(PrejudgeResponseListener listener, PrejudgeNatureBean bean) {
        this.listener = listener;
        this.bean = bean;
    }

    @Override
    public void onResult(boolean isNature) {
        long currentTimeMillis = System.currentTimeMillis();
        bean.isLogicNature = isNature;
        MainThreadExecutor.post(new PrejudgeNatureRunnable(this, isNature));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1673539603301L) {
            System.out.println(l + "ms)");
        }
    }
}
