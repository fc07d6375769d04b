package com.obraren.game.commongamenew

import android.content.Intent
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.branevan.game.data.net.RequestNetData
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPWidget
import com.king.song.R
import com.obraren.game.commongamenew.activity.TransferActivity
import org.json.JSONObject
import unnamed.AccountHelper
import unnamed.ApiPaths
import unnamed.AppPrefs
import unnamed.BuildInfo
import unnamed.MmkvStore
import unnamed.ResponseCallback

/**
 * The host's account facets for the audit pages. The program has no account login: the user is
 * never logged in, and logging out clears what the app keeps of the user and starts over.
 */
class AppAccount(private val app: GameApplication) : AccountHelper(), AccountHelper.Handler,
    AccountHelper.State, AccountHelper.Session, AccountHelper.VideoHelper {

    /** The widget of the last video fragment that the audit pages' video tab asked for. */
    private var videoWidget: IDPWidget? = null

    override fun isDebug(): Boolean = BuildInfo.DEBUG

    override fun isInReview(): Boolean = AppPrefs.isAuditShieldEnabled()

    override fun isLoggedIn(): Boolean = false

    override fun isLoginEnabled(): Boolean = true

    override fun openPrivacyPolicy() = showText(R.string.privacy_title, R.string.privacy_message)

    override fun openUserProtocol() = showText(R.string.protocol_title, R.string.protocol_message)

    /** Sends what the user writes to the server's feedback path. */
    override fun openFeedback() {
        val activity = app.currentActivity ?: return
        val input = EditText(activity)
        AlertDialog.Builder(activity)
            .setTitle(R.string.feedback_title)
            .setView(input)
            .setPositiveButton(R.string.feedback_send) { _, _ ->
                val request = JSONObject()
                    .put("url", ApiPaths.feedbackPath)
                    .put("param", JSONObject().put("content", input.text.toString()))
                RequestNetData.request(request, object : ResponseCallback {
                    override fun callback(jsonObject: JSONObject) {
                        val sent = jsonObject.optString("body").isNotBlank()
                        Toast.makeText(app, if (sent) R.string.feedback_sent else R.string.feedback_failed,
                            Toast.LENGTH_SHORT).show()
                    }
                })
            }
            .setNegativeButton(R.string.dialog_cancel, null)
            .show()
    }

    /** Clears the user's game progress and consent, then starts the program over. */
    override fun logout() {
        MmkvStore.store(app, "caigezhiwang").clear()
        AppPrefs.privacyAgreed = false
        app.startActivity(Intent(app, TransferActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    /** The video tab shows the game page's video source, without its quizzes. */
    override fun getVideoFragment(): Fragment {
        val widget = DPSdk.factory().createDraw(DPWidgetDrawParams.obtain().hideClose(true, null).showGuide(false))
        videoWidget = widget
        return widget.fragment
    }

    override fun resumeVideo() {
        videoWidget?.resume()
    }

    override fun pauseVideo() {
        videoWidget?.pause()
    }

    private fun showText(title: Int, message: Int) {
        val activity = app.currentActivity ?: return
        AlertDialog.Builder(activity).setTitle(title).setMessage(message)
            .setPositiveButton(R.string.dialog_ok, null).show()
    }
}
