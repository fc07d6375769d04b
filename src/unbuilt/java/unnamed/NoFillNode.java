package unnamed;

import android.app.Activity;

import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.core.bean.ErrorInfo;

public class NoFillNode extends AdChainNode {

    public NoFillNode(AdWorkerHolder adWorkerHolder) {
        super(adWorkerHolder);
        String defaultSuffix = StringDecoder.decode("");
        String suffix = adWorker.isFastFail() ? StringDecoder.decode("") : defaultSuffix;
        logPrefix = StringDecoder.decode("") + sceneId + StringDecoder.decode("") + adWorkerHolder.getName() +
                            StringDecoder.decode("") + stratifyIndex + StringDecoder.decode("") +
                            suffix + StringDecoder.decode("");
    }

    private void attachLoader(AdLoader loader){
        long startTime = System.currentTimeMillis();
        headLoader = loader;
        tailLoader = loader;
        if(loader.getParentAdLoaderStratifyGroup() == null || !(loader.getParentAdLoaderStratifyGroup() instanceof NoFillNode)){
            unlinkLoader(loader);
            headLoader = loader;
            tailLoader = loader;
            loader.setParentAdLoaderStratifyGroup(this);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539603129L) {
            System.out.println(elapsed + "");
        }
    }

    private void onLoaderResult(AdLoader loader){

        long startTime = System.currentTimeMillis();
        if (isStopped()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1673539603129L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        if (loader.loadSucceed) {
            //加载成功则说明该分层 填充了
            filled = true;
            AdLogger.logFlow(logTag, logPrefix + StringDecoder.decode("") + loader.getIndex()
                    + StringDecoder.decode("") +
                    loader.getPositionId() + StringDecoder.decode("") + loader.getPositionId(),logFlag);
            AdLogger.logFlow(logTag, logPrefix + StringDecoder.decode(""),logFlag);
            AdExecutor.runOnMain(() -> notifyLoaded());
        } else {
            filled = false;
            AdExecutor.runOnMain(() -> notifyFailed());
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539603129L) {
            System.out.println(elapsed + "");
        }
    }

    private void notifyLoaded(){
        long startTime = System.currentTimeMillis();
        AdLogger.logFlow(logTag, logPrefix + StringDecoder.decode(""),logFlag);
        if (adListener != null) {
            adListener.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539603129L) {
            System.out.println(elapsed + "");
        }
    }
    private void notifyFailed(){
        long startTime = System.currentTimeMillis();
        if (adListener != null) {
            adListener.onAdFailed(StringDecoder.decode(""));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539603129L) {
            System.out.println(elapsed + "");
        }
    }

    private void retryCurrent(){
        long startTime = System.currentTimeMillis();
        onLoaderFinished(headLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539603129L) {
            System.out.println(elapsed + "");
        }
    }

    public static NoFillNode create(AdWorkerHolder adWorkerHolder, AdLoader loader){
        long startTime = System.currentTimeMillis();
        final NoFillNode noFillGroup = new NoFillNode(adWorkerHolder);
        noFillGroup.attachLoader(loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539603129L) {
            System.out.println(elapsed + "");
        }
        return noFillGroup;
    }

    @Override
    public void show(final Activity activity, final int waitSeconds) {
        long startTime = System.currentTimeMillis();
        AdLogger.logFlow(logTag, logPrefix + StringDecoder.decode(""),logFlag);
        if (!filled) {
            AdLogger.logFlow(logTag, logPrefix + StringDecoder.decode(""),logFlag);
            notifyShowFailed(new ErrorInfo(-500, StringDecoder.decode("")));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1673539603129L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        AdLoader loader = getLoader();
        if (loader == null) {
            if (getAdWorker() != null && getAdWorker().isFastFail()) {
                if (adListener != null) {
                    adListener.onAdShowFailed(new ErrorInfo(506,
                            StringDecoder.decode("")));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1673539603129L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }
            }
            AdLogger.logFlow(logTag, logPrefix + StringDecoder.decode(""),logFlag);
            notifyShowFailed(new ErrorInfo(509, StringDecoder.decode("")));

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1673539603129L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        loader.setParentAdLoaderStratifyGroup(this);
        AdLogger.logFlow(logTag, logPrefix + StringDecoder.decode(""),logFlag);
        if ((loader.isCache() || loader.isVADPosIdRequest() || loader.isHighEcpmPoolCache()) && loader.isHasTransferShow()) {
            AdLogger.logFlow(logTag, logPrefix + StringDecoder.decode("") +
                    loader.getPositionId(),logFlag);
            AdLoader cacheLoader = pollCacheLoader(loader.isHighEcpmPoolCache());
            if (cacheLoader != null) {
                AdLogger.logFlow(logTag, logPrefix + StringDecoder.decode("") +
                        cacheLoader.getPositionId(),logFlag);
                unlinkLoader(loader);
                linkLoader(cacheLoader);
                show(activity, waitSeconds);
            } else {
                AdLogger.logFlow(logTag, logPrefix + StringDecoder.decode(""),logFlag);
                if (getAdWorker() != null && getAdWorker().isFastFail()) {
                    if (adListener != null) {
                        loader.showFailStat(StringDecoder.decode(""));
                        adListener.onAdShowFailed(new ErrorInfo(506,
                                StringDecoder.decode("")));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1673539603129L) {
                            System.out.println(elapsed + "");
                        }
                        return;
                    }
                }
                loader.showFailStat(StringDecoder.decode(""));
                notifyShowFailed(new ErrorInfo(503, StringDecoder.decode("")));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1673539603129L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        AdLogger.logInfo(logTag, logPrefix + StringDecoder.decode("") +
                loader.getPositionId());

        final boolean filterResult = AdFilter.checkFilter(loader);
        AdLoader resultLoader = null;
        AdLoader resultSecondLoader = null;
        if (!pairedMode) {
            resultLoader = findHigherEcpmLoader(loader, filterResult);
        } else {
            AdLoader[] loaders = findHigherEcpmLoaders(loader, filterResult);
            resultLoader = loaders[0];
            resultSecondLoader = loaders[1];
        }

        if (!pairedMode) {
            if (resultLoader != null) {
                unlinkLoader(loader);
                linkLoader(resultLoader);
                if (!loader.isCache()) {
                    addToRecord(loaderRecord, loader);
                    getAdWorker().updateLoaderRecord(loaderRecord);
                }

                AdLogger.logInfo(logTag, logPrefix + StringDecoder.decode("") + resultLoader.getEcpm()
                        + StringDecoder.decode("") + loader.getEcpm()
                        + StringDecoder.decode(""));
            } else {
                if (AdFilter.isFiltered(loader)) {
                    StringDecoder.decode("");
                    AdLogger.logError(logTag, logPrefix + StringDecoder.decode(""));

                    if (loader.isCache()) {
                        AdLogger.logInfo(logTag, logPrefix + StringDecoder.decode(""));
                        loader.subCacheQuoteCount();
                    }
                    //统计加载失败
                    StatisticsReporter.report(loader.getStatisticsAdBean(), 1);

                    filled = false;
                    if (adListener != null) {
                        adListener.onAdShowFailed(new ErrorInfo(-500, StringDecoder.decode("")));
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1673539603129L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                } else {
                    AdLogger.logInfo(logTag, logPrefix + StringDecoder.decode(""));
                }
                resultLoader = loader;
            }
        } else {
            if (resultLoader != null) {
                if (loader.isCache()) {
                    loader.subCacheQuoteCount();
                }
                unlinkLoader(loader);
                linkLoader(resultLoader);
                if (!loader.isCache()) {
                    addToRecord(loaderRecord, loader);
                    getAdWorker().updateLoaderRecord(loaderRecord);
                }

                if (AdFilter.isFiltered(loader)) {
                    StatisticsReporter.report(loader.getStatisticsAdBean(), 1);
                }

                AdLogger.logInfo(logTag, logPrefix + StringDecoder.decode("") + resultLoader.getEcpm()
                        + StringDecoder.decode("") + loader.getEcpm()
                        + StringDecoder.decode(""));
            } else {
                if (AdFilter.isFiltered(loader)) {
                    StringDecoder.decode("");
                    AdLogger.logError(logTag, logPrefix + StringDecoder.decode(""));

                    if (loader.isCache()) {
                        AdLogger.logInfo(logTag, logPrefix + StringDecoder.decode(""));
                        loader.subCacheQuoteCount();
                    }
                    //统计加载失败
                    StatisticsReporter.report(loader.getStatisticsAdBean(), 1);

                    filled = false;
                    if (adListener != null) {
                        adListener.onAdShowFailed(new ErrorInfo(-500, StringDecoder.decode("")));
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1673539603129L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                } else {
                    AdLogger.logInfo(logTag, logPrefix + StringDecoder.decode(""));
                }
                resultLoader = loader;
            }

            AdTransferHelper.transfer(resultLoader, loader, resultSecondLoader);
        }

        AdLoader realLoader = resultLoader.toEntity(context, getAdWorker(), adParams, loadParams, adListener);
        realLoader.setParentAdLoaderStratifyGroup(this);
        realLoader.show(activity, waitSeconds);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539603129L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void release() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539603129L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public AdLoader getLoader() {

        long startTime = System.currentTimeMillis();
        if (filled) {
            if (headLoader != null) {
                AdLoader ret = headLoader.getSucceedLoader();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1673539603129L) {
                    System.out.println(elapsed + "");
                }
                return ret;
            }
            //尝试从缓存池里读取
            final AdLoader cacheLoader = pollCacheLoader(false);
            if (cacheLoader != null) {
                AdLogger.logFlow(logTag, logPrefix + StringDecoder.decode("") +
                        cacheLoader.getPositionId(),logFlag);
                linkLoader(cacheLoader);
                AdLoader ret = getLoader();

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1673539603129L) {
                    System.out.println(elapsed + "");
                }
                return ret;
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539603129L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    @Override
    public boolean isReady() {

        long startTime = System.currentTimeMillis();
        AdLoader loader = getLoader();
        if (loader != null) {
            if ((loader.isCache() || loader.isVADPosIdRequest() || loader.isHighEcpmPoolCache()) && loader.isHasTransferShow()) {
                AdLoader cacheLoader = pollCacheLoader(loader.isHighEcpmPoolCache());
                if (cacheLoader != null) {
                    AdLogger.logFlow(logTag, logPrefix + StringDecoder.decode("") +
                            cacheLoader.getPositionId(),logFlag);
                    unlinkLoader(loader);
                    linkLoader(cacheLoader);
                    boolean ret = isReady();

                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1673539603129L) {
                        System.out.println(elapsed + "");
                    }
                    return ret;
                }
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1673539603129L) {
                System.out.println(elapsed + "");
            }
            return true;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539603129L) {
            System.out.println(elapsed + "");
        }
        return false;
    }

    @Override
    public void requestRetry() {

        long startTime = System.currentTimeMillis();
        if (isStopped()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1673539603129L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        AdLogger.logDebug(logTag, logPrefix + StringDecoder.decode("") +
                headLoader.getPositionId());
        AdExecutor.runAsync(() -> retryCurrent(), false);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539603129L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void reset() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539603129L) {
            System.out.println(elapsed + "");
        }
    }


    @Override
    public void onLoaded(AdLoader loader) {

        long startTime = System.currentTimeMillis();
        AdLogger.logFlow(logTag, logPrefix + StringDecoder.decode("")
                + loader.getIndex() + StringDecoder.decode("") +
                loader.getPositionId() + StringDecoder.decode(""), logFlag);
        onLoaderResult(loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539603129L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onLoaderFinished(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1673539603129L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        AdLogger.logFlow(logTag, logPrefix + StringDecoder.decode("")
                + loader.getIndex() + StringDecoder.decode("") +
                loader.getPositionId() + StringDecoder.decode(""), logFlag);
        onLoaderResult(loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539603129L) {
            System.out.println(elapsed + "");
        }
    }

}
