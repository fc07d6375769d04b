/*
 * Writes messages to the error log under "netModule_" plus the tag, only when
 * NetConfig.isLogEnabled() is true.
 */
package unnamed

import android.util.Log

object NetLog {
    private const val DEFAULT_TAG = ""

    fun log(msg: String, tag: String? = DEFAULT_TAG) {
        if (NetConfig.isLogEnabled()) {
            Log.e("netModule_$tag", msg)
        }
    }
}
