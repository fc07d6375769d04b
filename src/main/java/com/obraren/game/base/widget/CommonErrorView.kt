package com.obraren.game.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.king.song.R

/** The game page's load error: a message and a refresh button (layout view_common_error). */
class CommonErrorView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var refreshListener: OnClickListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<View>(R.id.btn_refresh)?.setOnClickListener { refreshListener?.onClick(it) }
    }

    fun setRefrshBtClickListner(listener: OnClickListener?) {
        refreshListener = listener
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }

    /** A refresh is under way: the page shows again, or the error view comes back. */
    fun onRefresh() {
        hide()
    }
}
