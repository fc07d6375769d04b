/*
 * Opens a named SharedPreferences file through the given Application, passing the name and mode
 * through unchanged.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

/** Opens the app's named preference files. */
public final class PreferenceFactory {
    private PreferenceFactory() {
    }

    public static SharedPreferences open(Application application, String name, int mode) {
        return application.getSharedPreferences(name, mode);
    }
}
