package unnamed;

import android.content.pm.PackageManager;

import java.util.List;

/**
 * Finds whether one of the listed apps is installed on the device.
 */
public final class PackageMatcher {
    private static final PackageMatcher INSTANCE = new PackageMatcher();

    private String matchedName = "";

    public static PackageMatcher getInstance() {
        return INSTANCE;
    }

    /** True when one of the packages is installed; getMatchedName then names it. */
    public boolean matches(List<String> packageNames) {
        matchedName = "";
        if (packageNames == null) {
            return false;
        }
        PackageManager pm = Schedulers.getApplication().getPackageManager();
        for (String name : packageNames) {
            try {
                pm.getPackageInfo(name, 0);
                matchedName = name;
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
                // not installed
            }
        }
        return false;
    }

    public String getMatchedName() {
        return matchedName;
    }
}
