/*
 * Base class for these screens. It calls onFirstUserVisible once the view exists, and calls
 * delayLoadData when the fragment is marked visible while it is added. It also forwards view
 * creation, visibility, hidden, pause and resume events to the SensorsData fragment tracking
 * helper.
 */
package com.branevan.page_caigezhiwang.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper

abstract class BaseFragment(private val layoutId: Int) : Fragment(layoutId) {
    open fun isDestroy(): Boolean {
        val context = activity
        // Reports the fragment as destroyed when there is no host activity, or when that activity
        // is finishing or already destroyed.
        return if (context == null || context.isFinishing || context.isDestroyed) {
            true
        } else {
            false
        }
    }

    /**
     * onCreate方法后执行，只在view初始化的时候执行一次
     */
    abstract fun onFirstUserVisible()

    /**
     * 在可见的时候进行延迟加载数据
     */
    abstract fun delayLoadData()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view is inflated from layoutId, so subclasses can look up their views
        // here.
        onFirstUserVisible()
        FragmentTrackHelper.onFragmentViewCreated(this,view,savedInstanceState)

    }

    /**
     * 在页面可见的时候执行延迟加载
     * @param isVisibleToUser
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // delayLoadData is skipped while the fragment is not yet added, and hiding the
            // fragment never calls it.
            if (isAdded) {
                delayLoadData()
            }
        }
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this,hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }
}
