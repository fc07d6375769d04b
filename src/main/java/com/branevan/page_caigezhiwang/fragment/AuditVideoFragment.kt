/*
 * Embeds a video page supplied by AccountHelper.VideoHelper in this fragment's container once it
 * becomes available. Loading polls the helper on the main thread from a coroutine that is
 * cancelled in onDestroy. The video is resumed or paused as the fragment's visibility changes.
 */
package com.branevan.page_caigezhiwang.fragment

import androidx.fragment.app.Fragment
import com.branevan.page_caigezhiwang.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AccountHelper

class AuditVideoFragment: BaseFragment(R.layout.fragment_audit_video){
    private var mVideoFragment: Fragment? = null
    /**
     * This scope is cancelled when the fragment is destroyed.
     */
    private val appScope = CoroutineScope(Dispatchers.Main)
    private var mLoadJob: Job? = null

    override fun onFirstUserVisible() {
    }

    override fun delayLoadData() {
        // No new poll starts while the page is already attached or a poll is still running; after
        // a poll that finds nothing, a later visible call tries again.
        if (mVideoFragment == null && mLoadJob?.isActive != true) {
            mLoadJob = appScope.launch {
                var i = 0;
                // 最多重试30次，每次间隔500毫秒获取视频页面
                while (mVideoFragment == null && i < 30) {
                    val videoHelper = AccountHelper.VideoHelper.getInstance()
                    mVideoFragment = videoHelper?.getVideoFragment()
                    // The delay also follows a successful fetch, so the page is added about 500 ms
                    // after it is obtained; 30 failed tries take roughly 15 seconds.
                    delay(500)
                    i++
                }
                // commitAllowingStateLoss lets the add go through even after the fragment's state
                // has been saved.
                mVideoFragment?.let { fragment ->
                    childFragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commitAllowingStateLoss()
                }
            }
        }
    }

    override fun onDestroy() {
        appScope.cancel()
        super.onDestroy()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // When the helper instance is null, visibility changes do nothing.
        if (isVisibleToUser) {
            val videoHelper = AccountHelper.VideoHelper.getInstance()
            videoHelper?.resumeVideo()
        } else {
            val videoHelper = AccountHelper.VideoHelper.getInstance()
            videoHelper?.pauseVideo()
        }
    }
}
