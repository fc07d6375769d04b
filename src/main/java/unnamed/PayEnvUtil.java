package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Whether the Alipay app is installed, so that an authorization runs in it rather than in H5. */
public final class PayEnvUtil {
    private PayEnvUtil() {
    }

    public static boolean isRunningInApp(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
