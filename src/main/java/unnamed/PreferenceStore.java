/*
 * Wraps one private SharedPreferences file. Every typed getter goes through read, which looks the
 * key up in the map of all stored values. Every put writes its single value through a fresh editor
 * and apply().
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named store of values. A value read as another type than it was written reads as the default.
 */
public class PreferenceStore {
    private final SharedPreferences prefs;

    public PreferenceStore(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Reads through getAll() rather than the typed getters, so a stored value of another type
     * never raises a ClassCastException. A missing key gives null, which isInstance rejects.
     */
    private <T> T read(String key, Class<T> type, T defaultValue) {
        Object value = prefs.getAll().get(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public String getString(String key) {
        return read(key, String.class, null);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return read(key, Boolean.class, defaultValue);
    }

    public int getInt(String key) {
        return read(key, Integer.class, 0);
    }

    public void putString(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        prefs.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
