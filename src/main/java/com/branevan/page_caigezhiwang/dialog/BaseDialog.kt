/*
 * Provides the base for these dialogs: a subclass supplies a layout id and an init step, and
 * onCreate inflates that layout, sizes the window, runs init, then wires the confirm, cancel and
 * close buttons by fixed ids. Callers attach click and dismiss handlers through chained setters.
 * Each button click runs its handler, optionally dismisses, then reports the click to the Sensors
 * analytics helper. Showing and hiding are skipped while the activity is finishing or destroyed.
 */
package com.branevan.page_caigezhiwang.dialog

import android.app.Activity
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatDialog

import com.branevan.page_caigezhiwang.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

abstract class BaseDialog(private val activity: Activity) : AppCompatDialog(activity) {
    /**
     * Read when the button is clicked, so a listener set after show still takes effect.
     */
    var mConfirmClickListener: View.OnClickListener? = null
    var mCancelClickListener: View.OnClickListener? = null
    private var mCloseClickListener: View.OnClickListener? = null
    private var mDismissListener: DialogInterface.OnDismissListener? = null
    /**
     * When false, button clicks only run their listeners and the dialog stays open.
     */
    private var isAutoDismiss = true;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A layout id of 0 skips all setup, so there is no content, no button wiring and no
        // onDismiss hook.
        if (getLayout() != 0) {
            val view = LayoutInflater.from(context).inflate(getLayout(), null)
            setContentView(view)
            setWindowSize()
            // init runs after setContentView so subclasses can find their views, and before
            // initDefaultClick.
            init(view)
            initDefaultClick()
            // onDismiss runs first, then the listener given by dismissCallback or
            // setOnDismissListener, before or after show.
            super.setOnDismissListener { dialog: DialogInterface? ->
                onDismiss()
                mDismissListener?.onDismiss(dialog)
            }
        }
    }

    /**
     * Only stores the listener; the wrapper installed in onCreate calls it, so a new one replaces
     * the stored one rather than adding to it.
     */
    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        mDismissListener = listener
    }

    /**
     * 判断Dialog是否已销毁
     */
    open val isDestroy: Boolean
        get() = activity == null || activity.isDestroyed || activity.isFinishing

    open val dialogActivity: Activity get() = activity
    open fun onDismiss() {}
    open val distanceY: Int
        get() = 0
    open fun setWindowSize() {
        val mWindow = window
        // An animation is applied only for a positive resource id; the default 0 leaves the
        // window's default animation.
        if (dialogAnimation > 0 && mWindow != null) {
            mWindow.setWindowAnimations(dialogAnimation)
        }
        // The transparent background lets the layout's own shape show; size, gravity and y offset
        // come from the overridable getters, which default to full width, wrapped height, centered
        // and offset 0.
        mWindow?.setBackgroundDrawableResource(android.R.color.transparent)
        val layoutParams = mWindow?.attributes
        layoutParams?.width = dialogWidth
        layoutParams?.height = dialogHeight
        layoutParams?.gravity = dialogGravity
        layoutParams?.y = distanceY
        mWindow?.setAttributes(layoutParams)
    }

    /**
     * Replaces the transparent background set in setWindowSize, and does nothing when there is no
     * window.
     */
    open fun setBackgroundColor(@ColorInt color: Int) {
        val mWindow = window ?: return
        mWindow.setBackgroundDrawable(ColorDrawable(color))
    }

    /**
     *
     * @param amount (0.0-1.0)
     * 0--透明
     * 1--全黑
     */
    open fun setDimAmount(amount: Float) {
        val mWindow = window ?: return
        mWindow.setDimAmount(amount)
    }

    open val dialogGravity: Int
        get() = Gravity.CENTER
    open val dialogWidth: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT
    open val dialogHeight: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT
    open val dialogAnimation: Int
        get() = 0

    abstract fun getLayout(): Int

    /**
     * 设置是否自动dimiss (default true)
     * [.setCancelable(boolean)]
     */
    fun setAutoDissmiss(flag: Boolean): BaseDialog {
        isAutoDismiss = flag
        return this
    }

    /**
     * 取消按钮回调
     */
    fun cancelClickCallback(callback: View.OnClickListener?): BaseDialog {
        mCancelClickListener = callback
        return this
    }

    /**
     * 确认按钮回调
     */
    fun confirmClickCallback(callback: View.OnClickListener?): BaseDialog {
        mConfirmClickListener = callback
        return this
    }


    /**
     * dialog dismiss
     */
    fun dismissCallback(callback: DialogInterface.OnDismissListener?): BaseDialog {
        mDismissListener = callback
        return this
    }

    /**
     * 关闭按钮回调
     */
    fun closeBtnCallback(callback: View.OnClickListener?): BaseDialog {
        mCloseClickListener = callback
        return this
    }

    /**
     * Dismisses only while showing and while the activity is alive, so calls after the activity
     * finishes are ignored.
     */
    fun hideDialog() {
        if (isShowing && !activity.isDestroyed && !activity.isFinishing) {
            dismiss()
        }
    }

    /**
     * Shows only when not already showing and while the activity is alive, so repeated calls are
     * ignored.
     */
    fun showDialog() {
        if (!isShowing && !activity.isDestroyed && !activity.isFinishing) {
            show()
        }
    }

    abstract fun init(view: View)

    open fun getConfirmClick(): View.OnClickListener? {
        return mConfirmClickListener
    }

    private fun initDefaultClick() {
        // A button id missing from the layout is skipped by the safe call. The listener runs
        // before the auto dismiss, so the dialog is still showing when it runs.
        findViewById<View>(R.id.btn_dialog_confirm)?.setOnClickListener { view: View ->
            if (mConfirmClickListener != null) {
                mConfirmClickListener!!.onClick(view)
            }
            if (isAutoDismiss) {
                hideDialog()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        findViewById<View>(R.id.btn_dialog_cancel)?.setOnClickListener { view: View ->
            if (mCancelClickListener != null) {
                mCancelClickListener!!.onClick(view)
            }
            if (isAutoDismiss) {
                hideDialog()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        findViewById<View>(R.id.btn_dialog_close)?.setOnClickListener { view: View ->
            if (mCloseClickListener != null) {
                mCloseClickListener!!.onClick(view)
            }
            if (isAutoDismiss) {
                hideDialog()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        setOnDismissListener(mDismissListener)
    }
}
