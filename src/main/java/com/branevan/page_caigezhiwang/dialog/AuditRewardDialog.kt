/*
 * Shows a reward dialog whose title, reward note and confirm label all come from the constructor.
 * They are written once in init, so changing them means building a new dialog, and the back key
 * and outside touches do not close it.
 */
package com.branevan.page_caigezhiwang.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView

import com.branevan.page_caigezhiwang.R

/**音符奖励弹窗
 */
open class AuditRewardDialog(val activity: Activity, private val title: String, private val rewardNote: String, private val confirmBtnText: String) : BaseDialog(activity) {

    override fun getLayout(): Int {
        return R.layout.dialog_audit_reward
    }

    override fun init(view: View) {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val tvTitle = view.findViewById<TextView>(R.id.tv_dialog_title)
        val tvReward = view.findViewById<TextView>(R.id.tv_reward_note)
        val btnConfirm = view.findViewById<TextView>(R.id.btn_dialog_confirm)

        tvTitle?.text = title
        tvReward?.text = rewardNote
        btnConfirm?.text = confirmBtnText
    }
}
