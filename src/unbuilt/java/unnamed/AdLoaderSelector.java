package unnamed;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.core.AdWorker;

import java.util.Collection;
import java.util.NavigableSet;
import java.util.TreeSet;

public class AdLoaderSelector {

    // on equal ecpm the left loader wins
    private static AdLoader pickHigherEcpm(AdLoader left, AdLoader right) {
        long start = System.currentTimeMillis();

        if (right == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1673539603145L) {
                System.out.println(cost + "ms)");
            }
            return left;
        }

        if (left == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1673539603145L) {
                System.out.println(cost + "ms)");
            }
            return right;
        }

        if (left.getEcpm() >= right.getEcpm()) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1673539603145L) {
                System.out.println(cost + "ms)");
            }
            return left;
        }

        long cost = System.currentTimeMillis() - start;
        if (cost > 1673539603145L) {
            System.out.println(cost + "ms)");
        }
        return right;
    }

    private static void addLoaders(Collection<RankedLoader> target, AdLoader... loaders) {
        long start = System.currentTimeMillis();
        if (loaders != null) {
            for (AdLoader loader : loaders) {
                if (loader != null) {
                    target.add(new RankedLoader(loader));
                }
            }
        }

        long cost = System.currentTimeMillis() - start;
        if (cost > 1673539603145L) {
            System.out.println(cost + "ms)");
        }
    }

    public static AdLoader selectBest(String adpositonId, AdWorker worker,
                               AdLoader candidate, boolean checkAvailability,
                               boolean hasReported) {
        long start = System.currentTimeMillis();
        double realTimeEcpm = (candidate != null) ? candidate.getEcpm() : -1;

        PositionConfigBean config = ConfigCache.getConfig(adpositonId);
        String cacheKey = worker.N();
        String highEcpmKey = worker.K();
        String groupKey = worker.w();
        String tag = worker.D();

        AdLoader highEcpmResult = null;
        if (config != null && config.isEnableCacheHighEcpmAdPool()) {
            AdLogger.log(tag, StringDecoder.decode(""));
            highEcpmResult = AdPoolRegistry.highEcpmPool().takeHighEcpm(highEcpmKey, candidate, checkAvailability);
            if (highEcpmResult != null) {
                AdLogger.log(tag, StringDecoder.decode("") + highEcpmResult.getPositionId());
                AdLogger.log(tag, StringDecoder.decode("") + highEcpmResult.getEcpm());
            } else {
                AdLogger.log(tag, StringDecoder.decode(""));
            }
        } else {
            AdLogger.log(tag, StringDecoder.decode(""));
        }

        AdLoader quotaResult = null;
        boolean quotaEnabled = AdConfigManager.isQuotaEnabled();
        if (quotaEnabled) {
            AdLogger.log(tag, StringDecoder.decode(""));
            quotaResult = AdPoolRegistry.quotaPool().takeQuota(groupKey, adpositonId,
                    worker.T(), candidate, checkAvailability);
            if (quotaResult != null) {
                AdLogger.log(tag, StringDecoder.decode("") + quotaResult.getPositionId());
                AdLogger.log(tag, StringDecoder.decode("") + quotaResult.getEcpm());
            } else {
                AdLogger.log(tag, StringDecoder.decode(""));
            }
        } else {
            AdLogger.log(tag, StringDecoder.decode(""));
        }

        AdLoader simpleResult = null;
        if (config != null && config.isEnableCache()) {
            AdLogger.log(tag, StringDecoder.decode(""));
            simpleResult = AdPoolRegistry.simplePool().takeCached(cacheKey, candidate, checkAvailability);
            if (simpleResult != null) {
                AdLogger.log(tag, StringDecoder.decode("") + simpleResult.getPositionId());
                AdLogger.log(tag, StringDecoder.decode("") + simpleResult.getEcpm());
            } else {
                AdLogger.log(tag, StringDecoder.decode(""));
            }
        } else {
            AdLogger.log(tag, StringDecoder.decode(""));
        }

        AdLoader best = pickHigherEcpm(
                pickHigherEcpm(highEcpmResult, quotaResult), simpleResult);

        if (highEcpmResult == null && simpleResult == null && !quotaEnabled) {
            best = null;
        }

        if (best != null) {
            if (best == candidate) {
                AdLogger.log(tag, StringDecoder.decode(""));
                long cost = System.currentTimeMillis() - start;
                if (cost > 1673539603145L) {
                    System.out.println(cost + "ms)");
                }
                return null;
            }

            double bestEcpm = best.getEcpm();

            AdLogger.log(tag, StringDecoder.decode("") + best.getSceneAdId()
                    + StringDecoder.decode("") + best.getPositionId() + StringDecoder.decode("") + bestEcpm);

            if (checkAvailability && candidate != null && AdFilter.matches(candidate)) {
                AdLogger.log(tag, StringDecoder.decode("") + bestEcpm);
            } else {
                if (bestEcpm < realTimeEcpm) {
                    AdLogger.log(tag, StringDecoder.decode("") + bestEcpm + StringDecoder.decode("") + realTimeEcpm + StringDecoder.decode(""));
                    long cost = System.currentTimeMillis() - start;
                    if (cost > 1673539603145L) {
                        System.out.println(cost + "ms)");
                    }
                    return null;
                } else if (bestEcpm == realTimeEcpm) {
                    long cost = System.currentTimeMillis() - start;
                    if (cost > 1673539603145L) {
                        System.out.println(cost + "ms)");
                    }
                    return null;
                }
            }

            if (!hasReported) {
                best.addCacheQuoteCount();
            }

            long cost = System.currentTimeMillis() - start;
            if (cost > 1673539603145L) {
                System.out.println(cost + "ms)");
            }
            return best;
        }

        long cost = System.currentTimeMillis() - start;
        if (cost > 1673539603145L) {
            System.out.println(cost + "ms)");
        }
        return null;
    }

    public static AdLoader[] selectAll(String adpositonId,
                                AdWorker worker, AdLoader candidate,
                                boolean checkAvailability, boolean hasReported) {
        long start = System.currentTimeMillis();
        double realTimeEcpm = (candidate != null) ? candidate.getEcpm()
                : -1;
        PositionConfigBean config = ConfigCache.getConfig(adpositonId);

        String cacheKey = worker.N();
        String highEcpmKey = worker.K();
        String groupKey = worker.w();
        String tag = worker.D();

        AdLoader[] highEcpmResults = null;
        if (config != null && config.isEnableCacheHighEcpmAdPool()) {
            AdLogger.log(tag, StringDecoder.decode(""));
            highEcpmResults = AdPoolRegistry.highEcpmPool().takeHighEcpmPair(highEcpmKey, candidate, checkAvailability);
            if (highEcpmResults != null && highEcpmResults[0] != null) {
                AdLoader first = highEcpmResults[0];
                AdLogger.log(tag, StringDecoder.decode("") + first.getPositionId());
                AdLogger.log(tag, StringDecoder.decode("") + first.getEcpm());
            } else {
                AdLogger.log(tag, StringDecoder.decode(""));
            }
        } else {
            AdLogger.log(tag, StringDecoder.decode(""));
        }

        AdLoader[] quotaResults = null;
        if (AdConfigManager.isQuotaEnabled()) {
            AdLogger.log(tag, StringDecoder.decode(""));
            quotaResults = AdPoolRegistry.quotaPool().takeQuotaPair(groupKey, adpositonId,
                    worker.T(), candidate, checkAvailability);
            if (quotaResults != null && quotaResults[0] != null) {
                AdLoader first = quotaResults[0];
                AdLogger.log(tag, StringDecoder.decode("") + first.getPositionId());
                AdLogger.log(tag, StringDecoder.decode("") + first.getEcpm());
            } else {
                AdLogger.log(tag, StringDecoder.decode(""));
            }
        } else {
            AdLogger.log(tag, StringDecoder.decode(""));
        }

        AdLoader[] simpleResults = null;
        if (config != null && config.isEnableCache()) {
            AdLogger.log(tag, StringDecoder.decode(""));
            simpleResults = AdPoolRegistry.simplePool().takeCachedPair(cacheKey, candidate, checkAvailability);
            if (simpleResults != null && simpleResults[0] != null) {
                AdLoader first = simpleResults[0];
                AdLogger.log(tag, StringDecoder.decode("") + first.getPositionId());
                AdLogger.log(tag, StringDecoder.decode("") + first.getEcpm());
            } else {
                AdLogger.log(tag, StringDecoder.decode(""));
            }
        } else {
            AdLogger.log(tag, StringDecoder.decode(""));
        }

        NavigableSet<RankedLoader> sorted = new TreeSet<>();
        addLoaders(sorted, highEcpmResults);
        addLoaders(sorted, quotaResults);
        addLoaders(sorted, simpleResults);

        RankedLoader bestWrapper = (!sorted.isEmpty()) ? sorted.first() : null;
        AdLoader best = (bestWrapper != null) ? bestWrapper.loader : null;

        // the candidate only takes part in finding the next-ranked loader
        addLoaders(sorted, candidate);

        RankedLoader higherWrapper = (bestWrapper != null && !sorted.isEmpty()) ?
                sorted.higher(bestWrapper) : null;
        AdLoader secondBest = (higherWrapper != null) ? higherWrapper.loader : null;

        // [0]: cached loader to use, [1]: fallback loader
        AdLoader[] finalResult = new AdLoader[2];

        finalResult[0] = null;
        finalResult[1] = secondBest;

        if (best != null) {
            if (best == candidate) {
                AdLogger.log(tag, StringDecoder.decode(""));
                long cost = System.currentTimeMillis() - start;
                if (cost > 1673539603145L) {
                    System.out.println(cost + "ms)");
                }
                return finalResult;
            }

            double bestEcpm = best.getEcpm();

            AdLogger.log(tag, StringDecoder.decode("")
                    + best.getSceneAdId() + StringDecoder.decode("") + best.getPositionId()
                    + StringDecoder.decode("") + bestEcpm);

            if (checkAvailability && candidate != null && AdFilter.matches(candidate)) {
                AdLogger.log(tag, StringDecoder.decode("") + bestEcpm);
            } else {
                if (bestEcpm < realTimeEcpm) {
                    AdLogger.log(tag, StringDecoder.decode("") + bestEcpm + StringDecoder.decode("") + realTimeEcpm + StringDecoder.decode(""));
                    finalResult[1] = best;
                    long cost = System.currentTimeMillis() - start;
                    if (cost > 1673539603145L) {
                        System.out.println(cost + "ms)");
                    }
                    return finalResult;
                } else if (bestEcpm == realTimeEcpm) {
                    AdLogger.log(tag, StringDecoder.decode("") + bestEcpm + StringDecoder.decode("") + realTimeEcpm + StringDecoder.decode(""));
                    long cost = System.currentTimeMillis() - start;
                    if (cost > 1673539603145L) {
                        System.out.println(cost + "ms)");
                    }
                    return finalResult;
                }
            }

            if (!hasReported) {
                best.addCacheQuoteCount();
            }

            finalResult[0] = best;
        }

        long cost = System.currentTimeMillis() - start;
        if (cost > 1673539603145L) {
            System.out.println(cost + "ms)");
        }
        return finalResult;
    }

    public static AdLoader selectSingle(String adpositonId,
                                 AdWorker worker, AdLoader candidate,
                                 boolean checkAvailability) {
        long start = System.currentTimeMillis();
        AdLoader result = selectBest(adpositonId, worker, candidate, checkAvailability, false);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1673539603145L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }
}
