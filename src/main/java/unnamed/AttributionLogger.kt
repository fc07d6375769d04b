package unnamed

import android.util.Log

/**
 * The log of the start's attribution steps.
 */
object AttributionLogger {
    fun log(msg: String) {
        Log.i("Attribution", msg)
    }
}
