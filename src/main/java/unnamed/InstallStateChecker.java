package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class InstallStateChecker {
    public static boolean installedOverride=false;
    public static LazyProvider<SharedPreferences> prefsProvider = new LazyProvider<SharedPreferences>() {
        @Override
        public SharedPreferences create( Object[] args ) {
            return (((Context)args[0])).getSharedPreferences("ug_install_settings_pref", android.content.Context.MODE_PRIVATE);
        }
    };

    public static boolean isInstallStarted(Context context) {
        if (context == null) {
            return false;
        }
        if(installedOverride){
            return true;
        }
        SharedPreferences prefs = prefsProvider.get(new Object[]{context});
        return prefs.getBoolean("_install_started_v2",false);
    }
}
