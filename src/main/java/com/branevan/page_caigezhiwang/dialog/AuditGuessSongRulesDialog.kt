/*
 * Fills a rules dialog with a title and a numbered rule list chosen by type: 0 gives the song
 * rules and 1 the word rules. The amounts listed are display text only, and nothing here changes a
 * balance.
 */
package com.branevan.page_caigezhiwang.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView

import com.branevan.page_caigezhiwang.R

/**猜歌/词规则弹框
 * @param type 0-猜歌；1-猜词
 */
class AuditGuessSongRulesDialog(val activity: Activity, private val type: Int) : BaseDialog(activity) {

    override fun getLayout(): Int {
        return R.layout.dialog_audit_guess_song_rules
    }

    override fun init(view: View) {
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        // Any other type leaves the title and content as the layout defines them.
        when (type) {
            0 -> {
                tvTitle?.text = "猜歌规则"
                val content = "1.听音乐选择正确歌名\n2.每猜对一首奖励20音符\n3.每猜错一首扣除10音符\n4.重猜将扣除10音符\n5.闯关成功将会获得随机音符大礼包"
                tvContent?.text = content
            }
            1 -> {
                tvTitle?.text = "猜词规则"
                val content = "1.听音乐选出对应歌曲名称\n2.每猜对一首奖励20音符\n3.每猜错一首扣除10音符\n4.重猜将扣除10音符\n5.闯关成功将会获得随机音符大礼包"
                tvContent?.text = content
            }
        }
    }
}
