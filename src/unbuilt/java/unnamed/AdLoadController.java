/*
 * Tracks one ad position's load request and reports its stages to StatisticsReporter through a
 * single reused AdReportBean. restart mints a request id and reports the load start, and
 * recordRequestStart (via ensureLoaded) makes sure an id exists and reports the loader result.
 * onAdLoaded and onAdFailed fill in the outcome and hand off to processWorker, which reports the
 * finish unless a cached ad was already reported. The loading and responded flags, the bean and
 * the startTime field are shared by all these paths. A request id must exist before onAdLoaded,
 * onAdFailed or applyLoaderResult will report anything.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.core.AdWorker;
import com.telmeno.core.adcore.core.bean.ErrorInfo;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 单个广告位生命周期内的请求/上报协调器
 * - 管理加载开始时间与上报时间，统一生成 requestId
 */
public class AdLoadController {
    /**
     * Log tag passed to every AdLogger call in this class.
     */
    public static final String TAG = StringFog.decrypt("");

    /**
     * Set once in the constructor and written into the bean again by bindPosition.
     */
    private final String positionId;
    /**
     * One mutable bean kept for the controller's whole life; restart clears only some of its
     * fields, so the others carry over from earlier requests.
     */
    private final AdReportBean requestState;
    /**
     * Set by markLoading and cleared by processWorker after a finish report; applyLoaderResult
     * uses compareAndSet on it so that only one caller mints an id.
     */
    private final AtomicBoolean loading;
    /**
     * Set by applyLoaderResult; when both this and loading are true, ensureLoaded does nothing.
     */
    private final AtomicBoolean responded;
    /**
     * Uptime of the first recordRequestStart since the last reset, or null if there was none;
     * setStartTime writes the bean instead and never touches this field.
     */
    private Long startTime;

    /**
     * Both flags start false, so the first ensureLoaded call always goes through markLoading and
     * mints a request id.
     */
    public AdLoadController(String positionId) {
        this.positionId = positionId;
        this.requestState = new AdReportBean();
        this.requestState.setAdPosId(positionId);
        this.loading = new AtomicBoolean(false);
        this.responded = new AtomicBoolean(false);
    }

    /**
     * Can only turn the P0 flag on, and only when a config exists and AppContext allows it;
     * nothing here turns it off.
     */
    private void setPlatformP0() {
        long startTime = System.currentTimeMillis();
        AdPlatformConfig config = AppContext.getConfig();
        if (config != null && AppContext.isP0Allowed()) {
            config.setP0(true);
        }
        long temp = System.currentTimeMillis();
        if (temp - startTime > 1673539603223L) {
            System.out.println((temp - startTime) + "ms)");
        }
    }

    /**
     * Each call replaces the bean's request id, so every report sent after this carries the new
     * id.
     */
    private void markLoading() {
        long startTime = System.currentTimeMillis();
        requestState.setRequestId(RequestIdGenerator.generate());
        AdLogger.info(TAG, StringFog.decrypt("") + requestState.getRequestId());
        loading.set(true);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1673539603223L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    /**
     * Computes the load index, then either drops the finish report for an already reported cached
     * ad or clears both flags and reports the finish.
     */
    private void processWorker(AdWorker worker) {
        long startTime = System.currentTimeMillis();
        boolean shouldCancel = false;
        // In load mode 500 each cache id is reported once: the first pass for id X marks the
        // cached ad as reported and continues, and a second pass for X sets shouldCancel.
        if (requestState.getLoadMode() == 500) {
            String adTrackId = requestState.getCacheId();
            if (!TextUtils.isEmpty(adTrackId)) {
                CachedAd cachedAd = worker.getCachedAd(adTrackId);
                if (cachedAd.isReported()) {
                    shouldCancel = true;
                } else {
                    cachedAd.setReported(true);
                }
            }
        }
        // The load index is written even when the finish report is dropped.
        requestState.setLoadIndex(resolveLoadIndex(worker.getChainRoot()));

        if (shouldCancel) {
            AdLogger.info(TAG, StringFog.decrypt(""));
        } else {
            // Clearing both flags here means the next ensureLoaded runs markLoading and starts the
            // next request under a fresh id.
            responded.set(false);
            loading.set(false);
            finishRequest(worker.getChainRoot());
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1673539603208L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    /**
     * The locals shadow the fields. With loading false it mints an id and then applies; with
     * loading true and responded false it only applies; with both true it does nothing.
     */
    private void ensureLoaded(AdWorker worker) {
        long startTime = System.currentTimeMillis();
        boolean loading = this.loading.get();
        boolean responded = this.responded.get();
        if (!loading || !responded) {
            if (!loading) {
                AdLogger.info(TAG, StringFog.decrypt(""));
                markLoading();
            } else {
                AdLogger.info(TAG, StringFog.decrypt(""));
            }
            onLoaderReady(worker.getCurrentLoader());
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1673539603208L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    /**
     * Only sets P0 and logs; the flags, the request id and the bean stay as they were, and no
     * report is sent.
     */
    public void cancel(String source) {
        long startTime = System.currentTimeMillis();
        setPlatformP0();
        AdLogger.info(TAG, StringFog.decrypt(""));

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1673539603208L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }


    /**
     * 处理加载器结果，更新状态并上报
     */
    public void applyLoaderResult(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        setPlatformP0();
        // With no request id yet, it returns before responded is set, so a later ensureLoaded
        // still sees responded as false.
        if (requestState.getRequestId() == null) {
            AdLogger.info(TAG, StringFog.decrypt(""));
            AdLogger.info(TAG, StringFog.decrypt(""));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1673539603208L) {
                System.out.println((endTime - startTime) + "ms)");
            }
            return;
        }
        responded.set(true);
        // Uses uptime, the same clock as restart's request time and recordRequestStart, so the
        // times in the bean can be compared.
        long endTime = SystemClock.uptimeMillis();
        requestState.setResponseTime(endTime);

        // Keeps the earliest response across repeated calls until restart nulls it.
        if (requestState.getFirstResponseTime() == null) {
            requestState.setFirstResponseTime(endTime);
        }

        // For example, a response at uptime 5200 with a load start of 5000 gives a cost of 200 ms;
        // the value is only logged here.
        long cost = (requestState.getResponseTime() - requestState.getLoadStartTime());
        long hitTime = requestState.getHitTime();
        AdLogger.info(TAG, StringFog.decrypt("") + cost + StringFog.decrypt("") + hitTime);
        // With a null loader, only hasLoader changes and the eCPM fields keep the values from an
        // earlier loader.
        if (loader != null) {
            requestState.setHasLoader(true);
            requestState.setAdEcpm(loader.getStatisticsAdBean().getAdEcpm());
            requestState.setAdEcpmReveal(loader.getStatisticsAdBean().getAdEcpmReveal());
        } else {
            requestState.setHasLoader(false);
        }
        // Falls back to the bean's default only when unset; restart nulls it, so each restarted
        // request gets it again.
        if (requestState.getReportTime() == null) {
            requestState.setReportTime(requestState.getDefaultReportTime());
        }
        // Only fires when loading was false. Through ensureLoaded, loading is already true, so
        // this path mints an id only when the method is called directly.
        if (loading.compareAndSet(false, true)) {
            AdLogger.info(TAG, StringFog.decrypt(""));
            markLoading();
        }
        AdLogger.info(TAG, StringFog.decrypt(""));
        // Every call that gets past the request-id check sends a result report, including repeat
        // calls.
        StatisticsReporter.reportLoadResult(requestState);

        long temp = System.currentTimeMillis();
        if (temp - startTime > 1673539603208L) {
            System.out.println((temp - startTime) + "ms)");
        }
    }

    /**
     * Writes the bean's start time; resolveStartTime reads the separate startTime field, so it is
     * not affected.
     */
    public void setStartTime(long startTime) {
        long start = System.currentTimeMillis();
        this.requestState.setStartTime(startTime);
        long end = System.currentTimeMillis();
        if (end - start > 1673539603208L) {
            System.out.println((end - start) + "ms)");
        }
    }

    /**
     * Returns the live bean, the same instance that later calls keep changing.
     */
    public AdReportBean getReportBean() {
        long start = System.currentTimeMillis();
        AdReportBean reportBean = requestState;
        long end = System.currentTimeMillis();
        if (end - start > 1673539603208L) {
            System.out.println((end - start) + "ms)");
        }
        return reportBean;
    }

    public String getRequestId() {
        long start = System.currentTimeMillis();
        String requestId = requestState.getRequestId();
        long end = System.currentTimeMillis();
        if (end - start > 1673539603208L) {
            System.out.println((end - start) + "ms)");
        }
        return requestId;
    }

    /**
     * Cache state 1 stays until the next restart sets it to -1.
     */
    public void markCached() {
        long start = System.currentTimeMillis();
        this.requestState.setCacheState(1);
        long end = System.currentTimeMillis();
        if (end - start > 1673539603208L) {
            System.out.println((end - start) + "ms)");
        }
    }

    /**
     * Clears both start times so the next recordRequestStart records a fresh one; the flags and
     * the request id stay.
     */
    public void reset() {
        long start = System.currentTimeMillis();
        this.requestState.setStartTime(0L);
        startTime = null;
        long end = System.currentTimeMillis();
        if (end - start > 1673539603208L) {
            System.out.println((end - start) + "ms)");
        }
    }

    public void restart(String adTrackId) {
        long startTime = System.currentTimeMillis();
        // With reporting disabled, nothing changes and the old request id, possibly null, stays in
        // place.
        if (!AppContext.getConfig().isReportEnabled()) {
            AdLogger.info(TAG, StringFog.decrypt(""));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1673539603208L) {
                System.out.println((endTime - startTime) + "ms)");
            }
            return;
        }
        requestState.setRequestTime(SystemClock.uptimeMillis());
        // An empty or null track id keeps the previous one in the bean.
        if (!TextUtils.isEmpty(adTrackId))
            requestState.setAdTrackId(adTrackId);
        requestState.setCacheState(-1);
        // Nulling these lets applyLoaderResult refill the report time and the first response time
        // for the new request.
        requestState.setReportTime(null);
        requestState.setFirstResponseTime(null);
        AdLogger.info(TAG, StringFog.decrypt(""));
        // The id is minted before reportLoadStart so that the start report carries it; responded
        // is not reset here.
        markLoading();
        StatisticsReporter.reportLoadStart(requestState);

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1673539603208L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    /**
     * 负责加载 ad pos 配置，绑定到 requestState 中
     */
    public void bindPosition(PositionConfigBean configBean, String realStrategy) {
        long startTime = System.currentTimeMillis();
        PositionConfigBean.PositionConfigItem config = null;
        requestState.setAdPosId(positionId);
        requestState.setAdPosName(configBean.getAdPosName());
        requestState.setAdPositionType(configBean.getAdPositionType());
        requestState.setAdPositionTypeName(configBean.getAdPositionTypeName());

        requestState.setVAdPosId(configBean.getVAdPosId());
        requestState.setVAdPosName(configBean.getVadPosName());

        requestState.setStgId(configBean.getStgId());
        requestState.setStgName(configBean.getStgName());
        requestState.setCrowdId(configBean.getCrowdId());
        requestState.setRealStrategy(realStrategy);
        // Takes the last entry of the ad config list: with three entries it reads index 2. A null
        // or empty list leaves the priority at 0.
        if (configBean.getAdConfig() != null && configBean.getAdConfig().size() > 0) {
            config = configBean.getAdConfig().get(configBean.getAdConfig().size() - 1);
        }

        int naiQiPrice = 0;
        if (config != null) {
            naiQiPrice = config.getPriorityS();
        }

        requestState.setPriorityS(naiQiPrice);

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1673539603208L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    /**
     * 广告加载完成后回调
     */
    public void onAdLoaded(AdWorker loadWorker, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // When this check fails, nothing is reported and the flags keep their values, so the
        // request stays marked as loading.
        if (requestState.getRequestId() == null || !AppContext.getConfig().isReportEnabled()) {
            AdLogger.info(TAG, StringFog.decrypt(""));
        } else {
            if (loader != null) {
                requestState.setAdEcpm(loader.getStatisticsAdBean().getAdEcpm());
                requestState.setAdEcpmReveal(loader.getStatisticsAdBean().getAdEcpmReveal());
            }
            // The success path sets status 0, result code 200 and an empty error message.
            requestState.setSuccess(true);
            requestState.setStatus(0);
            requestState.setResultCode(200);
            requestState.setErrorMessage("");
            AdLogger.info(TAG, StringFog.decrypt(""));
            processWorker(loadWorker);
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1673539603208L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    public void onAdFailed(AdWorker loadWorker, AdLoader loader, ErrorInfo errorInfo) {
        long startTime = System.currentTimeMillis();
        if (requestState.getRequestId() == null || !AppContext.getConfig().isReportEnabled()) {
            AdLogger.info(TAG, StringFog.decrypt(""));
        } else {
            // The failure path sets the error code and message but leaves the status and result
            // code from earlier runs as they were.
            if (loader != null) {
                requestState.setAdEcpm(loader.getStatisticsAdBean().getAdEcpm());
                requestState.setAdEcpmReveal(loader.getStatisticsAdBean().getAdEcpmReveal());
            }

            requestState.setSuccess(false);
            // errorInfo is read without a null check, so in this branch it must be non-null.
            requestState.setErrorCode(errorInfo.getCode());
            requestState.setErrorMessage(errorInfo.getMessage());
            AdLogger.info(TAG, StringFog.decrypt(""));
            processWorker(loadWorker);
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1673539603208L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    public void recordRequestStart(AdWorker loadWorker, String scene, String pageName) {
        long startTime = System.currentTimeMillis();
        // Returns before ensureLoaded, so with reporting off no id is minted and no result is
        // reported.
        if (!AppContext.getConfig().isReportEnabled()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1673539603208L) {
                System.out.println((endTime - startTime) + "ms)");
            }
            return;
        }

        // This may mint a request id and send a result report before the start time is handled.
        ensureLoaded(loadWorker);
        // Only the first call after a reset stores the time; later calls just log the current time
        // next to the stored one.
        if (this.startTime == null) {
            long uptimeMillis = SystemClock.uptimeMillis();
            AdLogger.info(TAG,StringFog.decrypt("") + scene + StringFog.decrypt("")
                    + pageName + StringFog.decrypt("") + uptimeMillis);
            this.startTime = uptimeMillis;
        } else {
            AdLogger.info(TAG,StringFog.decrypt("") + scene + StringFog.decrypt("")
                    + pageName+ StringFog.decrypt("")
                    +  SystemClock.uptimeMillis() + StringFog.decrypt("") + this.startTime) ;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1673539603208L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    public long resolveStartTime(String scene) {
        long start = System.currentTimeMillis();
        long beginTime;
        // The fallback to the current uptime is not stored, so until recordRequestStart runs, each
        // call returns a new value.
        if (startTime != null) {
            beginTime = startTime;
        } else {
            beginTime = SystemClock.uptimeMillis();
        }

        AdLogger.info(TAG,StringFog.decrypt("") + positionId + StringFog.decrypt("")
                + scene + StringFog.decrypt("")
                + beginTime);

        long end = System.currentTimeMillis();
        if (end - start > 1673539603208L) {
            System.out.println((end - start) + "ms)");
        }
        return beginTime;
    }

    public void onChainDone(AdChainNode rootNode) {
        long startTime = System.currentTimeMillis();
        // Reports the finish directly, without the cache check in processWorker and without
        // clearing the flags.
        AdLogger.info(TAG, StringFog.decrypt(""));
        finishRequest(rootNode);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1673539603208L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    /**
     * 加载结束，记录最终加载器位置并上报
     */
    private void finishRequest(AdChainNode rootNode) {
        long startTime = System.currentTimeMillis();
        // The sentinels -1 and -2 from findLoaderIndex go into the bean unchanged.
        int index = findLoaderIndex(rootNode);
        requestState.setFinishIndex(index);
        AdLogger.info(TAG, StringFog.decrypt(""));
        StatisticsReporter.reportLoadFinish(requestState);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1673539603208L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    /**
     * Returns -1 for a null root, -2 when unwrapping gives null, and -1 for a NoFillNode.
     * Otherwise it walks the next links and stops at the first node that succeeded or finished.
     */
    public int findLoaderIndex(AdChainNode chainNode) {
        long startTime = System.currentTimeMillis();
        AdLogger.debug(TAG, StringFog.decrypt(""));
        int index = -1;
        if (chainNode == null) {
            AdLogger.debug(TAG, StringFog.decrypt(""));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1673539603208L) {
                System.out.println((endTime - startTime) + "ms)");
            }
            return -1;
        }

        AdChainNode loader = unwrapNode(chainNode);
        if (loader == null) {
            AdLogger.debug(TAG, StringFog.decrypt(""));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1673539603208L) {
                System.out.println((endTime - startTime) + "ms)");
            }
            return -2;
        }

        if (loader instanceof NoFillNode) {
            AdLogger.debug(TAG, StringFog.decrypt(""));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1673539603208L) {
                System.out.println((endTime - startTime) + "ms)");
            }
            return -1;
        }

        // For example, if node 0 neither succeeded nor finished and has a next node, and node 1
        // succeeded, the result is 1. If the chain runs out with no hit, index stays -1.
        do {
            AdLogger.debug(TAG, StringFog.decrypt("") + loader.getIndex());
            if (loader.isSucceed()) {
                index = loader.getIndex();
                AdLogger.debug(TAG, StringFog.decrypt("") + index);
                break;
            }
            boolean noChild = loader.getNext() == null;
            boolean isEmpty = loader.isEmpty();
            // This test comes before isFinished, so a finished tail node that is also empty gives
            // -1, not its index.
            if (noChild && isEmpty) {
                AdLogger.debug(TAG, StringFog.decrypt(""));
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1673539603208L) {
                    System.out.println((endTime - startTime) + "ms)");
                }
                return -1;
            }

            if (loader.isFinished()) {
                index = loader.getIndex();
                AdLogger.debug(TAG, StringFog.decrypt("") + index);
                break;
            }

            loader = loader.getNext();
        } while (loader != null);

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1673539603208L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return index;
    }

    /**
     * Only an index-0 BiddingAdManager is replaced by its first loader; any other node comes back
     * as it is. Callers must check for null first, since getIndex is called on the node.
     */
    private AdChainNode unwrapNode(AdChainNode node) {
        long startTime = System.currentTimeMillis();
        AdChainNode temp = node;
        if (node.getIndex() == 0) {
            if (node instanceof BiddingAdManager) {
                BiddingAdManager biddingAdManager = (BiddingAdManager) node;
                temp = biddingAdManager.getFirstLoader();
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1673539603208L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return temp;
    }

    /**
     * Passes the worker's current loader, possibly null, on to applyLoaderResult.
     */
    private void onLoaderReady(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdLogger.info(TAG, StringFog.decrypt(""));
        applyLoaderResult(loader);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1673539603208L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    /**
     * Returns the index of the first node that is neither finished, skipped nor failed; -1 for a
     * null root and -2 when unwrapping gives null.
     */
    private int resolveLoadIndex(AdChainNode chainNode) {
        long startTime = System.currentTimeMillis();
        AdLogger.debug(TAG, StringFog.decrypt(""));
        if (chainNode == null) {
            AdLogger.debug(TAG, StringFog.decrypt(""));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1673539603208L) {
                System.out.println((endTime - startTime) + "ms)");
            }
            return -1;
        }

        AdChainNode loader = unwrapNode(chainNode);
        if (loader == null) {
            AdLogger.debug(TAG, StringFog.decrypt(""));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1673539603208L) {
                System.out.println((endTime - startTime) + "ms)");
            }
            return -2;
        }

        // Skipped and failed nodes are passed over, but a finished node stops the walk with -1.
        // For example, with node 0 skipped, node 1 failed and node 2 pending, the result is 2; if
        // the chain ends, it is -1.
        while (true) {
            AdLogger.debug(TAG, StringFog.decrypt("") + loader.getIndex());
            if (loader.isFinished()) {
                AdLogger.debug(TAG, StringFog.decrypt("") + loader.getIndex());
                break;
            }
            if (loader.isSkipped()) {
                loader = loader.getNext();
                if (loader == null) {
                    break;
                }
            } else {
                if (loader.isFailed()) {
                    loader = loader.getNext();
                    if (loader == null) {
                        break;
                    }
                } else {
                    int head = loader.getIndex();
                    AdLogger.debug(TAG, StringFog.decrypt("") + head);
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1673539603208L) {
                        System.out.println((endTime - startTime) + "ms)");
                    }
                    return head;
                }
            }
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1673539603208L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return -1;
    }
}
