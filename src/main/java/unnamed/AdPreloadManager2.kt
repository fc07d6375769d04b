/*
 * Keeps one ad worker per position string and tracks whether each position is loading or ready.
 * preload creates an AdWorkerExt with a PreloadListener. That listener updates the shared
 * loadingStates and readyStates maps, then forwards each event to whatever listener is registered
 * in adListeners for that position at that moment. Callers register a listener, call preload, then
 * use isReady and getAdWorker. onAdShowed clears the ready flag, so the next preload loads a fresh
 * ad. destroyAll destroys every worker and empties all four maps.
 */
package unnamed

import android.app.Activity

import com.telmeno.core.base.common.ad.SceneAdRequest
import com.telmeno.core.ext.AdWorkerExt
import com.telmeno.core.ext.SimpleAdListenerExt
import unnamed.AdLogger as AppLog

object AdPreloadManager2 {
    private const val TAG = "PreloadAdManager"
    private var adWorkers: MutableMap<String, AdWorkerExt> = LinkedHashMap()
    // positions whose ad is currently being loaded
    private var loadingStates: MutableMap<String, Boolean> = LinkedHashMap()
    // positions whose ad is loaded and not yet shown
    private var readyStates: MutableMap<String, Boolean> = LinkedHashMap()
    private var adListeners: MutableMap<String, SimpleAdListenerExt> = LinkedHashMap()

    fun isLoading(position: String): Boolean {
        return loadingStates.containsKey(position) && loadingStates[position] == true
    }

    fun getAdWorker(position: String): AdWorkerExt? {
        return adWorkers[position]
    }

    fun registerListener(position: String, adListener: SimpleAdListenerExt) {
        adListeners[position] = adListener
    }

    fun preload(position: String, activity: Activity, adEcpmCallback: AdEcpmCallback? = null) {
        // A second preload during a load returns without doing anything; the registered listener
        // still hears the outcome of the load already running.
        if (isLoading(position)) return
        // A loaded but unshown ad is not reloaded; onAdLoaded is replayed to the registered
        // listener, and adEcpmCallback is not called on this path.
        if (isReady(position))  {
            adListeners[position]?.onAdLoaded()
            return
        }
        // isReady stays false from here until PreloadListener.onAdLoaded sets it.
        readyStates[position] = false
        var adWorker = AdWorkerExt(
            activity,
            SceneAdRequest(position),
            null,
            PreloadListener(position,adEcpmCallback)
        )
        adWorkers[position] = adWorker
        loadingStates[position] = true
        adWorker.load()
    }

    fun removeListener(position: String) {
        adListeners.remove(position)
    }

    /**
     * Loading states are cleared here too, so a later preload loads the position again.
     */
    fun destroyAll() {
        for (position in adWorkers.keys) {
            adWorkers[position]?.destroy()
        }
        adWorkers.clear()
        loadingStates.clear()
        readyStates.clear()
        adListeners.clear()
    }


    fun isReady(position: String): Boolean {
        return readyStates.containsKey(position) && readyStates[position] == true
    }

    /**
     * Looks up adListeners on every event rather than keeping a reference, so registerListener or
     * removeListener after preload affects later callbacks.
     */
    class PreloadListener(private val position: String, private val adEcpmCallback: AdEcpmCallback?) :
        SimpleAdListenerExt() {
        override fun onAdClicked() {
            AppLog.log(TAG, "$position:onAdClicked")
            adListeners[position]?.onAdClicked()


        }

        override fun onAdClosed() {
            AppLog.log(TAG, "$position:onAdClosed")
            adListeners[position]?.onAdClosed()
        }

        override fun onAdExtraReward(info: AdExtraInfo?) {

        }

        override fun onAdFailed(msg: String?) {
            AppLog.log(TAG, "$position:onAdFailed")
            // Clearing only the loading flag leaves the position neither loading nor ready, so the
            // next preload starts a new load.
            loadingStates[position] = false
            adListeners[position]?.onAdFailed(msg)
        }

        override fun onAdLoaded() {
            AppLog.log(TAG, "$position:onAdLoaded")
            loadingStates[position] = false
            readyStates[position] = true
            adListeners[position]?.onAdLoaded()

            // Stays 0 when no worker or adInfo exists for the position; otherwise getEcpm() is
            // converted with toInt().
            var ecpm = 0
            val adInfo = getAdWorker(position)?.adInfo
            if (adInfo != null) {
                ecpm = adInfo.getEcpm().toInt()
            }

            adEcpmCallback?.onEcpm(ecpm)
        }

        override fun onAdShowFailed() {
            AppLog.log(TAG, "$position:onAdShowFailed")
            adListeners[position]?.onAdShowFailed()
        }

        override fun onAdShowed() {
            AppLog.log(TAG, "$position:onAdShowed")
            // Showing consumes the ad, so the next preload for this position loads again.
            readyStates[position] = false
            adListeners[position]?.onAdShowed()
        }

        override fun onRewardFinish() {
            AppLog.log(TAG, "$position:onRewardFinish")
            adListeners[position]?.onRewardFinish()
        }

        override fun onSkippedVideo() {
            AppLog.log(TAG, "$position:onSkippedVideo")
            adListeners[position]?.onSkippedVideo()
        }

        override fun onStimulateSuccess() {
            AppLog.log(TAG, "$position:onStimulateSuccess")
            adListeners[position]?.onStimulateSuccess()
        }

        override fun onVideoFinish() {
            AppLog.log(TAG, "$position:onVideoFinish")
            adListeners[position]?.onVideoFinish()
        }
    }
}
