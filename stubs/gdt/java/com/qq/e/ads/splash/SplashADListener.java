package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

/** Stand-in (see SplashAD): a splash ad's events. */
public interface SplashADListener {
    void onADClicked();

    void onADDismissed();

    void onADPresent();

    void onADTick(long millisUntilFinished);

    void onADExposure();

    void onADLoaded(long expireTimestamp);

    void onNoAD(AdError error);
}
