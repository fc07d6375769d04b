/*
 * Wraps an AdWorker so that Kotlin callers can pass a SimpleAdListenerExt, whose methods all
 * default to doing nothing, instead of implementing all of IAdListener2. Each event the worker
 * raises is forwarded to the listener method of the same name, except onAdShowFailed(ErrorInfo),
 * which is dropped. load, show and destroy pass straight through to the worker, and adInfo reads
 * the worker's succeedLoader.
 */
package com.telmeno.core.ext

import android.app.Activity
import android.content.Context
import com.telmeno.core.adcore.ad.loader.AdLoader
import com.telmeno.core.adcore.core.AdWorker
import com.telmeno.core.adcore.core.AdWorkerParams
import com.telmeno.core.adcore.core.IAdListener2
import com.telmeno.core.adcore.core.bean.ErrorInfo
import com.telmeno.core.base.common.ad.SceneAdRequest
import unnamed.AdExtraInfo

/** AdWorker for Kotlin callers, with a SimpleAdListenerExt for its events. */
class AdWorkerExt(
    context: Context,
    request: SceneAdRequest,
    params: AdWorkerParams?,
    listener: SimpleAdListenerExt
) {
    /**
     * Built in the property initializer, so the worker exists with its listener as soon as the
     * wrapper is constructed; the anonymous object captures the listener and no other field stores
     * it.
     */
    private val worker = AdWorker(context, request, params, object : IAdListener2 {
        override fun onAdClicked() = listener.onAdClicked()
        override fun onAdClosed() = listener.onAdClosed()
        override fun onAdFailed(msg: String?) = listener.onAdFailed(msg)
        override fun onAdLoaded() = listener.onAdLoaded()
        override fun onAdShowFailed() = listener.onAdShowFailed()
        override fun onAdShowed() = listener.onAdShowed()
        override fun onRewardFinish() = listener.onRewardFinish()
        override fun onSkippedVideo() = listener.onSkippedVideo()
        override fun onStimulateSuccess() = listener.onStimulateSuccess()
        override fun onVideoFinish() = listener.onVideoFinish()
        override fun onAdExtraReward(info: AdExtraInfo?) = listener.onAdExtraReward(info)
        // The dispatcher follows this with onAdShowFailed(), which tells the listener.
        override fun onAdShowFailed(errorInfo: ErrorInfo?) {}
    })

    /** The loaded ad's loader (its ecpm), once an ad has loaded. */
    val adInfo: AdLoader?
        get() = worker.succeedLoader

    fun load() = worker.load()

    fun show(activity: Activity) = worker.show(activity)

    fun destroy() = worker.destroy()
}
