package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;

import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.core.AdWorker;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public abstract class BiddingAdManager extends AdChainNode implements Observer {
    public AdLoader currentLoader; // 广告源组中的成功广告源
    public CascadeAdChain subGroup; //子广告源组
    public CascadeAdChain currentGroup; //当前广告源组
    public boolean isLoadStarted; //加载等待是否已超时
    public boolean isLoadFinished; //S2S 等待是否已超时
    public boolean isFallbackEmpty; //是否没有fallback
    public boolean isGroupReady; //子广告源组是否已准备好
    public boolean isDisplayed; //是否已展示

    private boolean isLoadExhausted; //S2S 等待是否已结束
    private boolean isBiddingFinished = false; //竞价是否已完成

    private boolean hasS2sPending;      // 有S2s广告正在飞行中
    private AdLoader pendingS2sLoader;  // 跟踪哪个 S2s loader 在飞行
    private AdLoader pendingLoader;     // 超过动态底价、等待加载的 S2s loader

    public static final int MSG_WHAT_LOAD = 1;
    private static final int MAX_CHAIN_LENGTH = 25;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    // S2S 广告源等待素材超时后标记为已就绪
    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            
            if (msg.what == MSG_WHAT_LOAD) {
                AdLoader adLoader = (AdLoader) msg.obj;
                loaderBiddingStates.put(adLoader, true);
                AdLogger.logInfo(tag, logPrefix
                        + ResourceStrings.get("") + adLoader.getSource().getSourceType()
                        + ResourceStrings.get("") + adLoader.getPositionId()
                        + ResourceStrings.get(""), logToFile);
            }
        }
    };

    // ==================== S2s 广告源竞价状态跟踪 ====================
    private final Map<AdLoader, Boolean> loaderBiddingStates = new HashMap<>();
    // ==================== 底价状态跟踪 ====================
    private double floorPrice = -1;
    private boolean hasReportedTimeout = false;

    public BiddingAdManager(AdWorkerHolder holder) {
        super(holder);
    }

    public abstract void onBiddingResult(AdLoader winner, AdLoader currentLoader);

    // ==================== 底价处理 ====================
    private void applyFloorPrice(double floorPrice) {
        
        this.floorPrice = floorPrice;

        if (isDisplayed) {
            // 已展示 → 不做处理
            AdLogger.logDebug(tag, logPrefix + ResourceStrings.get("")
                    + floorPrice + ResourceStrings.get(""));
            return;
        }

        if (isLoadStarted) {
            // 已超时 → 不做处理
            AdLogger.logDebug(tag, logPrefix + ResourceStrings.get("")
                    + floorPrice + ResourceStrings.get(""));
            return;
        }

        // 等待全部广告源返回
        if (!isAllLoadersReady()) {
            AdLogger.logDebug(tag, logPrefix + ResourceStrings.get("")
                    + floorPrice + ResourceStrings.get(""));
            return;
        }

        AdLoader topLoader = findTopSucceedLoader();
        if (topLoader == null) {
            // 全部失败
            AdLogger.logDebug(tag, logPrefix + ResourceStrings.get("")
                    + floorPrice + ResourceStrings.get(""));
            return;
        }

        double maxEcpm = topLoader.getEcpmByProperty();
        if (maxEcpm >= floorPrice && floorPrice >= 0) {
            // 满足底价 → 展示最高价 SUCCEED 广告源
            AdLogger.logDebug(tag, logPrefix + ResourceStrings.get("")
                    + floorPrice + ResourceStrings.get("") + maxEcpm + ResourceStrings.get(""));
            activateLoader(topLoader);
            showBestLoader();
        } else {
            // 不满足底价 → 不做处理
            AdLogger.logDebug(tag, logPrefix + ResourceStrings.get("")
                    + floorPrice + ResourceStrings.get("") + maxEcpm 
                    + ResourceStrings.get(""));

        }
    }

    private void showBestLoader() {
        AdLoader bestLoader = getBestSucceedLoader();
        if (bestLoader != null && (bestLoader.isBiddingMode() || bestLoader.isMultilevelMode())) {
            onBiddingResult(bestLoader, currentLoader);
        }
        setActiveLoader(bestLoader);
        refreshState();

        AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
        MainThreadExecutor.runInUiThread(this::reportStatsAndNotifyLoadedFromShow);
        isDisplayed = true;

        if (adWorker != null) {
            adWorker.L0(stageEvent);
        }

        AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
    }

    private void sendTimeoutMessage(AdLoader adLoader) {
        Message msg = Message.obtain(messageHandler, MSG_WHAT_LOAD, adLoader);
        messageHandler.sendMessageDelayed(msg, timeoutMillis);
    }

    private void notifyIfReady() {
        AdLogger.logDebug(tag, logPrefix + ResourceStrings.get(""));
        boolean waterfallReady = isLoadStarted || isAllLoadersReady();
        boolean groupNotStartedOrEmpty = (subGroup == null)
                || (isGroupReady && currentGroup == null)
                || (currentGroup != null && (currentGroup.isChainReady() || currentGroup.isFrozen));

        AdLogger.logDebug(tag, logPrefix + ResourceStrings.get("")
                + waterfallReady + ResourceStrings.get("") + groupNotStartedOrEmpty);

        if (waterfallReady && groupNotStartedOrEmpty) {
            getChain().Z0(chainTimeout);
            AdLogger.logDebug(tag, logPrefix + ResourceStrings.get(""));
        }
    }

    public static Map getBiddingStates(BiddingAdManager adManager) {
        return adManager.loaderBiddingStates;
    }

    private boolean hasNoSucceedLoader() {
        
        AdLoader current = firstLoader;
        while (current != null) {
            if (current.isBiddingMode() && current.isBiddingModeS2s()
                    && current.isBiddingStatusS2sGetPriceSuccess()) {
                return false;
            }
            if (current.mHasLoadResult) {
                if (current.loadSucceed) {
                    return false;
                }
            } else {
                return false;
            }
            current = current.getNextLoader();
        }
        return true;
    }

    private boolean isChainFinished() {
        
        AdLoader current = firstLoader;
        int count = MAX_CHAIN_LENGTH;
        while (current != null && count > 0) {
            if (current.mHasLoadResult) {
                if (current.loadSucceed) {
                    return false;
                }
                count--;
                current = current.getNextLoader();
            } else {
                return false;
            }
        }

        if (count == 0 && AdLogger.isLogEnabled()) {
            Log.e(tag, logPrefix + ResourceStrings.get(""), new Throwable());
        }

        return true;
    }

    private void finishLoader(AdLoader loader) {
        
        if (loader != null) {
            detachLoader(loader);
        }
        isDisplayed = false;
        isLoadSucceeded = false;
        isLoadExhausted = true;
        if (useNewFlow) {
            scheduleFallbackSelection();
        } else {
            scheduleSelection();
        }
    }

    private void onGroupChanged(CascadeAdChain group) {
        
        currentGroup = group;
        isGroupReady = true;

        if (group == null) {
            isFallbackEmpty = true;
        } else {
            currentLoader = group.getBestSucceedLoader();
            isFallbackEmpty = currentLoader == null;
        }

        if (isChainReady()) {
            if (useNewFlow) {
                scheduleFallbackSelection();
            } else {
                scheduleSelection();
            }
        } else {
            AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
        }
    }

    private void startBidding() {
        
        if (isBiddingFinished) {
            return;
        }
        AdLogger.logWarn(tag, logPrefix + ResourceStrings.get(""));

        if (firstLoader == null) {
            return;
        }
        AdLoader winner = getSucceedLoaderWithS2s();
        if (winner == null) {
            return;
        }

        AdLoader ptr = firstLoader;
        while (ptr != null) {
            if (ptr != winner && ptr.isBiddingMode()) {
                if (ptr.isBiddingModeS2s()) {
                    ptr.biddingECPMLoss(winner);
                } else if (ptr.mHasLoadResult && ptr.loadSucceed) {
                    ptr.biddingECPMLoss(winner);
                }
            }
            ptr = ptr.getNextLoader();
        }

        markChain(false);
        activateLoader(winner);
        AdLogger.logWarn(tag, logPrefix + ResourceStrings.get(""));
        isBiddingFinished = true;
    }

    private AdLoader findTopBiddingLoader() {
        
        AdLoader current = firstLoader;
        if (current == null) {
            return null;
        }
        AdLoader top = null;
        while (current != null) {
            if (isLoaderSucceed(current)) {
                if (top == null && current.curADSourceEcpmPrice != null) {
                    top = current;
                } else if (current.curADSourceEcpmPrice != null && current.curADSourceEcpmPrice > top.curADSourceEcpmPrice) {
                    top = current;
                }
            }
            current = current.getNextLoader();
        }
        return top;
    }

    private AdLoader findRunnerUpLoader(AdLoader excludeLoader) {
        
        AdLoader top = firstLoader;
        if (top == null) {
            return null;
        }
        AdLoader current = top;
        AdLoader best = null;
        while (current != null) {
            // 排除 excludeLoader
            if (current != excludeLoader) {
                // 出价更高的 S2s 竞价广告源直接返回
                if (current.isBiddingMode() && current.isBiddingModeS2s()) {
                    if (best == null && current.curADSourceEcpmPrice != null) {
                        best = current;
                        return best;
                    } else if (current.curADSourceEcpmPrice != null && current.curADSourceEcpmPrice > best.curADSourceEcpmPrice) {
                        best = current;
                        return best;
                    }
                }
                // 加载成功的，选择最高 ecpm
                if (current.mHasLoadResult && current.loadSucceed) {
                    if (best == null && current.curADSourceEcpmPrice != null) {
                        best = current;
                    } else if (current.curADSourceEcpmPrice != null && current.curADSourceEcpmPrice > best.curADSourceEcpmPrice) {
                        best = current;
                    }
                }
            }
            current = current.getNextLoader();
        }

        return best;
    }

    // ==================== 找最高ecpm的成功广告源 ====================
    private AdLoader findTopSucceedLoader() {
        
        AdLoader head = firstLoader;
        if (head == null) {
            return null;
        }

        AdLoader topLoader = null;
        AdLoader current = head;
        int chainLength = MAX_CHAIN_LENGTH;
        while (current != null && chainLength > 0) {
            if (isLoaderSucceed(current) && current.mHasLoadResult && current.loadSucceed) {
                if (topLoader == null && current.curADSourceEcpmPrice != null) {
                    topLoader = current;
                } else if (current.curADSourceEcpmPrice != null && current.curADSourceEcpmPrice > topLoader.curADSourceEcpmPrice) {
                    topLoader = current;
                }
            }
            chainLength--;
            current = current.getNextLoader();
        }

        if (chainLength == 0 && AdLogger.isLogEnabled()) {
            Log.e(tag, logPrefix + ResourceStrings.get(""), new Throwable());
        }
        return topLoader;
    }

    private boolean hasBiddingWinner() {
        
        boolean result = findTopBiddingLoader() != null;
        return result;
    }

    // ==================== 广告源是否就绪判断 ====================
    private boolean isAllLoadersReady() {
        
        AdLoader current = firstLoader;
        int chainLength = MAX_CHAIN_LENGTH;
        while (current != null && chainLength > 0) {
            Boolean biddingState = loaderBiddingStates.get(current);
            boolean s2sReadyOrCancelled = current.isBiddingModeS2s() && Boolean.TRUE.equals(biddingState);
            if (current.mHasLoadResult || s2sReadyOrCancelled) {
                chainLength--;
                current = current.getNextLoader();
            } else {
                return false;
            }
        }
        if (chainLength == 0 && AdLogger.isLogEnabled()) {
            Log.e(tag, logPrefix + ResourceStrings.get(""), new Throwable());
        }
        return true;
    }

    // ==================== 上报 + 回调 ====================
    private void reportStatsAndNotifyLoaded() {
        
        if (adWorker != null) {
            AdLoader bestLoader = getBestSucceedLoader();
            if (bestLoader != null) {
                adWorker.m(ResourceStrings.get("") + bestLoader.getSource().getSourceType());
                adWorker.m(ResourceStrings.get("") + bestLoader.getPriorityS());
                adWorker.m(ResourceStrings.get("") + bestLoader.getWeightL());
                adWorker.m(ResourceStrings.get("") + adWorker.X());
                adWorker.m(ResourceStrings.get("") + bestLoader.getPositionId());
            }
        }

        if (adListener != null) {
            AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
            adListener.onAdLoaded();
        }
    }

    private void selectAndShowAd() {
        
        if (isDisplayed) {
            if (currentLoader != null) {
                AdLoader bestLoader = getBestSucceedLoader();
                if (bestLoader == null || bestLoader != currentLoader) {
                    if (currentLoader.getParentAdLoaderStratifyGroup() != null) {
                        currentLoader.getParentAdLoaderStratifyGroup().notifyGroup(stageEvent, currentLoader);
                        if (currentLoader.getTargetWorker() != null) {
                            currentLoader.getTargetWorker().L0(stageEvent);
                        }
                    }
                }
            }
            return;
        }

        if (!isLoadStarted && !isLoadFinished && !isChainReady()) {
            AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
            return;
        }

        AdLogger.logWarn(tag, logPrefix + ResourceStrings.get(""));
        AdLoader bestBidLoader = isLoadExhausted ? null : findTopBiddingLoader();
        if (bestBidLoader == null) {
            AdLogger.logWarn(tag, logPrefix + ResourceStrings.get(""));
        } else {
            AdLogger.logWarn(tag, logPrefix + ResourceStrings.get("")
                    + bestBidLoader.getPositionId() + ResourceStrings.get("") + bestBidLoader.getEcpmByProperty());
        }

        boolean needReplace = false;
        AdLoader secondaryStartLoader = null;

        if (!isGroupReady) {
            AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
            if (bestBidLoader != null && subGroup != null) {
                CascadeAdChain.LoaderSelection selection = subGroup.getSelection();
                AdLoader secondaryLoader = selection.secondLoader;
                secondaryStartLoader = selection.startLoader;

                double bidEcpm = bestBidLoader.getEcpm();
                if (secondaryLoader != null) {
                    double secondaryEcpm = secondaryLoader.getEcpm();
                    AdLogger.logWarn(tag, logPrefix + ResourceStrings.get("")
                            + secondaryLoader.getPositionId() + ResourceStrings.get("") + secondaryEcpm);
                    if (bidEcpm >= secondaryEcpm) {
                        AdLogger.logWarn(tag, logPrefix + ResourceStrings.get(""));
                        secondaryStartLoader = secondaryLoader;
                        needReplace = true;
                    } else if (!secondaryLoader.loadSucceed) {
                        if (secondaryStartLoader != null) {
                            double startEcpm = secondaryStartLoader.getEcpm();
                            AdLogger.logWarn(tag, logPrefix + ResourceStrings.get("") + secondaryStartLoader.getPositionId() + ResourceStrings.get("") + startEcpm);
                            if (bidEcpm >= startEcpm) {
                                AdLogger.logWarn(tag, logPrefix + ResourceStrings.get(""));
                                needReplace = true;
                            } else {
                                needReplace = false;
                                secondaryStartLoader = null;
                            }
                        } else {
                            secondaryStartLoader = null;
                            AdLogger.logWarn(tag, logPrefix + ResourceStrings.get(""));
                            needReplace = true;
                        }
                    }
                } else if (secondaryStartLoader != null) {
                    double startEcpm = secondaryStartLoader.getEcpm();
                    AdLogger.logWarn(tag, logPrefix + ResourceStrings.get("") + secondaryStartLoader.getPositionId() + ResourceStrings.get("") + startEcpm);
                    if (bidEcpm >= startEcpm) {
                        AdLogger.logWarn(tag, logPrefix + ResourceStrings.get(""));
                        needReplace = true;
                    } else {
                        needReplace = false;
                        secondaryStartLoader = null;
                    }
                }
            }

            if (!needReplace) {
                return;
            }
        }

        // 2. 处理竞价最高广告源
        if (bestBidLoader != null) {
            AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
            boolean preprocessPassed = !adWorker.a0();
            boolean isReject = adWorker.a0();
            Double maxEcpm = adWorker.E(); //获取动态底价
            if (isReject) {
                if (maxEcpm != null && bestBidLoader.getEcpmByProperty() < maxEcpm) {
                    AdLogger.logInfo(tag, logPrefix + ResourceStrings.get("") + bestBidLoader.positionId
                            + ResourceStrings.get("") + adWorker.E()
                            + ResourceStrings.get(""), logToFile);
                    for (AdLoader p = bestBidLoader; p != null; p = p.getNextLoader()) {
                        if (p.isBiddingMode()) {
                            if (p.isBiddingModeS2s()) {
                                p.biddingECPMLoss(bestBidLoader);
                            } else if (p.mHasLoadResult && p.loadSucceed) {
                                p.biddingECPMLoss(bestBidLoader);
                            }
                        }
                    }
                    markChain(false);
                    isLoadSucceeded = true;
                    hasS2sPending = false;

                    if (currentLoader != null) {
                        AdChainNode currentAdLoaderStratifyGroup = currentLoader.getParentAdLoaderStratifyGroup();
                        if (currentAdLoaderStratifyGroup != null) {
                            currentAdLoaderStratifyGroup.attachLoader(currentLoader, false);
                        }
                        activateLoader(currentLoader);
                    }
                } else {
                    AdLogger.logInfo(tag, logPrefix + ResourceStrings.get("") + adWorker.E(), logToFile);
                    preprocessPassed = true;
                }
            }

            if (preprocessPassed) {
                if (!needReplace && (!isGroupReady || !isFallbackEmpty)) {
                    AdLogger.logInfo(tag, logPrefix + ResourceStrings.get("")
                            + bestBidLoader.getEcpmByProperty() + ResourceStrings.get("") + currentLoader.getEcpmByProperty(), logToFile);
                    if (bestBidLoader.getEcpmByProperty() >= currentLoader.getEcpmByProperty()) {
                        AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
                        AdLoader runnerUpLoader = findRunnerUpLoader(bestBidLoader);
                        bestBidLoader.biddingECPMWin(runnerUpLoader == null
                                || !(runnerUpLoader.getEcpmByProperty() > currentLoader.getEcpmByProperty()) ? currentLoader : runnerUpLoader);
                        if (bestBidLoader.isBiddingMode() && bestBidLoader.isBiddingModeS2s()) {
                            hasS2sPending = true;
                        }
                        activateLoader(bestBidLoader);
                    } else {
                        AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
                        isLoadSucceeded = true;
                        if (adWorker.a0() && adWorker.E() != null && bestBidLoader.getEcpm() >= adWorker.E()) {
                            AdLogger.logInfo(tag, logPrefix + ResourceStrings.get("") + adWorker.E(), logToFile);
                            attachLoader(bestBidLoader, false);
                            bestBidLoader.biddingECPMWin(null);
                            if (bestBidLoader.isBiddingModeS2s()) {
                                if (!bestBidLoader.loadSucceed) {
                                    // 等待超过底价的 S2s 广告源加载
                                    isDisplayed = true;
                                    pendingLoader = bestBidLoader;
                                    mainHandler.postDelayed(() -> onS2sTimeout(bestBidLoader), timeoutMillis);
                                    ((S2sAdLoader) bestBidLoader).startS2sRequest();
                                }
                            } else if (bestBidLoader.loadSucceed) {
                                AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
                                notifyGroup(stageEvent, bestBidLoader);
                                onLoaderSucceed(bestBidLoader);
                            }
                        }
                        if (currentLoader != null) {
                            AdChainNode currentAdLoaderStratifyGroup = currentLoader.getParentAdLoaderStratifyGroup();
                            if (currentAdLoaderStratifyGroup != null) {
                                currentAdLoaderStratifyGroup.attachLoader(currentLoader, false);
                            }
                        }
                        activateLoader(currentLoader);
                    }
                } else {
                    if (needReplace) {
                        AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
                    }
                    if (isGroupReady && isFallbackEmpty) {
                        AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
                    }

                    AdLoader runnerUpLoaderWithS2s = findRunnerUpLoader(bestBidLoader);
                    AdLoader toGiveLoader;
                    if (secondaryStartLoader != null && secondaryStartLoader.mHasLoadResult) {
                        toGiveLoader = runnerUpLoaderWithS2s;
                        if (runnerUpLoaderWithS2s == null || secondaryStartLoader.getEcpmByProperty() > runnerUpLoaderWithS2s.getEcpmByProperty()) {
                            toGiveLoader = secondaryStartLoader;
                        }
                    } else {
                        toGiveLoader = runnerUpLoaderWithS2s;
                    }

                    bestBidLoader.biddingECPMWin(toGiveLoader);
                    if (bestBidLoader.isBiddingMode() && bestBidLoader.isBiddingModeS2s()) {
                        hasS2sPending = true;
                    }
                    activateLoader(bestBidLoader);

                }
            }
        } else {
            AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
            if (isFallbackEmpty) {
                setActiveLoader(null);

                AdLoader cascLoader = getBestSucceedLoader();
                if (cascLoader != null) {

                    isLoadNotified = true;
                    AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
                    MainThreadExecutor.runInUiThread(this::notifyAdLoaded);

                } else {
                    AdLogger.logInfo(tag, logPrefix + ResourceStrings.get("") + debugInfo, logToFile);
                    AdLogger.logInfo(tag,
                            logPrefix + ResourceStrings.get(""),
                            logToFile);
                    MainThreadExecutor.runInUiThread(this::notifyAdFailed);
                }

                refreshState();
                isDisplayed = true;
                if (adWorker != null) {
                    adWorker.L0(stageEvent);
                }
                return;
            }

            AdLogger.logInfo(tag, logPrefix + ResourceStrings.get("") + debugInfo, logToFile);
            isLoadSucceeded = true;
            if (currentLoader != null) {
                AdChainNode currentAdLoaderStratifyGroup = currentLoader.getParentAdLoaderStratifyGroup();
                if (currentAdLoaderStratifyGroup != null) {
                    currentAdLoaderStratifyGroup.attachLoader(currentLoader, false);
                }
            }
            activateLoader(currentLoader);

        }

// 4.触发竞价（统一时机）
        startBidding();

// 5. 处理 S2S 对照
        if (hasS2sPending) {
            AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
            AdLoader succeedLoaderWithS2s = getSucceedLoaderWithS2s();
            if (succeedLoaderWithS2s == null) {
                if (!isLoadSucceeded) {
                    AdLogger.logError(tag, logPrefix + ResourceStrings.get(""));
                }
            }

            // ==================== 检查当前 loader 是否是需要等待的 S2s loader ====================
            if (succeedLoaderWithS2s instanceof S2sAdLoader && succeedLoaderWithS2s.isBiddingMode() && succeedLoaderWithS2s.isBiddingModeS2s() && !succeedLoaderWithS2s.loadSucceed) {
                AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);

                // 记录这个待等待的 S2s loader
                pendingS2sLoader = succeedLoaderWithS2s;

                isDisplayed = true;

                // 启动等待倒计时
                mainHandler.postDelayed(() -> onS2sPendingTimeout(), timeoutMillis);

                // 触发 S2s 广告加载
                ((S2sAdLoader) pendingS2sLoader).startS2sRequest();
                pendingS2sLoader.mStatisticsAdBean.setS2sStartRequestMaterialTime(SystemClock.uptimeMillis());
                return;
            }
        }

// 6. 展示链上最优广告源
        AdLoader bestSucceedLoader = getBestSucceedLoader();
        if (bestSucceedLoader != null && (bestSucceedLoader.isBiddingMode() || bestSucceedLoader.isMultilevelMode())) {
            onBiddingResult(bestSucceedLoader, currentLoader);
        }
        refreshState();

        setActiveLoader(bestSucceedLoader);
        AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);

        MainThreadExecutor.runInUiThread(this::reportStatsAndNotifyShown);

        isDisplayed = true;

        if (adWorker != null) {
            adWorker.L0(stageEvent);
        }

    }
    // ==================== S2S 等待超时 ====================

    private void onS2sTimeout(AdLoader adLoader) {
        
        isLoadFinished = true;

        AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
        finishLoader(adLoader);
    }

    private void notifyAdLoaded() {
        
        AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    private void notifyAdFailed() {
        
        if (adWorker != null) {
            adWorker.m(ResourceStrings.get(""));
        }

        AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
        if (adListener != null) {
            adListener.onAdFailed(ResourceStrings.get(""));
        }
    }

    private void onS2sPendingTimeout() {
        
        isLoadFinished = true;
        AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
        finishLoader(pendingS2sLoader);

    }

    private void reportStatsAndNotifyShown() {
        
        AdLoader bestSucceedLoader = getBestSucceedLoader();
        if (adWorker != null && bestSucceedLoader != null) {
            adWorker.m(ResourceStrings.get("") + bestSucceedLoader.getSource().getSourceType());
            adWorker.m(ResourceStrings.get("") + bestSucceedLoader.getPriorityS());
            adWorker.m(ResourceStrings.get("") + bestSucceedLoader.getWeightL());
            adWorker.m(ResourceStrings.get("") + adWorker.X());
            adWorker.m(ResourceStrings.get("") + bestSucceedLoader.getPositionId());
        }
        AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    private void notifyAdLoadedSimple() {
        
        AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    private void notifyAdFailedSimple() {
        
        if (adWorker != null) {
            adWorker.m(ResourceStrings.get(""));
        }
        AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
        if (adListener != null) {
            adListener.onAdFailed(ResourceStrings.get(""));
        }
    }

    private void runFallbackSelection() {
        
        if (isDisplayed) {
            AdLogger.logWarn(tag,
                    logPrefix + ResourceStrings.get(""));
            AdWorker chain = getChain();
            if (chain != null) {
                chain.L0(stageEvent);
            }
            return;
        }

        if (!isLoadStarted && !isChainReady()) {
            AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
            return;
        }

        AdLogger.logWarn(tag, logPrefix + ResourceStrings.get(""));
        AdLoader topBiddingLoader = findTopBiddingLoader();
        AdLoader topWaterfallLoader = findTopSucceedLoader();
        if (topWaterfallLoader == null) {
            AdLogger.logWarn(tag, logPrefix + ResourceStrings.get(""));
        } else {
            AdLogger.logWarn(tag, logPrefix + ResourceStrings.get("")
                    + topWaterfallLoader.getPositionId() + ResourceStrings.get("") + topWaterfallLoader.getEcpmByProperty());
        }

        boolean canPreempt = false;
        AdLoader bestFallbackLoader = null;

        if (!isGroupReady) {
            AdLogger.logDebug(tag, logPrefix + ResourceStrings.get(""));
            double highestEcpm;
            if (floorPrice >= 0 && topWaterfallLoader != null && (highestEcpm = topWaterfallLoader.getEcpmByProperty()) >= floorPrice) {
                AdLogger.logWarn(tag, logPrefix + ResourceStrings.get("")
                        + highestEcpm + ResourceStrings.get("")
                        + floorPrice + ResourceStrings.get(""));
                canPreempt = true;
                bestFallbackLoader = topWaterfallLoader;
            }
            if (!canPreempt) {
                AdLogger.logDebug(tag, logPrefix + ResourceStrings.get(""));
                return;
            }
            canPreempt = false;
        } else {
            canPreempt = topBiddingLoader != null && !isFallbackEmpty && currentLoader.getEcpm() > topBiddingLoader.getEcpmByProperty();
            if (canPreempt) {
                AdLogger.logInfo(tag, logPrefix + ResourceStrings.get("")
                        + currentLoader.getEcpm() + ResourceStrings.get("")
                        + topBiddingLoader.getEcpmByProperty() + ResourceStrings.get(""), logToFile);
            } else if (topBiddingLoader == null) {
                AdLogger.logDebug(tag, logPrefix
                        + ResourceStrings.get(""));
            }
        }

        if (canPreempt) {
            AdLogger.logInfo(tag, logPrefix + ResourceStrings.get("") + currentLoader.getEcpm() + ResourceStrings.get("") + topBiddingLoader.getEcpmByProperty() + ResourceStrings.get(""), logToFile);
            isLoadSucceeded = true;
            AdChainNode stratifyGroup = currentLoader.getParentAdLoaderStratifyGroup();
            if (stratifyGroup != null) {
                stratifyGroup.attachLoader(currentLoader, false);
            }
            activateLoader(currentLoader);
        } else if (bestFallbackLoader != null) {
            if (bestFallbackLoader.isBiddingMode() && bestFallbackLoader.isBiddingModeS2s()) {
                hasS2sPending = true;
            }
            activateLoader(bestFallbackLoader);
        } else if (isAllLoadersReady()) {
            if (topWaterfallLoader != null) {
                AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
                if (isGroupReady && isFallbackEmpty) {
                    AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
                    if (topWaterfallLoader.isBiddingMode() && topWaterfallLoader.isBiddingModeS2s()) {
                        hasS2sPending = true;
                    }
                    activateLoader(topWaterfallLoader);
                } else {
                    AdLogger.logInfo(tag, logPrefix + ResourceStrings.get("")
                            + topWaterfallLoader.getEcpmByProperty() + ResourceStrings.get("") + currentLoader.getEcpmByProperty(), logToFile);
                    if (topWaterfallLoader.getEcpmByProperty() >= currentLoader.getEcpmByProperty()) {
                        AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
                        if (topWaterfallLoader.isBiddingMode() && topWaterfallLoader.isBiddingModeS2s()) {
                            hasS2sPending = true;
                        }
                        activateLoader(topWaterfallLoader);
                    } else {
                        AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
                        isLoadSucceeded = true;
                        if (currentLoader != null) {
                            AdChainNode currentAdLoaderStratifyGroup = currentLoader.getParentAdLoaderStratifyGroup();
                            if (currentAdLoaderStratifyGroup != null) {
                                currentAdLoaderStratifyGroup.attachLoader(currentLoader, false);
                            }
                        }
                        activateLoader(currentLoader);
                    }
                }
            } else {
                AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
                if (isFallbackEmpty) {
                    setActiveLoader(null);
                    AdLoader cascLoader = getBestSucceedLoader();
                    if (cascLoader != null) {
                        AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
                        MainThreadExecutor.runInUiThread(this::notifyAdLoadedSimple);
                    } else {
                        AdLogger.logInfo(tag, logPrefix + ResourceStrings.get("") + debugInfo, logToFile);
                        AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
                        MainThreadExecutor.runInUiThread(this::notifyAdFailedSimple);
                    }
                    isDisplayed = true;
                    refreshState();
                    if (adWorker != null) {
                        adWorker.L0(stageEvent);
                    }
                    return;
                }
                AdLogger.logInfo(tag, logPrefix + ResourceStrings.get("") + debugInfo, logToFile);
                isLoadSucceeded = true;
                if (currentLoader != null) {
                    AdChainNode currentAdLoaderStratifyGroup = currentLoader.getParentAdLoaderStratifyGroup();
                    if (currentAdLoaderStratifyGroup != null) {
                        currentAdLoaderStratifyGroup.attachLoader(currentLoader, false);
                    }
                }
                activateLoader(currentLoader);
            }
        } else {
            AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
            return;
        }

        if (hasS2sPending) {
            AdLoader bestAllLoader = getSucceedLoaderWithS2s();
            if (bestAllLoader instanceof S2sAdLoader && bestAllLoader.isBiddingMode() && bestAllLoader.isBiddingModeS2s()) {
                pendingS2sLoader = bestAllLoader;
            }
        }

        showBestLoader();
    }

    private void onLoadTimeout() {
        
        isLoadStarted = true;
        AdLogger.logInfo(tag, logPrefix + ResourceStrings.get("") + timeoutMillis, logToFile);

        if (useNewFlow) {
            isLoadSucceeded = findTopSucceedLoader() != null;
            scheduleFallbackSelection();
        } else {
            isLoadSucceeded = hasBiddingWinner();
            scheduleSelection();
        }
    }
    // ==================== 单一展示点 ====================

    private void reportStatsAndNotifyLoadedFromShow() {
        
        AdLoader bestSucceedLoader = getBestSucceedLoader();
        if (adWorker != null && bestSucceedLoader != null) {
            adWorker.m(ResourceStrings.get("") + bestSucceedLoader.getSource().getSourceType());
            adWorker.m(ResourceStrings.get("") + bestSucceedLoader.getPriorityS());
            adWorker.m(ResourceStrings.get("") + bestSucceedLoader.getWeightL());
            adWorker.m(ResourceStrings.get("") + adWorker.X());
            adWorker.m(ResourceStrings.get("") + bestSucceedLoader.getPositionId());
        }
        AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    private void onGroupEvent(CascadeAdChain.GroupEvent event) {
        
        applyFloorPrice(event.ecpm);
    }

    public void setSubGroup(CascadeAdChain subGroup) {
        
        this.subGroup = subGroup;
    }

    @Override
    public void refreshState() {
        
        if (useNewFlow) {
            notifyIfReady();
            return;
        }
// 1. 已有广告源组
        if (currentGroup != null) {
            // 2. 广告组未就绪
            if (!isGroupReady) {
                AdLogger.logDebug(tag, logPrefix + ResourceStrings.get(""));
                return;
            }

            // 3. 广告组链条未完整
            if (!currentGroup.isChainReady()) {
                AdLogger.logDebug(tag, logPrefix + ResourceStrings.get(""));
                return;
            }
        } else if (!isGroupReady && !isLoadStarted) {
            // 4. 无广告组且未超时
            AdLogger.logDebug(tag, logPrefix + ResourceStrings.get(""));
            return;
        }

        // 5. 等待加载完成的S2S竞价
        if (hasS2sPending) {
            if (isDisplayed && getBestSucceedLoader() != null) {
                AdLogger.logDebug(tag, logPrefix + ResourceStrings.get(""));
                getChain().Z0(chainTimeout);
                return;
            }

            if (!isLoadExhausted) {
                AdLogger.logDebug(tag, logPrefix + ResourceStrings.get(""));
                return;
            }
        }

        // 6. 瀑布流未就绪
        if (!isLoadStarted && !isChainReady()) {
            AdLogger.logDebug(tag, logPrefix + ResourceStrings.get(""));
            return;
        }

        // 7. 条件满足 → 立即调度
        AdLogger.logDebug(tag, logPrefix + ResourceStrings.get(""));
        getChain().Z0(chainTimeout);
    }

    public boolean isLoaderSucceed(AdLoader loader) {
        
        if (loader.isBiddingMode() && loader.isBiddingModeS2s() && loader.isBiddingStatusS2sGetPriceSuccess() && !loader.hasCallBackADLoadORADFailed) {
            return true;
        }
        return loader.mHasLoadResult && loader.loadSucceed;
    }

    public void dispatchLoader(AdLoader adLoader) {
        
        adLoader.markParentHasProcess();
        if (useNewFlow) {
            handleBiddingLoader(adLoader);
        } else {
            handleWaterfallLoader(adLoader);
        }
    }

    public void handleWaterfallLoader(AdLoader adLoader) {
        
// ==================== 阻塞状态拦截 ====================
        if (isBlocked()) {
            return;
        }

        // 场景1：当前正在等待的 S2s loader 加载结果（等待超时后拦截）
        if (pendingS2sLoader != null && adLoader == pendingS2sLoader) {
            if (isLoadFinished) {
                AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);

                // 超时后才到达的加载结果
                if (adLoader.isBiddingMode() && adLoader.isBiddingModeS2s()) {
                    if (adLoader.loadSucceed) {
                        lateSucceedLoaders.add(adLoader);

                    }
                }
                return;
            } else {
// 正常流程：S2s 加载成功或失败
                if (adLoader.isBiddingMode() && adLoader.isBiddingModeS2s()) {

                    mainHandler.removeCallbacksAndMessages(null);
                    if (adLoader.loadSucceed) {
                        onLoaderSucceed(adLoader);
                        onBiddingResult(adLoader, currentLoader);
                        setActiveLoader(getBestSucceedLoader());
                        AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);

                        MainThreadExecutor.runInUiThread(this::reportStatsAndNotifyLoaded);

                        isDisplayed = true;
                        if (adWorker != null) {
                            adWorker.L0(stageEvent);
                        }
                        return;
                    } else {
                        AdLogger.logWarn(tag, logPrefix + ResourceStrings.get("") + pendingS2sLoader.getPositionId());
                        AdLogger.logInfo(tag, logPrefix + ResourceStrings.get("") + pendingS2sLoader.getPositionId(), logToFile);
                        finishLoader(pendingS2sLoader);
                    }
                }
            }
        }

        // 场景2：超过底价的 S2s 广告源加载结果
        if (pendingLoader != null && adLoader == pendingLoader) {
            if (adLoader.loadSucceed) {
                mainHandler.removeCallbacksAndMessages(null);
                notifyGroup(stageEvent, adLoader);

                pendingLoader = null; // 清空引用
                AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
            } else {
                AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
            }
            return;
        }

// ==================== 正常加载流程 ====================
// 加载等待已超时
        if (isLoadStarted) {
            if (adLoader.isBiddingModeS2s() && adLoader.isBiddingStatusS2sGetPriceSuccess() && !adLoader.mHasLoadResult) {
                long uptimeMillis = SystemClock.uptimeMillis();
                adLoader.getStatisticsAdBean().setFinishRequestTime(uptimeMillis);
                if (adLoader.isBiddingModeS2s()) {
                    adLoader.getStatisticsAdBean().setS2sRequestPriceTime(uptimeMillis);
                }
                AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
                StatisticsReporter.reportWithTimeout(adLoader.getStatisticsAdBean(), 500, ResourceStrings.get(""));
            } else {
                AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
            }
            continueLoading();
            return;
        }

// ==================== 瀑布流后置逻辑 ====================
        if (isLoaderSucceed(adLoader)) {
            if (adLoader.loadSucceed) {
                onLoaderSucceed(adLoader);
            }

            AdLoader biddingWinner = findTopBiddingLoader();
            if (biddingWinner != null) {
                AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
                attachLoader(biddingWinner, false);
                activateLoader(biddingWinner);
            }

            if (isChainReady()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (biddingWinner != null) {
                    isLoadSucceeded = true;
                    AdLogger.logInfo(tag, logPrefix + biddingWinner.getPositionId() + ResourceStrings.get("") + biddingWinner.getSource().getSourceType(), logToFile);
                }
                scheduleSelection();
            } else {
                AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
            }
            return;
        }

        if (isChainReady() && hasBiddingWinner()) {
            mainHandler.removeCallbacksAndMessages(null);
            isLoadSucceeded = true;
            scheduleSelection();
            return;
        }

        if (hasNoSucceedLoader()) {
            mainHandler.removeCallbacksAndMessages(null);
            AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
            markChain(true);
            resetAndSchedule();
        }
    }

    public void handleBiddingLoader(AdLoader adLoader) {
        
        if (isBlocked()) {
            return;
        }

        Boolean biddingState = loaderBiddingStates.get(adLoader);

        if (adLoader.loadSucceed) {
            boolean shouldProcess = false;

            if (adLoader.isBiddingModeS2s() && Boolean.TRUE.equals(biddingState)) {
                shouldProcess = true;
                loaderBiddingStates.remove(adLoader);
            } else if ((adLoader.isBiddingMode() || adLoader.isMultilevelMode()) && isLoadStarted) {
                shouldProcess = true;
            }

            if (shouldProcess) {
                AdLogger.logError(tag, tag + ResourceStrings.get("") + adLoader.getPositionId());
                detachLoader(adLoader);
                notifyGroup(stageEvent, adLoader);
                if (isDisplayed) {
                    if (adWorker != null) {
                        adWorker.L0(stageEvent);
                    }
                }
                return;
            }
        }

// 场景5：加载等待已超时
        if (isLoadStarted) {
            if (adLoader.isBiddingModeS2s() && adLoader.isBiddingStatusS2sGetPriceSuccess() && !loaderBiddingStates.containsKey(adLoader)) {
                long uptimeMillis = SystemClock.uptimeMillis();
                adLoader.getStatisticsAdBean().setFinishRequestTime(uptimeMillis);
                if (adLoader.isBiddingModeS2s()) {
                    adLoader.getStatisticsAdBean().setS2sRequestPriceTime(uptimeMillis);
                }
                AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
                StatisticsReporter.reportWithTimeout(adLoader.getStatisticsAdBean(), 500, ResourceStrings.get(""));
            } else {
                AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
            }
            return;
        }
// ==================== 瀑布流后置逻辑 ====================
        if (isChainReady()) {
            mainHandler.removeCallbacksAndMessages(null);
            if (!hasReportedTimeout) {
                if (!isAllLoadersReady()) {
                    hasReportedTimeout = true;
                    AdLogger.logDebug(tag, logPrefix + ResourceStrings.get(""));

                    scheduleFallbackSelection();
                }
            }
        }

// ==================== 正常加载流程 ====================
// 场景6：S2s 广告源开始请求素材
        if (!loaderBiddingStates.containsKey(adLoader) && adLoader instanceof S2sAdLoader && adLoader.isBiddingMode() && adLoader.isBiddingModeS2s() && !adLoader.loadSucceed && !adLoader.hasCallBackADLoadORADFailed) {
            loaderBiddingStates.put(adLoader, false);
            sendTimeoutMessage(adLoader);
            AdLogger.logDebug(tag, logPrefix + ResourceStrings.get("") + adLoader.getSceneAdId() + ResourceStrings.get("") + adLoader.getPositionId() + ResourceStrings.get(""));

            ((S2sAdLoader) adLoader).startS2sRequest();
            adLoader.mStatisticsAdBean.setS2sStartRequestMaterialTime(SystemClock.uptimeMillis());
            return;
        }
// 场景7：瀑布流后置逻辑
        AdLogger.logDebug(tag, logPrefix + ResourceStrings.get("") + adLoader.getSceneAdId() + ResourceStrings.get("") + adLoader.getPositionId() + ResourceStrings.get(""));
        messageHandler.removeMessages(MSG_WHAT_LOAD, adLoader);

        loaderBiddingStates.remove(adLoader);
        if (isLoaderSucceed(adLoader)) {

            if (adLoader.loadSucceed) {
                onLoaderSucceed(adLoader);
                attachLoader(adLoader, false);
                notifyGroup(stageEvent, adLoader);
                notifyChainLoaded(adLoader);
            }
            AdLoader loader2 = findTopSucceedLoader();
            if (loader2 != null) {
                //设置该廣告源的所在組
                loader2.setParentAdLoaderStratifyGroup(this);

                AdLogger.logInfo(tag, logPrefix + ResourceStrings.get("") + loader2.getPositionId() + ResourceStrings.get("") + loader2.getEcpmByProperty(), logToFile);

                if (!isDisplayed) {
                    attachLoader(loader2, false);
                    activateLoader(loader2);
                }
            }

            if (isAllLoadersReady()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (loader2 != null) {
                    isLoadSucceeded = true;
                    AdLogger.logInfo(tag, logPrefix + loader2.getPositionId() + ResourceStrings.get("") + loader2.getSource().getSourceType() + ResourceStrings.get("") + loader2.getParentAdLoaderStratifyGroup(), logToFile);
                }
                scheduleFallbackSelection();
            } else {
                AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
            }
            return;
        }
        //链中全部广告源已返回且有成功广告源
        if (isAllLoadersReady() && findTopSucceedLoader() != null) {
            mainHandler.removeCallbacksAndMessages(null);
            isLoadSucceeded = true;
            scheduleFallbackSelection();
            return;
        }
        // 场景9：全部加载失败
        if (isChainFinished()) {
            mainHandler.removeCallbacksAndMessages(null);
            AdLogger.logInfo(tag, logPrefix + ResourceStrings.get(""), logToFile);
            markChain(true);
            resetAndSchedule();
        }
    }

    public void scheduleSelection() {
        
        MainThreadExecutor.post(this::selectAndShowAd, false);
    }

    public void scheduleFallbackSelection() {
        
        MainThreadExecutor.post(this::runFallbackSelection, false);
    }

    public CascadeAdChain getSubGroup() {
        
        return subGroup;
    }

    public AdLoader getSucceedLoaderWithS2s() {
        
        if (isLoadSucceeded && firstLoader != null) {
            return firstLoader.getSucceedLoaderConsiderS2S();
        }
        return null;
    }

    @Override
    public AdLoader getBestSucceedLoader() {
        
        if (isLoadSucceeded) {
            if (firstLoader != null) {
                return firstLoader.getSucceedLoader();
            }
            AdLoader nextLoader = pollNextLoader(false);
            if (nextLoader != null) {
                AdLogger.logInfo(tag, logPrefix + ResourceStrings.get("") + nextLoader.getPositionId(), logToFile);
                activateLoader(nextLoader);
                return getBestSucceedLoader();
            }
        }

        return null;
    }

    @Override
    public void release() {
        
        super.release();
        if (subGroup != null) {
            subGroup.release();
        }
        mainHandler.removeCallbacksAndMessages(null);
        messageHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void startLoad() {
        
// 重置标志
        lateSucceedLoaders.clear();


        if (subGroup != null) {
            subGroup.startLoad();
        } else {
            isFallbackEmpty = true;
            isGroupReady = true;
        }
        if (isBlocked()) {
            resetAndSchedule();
            return;
        }

        AdLoader head = firstLoader;
        String prefix = logPrefix + ResourceStrings.get("") + (useNewFlow ? ResourceStrings.get("") : ResourceStrings.get(""));
        AdLogger.logWarn(tag, prefix);
        while (head != null) {
            String type = ResourceStrings.get(head.isMultilevelMode() ? "" : head.isBiddingModeS2s() ? "" : head.isBiddingMode() ? "" : "");
            AdLogger.logInfo(tag, logPrefix + ResourceStrings.get("") + head.getIndex() + ResourceStrings.get("") + head.getPositionId() + ResourceStrings.get("") + head.getSource().getSourceType() + ResourceStrings.get("") + type + ResourceStrings.get(""), logToFile);
            head.load();
            AdWorker chain = getChain();

            chain.k(chainTimeout);
            head = head.getNextLoader();
        }
        mainHandler.postDelayed(this::onLoadTimeout, timeoutMillis);
    }

    @Override
    public void update(Observable o, Object arg) {
        
        if (!(arg instanceof CascadeAdChain.GroupEvent)) {
            return;
        }
        CascadeAdChain.GroupEvent event = (CascadeAdChain.GroupEvent) arg;
        String eventName = event.eventName;
        if (ResourceStrings.get("").equals(eventName)) {
            AdLogger.logDebug(tag, logPrefix + ResourceStrings.get(""));
            if (useNewFlow) {
                scheduleFallbackSelection();
            } else {
                scheduleSelection();
            }
            refreshState();
        } else if (ResourceStrings.get("").equals(eventName)) {
            onGroupChanged(event.group);
        } else if (ResourceStrings.get("").equals(eventName)) {
            AdLogger.logDebug(tag,
                    logPrefix + ResourceStrings.get("") + event.ecpm);
            MainThreadExecutor.runInUiThread(() -> onGroupEvent(event));
        }
    }

    @Override
    public void resetAndSchedule() {
        
        isLoadSucceeded = false;
        if (useNewFlow) {
            scheduleFallbackSelection();
        } else {
            scheduleSelection();
        }
    }

    @Override
    public void onChildLoaderDone(AdLoader adLoader) {
        
        AdLogger.logInfo(tag, logPrefix + ResourceStrings.get("") + adLoader.getIndex() + ResourceStrings.get("") + adLoader.getPositionId() + ResourceStrings.get(""), logToFile);
        if (useNewFlow) {
            handleBiddingLoader(adLoader);
        } else {
            handleWaterfallLoader(adLoader);
        }
        refreshState();
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onChildLoaderEcpmDone(AdLoader adLoader) {
        
        AdLogger.logInfo(tag, String.format(ResourceStrings.get(""),
                logPrefix, adLoader.getIndex(), adLoader.curADSourceEcpmPrice, adLoader.getPositionId(), adLoader.getSource().getSourceType()), logToFile);
        if (useNewFlow) {
            handleBiddingLoader(adLoader);
        } else {
            handleWaterfallLoader(adLoader);
        }
        refreshState();
    }
}
