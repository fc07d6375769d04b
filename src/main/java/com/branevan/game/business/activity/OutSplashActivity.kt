/*
 * Shows a splash ad for the position named in the launching intent, then finishes itself. onCreate
 * calls initView, which binds the ad container, tries to set a background drawable looked up by
 * name, and then calls showSplash. showSplash builds an AdWorkerExt that renders into that
 * container, starts the load, and shows the ad only once onAdLoaded fires. The close,
 * load-failure, show-failure, video-finish and skip callbacks all call closeSplash, which clears
 * the container, destroys the worker and finishes. onDestroy destroys the worker again and drops
 * the reference.
 */
package com.branevan.game.business.activity

import android.os.Bundle
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.telmeno.core.adcore.core.AdWorkerParams
import com.telmeno.core.base.common.ad.SceneAdRequest
import com.telmeno.core.ext.AdWorkerExt
import com.telmeno.core.ext.SimpleAdListenerExt
import com.branevan.game.business.R

import unnamed.AdExtraInfo
import unnamed.AdLog

class OutSplashActivity : AppCompatActivity(R.layout.activity_out_splash) {

    private var mAdWorker: AdWorkerExt? = null
    /**
     * Must be assigned in initView before showSplash runs, because the worker params and
     * closeSplash both use it.
     */
    private lateinit var mSplashContainer: ViewGroup

    private fun closeSplash() {
        mSplashContainer.removeAllViews()
        mAdWorker?.destroy()
        finish()
    }

    private fun initView() {
        mSplashContainer = findViewById(R.id.ad_container)

        val rootContainer = findViewById<ViewGroup>(R.id.root_container)
        try {
            // getIdentifier returns 0 when no drawable of that name exists, and
            // setBackgroundResource(0) then clears the background instead of throwing.
            val drawableId = resources.getIdentifier("bg_start", "drawable", packageName)
            rootContainer.setBackgroundResource(drawableId)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        showSplash()
    }

    private fun showSplash() {
        // Null when the intent carries no such extra, and it is passed to SceneAdRequest
        // unchanged.
        val adPosition = intent.getStringExtra("ad_position")
        val adWorkerParams = AdWorkerParams().apply {
            setBannerContainer(mSplashContainer)
        }
        mAdWorker = AdWorkerExt(this, SceneAdRequest(adPosition), adWorkerParams, object : SimpleAdListenerExt() {
            override fun onAdClosed() {
                closeSplash()
            }

            override fun onAdLoaded() {
                // The worker is shown only after a successful load, never right after load() is
                // called.
                mAdWorker?.show(this@OutSplashActivity)
                AdLog.log("开屏广告${adPosition}填充")
            }

            override fun onAdFailed(errorInfo: String?) {
                closeSplash()
            }

            override fun onAdShowFailed() {
                closeSplash()
            }

            override fun onAdShowed() {
                AdLog.log("开屏广告${adPosition}展示")
            }

            override fun onAdClicked() {}

            override fun onVideoFinish() {
                closeSplash()
            }

            override fun onSkippedVideo() {
                closeSplash()
            }

            override fun onAdExtraReward(info: AdExtraInfo?) {}

            override fun onRewardFinish() {}

            override fun onStimulateSuccess() {}
        })
        mAdWorker?.load()
        AdLog.log("开屏广告${adPosition}请求")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun onDestroy() {
        // Covers exits that never reach a close callback, such as the user pressing back while the
        // ad is still loading.
        mAdWorker?.destroy()
        mAdWorker = null
        super.onDestroy()
    }

}
