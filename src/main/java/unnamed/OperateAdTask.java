/*
 * Captures the arguments of one ad-backed coin operation so that the call can run later as a
 * Runnable. run() forwards them unchanged, in the same order, to
 * CoinService.getOperateCoinWithAdDetails. The task holds no other state and can be run more than
 * once, with each run making a new call.
 */
package unnamed;

import com.telmeno.core.support.functions.common.CallBackErrorListener;
import com.telmeno.core.support.functions.common.CallBackListener;

/** Adds or subtracts coins for a shown ad, with the ad's details, once the user is logged in. */
public class OperateAdTask implements Runnable {
    private final CoinService service;
    private final String userId;
    private final int operateType;
    /**
     * Boxed, so it may be null; it is passed to the service as it is.
     */
    private final Double addCoin;
    private final String token;
    /**
     * A primitive double, unlike addCoin, so it always has a value.
     */
    private final double ecpm;
    private final String placementId;
    private final String adType;
    private final String mediationName;
    private final String realMediationName;
    /**
     * The listeners are passed to the service as they are; the task never calls them itself.
     */
    private final CallBackErrorListener errorListener;
    private final CallBackListener successListener;

    public OperateAdTask(CoinService service, String userId, int operateType, Double addCoin, String token, double ecpm,
                         String placementId, String adType, String mediationName, String realMediationName,
                         CallBackErrorListener errorListener, CallBackListener successListener) {
        this.service = service;
        this.userId = userId;
        this.operateType = operateType;
        this.addCoin = addCoin;
        this.token = token;
        this.ecpm = ecpm;
        this.placementId = placementId;
        this.adType = adType;
        this.mediationName = mediationName;
        this.realMediationName = realMediationName;
        this.errorListener = errorListener;
        this.successListener = successListener;
    }

    @Override
    public void run() {
        service.getOperateCoinWithAdDetails(userId, operateType, addCoin, token, ecpm, placementId, adType,
                mediationName, realMediationName, errorListener, successListener);
    }
}
