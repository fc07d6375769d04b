/*
 * Selects cached ads per position type from two pools and hands them out, either as a whole map to
 * a PoolCallback or one type at a time to an AdLoadCallback. Each pool Source walks its sorted
 * entry sets and keeps, per set, the first entry the filter chain accepts. MergedSource then
 * combines the secondary pool's picks with the primary pool's, preferring the higher eCPM. The
 * filter chain checks age first, then the configured minimum eCPM, then whether the ad was already
 * transferred for show. In callback mode the expired flag decides what survives, while loadAd's
 * non-callback mode ignores that flag and breaks eCPM ties by the newer timestamp.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.loader.config.GlobalConfigBean;
import com.telmeno.core.adcore.global.AdPositionType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

/**
 * 广告缓存先调用deliverToCallback将完成类型的缓存数据通过PoolCallback回调到来源
 * 需要单个广告位类型的缓存时，调用loadAd来获取
 */
public class AdCacheManager {
    private static final String TAG =StringDecoder.decode("");
    public static final int MILLIS_PER_SECOND = 1000;
    public static final int MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND;
    /**
     * Cache lifetime AgeFilter falls back to when no frequency config is available; 10 minutes
     * gives a limit of 600000 ms.
     */
    public static final int DEFAULT_TTL_MINUTES = 10;

    /**
     * Merged secondary-then-primary source; the order matters because MergedSource replaces an
     * earlier pick only when a later one has a strictly higher eCPM, or, outside callback mode, an
     * equal eCPM with a newer timestamp.
     */
    private final Source source;
    /**
     * Head of the chain TransferShowFilter, EcpmFilter, AgeFilter; each filter asks its next one
     * first, so AgeFilter runs first and a rejection there skips the other checks.
     */
    private final CacheFilter filter;
    /**
     * May be null, in which case deliverToCallback still fetches but delivers nothing.
     */
    private final PoolCallback callback;


    /**
     * Reads the pool behind AdCachePool.getKeyProvider(); the constructor registers it as the
     * secondary pool, and its selection matches PrimaryPoolSource step for step.
     */
    public static final class SecondaryPoolSource implements Source {

        /**
         * Private, so only AdCacheManager creates instances.
         */
        private SecondaryPoolSource() {
        }

        /**
         * Within each sorted set only the first entry the filter accepts counts, and later entries
         * in that set are not examined. Across sets sharing a position type the first set's pick
         * stays, except that in callback mode an expired pick replaces whatever is there. Example:
         * sets A and B both hold type 3, A's first accepted entry fresh and B's expired; with
         * isCallback true the map ends with B's entry, with false it keeps A's.
         */
        @Override
        public HashMap<Integer, CacheEntry2> fetch(CacheFilter filter, boolean isCallback) {
            long starts = System.currentTimeMillis();

            Collection<? extends SortedSet<CacheEntry2>> entries = AdCachePool.getKeyProvider().getEntrySets();
            // An empty collection is only logged; the loop below then yields an empty map, not
            // null.
            if (entries.size() == 0) {
                AdLogger.log(TAG, StringDecoder.decode(""));
            }


            HashMap<Integer, CacheEntry2> bestEntry = new HashMap<>();

            Iterator entryIter = entries.iterator();

            while (entryIter.hasNext()) {
                SortedSet<CacheEntry2> targetEntry = (SortedSet) entryIter.next();
                Iterator targetIter = targetEntry.iterator();
                CacheEntry2 entry;
                AdLoader adLoader;
                while (targetIter.hasNext()) {
                    entry = (CacheEntry2) targetIter.next();
                    // Calling accept runs the whole filter chain, so every entry up to the first
                    // accepted one is checked in full.
                    if (filter.accept(entry)) {
                        adLoader = entry.ad;
                        int positionType = adLoader.getPositionType();

                        // The expired flag is consulted only in callback mode; the stored expired
                        // entry can later be dropped by MergedSource.removeExpired, leaving its
                        // type out of the callback map unless another source outbids it.
                        if (isCallback && entry.isExpired()) {
                            // 回调库中过期，通知回调需要重新加载
                            AdLogger.log(TAG, StringDecoder.decode("")
                                    + adLoader.getPositionType() + StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode("") + adLoader.getEcpm() + StringDecoder.decode(""));
                            bestEntry.put(positionType, entry); // 缓存池中过期的，仍然放入回调库
                            break; // 第一个

                        } else if (bestEntry.get(positionType) == null) { //没有找到更高的
                            AdLogger.log(TAG, StringDecoder.decode("")
                                    + adLoader.getPositionType() + StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode("") + adLoader.getEcpm());
                            bestEntry.put(positionType, entry);
                        }
                        // Both branches stop scanning this set after its first accepted entry.
                        break; //在满足条件中最高的
                    }
                }
            }
            // This block only logs the picks and does not change the map.
            if (bestEntry.size() > 0) {
                Set<Integer> keys = bestEntry.keySet();
                for (Integer positionType : keys) {
                    CacheEntry2 cacheEntry2 = bestEntry.get(positionType);
                    AdLoader adLoader2 = null;
                    if (cacheEntry2 != null) {
                        adLoader2 = cacheEntry2.ad;
                    }
                    if (adLoader2 != null){
                        AdLogger.log(TAG, StringDecoder.decode("") +positionType
                                + StringDecoder.decode("") + adLoader2.getPositionId() + StringDecoder.decode("") + adLoader2.getEcpm());
                    }
                }
            } else {
                AdLogger.log(TAG, StringDecoder.decode(""));
            }
            long ends = System.currentTimeMillis();
            long costs = ends - starts;
            if (costs >1673539603098L){
                System.out.println( costs +"ms)");
            }
            return bestEntry;
        }
    }


    /**
     * Same selection as SecondaryPoolSource over the primary provider's sets; the constructor
     * places it after the secondary pool in the merge.
     */
    public static final class PrimaryPoolSource implements Source {

        private PrimaryPoolSource() {
        }

        @Override
        public HashMap<Integer, CacheEntry2> fetch(CacheFilter filter, boolean isCallback) {
            long starts = System.currentTimeMillis();

            // From here on the steps mirror SecondaryPoolSource.fetch, including the callback-mode
            // overwrite by an expired pick.
            Collection<? extends SortedSet<CacheEntry2>> entries = AdCachePool.getPrimaryProvider().getEntrySets();
            if (entries.size() == 0) {
                AdLogger.log(TAG, StringDecoder.decode(""));
            }


            HashMap<Integer, CacheEntry2> bestEntry = new HashMap<>();

            Iterator entryIter = entries.iterator();

            while (entryIter.hasNext()) {
                SortedSet<CacheEntry2> targetEntry = (SortedSet) entryIter.next();
                Iterator targetIter = targetEntry.iterator();
                CacheEntry2 entry;
                AdLoader adLoader;
                while (targetIter.hasNext()) {
                    entry = (CacheEntry2) targetIter.next();
                    if (filter.accept(entry)) {
                        adLoader = entry.ad;
                        int positionType = adLoader.getPositionType();

                        if (isCallback && entry.isExpired()) {
                            // 回调库中过期，通知回调需要重新加载
                            AdLogger.log(TAG, StringDecoder.decode("")
                                    + adLoader.getPositionType() + StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode("") + adLoader.getEcpm() + StringDecoder.decode(""));
                            bestEntry.put(positionType, entry); // 缓存池中过期的，仍然放入回调库
                            break; // 第一个

                        } else if (bestEntry.get(positionType) == null) { //没有找到更高的
                            AdLogger.log(TAG, StringDecoder.decode("")
                                    + adLoader.getPositionType() + StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode("") + adLoader.getEcpm());
                            bestEntry.put(positionType, entry);
                        }
                        break; //在满足条件中最高的
                    }
                }
            }
            if (bestEntry.size() > 0) {
                Set<Integer> keys = bestEntry.keySet();
                for (Integer positionType : keys) {
                    CacheEntry2 cacheEntry2 = bestEntry.get(positionType);
                    AdLoader adLoader2 = null;
                    if (cacheEntry2 != null) {
                        adLoader2 = cacheEntry2.ad;
                    }
                    if (adLoader2 != null){
                        AdLogger.log(TAG, StringDecoder.decode("") +positionType
                                + StringDecoder.decode("") + adLoader2.getPositionId() + StringDecoder.decode("") + adLoader2.getEcpm());
                    }
                }
            } else {
                AdLogger.log(TAG, StringDecoder.decode(""));
            }
            long ends = System.currentTimeMillis();
            long costs = ends - starts;
            if (costs >1673539603098L){
                System.out.println( costs +"ms)");
            }
            return bestEntry;
        }
    }


    /**
     * Combines several sources into one map per position type, querying them in constructor order
     * and folding each result into the running map with mergeEntry.
     */
    public static final class MergedSource implements Source {
        /**
         * Fixed-size list view over the constructor's varargs array, kept in the order given.
         */
        private final List<Source> sources;

        /**
         * A source returning null is skipped. In callback mode expired winners are removed only
         * after all sources are merged, so an expired entry can still displace a fresher one
         * first. Example: secondary gives type 2 fresh at eCPM 10, primary gives type 2 expired at
         * eCPM 12; the expired one wins the merge, is then removed, and type 2 is absent.
         */
        @Override
        public HashMap<Integer, CacheEntry2> fetch(CacheFilter filter, boolean isCallback) {
            long starts = System.currentTimeMillis();
            final HashMap<Integer, CacheEntry2> bestItems = new HashMap<>();

            for (Source source : sources) {
                HashMap<Integer, CacheEntry2> fetched = source.fetch(filter, isCallback);
                if (fetched != null) {
                    for (Map.Entry<Integer, CacheEntry2> entry : fetched.entrySet()) {
                        mergeEntry(bestItems, entry.getKey(), entry.getValue(), isCallback);
                    }
                }
            }
            if (isCallback) {
                removeExpired(bestItems);
            }
            logPool(bestItems);
            long ends = System.currentTimeMillis();
            long costs = ends - starts;
            if (costs >1673539603098L){
                System.out.println( costs +"ms)");
            }
            return bestItems;
        }

        private MergedSource(Source... sources) {
            this.sources = Arrays.asList(sources);
        }

        /**
         * Keeps the higher-eCPM entry for the type and ignores a lower newcomer. An old entry or
         * loader of null counts as eCPM 0, while newAd and its loader must be non-null.
         */
        private void mergeEntry(HashMap<Integer, CacheEntry2> mergedMap, Integer positionType, CacheEntry2 newAd
                , boolean isCallback) {
            long starts = System.currentTimeMillis();
            if (!mergedMap.containsKey(positionType)) {//不包含该广告位类型，则添加
                mergedMap.put(positionType, newAd);
            } else {
                CacheEntry2 oldAd = mergedMap.get(positionType);
                double oldEcpm = 0;
                if (oldAd != null && oldAd.ad != null) {
                    oldEcpm = oldAd.ad.getEcpm();
                }
                int ecpmCompare = Double.compare(newAd.ad.getEcpm(), oldEcpm);//ecpm大的缓存
                if (ecpmCompare > 0) {
                    mergedMap.put(positionType, newAd);
                } else if (ecpmCompare == 0) {//如果ecpm相等，再比较加载完成的时间
                    if (isCallback) {
                        // On a tie the old entry stays, but it is marked expired if either side
                        // is, mutating that CacheEntry2 object itself; removeExpired will then
                        // drop the type even when only the newcomer was expired.
                        if (oldAd.isExpired() || newAd.isExpired()) {
                            oldAd.setExpired(true);// 过期状态也取二者之中的状态
                        }
                    } else {
                        // Strictly newer wins: with equal eCPM 5 and timestamps 1000 old, 2000
                        // new, the new entry replaces the old; equal timestamps keep the old one.
                        if (oldAd.getTimestamp() < newAd.getTimestamp()) {
                            mergedMap.put(positionType, newAd);
                        }
                    }
                }
            }
            long ends = System.currentTimeMillis();
            long costs = ends - starts;
            if (costs >1673539603098L){
                System.out.println( costs +"ms)");
            }
        }


        /**
         * 移除HashMap中已经过期的广告对象
         */
        private void removeExpired(HashMap<Integer, CacheEntry2> pools) {
            long starts = System.currentTimeMillis();
            if (pools != null && pools.size() > 0) {

                // Keys are gathered first and removed in a second pass, because removing from the
                // map while iterating its entry set would throw ConcurrentModificationException.
                List<Integer> expiredKeys = new ArrayList<>();

                CacheEntry2 cacheEntry2 = null;
                AdLoader adLoader2 = null;
                Set<Map.Entry<Integer, CacheEntry2>> entryList = pools.entrySet();
                for (Map.Entry<Integer, CacheEntry2> entry : entryList) {
                    if (entry.getValue().isExpired()) {
                        expiredKeys.add(entry.getKey());
                    }
                }

                if (expiredKeys.size() > 0) {
                    for (Integer key : expiredKeys) {
                        cacheEntry2 = pools.remove(key);
                        if (cacheEntry2 != null) {
                            adLoader2 = cacheEntry2.ad;

                            // The label checks code-share first, then high-eCPM, then a default,
                            // so an ad flagged as both is logged as code-share.
                            String cache = adLoader2.isAdCodeSharePoolCache() ? StringDecoder.decode("") :
                                    adLoader2.isHighEcpmPoolCache() ? StringDecoder.decode("") : StringDecoder.decode("");
                            AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("")
                                    + cache + StringDecoder.decode("") + key +
                                    StringDecoder.decode("") + adLoader2.getSceneAdId() + StringDecoder.decode("") + adLoader2.getPositionId()
                                    + StringDecoder.decode("") + adLoader2.getEcpm() + StringDecoder.decode(""));

                        }
                    }
                }
            }
            long ends = System.currentTimeMillis();
            long costs = ends - starts;
            if (costs >1673539603098L){
                System.out.println( costs +"ms)");
            }
        }
    }


    /**
     * The chain is built inside out: AgeFilter ends it with a null next, EcpmFilter wraps it, and
     * TransferShowFilter is the head.
     */
    public AdCacheManager(PoolCallback callback) {
        this.callback = callback;
        CacheFilter age = new AgeFilter(null);
        CacheFilter ecpm = new EcpmFilter(age);
        this.filter = new TransferShowFilter(ecpm);
        this.source = new MergedSource(
                new SecondaryPoolSource(), //副缓存池
                new PrimaryPoolSource() //主缓存池
        );
    }


    /**
     * Logs one line per position type, with the same pool-label order as removeExpired; a null
     * entry or loader is skipped, and an empty map gets a single line.
     */
    private static void logEntries(HashMap<Integer, CacheEntry2> map) {
        long starts = System.currentTimeMillis();
        if (map.size()  > 0){
            for (Integer positionType : map.keySet()) {
                CacheEntry2 cacheEntry2 =map.get(positionType);
                AdLoader loader =null;
                if (cacheEntry2 != null){
                    loader = cacheEntry2.ad;
                }
                if (loader != null){
                    String cache = loader.isAdCodeSharePoolCache() ? StringDecoder.decode("") :
                            loader.isHighEcpmPoolCache() ? StringDecoder.decode("") : StringDecoder.decode("");
                    AdLogger.log(TAG, StringDecoder.decode("") + cache
                            + StringDecoder.decode("") + positionType +
                            StringDecoder.decode("") + loader.getSceneAdId() + StringDecoder.decode("") + loader.getPositionId()
                            + StringDecoder.decode("") + loader.getEcpm());
                }

            }
        } else {
            AdLogger.log(TAG, StringDecoder.decode(""));
        }
        long ends = System.currentTimeMillis();
        long costs = ends - starts;
        if (costs >1673539603098L){
            System.out.println( costs +"ms)");
        }
    }

    /**
     * Delegates to logEntries, which needs a non-null map.
     */
    public static void logPool(HashMap<Integer, CacheEntry2> map) {
        long starts = System.currentTimeMillis();
        logEntries(map);
        long ends = System.currentTimeMillis();
        long costs = ends - starts;
        if (costs >1673539603098L){
            System.out.println( costs +"ms)");
        }
    }

    /**
     * 广告各种条件的过滤
     */
    public interface CacheFilter {
        /**
         * Returns true to keep the entry; chained filters combine their own check with the next
         * filter's result by logical AND.
         */
        boolean accept(CacheEntry2 entry);
    }

    /**
     * 拿出具体缓存池中的广告来过滤
     */
    public interface Source {
        /**
         * Returns a map from position type to the chosen entry; isCallback selects the
         * expired-flag handling described in the pool sources.
         */
        HashMap<Integer, CacheEntry2> fetch(CacheFilter filter, boolean isCallback);
    }


    //条件过滤
    public static abstract class BaseFilter implements CacheFilter {
        /**
         * Consulted before this filter's own check, with null ending the chain; being public and
         * mutable, it can be rewired after construction.
         */
        public CacheFilter next;

        public BaseFilter(CacheFilter next) {
            this.next = next;
        }

        /**
         * Reads the config from ConfigCache on every call and returns null when the cache instance
         * or its config is absent, so callers must handle null.
         */
        public GlobalConfigBean.AdFrequencyConfig getFrequencyConfig() {
            long starts = System.currentTimeMillis();

            GlobalConfigBean.AdFrequencyConfig frequencyConfig = null;
            if (ConfigCache.getInstance() != null) {
                frequencyConfig = ConfigCache.getInstance().adFrequencyConfig;
            }
            long ends = System.currentTimeMillis();
            long costs = ends - starts;
            if (costs >1673539603098L){
                System.out.println( costs +"ms)");
            }
            return frequencyConfig;
        }
    }

    public static final class AgeFilter extends BaseFilter {
        public AgeFilter(CacheFilter next) {
            super(next);
        }

        @Override
        public boolean accept(CacheEntry2 entry) {
            long starts = System.currentTimeMillis();

            boolean accept = true;
            if (next != null && !next.accept(entry)) {
                accept = false;
            }

            if (accept) {
                // A config value replaces the default; a cacheMinutes of 0 gives ttlMillis 0, so
                // only a negative age would pass.
                int ttlMinutes = DEFAULT_TTL_MINUTES;
                if (getFrequencyConfig() != null) {
                    ttlMinutes = getFrequencyConfig().cacheMinutes;
                }

                long created = entry.getTimestamp();
                // The long cast makes the multiply run in long so large minute values cannot
                // overflow int; 10 minutes gives 10 * 60000 = 600000 ms.
                long ttlMillis = ttlMinutes * (long) MILLIS_PER_MINUTE;
                // The entry timestamp must come from the SystemClock.elapsedRealtime clock for
                // this difference to be an age in milliseconds.
                long age = SystemClock.elapsedRealtime() - created;
                int positionType = entry.ad.getPositionType();
                String adId = entry.ad.getPositionId();
                // Pinned entries are rejected regardless of age.
                if (entry.isPinned()) {
                    AdLogger.log(TAG, StringDecoder.decode("") + positionType +
                            StringDecoder.decode("") + adId +
                            StringDecoder.decode("") + (age / 1000) +
                            StringDecoder.decode(""));
                    accept = false;
                } else {
                    // Strict comparison: with a 600000 ms limit an age of 599999 passes and 600000
                    // fails.
                    accept = age < ttlMillis;
                    AdLogger.log(TAG, StringDecoder.decode("") + positionType +
                            StringDecoder.decode("") + adId +
                            StringDecoder.decode("") + (age / 1000) +
                            StringDecoder.decode("") + ttlMinutes + StringDecoder.decode("") + (accept ? StringDecoder.decode("") : StringDecoder.decode("")));
                }
            }
            long ends = System.currentTimeMillis();
            long costs = ends - starts;
            if (costs >1673539603098L){
                System.out.println( costs +"ms)");
            }
            return accept;
        }
    }

    public static final class EcpmFilter extends BaseFilter {
        public EcpmFilter(CacheFilter next) {
            super(next);
        }

        @Override
        public boolean accept(CacheEntry2 entry) {
            long starts = System.currentTimeMillis();

            boolean accept = true;

            if (next != null && !next.accept(entry)) {
                accept = false;
            }

            if (accept) {
                AdLoader loader = entry.ad;
                int positionType = loader.getPositionType();
                double ecpmForThis = loader.getEcpm();

                // A position type with no matching EcpmConfig, or no config at all, is rejected
                // rather than passed.
                boolean hasFrequencyConfig = false;
                List<GlobalConfigBean.EcpmConfig> FrequencyConfigs = null;
                if (getFrequencyConfig() != null) {
                    FrequencyConfigs = getFrequencyConfig().ecpmConfigs;
                }
                GlobalConfigBean.EcpmConfig thisFrequencyConfig = null;
                if (FrequencyConfigs != null) {
                    // Only the first config whose position type matches is used; later duplicates
                    // are ignored.
                    for (GlobalConfigBean.EcpmConfig frequencyConfig: FrequencyConfigs) {
                        if (positionType == frequencyConfig.positionType) {
                            hasFrequencyConfig = true;
                            thisFrequencyConfig=frequencyConfig;
                            break;
                        }
                    }
                }
                if (hasFrequencyConfig) {
                    // Inclusive threshold: with minEcpm 50, an eCPM of 50 passes and 49.9 fails.
                    accept = ecpmForThis >= thisFrequencyConfig.minEcpm;
                    AdLogger.log(TAG, StringDecoder.decode("") + positionType + StringDecoder.decode("") +
                            loader.getPositionId() + StringDecoder.decode("") + ecpmForThis+StringDecoder.decode("") +
                            thisFrequencyConfig.minEcpm +StringDecoder.decode("")+(accept?StringDecoder.decode(""):StringDecoder.decode("")));
                } else {
                    AdLogger.log(TAG, StringDecoder.decode("") + positionType + StringDecoder.decode("") +
                            loader.getPositionId() + StringDecoder.decode("") + ecpmForThis+StringDecoder.decode(""));
                    accept = false;
                }

            }
            long ends = System.currentTimeMillis();
            long costs = ends - starts;
            if (costs >1673539603098L){
                System.out.println( costs +"ms)");
            }
            return accept;
        }
    }


    //条件过滤，这个广告位类型下的ecpm最高的已传送过回调，就不再传送
    public static final class TransferShowFilter extends BaseFilter {
        public TransferShowFilter(CacheFilter next) {
            super(next);
        }

        @Override
        public boolean accept(CacheEntry2 entry) {
            long starts = System.currentTimeMillis();

            boolean accept = true;

            if (next != null && !next.accept(entry)) {
                accept = false;
            }

            if (accept) {
                // Any ad already flagged by isHasTransferShow is rejected; this filter only reads
                // that flag and never sets it.
                accept = !entry.ad.isHasTransferShow();

                AdLogger.log(TAG, StringDecoder.decode("") + entry.ad.getPositionType() + StringDecoder.decode("") +
                        entry.ad.getPositionId() +StringDecoder.decode("") +entry.ad.isHasTransferShow()+StringDecoder.decode("")+(accept?StringDecoder.decode(""):StringDecoder.decode("")));
            }
            long ends = System.currentTimeMillis();
            long costs = ends - starts;
            if (costs >1673539603098L){
                System.out.println( costs +"ms)");
            }
            return accept;
        }
    }



    /**
     * 将复合条件的缓存回调
     */
    @WorkerThread
    public void deliverToCallback() {
        long starts = System.currentTimeMillis();

        // Callback mode means expired winners are removed before delivery, and the fetch still
        // runs, with its filter logging, even when no callback is set.
        HashMap<Integer, CacheEntry2> ads = source.fetch(filter, true);
        if (callback != null) {
            // A null result becomes an empty map, so onPoolReady never receives null; it is called
            // synchronously on this thread.
            if (ads == null) {
                ads = new HashMap();
            }
            callback.onPoolReady(ads);
        }

        long ends = System.currentTimeMillis();
        long costs = ends - starts;
        if (costs >1673539603098L){
            System.out.println( costs +"ms)");
        }
    }


    /**
     * 取一个类型的加载成功的缓存
     */
    @WorkerThread
    public void loadAd(@AdPositionType int positionType, AdLoadCallback callback2) {
        long starts = System.currentTimeMillis();

        // Builds the whole merged map in non-callback mode and then looks up one type, so the
        // expired flag is ignored and ties go to the newer timestamp, while the filters still run
        // over every pool set.
        CacheEntry2 entry = source.fetch(filter, false).get(positionType);
        if (entry == null) {
            AdLogger.log(TAG, StringDecoder.decode("") + positionType + StringDecoder.decode(""));
            // The callback is handed to AdExecutor rather than called on this thread, with null
            // meaning nothing usable is cached for this type.
            AdExecutor.execute(()-> {
                long starts1 = System.currentTimeMillis();

                callback2.onLoaded(null);

                long ends1 = System.currentTimeMillis();
                long costs1 = ends1 - starts1;
                if (costs1 >1673539603098L){
                    System.out.println( costs1 +"ms)");
                }
            });
        } else {
            AdExecutor.execute(() -> {
                long starts1 = System.currentTimeMillis();

                // Only position type, eCPM and load time are copied into the result; entry is
                // effectively final, which lets the lambda capture it.
                callback2.onLoaded(new AdLoadResult(entry.ad.getPositionType(), entry.ad.getEcpm(),entry.getLoadTime()));

                long ends1 = System.currentTimeMillis();
                long costs1 = ends1 - starts1;
                if (costs1 >1673539603098L){
                    System.out.println( costs1 +"ms)");
                }
            });
        }


        long ends = System.currentTimeMillis();
        long costs = ends - starts;
        if (costs >1673539603098L){
            System.out.println( costs +"ms)");
        }
    }
}
