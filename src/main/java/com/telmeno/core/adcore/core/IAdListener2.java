package com.telmeno.core.adcore.core;

import com.telmeno.core.adcore.core.bean.ErrorInfo;

import unnamed.AdExtraInfo;

/** IAdListener with the extra reward and the cause of a failed show. */
public interface IAdListener2 extends IAdListener {
    void onAdExtraReward(AdExtraInfo info);

    void onAdShowFailed(ErrorInfo errorInfo);
}
