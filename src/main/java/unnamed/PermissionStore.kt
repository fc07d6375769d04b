package unnamed

import com.branevan.game.business.api.GameBusinessSdk

/**
 * Remembers which permission prompts were shown, so each is shown at most once.
 */
object PermissionStore {
    fun shouldRequest(key: String): Boolean =
        !KvStore.of(GameBusinessSdk.appContext()).getBoolean(key, false)

    fun markRequested(key: String) {
        KvStore.of(GameBusinessSdk.appContext()).putBoolean(key, true)
    }
}
