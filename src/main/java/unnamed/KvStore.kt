/*
 * Wraps a SharedPreferences instance as a small key-value store. Readers return the caller's
 * default when a key is absent, and each writer opens and applies its own edit.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * A key-value store, kept in SharedPreferences. Each put is written at once.
 */
class KvStore(private val prefs: SharedPreferences) {

    fun contains(key: String): Boolean = prefs.contains(key)

    fun getString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    fun putString(key: String, value: String?) {
        // apply() updates memory at once and writes to disk in the background.
        prefs.edit().putString(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun clear() {
        prefs.edit().clear().apply()
    }

    companion object {
        /** The app's own store. */
        @JvmStatic
        fun of(context: Context): KvStore = MmkvStore.store(context, "app_prefs")
    }
}
