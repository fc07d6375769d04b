/*
 * Shows a no-network notice that cannot be cancelled, over a transparent window background; its
 * button dismisses the dialog first and then runs the listener set through confirmClickCallback,
 * which returns the dialog for chaining.
 */
package com.obraren.game.base.widget

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.king.song.R

/** Tells the user that there is no network; its button closes it and runs the confirm callback. */
class NoNetworkDialog(private val activity: Activity) : AppCompatDialog(activity) {

    private var confirmListener: View.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_no_network)
        setCancelable(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        findViewById<View>(R.id.btn_dialog_confirm)?.setOnClickListener {
            dismiss()
            confirmListener?.onClick(it)
        }
    }

    fun confirmClickCallback(listener: View.OnClickListener): NoNetworkDialog {
        confirmListener = listener
        return this
    }

    fun showDialog() {
        // Shows only when not already showing and while the activity is neither finishing nor
        // destroyed, so repeated calls add no second window.
        if (!isShowing && !activity.isFinishing && !activity.isDestroyed) show()
    }
}
