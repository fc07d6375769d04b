package unnamed

import android.content.Context

/**
 * The named stores of the audit pages. MMKV's native library does not load on every host (not
 * under Robolectric), so each store keeps its values in SharedPreferences of the same name.
 */
object MmkvStore {
    fun store(context: Context, name: String): KvStore =
        KvStore(context.getSharedPreferences(name, Context.MODE_PRIVATE))
}
