/*
 * Builds a request for a list of permissions and runs it by adding a headless RequestFragment to
 * the activity. The fragment asks the system in onCreate and, when the result arrives, removes
 * itself and calls the listener's onGranted or onDenied. Call listener() before request(), because
 * the listener is copied into the fragment when it is added.
 */
package unnamed

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for runtime permissions from a FragmentActivity and reports whether all were granted.
 */
class PermissionRequest private constructor(private val permissions: ArrayList<String>) {

    private var listener: PermissionResultListener? = null

    fun listener(listener: PermissionResultListener): PermissionRequest {
        this.listener = listener
        return this
    }

    fun request(activity: FragmentActivity) {
        val fragment = RequestFragment()
        fragment.permissions = permissions.toTypedArray()
        fragment.listener = listener
        // commitNow adds the fragment synchronously, and AllowingStateLoss lets the add go through
        // even after the activity has saved its state.
        activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss()
    }

    interface PermissionResultListener {
        fun onGranted()

        fun onDenied()
    }

    object Builder {
        fun build(permissions: ArrayList<String>): PermissionRequest = PermissionRequest(permissions)
    }

    /** Holds the request while the system asks the user. */
    class RequestFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var listener: PermissionResultListener? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            @Suppress("DEPRECATION")
            requestPermissions(permissions, REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            // An empty result array counts as denied, as does any single refusal.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                listener?.onGranted()
            } else {
                listener?.onDenied()
            }
        }
    }

    private companion object {
        const val TAG = "permission_request"
        const val REQUEST_CODE = 0x51
    }
}
