package unnamed;

import com.telmeno.core.deviceActivate.DeviceActivateBean;

public class ActivateNatureCallback implements NatureJudge.NatureCallback {

    public final DeviceActivateBean bean;
    public final ActivateResponseListener listener;

    public ActivateNatureCallback(ActivateResponseListener listener, DeviceActivateBean bean) {
        this.listener = listener;
        this.bean = bean;
    }

    @Override
    public void onResult(boolean isNature) {
        long currentTimeMillis = System.currentTimeMillis();
        bean.isLogicNature = isNature;
        MainThreadExecutor.post(new ActivateNatureRunnable(this, isNature));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1673539603301L) {
            System.out.println(l + "ms)");
        }
    }
}
