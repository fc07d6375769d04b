package unnamed;

import android.app.Activity;

import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;

public class CacheFirstAdShower extends BiddingAdManager {
    public CacheFirstAdShower(AdWorkerHolder holder) {
        super(holder);
        this.logPrefix = StringDecoder.decode("") + this.scheme + StringDecoder.decode("") + holder.getName()
                + StringDecoder.decode("") + this.holder + StringDecoder.decode("");
    }

    @Override
    public void show(Activity activity, int index) {
        long startTime = System.currentTimeMillis();
        AdLogger.trace(this.logTag, this.logPrefix + StringDecoder.decode(""), this.source);
        AdLoader loader = this.getBestSucceedLoader();
        AdLoader backupLoader = null;
        if (this.backupLoaders.size() > 0) {
            backupLoader = this.backupLoaders.get(0);
        }

        if (loader == null) {
            AdLogger.trace(this.logTag, this.logPrefix + StringDecoder.decode(""), this.source);
            this.showPending = false;
            if (this.getCacheManager().isPending(this.adInner)) {
                this.notifyShowFailed(new ErrorInfo(509, StringDecoder.decode("")));
            } else {
                this.notifyShowFailed(new ErrorInfo(500, StringDecoder.decode("")));
            }
        } else {
            loader.setParentAdLoaderStratifyGroup(this);
            AdLogger.trace(this.logTag, this.logPrefix + StringDecoder.decode(""), this.source);
            if ((loader.isCache() || loader.isVADPosIdRequest() || loader.isHighEcpmPoolCache()) && loader.isHasTransferShow()) {
                AdLogger.trace(this.logTag, this.logPrefix + StringDecoder.decode("") + loader.getPositionId(), this.source);
                if (backupLoader != null) {
                    AdLogger.trace(this.logTag, this.logPrefix + StringDecoder.decode("") + backupLoader.getPositionId(), this.source);
                } else {
                    backupLoader = this.pickCachedLoader(loader.isHighEcpmPoolCache());
                    if (backupLoader != null) {
                        AdLogger.trace(this.logTag, this.logPrefix + StringDecoder.decode("") + backupLoader.getPositionId(), this.source);
                    }
                }

                if (backupLoader != null) {
                    this.removeLoader(loader);
                    this.addLoader(backupLoader);
                    this.show(activity, index);
                } else {
                    AdLogger.trace(this.logTag, this.logPrefix + StringDecoder.decode(""), this.source);
                    loader.showFailStat(StringDecoder.decode(""));
                    this.notifyShowFailed(new ErrorInfo(503, StringDecoder.decode("")));
                }

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1673539603129L) {
                    System.out.println(elapsed + "ms)");
                }

                return;
            } else {
                AdLogger.info(this.logTag, this.logPrefix + StringDecoder.decode("") + loader.getPositionId());
                boolean compareCache = AdFilter.shouldCompareCache(loader);
                AdLoader targetLoader;
                if (this.pairBidding) {
                    AdLoader[] loaderPair = this.findHigherLoaders(loader, compareCache);
                    targetLoader = loaderPair[0];
                    AdLoader pairedLoader = loaderPair[1];
                    if (targetLoader != null) {
                        if (loader.isCache()) {
                            loader.subCacheQuoteCount();
                        }

                        this.removeLoader(loader);
                        this.addLoader(targetLoader);
                        if (!loader.isCache()) {
                            this.removeFromPool(this.loaderPool, loader);
                            this.getCacheManager().savePool(this.loaderPool);
                        }

                        if (AdFilter.isStrictBidding(loader)) {
                            StatisticsReporter.reportAdRequestTimeout(loader.getStatisticsAdBean(), 1);
                        }

                        AdLogger.info(this.logTag, this.logPrefix + StringDecoder.decode("") + targetLoader.getEcpm()
                                + StringDecoder.decode("") + loader.getEcpm()
                                + StringDecoder.decode(""));
                    } else {
                        if (AdFilter.isStrictBidding(loader)) {
                            StringDecoder.decode("");
                            AdLogger.warn(this.logTag, this.logPrefix + StringDecoder.decode(""));
                            this.showPending = false;
                            StatisticsReporter.reportAdRequestTimeout(loader.getStatisticsAdBean(), 1);
                            if (!loader.isCache()) {
                                this.removeFromPool(this.loaderPool, loader);
                                this.getCacheManager().savePool(this.loaderPool);
                            } else {
                                AdLogger.info(this.logTag, this.logPrefix + StringDecoder.decode(""));
                                loader.subCacheQuoteCount();
                            }

                            IAdListener2 listener = this.adListener;
                            if (listener != null) {
                                listener.onAdShowFailed(new ErrorInfo(-500, StringDecoder.decode("")));
                            }

                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1673539603129L) {
                                System.out.println(elapsed + "ms)");
                            }

                            return;
                        }

                        AdLogger.info(this.logTag, this.logPrefix + StringDecoder.decode(""));
                        targetLoader = loader;
                    }

                    AdTransferHelper.linkTransfer(targetLoader, loader, pairedLoader);
                } else {
                    if (this.compareLoaders(loader, backupLoader) < 0) {
                        this.removeLoader(backupLoader);
                        this.addLoader(backupLoader);
                        loader = backupLoader;
                    }

                    AdLoader higherLoader = this.findHigherLoader(loader, compareCache);
                    if (higherLoader != null) {
                        this.removeLoader(loader);
                        this.addLoader(higherLoader);
                        if (!loader.isCache()) {
                            this.removeFromPool(this.loaderPool, loader);
                            this.getCacheManager().savePool(this.loaderPool);
                        }

                        AdLogger.info(this.logTag, this.logPrefix + StringDecoder.decode("") + higherLoader.getEcpm()
                                + StringDecoder.decode("") + loader.getEcpm()
                                + StringDecoder.decode(""));
                        targetLoader = higherLoader;
                    } else {
                        if (AdFilter.isStrictBidding(loader)) {
                            StringDecoder.decode("");
                            AdLogger.warn(this.logTag, this.logPrefix + StringDecoder.decode(""));
                            this.showPending = false;
                            StatisticsReporter.reportAdRequestTimeout(loader.getStatisticsAdBean(), 1);
                            if (!loader.isCache()) {
                                this.removeFromPool(this.loaderPool, loader);
                                this.getCacheManager().savePool(this.loaderPool);
                            } else {
                                AdLogger.info(this.logTag, this.logPrefix + StringDecoder.decode(""));
                                loader.subCacheQuoteCount();
                            }

                            IAdListener2 listener = this.adListener;
                            if (listener != null) {
                                listener.onAdShowFailed(new ErrorInfo(-500, StringDecoder.decode("")));
                            }

                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1673539603129L) {
                                System.out.println(elapsed + "ms)");
                            }

                            return;
                        }

                        AdLogger.info(this.logTag, this.logPrefix + StringDecoder.decode(""));
                        targetLoader = loader;
                    }
                }

                AdLoader entity = targetLoader.toEntity(this.context, this.getCacheManager(), this.params, this.adInner, this.adListener);
                entity.setParentAdLoaderStratifyGroup(this);
                entity.show(activity, index);
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539603129L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onBiddingResult(AdLoader loader, AdLoader previousLoader) {
        long startTime = System.currentTimeMillis();
        if (previousLoader != null) {
            if (previousLoader.getParentAdLoaderStratifyGroup() != null) {
                previousLoader.getParentAdLoaderStratifyGroup().removeLoader(previousLoader);
            }

            if (!previousLoader.isCache()) {
                this.removeFromPool(this.loaderPool, previousLoader);
            }
        }

        if (!loader.isCache()) {
            this.removeLoader(loader);
            this.removeFromPool(this.loaderPool, loader);
            this.addLoader(loader);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539603129L) {
            System.out.println(elapsed + "ms)");
        }

    }

    @Override
    public boolean canShow() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = this.getBestSucceedLoader();
        if (loader != null) {
            if ((loader.isCache() || loader.isVADPosIdRequest() || loader.isHighEcpmPoolCache()) && loader.isHasTransferShow()) {
                AdLoader cachedLoader = this.pickCachedLoader(loader.isHighEcpmPoolCache());
                if (cachedLoader != null) {
                    AdLogger.trace(this.logTag, this.logPrefix + StringDecoder.decode("") + cachedLoader.getPositionId(), this.source);
                    this.removeLoader(loader);
                    this.addLoader(cachedLoader);
                    boolean result = this.canShow();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1673539603129L) {
                        System.out.println(elapsed + "ms)");
                    }

                    return result;
                } else {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1673539603129L) {
                        System.out.println(elapsed + "ms)");
                    }

                    return true;
                }
            } else {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1673539603129L) {
                    System.out.println(elapsed + "ms)");
                }

                return true;
            }
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1673539603129L) {
                System.out.println(elapsed + "ms)");
            }

            return false;
        }
    }
}
