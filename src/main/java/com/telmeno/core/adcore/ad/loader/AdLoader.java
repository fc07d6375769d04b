package com.telmeno.core.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import unnamed.AdLogger;

/**
 * Loads and shows one placement of an ad network. The loaders of a position form a chain: when
 * one has no ad, loadNext() tries the next, and the last one reports the failure to the listener.
 */
public abstract class AdLoader {
    protected final Context context;
    protected final String positionId;
    protected final IAdListener adListener;
    protected final AdWorkerParams params;
    protected final String AD_LOG_TAG;
    protected boolean loadSucceed;
    protected double curADSourceEcpmPrice;
    private final AdSource source;
    private AdLoader nextLoader;

    protected AdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem item,
                       IAdListener adListener, AdWorkerParams params, String AD_LOG_TAG) {
        this.context = context;
        this.source = source;
        this.positionId = item.getAdId();
        this.adListener = adListener;
        this.params = params;
        this.AD_LOG_TAG = AD_LOG_TAG;
    }

    /** The placement's id at its ad network. */
    public String getPositionId() {
        return positionId;
    }

    public AdSource getSource() {
        return source;
    }

    public double getEcpm() {
        return curADSourceEcpmPrice;
    }

    public void setNextLoader(AdLoader nextLoader) {
        this.nextLoader = nextLoader;
    }

    public void load() {
        loadAd();
    }

    public void show(Activity activity) {
        doShow(activity);
    }

    protected abstract void loadAd();

    protected abstract void doShow(Activity activity);

    /** The advertiser's details that the ad network holds. */
    public abstract Object getAdvertisersInformation() throws Throwable;

    public boolean isSupportCache() {
        return false;
    }

    public boolean isSupportCalculateECPM() {
        return false;
    }

    /** Tries the next placement, or reports that the position has no ad. */
    protected void loadNext() {
        if (nextLoader != null) {
            nextLoader.load();
        } else if (adListener != null) {
            adListener.onAdFailed("no ad for this position");
        }
    }

    protected void loadFailStat(String msg) {
        AdLogger.logWarning(AD_LOG_TAG, "load failed " + source.getSourceType() + " " + positionId + ": " + msg);
    }

    protected void showFailStat(String msg) {
        AdLogger.logWarning(AD_LOG_TAG, "show failed " + source.getSourceType() + " " + positionId + ": " + msg);
    }
}
