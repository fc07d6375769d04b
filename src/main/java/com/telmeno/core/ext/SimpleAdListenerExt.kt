package com.telmeno.core.ext

import unnamed.AdExtraInfo

/** An ad's events for AdWorkerExt; each does nothing unless overridden. */
open class SimpleAdListenerExt {
    open fun onAdClicked() {}
    open fun onAdClosed() {}
    open fun onAdExtraReward(info: AdExtraInfo?) {}
    open fun onAdFailed(msg: String?) {}
    open fun onAdLoaded() {}
    open fun onAdShowFailed() {}
    open fun onAdShowed() {}
    open fun onRewardFinish() {}
    open fun onSkippedVideo() {}
    open fun onStimulateSuccess() {}
    open fun onVideoFinish() {}
}
