package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import org.json.JSONObject;

/**
 * What attribution runs with: the application, its attribution config, and the process checks.
 */
public final class Schedulers {
    private static Application application;
    private static final Config CONFIG = new Config();

    private Schedulers() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static Config getConfig() {
        return CONFIG;
    }

    /** Reports that attribution found a paid (not natural) install. */
    public static void reportNonNature() {
        EventReporter.getInstance(application).report("non_nature_user", new JSONObject());
    }

    /** A refresh waits while attribution is switched off. */
    public static boolean isRefreshBlocked() {
        return !CONFIG.isAttributionEnabled();
    }

    public static boolean isMainProcess(Application app) {
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return true;
        }
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return app.getPackageName().equals(info.processName);
            }
        }
        return true;
    }

    /** The attribution config: whether it runs, who judges natural installs, the channel found. */
    public static final class Config {
        private boolean attributionEnabled = true;
        private NatureJudge natureJudge;
        private String activityChannel = "";

        public boolean isAttributionEnabled() {
            return attributionEnabled;
        }

        public void setAttributionEnabled(boolean enabled) {
            attributionEnabled = enabled;
        }

        public NatureJudge getNatureJudge() {
            return natureJudge;
        }

        public String getActivityChannel() {
            return activityChannel;
        }

        public void setActivityChannel(String channel) {
            activityChannel = channel;
        }
    }
}
