/*
 * Shows a level-up dialog that only puts the given reward note into its text view and blocks
 * back-key and outside-touch dismissal, leaving closing to BaseDialog's button handlers.
 */
package com.branevan.page_caigezhiwang.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView

import com.branevan.page_caigezhiwang.R

open class AuditLevelUpgradeDialog(val activity: Activity, private val rewardNote: String) : BaseDialog(activity) {

    override fun getLayout(): Int {
        return R.layout.dialog_audit_level_upgrade
    }

    override fun init(view: View) {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val tvReward = view.findViewById<TextView>(R.id.tv_reward_note)

        tvReward?.text = rewardNote
    }

}
