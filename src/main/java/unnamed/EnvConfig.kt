package unnamed

import com.branevan.game.business.api.GameBusinessSdk
import com.king.song.R

/**
 * The program's server environment. The hosts are settings (res/values/env.xml), so a build or a
 * run points the program at its server without changing the code.
 */
object EnvConfig {

    /** LocalConfigStore's testEnv switch chooses the host. */
    fun isTestEnv(): Boolean = LocalConfigStore.isTestEnv()

    fun testHost(): String = GameBusinessSdk.appContext().getString(R.string.env_test_host)

    fun releaseHost(): String = GameBusinessSdk.appContext().getString(R.string.env_release_host)

    fun accountService(): String = "callshow-account"
}
