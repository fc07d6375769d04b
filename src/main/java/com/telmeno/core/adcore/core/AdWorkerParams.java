package com.telmeno.core.adcore.core;

import android.view.ViewGroup;

/** Where and how an ad shows: the container that a banner or splash ad fills. */
public class AdWorkerParams {
    private ViewGroup bannerContainer;

    public void setBannerContainer(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
    }

    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }
}
