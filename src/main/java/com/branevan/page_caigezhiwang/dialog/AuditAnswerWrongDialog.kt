/*
 * Shows the wrong-answer result of the song guessing game: a reward note and, depending on
 * isNoteEnough, either a retry button with a restyled confirm button or only the confirm button.
 * The back key and outside touches do not close it, so it ends only through the buttons that
 * BaseDialog wires after init.
 */
package com.branevan.page_caigezhiwang.dialog

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.TextView

import com.branevan.page_caigezhiwang.R

import unnamed.DisplayUtils

/**
 * 猜歌王答错弹框
 */
open class AuditAnswerWrongDialog(val activity: Activity, private val rewardNote: String, private val isNoteEnough: Boolean) : BaseDialog(activity) {

    override fun getLayout(): Int {
        return R.layout.dialog_audit_answer_wrong
    }

    override fun init(view: View) {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val tvReward = view.findViewById<TextView>(R.id.tv_reward_note)
        val btnCancel = view.findViewById<TextView>(R.id.btn_dialog_cancel)
        val btnConfirm = view.findViewById<TextView>(R.id.btn_dialog_confirm)

        tvReward?.text = rewardNote

        // With enough notes, the cancel button becomes the retry option and the confirm button
        // switches to the secondary background and text color.
        if (isNoteEnough) {
            btnCancel?.visibility = View.VISIBLE
            btnConfirm?.setBackgroundResource(R.drawable.bg_btn_audit_mine_unlock_cancel)
            btnConfirm?.setTextColor(Color.parseColor("#DDB3FF"))

            //重猜刷新下背景和字号
            val btnText = "重猜（-10音符）"
            val span = SpannableString(btnText)
            val textSize = DisplayUtils.dpToPx(activity, 18)
            val absoluteSizeSpan = AbsoluteSizeSpan(textSize)
            // Only the first two characters get the 18 dp size, and AbsoluteSizeSpan(int) reads
            // pixels, hence the conversion.
            span.setSpan(absoluteSizeSpan, 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            btnCancel?.text = span
        } else {
            btnCancel?.visibility = View.GONE
            btnConfirm?.setBackgroundResource(R.drawable.bg_audit_dialog_confirm_btn)
            btnConfirm?.setTextColor(Color.parseColor("#6E40E4"))
        }
    }

}
