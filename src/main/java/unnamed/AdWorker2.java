package unnamed;

import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

/**
 * The base of the GDT loaders: the bid (token and price), the ecpm that the ad reports, and the
 * failures of a load or a show.
 */
public abstract class AdWorker2 extends AdLoader {
    protected String bidToken;
    protected int price;

    protected AdWorker2(Context context, AdSource source, PositionConfigBean.PositionConfigItem item,
                        IAdListener adListener, AdWorkerParams params, String AD_LOG_TAG) {
        super(context, source, item, adListener, params, AD_LOG_TAG);
    }

    /** Keeps the ecpm (in cents) that the loaded ad reports. */
    protected void reportEcpm(int ecpm, String level) {
        price = ecpm;
        curADSourceEcpmPrice = ecpm;
        AdLogger.logInfo(AD_LOG_TAG, positionId + " ecpm " + ecpm + " level " + level);
    }

    /** A loaded ad failed after all: the position has no ad to show. */
    protected void notifyLoadFailed(int code, String msg) {
        if (adListener != null) {
            adListener.onAdFailed(code + " " + msg);
        }
    }

    /** Marks this placement's load as failed, before the next placement is tried. */
    protected void handleFailover(String msg, int code, int stage) {
        loadSucceed = false;
        AdLogger.logInfo(AD_LOG_TAG, positionId + " failover at stage " + stage + ": " + code + " " + msg);
    }

    /** Tells the ad network that its bid won. */
    public void reportWin() {
    }

    /** Tells the ad network that its bid lost, and to what. */
    public void reportLoss(String info, int price) {
    }
}
