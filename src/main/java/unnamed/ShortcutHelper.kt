/*
 * Publishes two dynamic launcher shortcuts that both open TransferActivity, and records which
 * shortcut started the app. Only the second shortcut puts a "GLP" extra on its intent.
 * captureLaunchParam must be called on an incoming intent to copy that extra into launchParam.
 * Until then, launchParam stays empty.
 */
package unnamed

import android.content.Intent
import android.os.Build
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.king.song.R
import com.obraren.game.commongamenew.GameApplication
import com.obraren.game.commongamenew.activity.TransferActivity

object ShortcutHelper {

    private const val LAUNCH_PARAM_KEY = "GLP"

    /**
     * Keeps the last captured value, because an intent without the extra leaves it unchanged.
     */
    var launchParam: String = ""
        private set

    /**
     * This is a member extension, so callers need ShortcutHelper in scope as a receiver, for
     * example inside with(ShortcutHelper).
     */
    fun Intent.captureLaunchParam() {
        getStringExtra(LAUNCH_PARAM_KEY)?.let { launchParam = it }
    }

    fun createShortcuts() {
        // Launcher shortcuts exist from API 25, so on older devices this does nothing.
        if (Build.VERSION.SDK_INT >= 25) {
            val context = GameApplication.getInstance().getApplicationContext()

            // Prefixing the id with the package name keeps the two shortcut ids apart from each
            // other across calls.
            val txInfo = ShortcutInfoCompat.Builder(context, "${context.packageName}_tiXian")
                .setShortLabel("余额待提现5元")
                .setIcon(
                    IconCompat.createWithResource(
                        context,
                        R.mipmap.img_shortcut_withdraw
                    )
                )
                .setIntent(
                    Intent(context, TransferActivity::class.java).apply {
                        // ShortcutInfo requires the intent to have an action, so build() would
                        // fail without this line.
                        action = Intent.ACTION_MAIN
                    }
                )
                .build()

            val zqInfo = ShortcutInfoCompat.Builder(context, "${context.packageName}_zhuanQian")
                .setShortLabel("答题赚钱")
                .setIcon(
                    IconCompat.createWithResource(
                        context,
                        R.mipmap.img_shortcut_answer
                    )
                )
                .setIntent(
                    Intent(context, TransferActivity::class.java).apply {
                        action = Intent.ACTION_MAIN
                        // captureLaunchParam later reads this extra, turning launchParam into
                        // "zhuanqian".
                        putExtra(LAUNCH_PARAM_KEY, "zhuanqian")
                    }
                )
                .build()

            // This replaces the whole dynamic set, so repeated calls do not add duplicate
            // shortcuts.
            ShortcutManagerCompat.setDynamicShortcuts(context, listOf(txInfo, zqInfo))
        }
    }
}
