package unnamed

import android.util.Log

/**
 * The log of ad and start milestones: log() for ad events, record() for the start's checkpoints.
 */
object AdLog {
    private const val TAG = "AdLog"

    fun log(msg: String) {
        Log.i(TAG, msg)
    }

    fun record(msg: String) {
        Log.i(TAG, "checkpoint: $msg")
    }
}
