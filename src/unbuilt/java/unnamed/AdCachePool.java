/*
 * Keeps named pools of cached ad loaders and decides which cached loader to hand out. cacheLoader
 * wraps a loader into the pool for a key and renumbers impression order. The poll methods walk a
 * pool in its sort order, evict expired and already transferred entries, and return the first
 * loaders that pass, optionally re-ranked by scene and ad position id among same-ecpm peers
 * through selectBestCandidate. A global cache switch from AdConfigManager routes polls and
 * hasLoaders to variants that pass over priority-0 loaders. Polls leave returned loaders in their
 * pool; removeLoader, clearPool and eviction remove entries.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.telmeno.core.adcore.core.AdWorker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Ad cache pools keyed by pool name; each pool keeps its cached entries in a sorted set.
 */
public abstract class AdCachePool {
    /**
     * Log tag passed to the AdLogger calls of this instance; the suffix constructor appends to it,
     * so two instances built with different suffixes log under different tags.
     */
    public String tag = StringDecoder.decode("");

    /**
     * Pool name to entries. The map is concurrent and each value is a ConcurrentSkipListSet, which
     * keeps entries in CacheEntry2's own ordering and treats entries that compare as equal as one
     * element. Every poll walks a set from its first element, so that ordering decides which
     * loader is offered first. getPool and getAllPools hand these sets out live, not as copies.
     */
    public final Map<String, ConcurrentSkipListSet<CacheEntry2>> pools = new ConcurrentHashMap<>();

    public AdCachePool() {
    }

    /**
     * Appends the suffix to the tag's initial value, which the field initializer has already set
     * before this body runs.
     */
    public AdCachePool(final String suffix) {
        this.tag += StringDecoder.decode("") + suffix;
    }

    /**
     * Holds one shared instance of each provider, created once in the static initializer when the
     * class is first used; the getters return those same instances on every call and never create
     * new ones.
     */
    public static class Providers {
        private static final KeyProvider keyProvider;
        private static final RegistryProvider registryProvider;
        private static final PrimaryProvider primaryProvider;

        static {
            keyProvider = new DefaultKeyProvider();
            registryProvider = new NamedRegistryProvider();
            primaryProvider = new DefaultPrimaryProvider();
        }

        private Providers() {
        }

        public static KeyProvider getKeyProvider() {
            // Every method in this class wraps its body in the same timing check: it measures
            // elapsed milliseconds with System.currentTimeMillis and prints them only when they
            // exceed the fixed threshold constant. The measurement never changes the value
            // returned or the state touched.
            long localLong3 = System.currentTimeMillis();
            KeyProvider localKeyProvider = Providers.keyProvider;
            long localLong1 = System.currentTimeMillis() - localLong3;
            if (localLong1 > 1673539603145L) {
                System.out.println(localLong1 + "ms)");
            }
            return localKeyProvider;
        }

        public static RegistryProvider getRegistryProvider() {
            long localLong3 = System.currentTimeMillis();
            RegistryProvider localRegistryProvider = registryProvider;
            long localLong1 = System.currentTimeMillis() - localLong3;
            if (localLong1 > 1673539603145L) {
                System.out.println(localLong1 + "ms)");
            }
            return localRegistryProvider;
        }

        public static PrimaryProvider getPrimaryProvider() {
            long localLong3 = System.currentTimeMillis();
            PrimaryProvider localPrimaryProvider = primaryProvider;
            long localLong1 = System.currentTimeMillis() - localLong3;
            if (localLong1 > 1673539603145L) {
                System.out.println(localLong1 + "ms)");
            }
            return localPrimaryProvider;
        }
    }

    /**
     * Builds a new key provider on each call, with the given string appended to a fixed prefix, so
     * unlike defaultKeyProvider the result is not shared between callers.
     */
    public static KeyProvider createTaggedKey(String paramString) {
        long localLong3 = System.currentTimeMillis();
        DefaultKeyProvider localDefaultKeyProvider = new DefaultKeyProvider(StringDecoder.decode("") + paramString);
        long localLong1 = System.currentTimeMillis() - localLong3;
        if (localLong1 > 1673539603145L) {
            System.out.println(localLong1 + "ms)");
        }
        return localDefaultKeyProvider;
    }

    /**
     * Builds a new registry provider for the given name on each call; it is separate from the
     * shared instance that defaultRegistryProvider returns.
     */
    public static RegistryProvider createNamedRegistry(String paramString) {
        long localLong3 = System.currentTimeMillis();
        NamedRegistryProvider localNamedRegistryProvider = new NamedRegistryProvider(paramString);
        long localLong1 = System.currentTimeMillis() - localLong3;
        if (localLong1 > 1673539603145L) {
            System.out.println(localLong1 + "ms)");
        }
        return localNamedRegistryProvider;
    }

    /**
     * Returns the shared instance held in Providers; the three default methods differ only in
     * which of the three providers they fetch.
     */
    public static PrimaryProvider defaultPrimaryProvider() {
        long localLong3 = System.currentTimeMillis();
        PrimaryProvider localPrimaryProvider = Providers.getPrimaryProvider();
        long localLong1 = System.currentTimeMillis() - localLong3;
        if (localLong1 > 1673539603145L) {
            System.out.println(localLong1 + "ms)");
        }
        return localPrimaryProvider;
    }

    public static RegistryProvider defaultRegistryProvider() {
        long localLong3 = System.currentTimeMillis();
        RegistryProvider localRegistryProvider = Providers.getRegistryProvider();
        long localLong1 = System.currentTimeMillis() - localLong3;
        if (localLong1 > 1673539603145L) {
            System.out.println(localLong1 + "ms)");
        }
        return localRegistryProvider;
    }

    public static KeyProvider defaultKeyProvider() {
        long localLong3 = System.currentTimeMillis();
        KeyProvider localKeyProvider = Providers.getKeyProvider();
        long localLong1 = System.currentTimeMillis() - localLong3;
        if (localLong1 > 1673539603145L) {
            System.out.println(localLong1 + "ms)");
        }
        return localKeyProvider;
    }

    /**
     * Reports a loader leaving the cache under a reason code. Within this class, 1 is passed for
     * expired entries and 2 for loaders whose isHasTransferShow is true. A null loader reports
     * nothing.
     */
    private void reportCacheShow(AdLoader paramAdLoader, int paramInt) {
        long localLong3 = System.currentTimeMillis();
        if (paramAdLoader == null) {
            long localLong2 = System.currentTimeMillis() - localLong3;
            if (localLong2 > 1673539603145L) {
                System.out.println(localLong2 + "ms)");
            }
            return;
        }
        // The statistics bean is dereferenced below whenever the key is non-empty, so a loader
        // reaching that branch must carry a non-null bean.
        StatisticsAdBean localStatisticsAdBean = paramAdLoader.getStatisticsAdBean();
        String str;
        // The pool key comes from the loader's own target worker, not from the set being cleaned,
        // so the snapshot attached below describes that worker's pool. With no worker the key is
        // null: no snapshot is attached, but the report below is still sent with a null key.
        if (paramAdLoader.getTargetWorker() != null) {
            str = paramAdLoader.getTargetWorker().getCachePoolKey();
        } else {
            str = null;
        }
        if (!TextUtils.isEmpty(str)) {
            // describePool reads the pool as it is now. The callers in this class report before
            // removing the entry, so when the worker's key names the same pool, the outgoing
            // loader still appears in the snapshot.
            localStatisticsAdBean.setCachePoolStrWhenAdShow(describePool(str));
        }
        StatisticsReporter.reportAdCacheShow(localStatisticsAdBean, str, paramInt, paramAdLoader.getPositionId());
        long localLong1 = System.currentTimeMillis() - localLong3;
        if (localLong1 > 1673539603145L) {
            System.out.println(localLong1 + "ms)");
        }
    }

    /**
     * Writes one debug entry listing the candidates in sorted order, with the fields the grouping
     * and the comparator use (scene id, ad position id, ecpm, sort key), so a choice made by
     * selectBestCandidate can be checked in the log. Each entry's loader and its source are
     * dereferenced unconditionally and must be non-null.
     */
    private void logSortedCandidates(List<CacheEntry2> paramList, String paramString1, String paramString2, String paramString3) {
        long localLong3 = System.currentTimeMillis();
        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append(StringDecoder.decode(""));
        localStringBuilder.append(paramString1);
        localStringBuilder.append(StringDecoder.decode(""));
        localStringBuilder.append(StringDecoder.decode(""));
        localStringBuilder.append(paramString2);
        localStringBuilder.append(StringDecoder.decode(""));
        localStringBuilder.append(paramString3);
        localStringBuilder.append(StringDecoder.decode(""));
        localStringBuilder.append(StringDecoder.decode(""));
        new SimpleDateFormat(StringDecoder.decode(""), Locale.CHINA);
        // Entries appear in list order, which at the call site is the order after sorting, so the
        // first one printed is the one selectBestCandidate returns.
        for (CacheEntry2 localCacheEntry : paramList) {
            localStringBuilder.append(StringDecoder.decode(""));
            localStringBuilder.append(StringDecoder.decode(""));
            localStringBuilder.append(localCacheEntry.loader.getSceneAdId());
            localStringBuilder.append(StringDecoder.decode(""));
            localStringBuilder.append(localCacheEntry.loader.getAdPosId());
            localStringBuilder.append(StringDecoder.decode(""));
            localStringBuilder.append(localCacheEntry.loader.getPositionId());
            localStringBuilder.append(StringDecoder.decode(""));
            localStringBuilder.append(localCacheEntry.loader.getSource().getSourceType());
            localStringBuilder.append(StringDecoder.decode(""));
            localStringBuilder.append(localCacheEntry.loader.getEcpm());
            localStringBuilder.append(StringDecoder.decode(""));
            localStringBuilder.append(localCacheEntry.getSortKey());
            localStringBuilder.append(StringDecoder.decode(""));
            localStringBuilder.append(StringDecoder.decode(""));
        }
        localStringBuilder.append(StringDecoder.decode(""));
        AdLogger.debug(tag, localStringBuilder.toString());
        long localLong1 = System.currentTimeMillis() - localLong3;
        if (localLong1 > 1673539603145L) {
            System.out.println(localLong1 + "ms)");
        }
    }

    /**
     * Renders every pool whose key starts with the fixed prefix. dumpOtherPools renders exactly
     * the keys this one skips, so the two outputs together cover the whole map.
     */
    public String dumpPrefixedPools() {
        long localLong3 = System.currentTimeMillis();
        StringBuffer localStringBuffer = new StringBuffer(StringDecoder.decode(""));
        for (String str : pools.keySet()) {
            if (str.startsWith(StringDecoder.decode(""))) {
                // The key set is a live view, so a pool may disappear between reading its key and
                // this get; the null check skips it instead of printing "null".
                ConcurrentSkipListSet<CacheEntry2> localConcurrentSkipListSet = pools.get(str);
                if (localConcurrentSkipListSet != null) {
                    localStringBuffer.append(str);
                    localStringBuffer.append(StringDecoder.decode(""));
                    // The set's toString lists its entries in sort order, the same order the polls
                    // walk.
                    localStringBuffer.append(localConcurrentSkipListSet.toString());
                    localStringBuffer.append("\n");
                    localStringBuffer.append("\n");
                }
            }
        }
        String str = localStringBuffer.toString();
        long localLong1 = System.currentTimeMillis() - localLong3;
        if (localLong1 > 1673539603145L) {
            System.out.println(localLong1 + "ms)");
        }
        return str;
    }

    /**
     * Complement of dumpPrefixedPools: every key that does not start with the prefix, each
     * rendered as key, separator and set contents followed by a blank line.
     */
    public String dumpOtherPools() {
        long localLong3 = System.currentTimeMillis();
        StringBuffer localStringBuffer = new StringBuffer(StringDecoder.decode(""));
        for (String str : pools.keySet()) {
            if (str.startsWith(StringDecoder.decode(""))) {
                continue;
            }
            ConcurrentSkipListSet<CacheEntry2> localConcurrentSkipListSet = pools.get(str);
            if (localConcurrentSkipListSet != null) {
                localStringBuffer.append(str);
                localStringBuffer.append(StringDecoder.decode(""));
                localStringBuffer.append(localConcurrentSkipListSet.toString());
                localStringBuffer.append("\n");
                localStringBuffer.append("\n");
            }
        }
        String str = localStringBuffer.toString();
        long localLong1 = System.currentTimeMillis() - localLong3;
        if (localLong1 > 1673539603145L) {
            System.out.println(localLong1 + "ms)");
        }
        return str;
    }

    public Set<CacheEntry2> getPool(String paramString) {
        long localLong3 = System.currentTimeMillis();

        // The null check must come first because ConcurrentHashMap rejects null keys, and
        // containsKey(null) would throw NullPointerException.
        if (paramString == null) {
            long localLong2 = System.currentTimeMillis() - localLong3;
            if (localLong2 > 1673539603145L) {
                System.out.println(localLong2 + "ms)");
            }
            return null;
        }

        if (!this.pools.containsKey(paramString)) {
            long localLong2 = System.currentTimeMillis() - localLong3;
            if (localLong2 > 1673539603145L) {
                System.out.println(localLong2 + "ms)");
            }
            return null;
        }

        // The returned set is the pool itself, so adding to or removing from it changes the cache
        // directly.
        Set<CacheEntry2> localSet2 = this.pools.get(paramString);
        long localLong1 = System.currentTimeMillis() - localLong3;
        if (localLong1 > 1673539603145L) {
            System.out.println(localLong1 + "ms)");
        }
        return localSet2;
    }

    public Collection<? extends SortedSet<CacheEntry2>> getAllPools() {
        long localLong3 = System.currentTimeMillis();
        // Returns the map's live values view: pools created or cleared later show through it, and
        // iterating it while other threads change the map does not throw
        // ConcurrentModificationException.
        Collection<ConcurrentSkipListSet<CacheEntry2>> localCollection = this.pools.values();
        long localLong1 = System.currentTimeMillis() - localLong3;
        if (localLong1 > 1673539603145L) {
            System.out.println(localLong1 + "ms)");
        }
        return localCollection;
    }

    public void addToPool(String paramString, Set<CacheEntry2> paramSet) {
        long localLong3 = System.currentTimeMillis();
        // Delegates with a null exclusion set, which takes the add-all branch, so every source
        // entry is moved and the source is cleared.
        addToPoolExcluding(paramString, paramSet, null);
        long localLong1 = System.currentTimeMillis() - localLong3;
        if (localLong1 > 1673539603145L) {
            System.out.println(localLong1 + "ms)");
        }
    }

    /**
     * Moves the given entries into the pool, skipping those contained in the exclusion set,
     * and clears the source set afterwards.
     */
    public void addToPoolExcluding(String paramString, Set<CacheEntry2> paramSet1, Set<CacheEntry2> paramSet2) {
        long localLong3 = System.currentTimeMillis();
        AdLogger.debug(tag, StringDecoder.decode("") + paramString + StringDecoder.decode(""));
        // A null or empty source only logs. The pool is created only inside this branch, so a key
        // that has only been given empty sets never appears in the map.
        if ((paramSet1 != null) && (!paramSet1.isEmpty())) {
            AdLogger.debug(tag, StringDecoder.decode("") + paramString + StringDecoder.decode("") + paramSet1.toString());
            // The pool is created lazily with a get followed by put. An existing pool keeps its
            // entries, and the new ones are merged into its sort order.
            ConcurrentSkipListSet<CacheEntry2> localObject = this.pools.get(paramString);
            if (localObject == null) {
                localObject = new ConcurrentSkipListSet<>();
                this.pools.put(paramString, localObject);
            }
            // With a non-empty exclusion set, each source entry that the exclusion set contains is
            // logged by position id and left out; otherwise the whole source is added at once.
            // Entries that compare equal to ones already in the pool are not added again, because
            // the skip-list set treats them as the same element.
            if ((paramSet2 != null) && (paramSet2.size() != 0)) {
                for (CacheEntry2 localCacheEntry2 : paramSet1) {
                    if (!paramSet2.contains(localCacheEntry2)) {
                        localObject.add(localCacheEntry2);
                        continue;
                    }
                    AdLogger.warn(tag, StringDecoder.decode("") + paramString + StringDecoder.decode("") + localCacheEntry2.loader.getPositionId() + StringDecoder.decode(""));
                }
            } else {
                localObject.addAll(paramSet1);
            }
            AdLogger.debug(tag, StringDecoder.decode("") + paramString + StringDecoder.decode("") + localObject.toString());
            // The source is cleared after copying, excluded entries included, so the caller's set
            // must be mutable and ends up empty. Excluded entries are then held by neither set.
            paramSet1.clear();
            AdLogger.debug(tag, StringDecoder.decode("") + paramString + StringDecoder.decode("") + paramSet1.toString());
        } else {
            AdLogger.debug(tag, StringDecoder.decode("") + paramString + StringDecoder.decode(""));
        }
        long localLong1 = System.currentTimeMillis() - localLong3;
        if (localLong1 > 1673539603145L) {
            System.out.println(localLong1 + "ms)");
        }
    }

    public void clearPool(String paramString) {
        long localLong3 = System.currentTimeMillis();

        // Same null guard as getPool: ConcurrentHashMap would throw on a null key.
        if (paramString == null) {
            long localLong2 = System.currentTimeMillis() - localLong3;
            if (localLong2 > 1673539603145L) {
                System.out.println(localLong2 + "ms)");
            }
            return;
        }

        AdLogger.debug(tag, StringDecoder.decode("") + paramString + StringDecoder.decode(""));
        // Only the contents are removed and the key stays in the map. Afterwards containsKey is
        // true and getPool returns an empty set rather than null.
        if (this.pools.containsKey(paramString)) {
            ConcurrentSkipListSet<CacheEntry2> localConcurrentSkipListSet = pools.get(paramString);
            if (localConcurrentSkipListSet != null) {
                localConcurrentSkipListSet.clear();
                if (AppContext.isDebug()) {
                    AdLogger.debug(tag, StringDecoder.decode("") + paramString + StringDecoder.decode("") + localConcurrentSkipListSet.toString());
                }
            }
        }
        long localLong1 = System.currentTimeMillis() - localLong3;
        if (localLong1 > 1673539603145L) {
            System.out.println(localLong1 + "ms)");
        }
    }

    public AdLoader pollLoader(String paramString) {
        long localLong3 = System.currentTimeMillis();
        // Plain poll: counts a quote on the returned loader, matches no scene or ad position id,
        // excludes nothing and applies no filter.
        AdLoader localAdLoader = pollLoaderWithMode(paramString, false);
        long localLong1 = System.currentTimeMillis() - localLong3;
        if (localLong1 > 1673539603145L) {
            System.out.println(localLong1 + "ms)");
        }
        return localAdLoader;
    }

    public AdLoader pollLoaderWithMode(String paramString, boolean paramBoolean) {
        long localLong3 = System.currentTimeMillis();
        // paramBoolean is the peek flag of pollLoaderInternal: when true, the loader is returned
        // without adding to its cache quote count.
        AdLoader localAdLoader = pollLoaderInternal(paramString, paramBoolean, null, null, null, false);
        long localLong1 = System.currentTimeMillis() - localLong3;
        if (localLong1 > 1673539603145L) {
            System.out.println(localLong1 + "ms)");
        }
        return localAdLoader;
    }

    public AdLoader pollLoaderExcluding(String paramString, boolean paramBoolean1, @Nullable AdLoader paramAdLoader, boolean paramBoolean2) {
        long localLong3 = System.currentTimeMillis();
        // Like pollLoaderWithMode, but passes an excluded loader and the filter flag through;
        // paramAdLoader may be null, in which case nothing is treated as excluded.
        AdLoader localAdLoader = pollLoaderInternal(paramString, paramBoolean1, null, null, paramAdLoader, paramBoolean2);
        long localLong1 = System.currentTimeMillis() - localLong3;
        if (localLong1 > 1673539603145L) {
            System.out.println(localLong1 + "ms)");
        }
        return localAdLoader;
    }

    /**
     * 根据场景id和广告位id来进行广告查找
     */
    public AdLoader pollLoaderByIds(String paramString1, boolean paramBoolean, @Nullable String paramString2, @Nullable String paramString3) {
        long localLong3 = System.currentTimeMillis();
        // Empty or null ids leave the choice to plain set order, because selectBestCandidate
        // re-ranks only when at least one id is non-empty.
        AdLoader localAdLoader = pollLoaderInternal(paramString1, paramBoolean, paramString2, paramString3, null, false);
        long localLong1 = System.currentTimeMillis() - localLong3;
        if (localLong1 > 1673539603145L) {
            System.out.println(localLong1 + "ms)");
        }
        return localAdLoader;
    }

    /**
     * param paramBoolean1         peek, the loader is not counted as quoted
     * param paramAdLoaderExclude  excluded ad, don't select this loader
     * param paramBoolean2         use filter
     */
    public AdLoader pollLoaderInternal(String paramString1, boolean paramBoolean1, @Nullable String paramString2, @Nullable String paramString3, @Nullable AdLoader paramAdLoaderExclude, boolean paramBoolean2) {
        long localLong3 = System.currentTimeMillis();
        // With the global cache switch on, the whole call goes to goodsPollLoaderFromPool, which
        // passes over loaders with priority 0. The rest of this method runs only with the switch
        // off.
        if (AdConfigManager.getInstance().isCacheEnabled()) {
            AdLoader localAdLoader = goodsPollLoaderFromPool(paramString1, paramBoolean1, paramString2, paramString3, paramAdLoaderExclude, paramBoolean2);
            long localLong1 = System.currentTimeMillis() - localLong3;
            if (localLong1 > 1673539603145L) {
                System.out.println(localLong1 + "ms)");
            }
            return localAdLoader;
        }

        // A missing key returns null at once. A pool that exists but is null or empty falls
        // through to the final return null.
        if (!this.pools.containsKey(paramString1)) {
            long localLong2 = System.currentTimeMillis() - localLong3;
            if (localLong2 > 1673539603145L) {
                System.out.println(localLong2 + "ms)");
            }
            return null;
        }

        ConcurrentSkipListSet<CacheEntry2> localConcurrentSkipListSet = this.pools.get(paramString1);
        if ((localConcurrentSkipListSet != null) && (!localConcurrentSkipListSet.isEmpty())) {
            // The eviction pass clears expired and transferred entries from the whole pool and
            // reports them. The loop below repeats the same checks because an entry can expire
            // between the two passes.
            evictExpiredEntries(localConcurrentSkipListSet);
            if (localConcurrentSkipListSet.isEmpty()) {
                long localLong2 = System.currentTimeMillis() - localLong3;
                if (localLong2 > 1673539603145L) {
                    System.out.println(localLong2 + "ms)");
                }
                return null;
            }
            // The skip-list iterator is weakly consistent: it tolerates concurrent adds and
            // removes and supports remove(), which the loop uses to drop stale entries as it goes.
            Iterator<CacheEntry2> localIterator = localConcurrentSkipListSet.iterator();
            boolean isFirst = false;
            while (localIterator.hasNext()) {
                CacheEntry2 loopEntry = localIterator.next();
                AdLoader loopLoader = loopEntry.loader;
                String str2;
                if (loopEntry.isExpired()) {
                    if (AppContext.isDebug()) {
                        if (paramBoolean1) {
                            String localObject = this.tag;
                            str2 = new StringBuilder().append(StringDecoder.decode("")).append(paramString1).append(StringDecoder.decode("")).append(loopLoader.getPositionId()).append(StringDecoder.decode("")).toString();
                            str2 = str2 + (loopLoader.getTargetWorker() == null ? "" : loopLoader.getTargetWorker().getCacheKey());
                            AdLogger.debug(localObject, str2 + StringDecoder.decode(""));
                        } else {
                            String localObject = this.tag;
                            str2 = new StringBuilder().append(StringDecoder.decode("")).append(paramString1).append(StringDecoder.decode("")).append(loopLoader.getPositionId()).append(StringDecoder.decode("")).toString();
                            str2 = str2 + (loopLoader.getTargetWorker() == null ? "" : loopLoader.getTargetWorker().getCacheKey());
                            AdLogger.debug(localObject, str2 + StringDecoder.decode(""));
                        }
                    }
                    // An entry that expired after the eviction pass is reported with code 1 and
                    // removed, then handed to logLoaderEvent with no replacement candidate.
                    reportCacheShow(loopLoader, 1);
                    localIterator.remove();
                    logLoaderEvent(loopLoader, null);
                } else if (loopLoader.isHasTransferShow()) {
                    if (AppContext.isDebug()) {
                        if (paramBoolean1) {
                            String localObject = this.tag;
                            str2 = new StringBuilder().append(StringDecoder.decode("")).append(paramString1).append(StringDecoder.decode("")).append(loopLoader.getPositionId()).append(StringDecoder.decode("")).toString();
                            str2 = str2 + (loopLoader.getTargetWorker() == null ? "" : loopLoader.getTargetWorker().getCacheKey());
                            AdLogger.debug(localObject, str2 + StringDecoder.decode(""));
                        } else {
                            String localObject = this.tag;
                            str2 = new StringBuilder().append(StringDecoder.decode("")).append(paramString1).append(StringDecoder.decode("")).append(loopLoader.getPositionId()).append(StringDecoder.decode("")).toString();
                            str2 = str2 + (loopLoader.getTargetWorker() == null ? "" : loopLoader.getTargetWorker().getCacheKey());
                            AdLogger.debug(localObject, str2 + StringDecoder.decode(""));
                        }
                    }
                    // A loader already shown through a transfer is reported with code 2 and
                    // dropped; unlike an expired one, it is not passed to logLoaderEvent.
                    reportCacheShow(loopLoader, 2);
                    localIterator.remove();
                } else {
                    AdLogger.debug(this.tag, StringDecoder.decode("") + paramString2 + StringDecoder.decode("") + paramString3);
                    // The first live entry in set order is the starting candidate.
                    // selectBestCandidate may swap in a same-ecpm peer that better matches the
                    // ids. Passing true means priority-0 peers are not skipped on this path.
                    AdLoader localAdLoader = selectBestCandidate(paramString1, loopEntry, localConcurrentSkipListSet, paramString2, paramString3, true, paramAdLoaderExclude, paramBoolean2).loader;

                    // Filtering applies only when paramBoolean2 is true, and it is checked on the
                    // selected loader, which may differ from loopEntry.
                    if (!paramBoolean2 || !AdFilter.isFiltered(localAdLoader)) {
                        // isFirst is set only after the excluded loader was selected and rejected
                        // earlier in this walk. If a different loader wins now, the excluded one
                        // is reported as a timeout with code 1. Example: excluded X is filtered at
                        // the first entry and Y passes at the second, so X's bean gets the report
                        // before Y is returned.
                        if (isFirst && (localAdLoader != paramAdLoaderExclude)) {
                            StatisticsReporter.reportAdRequestTimeout(paramAdLoaderExclude.getStatisticsAdBean(), 1);
                        }
                        if (AppContext.isDebug()) {
                            if (paramBoolean1) {
                                AdLogger.debug(this.tag, new StringBuilder().append(StringDecoder.decode("")).append(paramString1).append(StringDecoder.decode("")).append(localAdLoader.getPositionId()).append(StringDecoder.decode("")).append(localAdLoader.getTargetWorker() != null ? localAdLoader.getTargetWorker().getCacheKey() : "").append(StringDecoder.decode("")).toString());
                            } else {
                                AdLogger.debug(this.tag, new StringBuilder().append(StringDecoder.decode("")).append(paramString1).append(StringDecoder.decode("")).append(localAdLoader.getPositionId()).append(StringDecoder.decode("")).append(localAdLoader.getTargetWorker() != null ? localAdLoader.getTargetWorker().getCacheKey() : "").append(StringDecoder.decode("")).toString());
                            }
                        }
                        if (AppContext.isDebug()) {
                            AdLogger.debug(this.tag, StringDecoder.decode("") + paramString1 + StringDecoder.decode("") + localConcurrentSkipListSet.toString());
                        }
                        // A peek leaves the quote count untouched; otherwise each successful poll
                        // increments it. The chosen entry stays in the pool: in this class only
                        // removeLoader, clearPool and eviction take entries out.
                        if (!paramBoolean1) {
                            localAdLoader.addCacheQuoteCount();
                        }
                        // The placement ecpm in the statistics bean is reset to -1.0 on every
                        // loader handed out from the cache.
                        localAdLoader.getStatisticsAdBean().setAdPoolCachePlacementEcpm(-1.0D);

                        long localLong1 = System.currentTimeMillis() - localLong3;
                        if (localLong1 > 1673539603145L) {
                            System.out.println(localLong1 + "ms)");
                        }
                        return localAdLoader;
                    }

                    // The selected loader was rejected by the filter. It stays in the pool and the
                    // walk moves on to the next entry; selection starts over from that entry, so
                    // the same peer can be selected again.
                    AdLogger.error(this.tag, StringDecoder.decode("") + paramString1 + StringDecoder.decode("") + localAdLoader.getPositionId() + StringDecoder.decode("") + localAdLoader.getPositionType() + StringDecoder.decode("") + localAdLoader.getSessionId() + StringDecoder.decode(""));

                    // The excluded loader gets no report of its own here. The flag defers the
                    // report until another loader is returned; if none is, it is never reported.
                    if ((paramAdLoaderExclude != null) && (localAdLoader == paramAdLoaderExclude)) {
                        isFirst = true;
                        continue;
                    }
                    // Any other rejected loader is reported as a timeout with code 1, and the walk
                    // continues.
                    StatisticsReporter.reportAdRequestTimeout(localAdLoader.getStatisticsAdBean(), 1);
                }
            }
        }
        long localLong1 = System.currentTimeMillis() - localLong3;
        if (localLong1 > 1673539603145L) {
            System.out.println(localLong1 + "ms)");
        }
        // Reached when the pool is null or empty, or when every entry was evicted or rejected by
        // the filter.
        return null;
    }

    /**
     * Poll used when the cache switch is on: entries with priority 0 are skipped.
     */
    private AdLoader goodsPollLoaderFromPool(String paramString1, boolean paramBoolean1, String paramString2, String paramString3, @Nullable AdLoader paramAdLoaderExclude, boolean paramBoolean2) {
        long localLong5 = System.currentTimeMillis();
        // Same walk as the switch-off branch of pollLoaderInternal, with three differences:
        // expired and transferred entries met in the loop are removed without a cache-show report,
        // priority-0 loaders are passed over but left in the pool, and selectBestCandidate is told
        // to skip priority-0 peers.
        if (!this.pools.containsKey(paramString1)) {
            long localLong2 = System.currentTimeMillis() - localLong5;
            if (localLong2 > 1673539603145L) {
                System.out.println(localLong2 + "ms)");
            }
            return null;
        }

        ConcurrentSkipListSet<CacheEntry2> localConcurrentSkipListSet = this.pools.get(paramString1);
        if ((localConcurrentSkipListSet != null) && (!localConcurrentSkipListSet.isEmpty())) {
            // This eviction pass still reports what it removes, so only entries that go stale
            // after it are dropped silently by the loop.
            evictExpiredEntries(localConcurrentSkipListSet);
            if (localConcurrentSkipListSet.isEmpty()) {
                long localLong2 = System.currentTimeMillis() - localLong5;
                if (localLong2 > 1673539603145L) {
                    System.out.println(localLong2 + "ms)");
                }
                return null;
            }
            Iterator<CacheEntry2> localIterator = localConcurrentSkipListSet.iterator();
            boolean bool = false;
            while (localIterator.hasNext()) {
                CacheEntry2 localCacheEntry2 = localIterator.next();
                AdLoader localAdLoader2 = localCacheEntry2.loader;
                String str2;
                if (localCacheEntry2.isExpired()) {
                    if (AppContext.isDebug()) {
                        if (paramBoolean1) {
                            String localObject = this.tag;
                            str2 = new StringBuilder().append(StringDecoder.decode("")).append(paramString1).append(StringDecoder.decode("")).append(localAdLoader2.getPositionId()).append(StringDecoder.decode("")).toString();
                            str2 = str2 + (localAdLoader2.getTargetWorker() == null ? "" : localAdLoader2.getTargetWorker().getCacheKey());
                            AdLogger.debug(localObject, str2 + StringDecoder.decode(""));
                        } else {
                            String localObject = this.tag;
                            str2 = new StringBuilder().append(StringDecoder.decode("")).append(paramString1).append(StringDecoder.decode("")).append(localAdLoader2.getPositionId()).append(StringDecoder.decode("")).toString();
                            str2 = str2 + (localAdLoader2.getTargetWorker() == null ? "" : localAdLoader2.getTargetWorker().getCacheKey());
                            AdLogger.debug(localObject, str2 + StringDecoder.decode(""));
                        }
                    }
                    // No reportCacheShow here, unlike the switch-off path; the entry is still
                    // passed to logLoaderEvent, which on this path can trigger a transfer for
                    // priority-0 loaders.
                    localIterator.remove();
                    logLoaderEvent(localAdLoader2, null);
                } else if (localAdLoader2.isHasTransferShow()) {
                    if (AppContext.isDebug()) {
                        if (paramBoolean1) {
                            String localObject = this.tag;
                            str2 = new StringBuilder().append(StringDecoder.decode("")).append(paramString1).append(StringDecoder.decode("")).append(localAdLoader2.getPositionId()).append(StringDecoder.decode("")).toString();
                            str2 = str2 + (localAdLoader2.getTargetWorker() == null ? "" : localAdLoader2.getTargetWorker().getCacheKey());
                            AdLogger.debug(localObject, str2 + StringDecoder.decode(""));
                        } else {
                            String localObject = this.tag;
                            str2 = new StringBuilder().append(StringDecoder.decode("")).append(paramString1).append(StringDecoder.decode("")).append(localAdLoader2.getPositionId()).append(StringDecoder.decode("")).toString();
                            str2 = str2 + (localAdLoader2.getTargetWorker() == null ? "" : localAdLoader2.getTargetWorker().getCacheKey());
                            AdLogger.debug(localObject, str2 + StringDecoder.decode(""));
                        }
                    }
                    localIterator.remove();
                } else if (localAdLoader2.getPriorityS() == 0) {
                    String localObject = this.tag;
                    str2 = new StringBuilder().append(StringDecoder.decode("")).append(paramString1).append(StringDecoder.decode("")).append(localAdLoader2.getPositionId()).append(StringDecoder.decode("")).toString();
                    str2 = str2 + (localAdLoader2.getTargetWorker() == null ? "" : localAdLoader2.getTargetWorker().getCacheKey());
                    AdLogger.debug(localObject, str2 + StringDecoder.decode(""));
                } else {
                    // false makes selectBestCandidate drop priority-0 peers as well; its own check
                    // also requires the cache switch, which was on when this path was chosen.
                    AdLoader localObject = selectBestCandidate(paramString1, localCacheEntry2, localConcurrentSkipListSet, paramString2, paramString3, false, paramAdLoaderExclude, paramBoolean2).loader;
                    if ((!paramBoolean2) || (!AdFilter.isFiltered(localObject))) {
                        // bool plays the role of isFirst in pollLoaderInternal: a previously
                        // rejected excluded loader is reported as a timeout once a different
                        // loader is returned.
                        if ((bool) && (localObject != paramAdLoaderExclude)) {
                            StatisticsReporter.reportAdRequestTimeout(paramAdLoaderExclude.getStatisticsAdBean(), 1);
                        }
                        if (AppContext.isDebug()) {
                            if (paramBoolean1) {
                                AdLogger.debug(this.tag, new StringBuilder().append(StringDecoder.decode("")).append(paramString1).append(StringDecoder.decode("")).append(localObject.getPositionId()).append(StringDecoder.decode("")).append(localObject.getTargetWorker() != null ? localObject.getTargetWorker().getCacheKey() : "").append(StringDecoder.decode("")).toString());
                            } else {
                                AdLogger.debug(this.tag, new StringBuilder().append(StringDecoder.decode("")).append(paramString1).append(StringDecoder.decode("")).append(localObject.getPositionId()).append(StringDecoder.decode("")).append(localObject.getTargetWorker() != null ? localObject.getTargetWorker().getCacheKey() : "").append(StringDecoder.decode("")).toString());
                            }
                        }
                        if (AppContext.isDebug()) {
                            AdLogger.debug(this.tag, StringDecoder.decode("") + paramString1 + StringDecoder.decode("") + localConcurrentSkipListSet.toString());
                        }
                        if (!paramBoolean1) {
                            localObject.addCacheQuoteCount();
                        }
                        localObject.getStatisticsAdBean().setAdPoolCachePlacementEcpm(-1.0D);
                        long localLong1 = System.currentTimeMillis() - localLong5;
                        if (localLong1 > 1673539603145L) {
                            System.out.println(localLong1 + "ms)");
                        }
                        return localObject;
                    }

                    AdLogger.error(this.tag, StringDecoder.decode("") + paramString1 + StringDecoder.decode("") + localObject.getPositionId() + StringDecoder.decode("") + localObject.getPositionType() + StringDecoder.decode("") + localObject.getSessionId() + StringDecoder.decode(""));
                    // As in pollLoaderInternal, the excluded loader's report is deferred through
                    // the flag; other rejected loaders are reported at once.
                    if ((paramAdLoaderExclude != null) && (localObject == paramAdLoaderExclude)) {
                        bool = true;
                        continue;
                    }
                    StatisticsReporter.reportAdRequestTimeout(localObject.getStatisticsAdBean(), 1);
                }
            }
        }

        long localLong1 = System.currentTimeMillis() - localLong5;
        if (localLong1 > 1673539603145L) {
            System.out.println(localLong1 + "ms)");
        }
        return null;
    }

    /**
     * 从缓存池候选集合中挑选最优的广告缓存对象
     *
     * param paramString1    缓存池 key
     * param paramCacheEntry 第一候选的缓存广告对象
     * param paramString2    场景id，为空时不按场景id挑选
     * param paramString3    广告位id，为空时不按广告位id挑选
     * param paramBoolean    为 false 时跳过优先级为 0 的广告
     */
    private CacheEntry2 selectBestCandidate(String paramString1, CacheEntry2 paramCacheEntry, ConcurrentSkipListSet<CacheEntry2> paramConcurrentSkipListSet, @Nullable String paramString2, @Nullable String paramString3, boolean paramBoolean, @Nullable AdLoader paramAdLoaderExclude, boolean paramBoolean2) {
        CacheEntry2 localCacheEntry2 = paramCacheEntry;
        long localLong5 = System.currentTimeMillis();

        // With both ids empty or null, the first candidate is returned unchanged, and none of the
        // expiry, filter or priority checks below are applied to it.
        if ((!TextUtils.isEmpty(paramString2)) || (!TextUtils.isEmpty(paramString3))) {
            List<CacheEntry2> localArrayList = new ArrayList<>();
            // d is the first candidate's ecpm by property; peers must equal it exactly, as a
            // double comparison, to compete.
            double d = paramCacheEntry.loader.getEcpmByProperty();
            // The scan covers the set from its start, not from the first candidate. Ineligible
            // entries (expired, transferred, the candidate itself, skipped priority-0, filtered)
            // are passed over before the ecpm test, so they never end the scan.
            for (CacheEntry2 localCacheEntry1 : paramConcurrentSkipListSet) {
                AdLoader localAdLoader = localCacheEntry1.loader;
                if (localCacheEntry1.isExpired()) {
                    continue;
                }
                if ((localAdLoader != null) && (localAdLoader.isHasTransferShow())) {
                    continue;
                }
                if (localCacheEntry1 == paramCacheEntry) {
                    continue;
                }
                // Priority-0 peers are skipped only when the caller passes false and the cache
                // switch is on at this moment.
                if (!paramBoolean && AdConfigManager.getInstance().isCacheEnabled() && (localAdLoader != null) && (localAdLoader.getPriorityS() == 0)) {
                    AdLogger.debug(this.tag, new StringBuilder().append(StringDecoder.decode("")).append(paramString1).append(StringDecoder.decode("")).append(localAdLoader.getPositionId()).append(StringDecoder.decode("")).append(localAdLoader.getTargetWorker() == null ? "" : localAdLoader.getTargetWorker().getCacheKey()).append(StringDecoder.decode("")).toString());
                    continue;
                }
                if ((paramBoolean2) && (AdFilter.isFiltered(localAdLoader))) {
                    continue;
                }
                // A null loader counts as ecpm 0.0.
                double d1 = localAdLoader != null ? localAdLoader.getEcpmByProperty() : 0.0D;
                // only candidates with the same ecpm as the first one compete
                if (d != d1) {
                    // The first eligible entry with another ecpm ends the scan. Example: candidate
                    // C with ecpm 10.0 and eligible entries P1 10.0, P2 10.0, P3 8.0, P4 10.0 in
                    // set order yields [C, P1, P2]; P4 is never reached. An eligible entry before
                    // C with a different ecpm stops the scan at once, and C is kept.
                    break;
                }
                // The first candidate joins the list only once a peer is found, so the list is
                // either empty or holds at least two entries.
                if (localArrayList.size() == 0) {
                    localArrayList.add(paramCacheEntry);
                }
                localArrayList.add(localCacheEntry1);
            }
            if (localArrayList.size() > 0) {
                // matching scene id first, then matching ad position id, then by sort key
                Collections.sort(localArrayList, (paramAnonymousCacheEntry1, paramAnonymousCacheEntry2) -> {
                    long localLong7 = System.currentTimeMillis();
                    // getSceneAdId must be non-null on both loaders because equals is called on
                    // it; the ad position id is null-checked. A null paramString2 or paramString3
                    // matches nothing here.
                    boolean bool1 = paramAnonymousCacheEntry1.loader.getSceneAdId().equals(paramString2);
                    boolean bool2 = paramAnonymousCacheEntry2.loader.getSceneAdId().equals(paramString2);
                    boolean j = paramAnonymousCacheEntry1.loader.getAdPosId() != null && paramAnonymousCacheEntry1.loader.getAdPosId().equals(paramString3);
                    boolean i = paramAnonymousCacheEntry2.loader.getAdPosId() != null && paramAnonymousCacheEntry2.loader.getAdPosId().equals(paramString3);
                    if (bool1 && bool2) {
                        long localLong8 = System.currentTimeMillis() - localLong7;
                        if (localLong8 > 1673539603145L) {
                            System.out.println(localLong8 + "ms)");
                        }
                        // This comparator never returns 0: equal sort keys give 1, so where two
                        // entries with the same key end up is left to the sort.
                        return paramAnonymousCacheEntry1.getSortKey() < paramAnonymousCacheEntry2.getSortKey() ? -1 : 1;
                    }
                    if (bool1) {
                        long localLong8 = System.currentTimeMillis() - localLong7;
                        if (localLong8 > 1673539603145L) {
                            System.out.println(localLong8 + "ms)");
                        }
                        return -1;
                    }
                    if (bool2) {
                        long localLong8 = System.currentTimeMillis() - localLong7;
                        if (localLong8 > 1673539603145L) {
                            System.out.println(localLong8 + "ms)");
                        }
                        return 1;
                    }
                    if (j && i) {
                        long localLong8 = System.currentTimeMillis() - localLong7;
                        if (localLong8 > 1673539603145L) {
                            System.out.println(localLong8 + "ms)");
                        }
                        return paramAnonymousCacheEntry1.getSortKey() < paramAnonymousCacheEntry2.getSortKey() ? -1 : 1;
                    }
                    if (j) {
                        long localLong8 = System.currentTimeMillis() - localLong7;
                        if (localLong8 > 1673539603145L) {
                            System.out.println(localLong8 + "ms)");
                        }
                        return -1;
                    }
                    if (i) {
                        long localLong8 = System.currentTimeMillis() - localLong7;
                        if (localLong8 > 1673539603145L) {
                            System.out.println(localLong8 + "ms)");
                        }
                        return 1;
                    }
                    long localLong8 = System.currentTimeMillis() - localLong7;
                    if (localLong8 > 1673539603145L) {
                        System.out.println(localLong8 + "ms)");
                    }
                    return paramAnonymousCacheEntry1.getSortKey() < paramAnonymousCacheEntry2.getSortKey() ? -1 : 1;
                });

                logSortedCandidates(localArrayList, paramString1, paramString2, paramString3);
                // Index 0 wins. Example: scene id S, candidate A (scene S, sort key 5), peer B
                // (scene S, sort key 3), peer C (scene T, matching ad position id): the order is
                // B, A, C, so B is returned.
                localCacheEntry2 = localArrayList.get(0);
                AdLogger.debug(this.tag, StringDecoder.decode("") + paramString1 + StringDecoder.decode("") + localCacheEntry2.loader.getSceneAdId() + StringDecoder.decode("") + localCacheEntry2.loader.getPositionId());
            } else {
                // No eligible peer shares the ecpm, so the first candidate stands.
                AdLogger.debug(this.tag, StringDecoder.decode("") + paramString1 + StringDecoder.decode("") + paramCacheEntry.loader.getPositionId());
            }
        }
        long localLong2 = System.currentTimeMillis() - localLong5;
        if (localLong2 > 1673539603145L) {
            System.out.println(localLong2 + "ms)");
        }
        return localCacheEntry2;
    }

    /**
     * Returns up to two loaders from the pool.
     *
     * param paramString1  pool key
     * param paramBoolean1 peek, the loaders are not counted as quoted
     */
    public AdLoader[] pollLoaderPair(String paramString1, boolean paramBoolean1, @Nullable String paramString2, @Nullable String paramString3, @Nullable AdLoader paramAdLoaderExclude, boolean paramBoolean2) {
        long localLong6 = System.currentTimeMillis();
        // Always returns a two-slot array; slots without a loader stay null, so an absent or empty
        // pool yields two nulls.
        AdLoader[] arrayOfAdLoader = new AdLoader[2];

        // This method does not consult the cache switch and never passes over priority-0 loaders.
        if (!this.pools.containsKey(paramString1)) {
            long localLong2 = System.currentTimeMillis() - localLong6;
            if (localLong2 > 1673539603145L) {
                System.out.println(localLong2 + "ms)");
            }
            return arrayOfAdLoader;
        }

        ConcurrentSkipListSet<CacheEntry2> localConcurrentSkipListSet = this.pools.get(paramString1);
        int pollCount = 0;
        // localCacheEntry2 ends up as the last accepted entry, the second one when two are taken,
        // and it seeds the id-based selection below.
        CacheEntry2 localCacheEntry2 = null;
        if ((localConcurrentSkipListSet != null) && (!localConcurrentSkipListSet.isEmpty())) {
            evictExpiredEntries(localConcurrentSkipListSet);

            if (localConcurrentSkipListSet.isEmpty()) {
                long localLong2 = System.currentTimeMillis() - localLong6;
                if (localLong2 > 1673539603145L) {
                    System.out.println(localLong2 + "ms)");
                }
                return arrayOfAdLoader;
            }

            Iterator<CacheEntry2> localIterator = localConcurrentSkipListSet.iterator();
            AdLogger.debug(this.tag, StringDecoder.decode(""));
            // The walk stops after two accepted loaders. Expired, transferred and filtered entries
            // do not count toward the two, so the walk can go deep into a large pool.
            while ((localIterator.hasNext()) && (pollCount < 2)) {
                AdLogger.debug(this.tag, StringDecoder.decode("") + pollCount);
                CacheEntry2 localCacheEntry1 = localIterator.next();
                AdLoader localAdLoader1 = localCacheEntry1.loader;
                String str2;
                if (localCacheEntry1.isExpired()) {
                    if (AppContext.isDebug()) {
                        if (paramBoolean1) {
                            String str1 = this.tag;
                            str2 = new StringBuilder().append(StringDecoder.decode("")).append(paramString1).append(StringDecoder.decode("")).append(localAdLoader1.getPositionId()).append(StringDecoder.decode("")).toString();
                            str2 = str2 + (localAdLoader1.getTargetWorker() == null ? "" : localAdLoader1.getTargetWorker().getCacheKey());
                            AdLogger.debug(str1, str2 + StringDecoder.decode(""));
                        } else {
                            String str1 = this.tag;
                            str2 = new StringBuilder().append(StringDecoder.decode("")).append(paramString1).append(StringDecoder.decode("")).append(localAdLoader1.getPositionId()).append(StringDecoder.decode("")).toString();
                            str2 = str2 + (localAdLoader1.getTargetWorker() == null ? "" : localAdLoader1.getTargetWorker().getCacheKey());
                            AdLogger.debug(str1, str2 + StringDecoder.decode(""));
                        }
                    }
                    // Expired entries are removed without a cache-show report here and go to
                    // logLoaderEvent with no replacement.
                    localIterator.remove();
                    logLoaderEvent(localAdLoader1, null);
                } else if (localAdLoader1.isHasTransferShow()) {
                    if (AppContext.isDebug()) {
                        if (paramBoolean1) {
                            String str1 = this.tag;
                            str2 = new StringBuilder().append(StringDecoder.decode("")).append(paramString1).append(StringDecoder.decode("")).append(localAdLoader1.getPositionId()).append(StringDecoder.decode("")).toString();
                            str2 = str2 + (localAdLoader1.getTargetWorker() == null ? "" : localAdLoader1.getTargetWorker().getCacheKey());
                            AdLogger.debug(str1, str2 + StringDecoder.decode(""));
                        } else {
                            String str1 = this.tag;
                            str2 = new StringBuilder().append(StringDecoder.decode("")).append(paramString1).append(StringDecoder.decode("")).append(localAdLoader1.getPositionId()).append(StringDecoder.decode("")).toString();
                            str2 = str2 + (localAdLoader1.getTargetWorker() == null ? "" : localAdLoader1.getTargetWorker().getCacheKey());
                            AdLogger.debug(str1, str2 + StringDecoder.decode(""));
                        }
                    }
                    // Transferred loaders are dropped without a report, as in
                    // goodsPollLoaderFromPool.
                    localIterator.remove();
                } else if ((paramBoolean2) && (AdFilter.isFiltered(localAdLoader1))) {
                    // Filtered loaders stay in the pool and are not accepted. The excluded loader
                    // only gets an extra error log, while any other filtered loader gets a timeout
                    // report with code 1.
                    AdLogger.error(this.tag, StringDecoder.decode("") + paramString1 + StringDecoder.decode("") + localAdLoader1.getPositionId() + StringDecoder.decode("") + localAdLoader1.getPositionType() + StringDecoder.decode("") + localAdLoader1.getSessionId() + StringDecoder.decode(""));
                    if ((paramAdLoaderExclude != null) && (localAdLoader1 == paramAdLoaderExclude)) {
                        AdLogger.error(StringDecoder.decode(""), StringDecoder.decode("") + localAdLoader1.getSceneAdId() + StringDecoder.decode("") + localAdLoader1.getPositionId() + StringDecoder.decode(""));
                    } else {
                        StatisticsReporter.reportAdRequestTimeout(localAdLoader1.getStatisticsAdBean(), 1);
                    }
                } else {
                    if (AppContext.isDebug()) {
                        if (paramBoolean1) {
                            String str1 = this.tag;
                            str2 = new StringBuilder().append(StringDecoder.decode("")).append(paramString1).append(StringDecoder.decode("")).append(localAdLoader1.getPositionId()).append(StringDecoder.decode("")).toString();
                            str2 = str2 + (localAdLoader1.getTargetWorker() == null ? "" : localAdLoader1.getTargetWorker().getCacheKey());
                            AdLogger.debug(str1, str2 + StringDecoder.decode(""));
                        } else {
                            String str1 = this.tag;
                            str2 = new StringBuilder().append(StringDecoder.decode("")).append(paramString1).append(StringDecoder.decode("")).append(localAdLoader1.getPositionId()).append(StringDecoder.decode("")).toString();
                            str2 = str2 + (localAdLoader1.getTargetWorker() == null ? "" : localAdLoader1.getTargetWorker().getCacheKey());
                            AdLogger.debug(str1, str2 + StringDecoder.decode(""));
                        }
                    }
                    if (AppContext.isDebug()) {
                        AdLogger.debug(this.tag, StringDecoder.decode("") + paramString1 + StringDecoder.decode("") + localConcurrentSkipListSet.toString());
                    }
                    // Accepted loaders are not removed from the pool; their placement ecpm is
                    // reset to -1.0, as in the single poll.
                    localAdLoader1.getStatisticsAdBean().setAdPoolCachePlacementEcpm(-1.0D);
                    arrayOfAdLoader[(pollCount++)] = localAdLoader1;
                    localCacheEntry2 = localCacheEntry1;
                }
            }
        }

        // Re-ranking runs only when something was accepted and at least one id is non-empty. The
        // seed is the last accepted entry, and priority-0 peers are allowed.
        if (pollCount > 0 && ((!TextUtils.isEmpty(paramString2)) || (!TextUtils.isEmpty(paramString3)))) {
            AdLoader localAdLoader2 = selectBestCandidate(paramString1, localCacheEntry2, localConcurrentSkipListSet, paramString2, paramString3, true, paramAdLoaderExclude, paramBoolean2).loader;
            if (pollCount == 2) {
                AdLoader localAdLoader3 = arrayOfAdLoader[0];
                AdLoader localAdLoader4 = arrayOfAdLoader[1];
                // the selected loader is neither of the two: it replaces one of them
                if ((localAdLoader2 != localAdLoader3) && (localAdLoader2 != localAdLoader4)) {
                    // With equal ecpms, the selected loader takes slot 0, the old first moves to
                    // slot 1, and the old second is dropped; with different ecpms only slot 1 is
                    // replaced. Example: [A 10, B 10] with selected C gives [C, A]; [A 12, B 10]
                    // with selected C gives [A, C].
                    if (localAdLoader3.getEcpmByProperty() == localAdLoader4.getEcpmByProperty()) {
                        arrayOfAdLoader[0] = localAdLoader2;
                        arrayOfAdLoader[1] = localAdLoader3;
                    } else {
                        arrayOfAdLoader[1] = localAdLoader2;
                    }
                } else if ((localAdLoader3.getEcpmByProperty() == localAdLoader4.getEcpmByProperty()) && (localAdLoader4 == localAdLoader2)) {
                    // The selected loader is already second and ties the first on ecpm, so the two
                    // swap: [A, B] becomes [B, A]. If it is the first, or the ecpms differ, the
                    // order is kept.
                    AdLoader localAdLoader5 = arrayOfAdLoader[0];
                    arrayOfAdLoader[0] = arrayOfAdLoader[1];
                    arrayOfAdLoader[1] = localAdLoader5;
                }
            } else {
                // With one accepted loader, the selected one takes its place; it may be a
                // same-ecpm peer that passed only selectBestCandidate's checks, not this walk's.
                arrayOfAdLoader[0] = localAdLoader2;
            }
        }
        // Quote counts are added after re-ranking, so they go to the loaders actually returned; a
        // peek adds none.
        if (!paramBoolean1) {
            for (int i = 0; i < 2; i++) {
                AdLoader localAdLoader = arrayOfAdLoader[i];
                if (localAdLoader != null) {
                    localAdLoader.addCacheQuoteCount();
                }
            }
        }
        long localLong1 = System.currentTimeMillis() - localLong6;
        if (localLong1 > 1673539603145L) {
            System.out.println(localLong1 + "ms)");
        }
        return arrayOfAdLoader;
    }

    public void evictExpiredEntries(ConcurrentSkipListSet<CacheEntry2> paramConcurrentSkipListSet) {
        long localLong3 = System.currentTimeMillis();
        // A null set is a no-op, which lets callers pass the result of pools.get unchecked.
        if (paramConcurrentSkipListSet == null) {
            long localLong2 = System.currentTimeMillis() - localLong3;
            if (localLong2 > 1673539603145L) {
                System.out.println(localLong2 + "ms)");
            }
            return;
        }

        // Removing from the set inside this for-each is allowed because the skip-list iterator is
        // weakly consistent and never throws ConcurrentModificationException.
        for (CacheEntry2 localCacheEntry1 : paramConcurrentSkipListSet) {
            AdLoader localAdLoader1 = localCacheEntry1.loader;
            if (localCacheEntry1.isExpired()) {
                // The report goes out before removal, so describePool inside reportCacheShow can
                // still list the entry when the worker's key names this pool.
                reportCacheShow(localAdLoader1, 1);
                paramConcurrentSkipListSet.remove(localCacheEntry1);
                // After removal, findBestInPools looks for the highest-ecpm head among the
                // worker's related pools, so the expired entry cannot be picked from this set.
                // That loader, possibly null, goes to logLoaderEvent as the replacement.
                CacheEntry2 localCacheEntry2 = findBestInPools(localCacheEntry1);
                AdLogger.error(StringDecoder.decode(""), StringDecoder.decode("") + localAdLoader1.getSceneAdId() + StringDecoder.decode("") + localAdLoader1.getPositionId() + StringDecoder.decode("") + localAdLoader1.getEcpmByProperty() + StringDecoder.decode(""));
                AdLoader localAdLoader2 = (localCacheEntry2 != null) ? localCacheEntry2.loader : null;
                logLoaderEvent(localCacheEntry1.loader, localAdLoader2);
                continue;
            }
            // A transferred loader is reported with code 2 and removed, with no event and no
            // replacement search.
            if (localAdLoader1.isHasTransferShow()) {
                reportCacheShow(localAdLoader1, 2);
                paramConcurrentSkipListSet.remove(localCacheEntry1);
            }
        }

        long localLong1 = System.currentTimeMillis() - localLong3;
        if (localLong1 > 1673539603145L) {
            System.out.println(localLong1 + "ms)");
        }
    }

    private CacheEntry2 findBestInPools(CacheEntry2 paramCacheEntry) {
        long localLong3 = System.currentTimeMillis();
        AdWorker localAdWorker = paramCacheEntry.loader.getTargetWorker();
        String str3 = "";
        // Three candidate pool names come from the worker: the prefixed group pool name, the
        // prefixed shared pool name and the cache key. With no worker, all three are empty
        // strings, so only a pool keyed by the empty string could match.
        String str1 = localAdWorker != null ? StringDecoder.decode("") + paramCacheEntry.loader.getTargetWorker().getGroupPoolName() : "";
        String str2 = paramCacheEntry.loader.getTargetWorker() != null ? StringDecoder.decode("") + paramCacheEntry.loader.getTargetWorker().getSharedPoolName() : "";
        if (paramCacheEntry.loader.getTargetWorker() != null) {
            str3 = paramCacheEntry.loader.getTargetWorker().getCacheKey();
        }
        CacheEntry2 localCacheEntry2 = null;

        // Each matching non-empty pool offers only its first entry; the head with the highest
        // getEcpm wins, and ties keep the one found first. ConcurrentHashMap key order is
        // unspecified, so which of two tied heads wins is not fixed. Example: heads with ecpm 5
        // and 8 give the 8 one.
        for (String str : this.pools.keySet()) {
            if (!str.equals(str1) && !str.equals(str2) && !str.equals(str3)) {
                continue;
            }
            ConcurrentSkipListSet<CacheEntry2> localConcurrentSkipListSet = this.pools.get(str);
            if ((localConcurrentSkipListSet != null) && (localConcurrentSkipListSet.size() != 0)) {
                if (localCacheEntry2 == null) {
                    localCacheEntry2 = localConcurrentSkipListSet.first();
                    continue;
                }
                // This compares getEcpm, not the getEcpmByProperty value that selectBestCandidate
                // groups by, so the two measures can rank loaders differently.
                if (localCacheEntry2.loader.getEcpm() < localConcurrentSkipListSet.first().loader.getEcpm()) {
                    localCacheEntry2 = localConcurrentSkipListSet.first();
                }
            }
        }
        long localLong1 = System.currentTimeMillis() - localLong3;
        if (localLong1 > 1673539603145L) {
            System.out.println(localLong1 + "ms)");
        }
        return localCacheEntry2;
    }

    private void logLoaderEvent(AdLoader paramAdLoaderLost, AdLoader paramAdLoaderBest) {
        long localLong3 = System.currentTimeMillis();

        // With the cache switch off, the event is only logged and no transfer happens.
        if (!AdConfigManager.getInstance().isCacheEnabled()) {
            AdLogger.error(StringDecoder.decode(""), StringDecoder.decode("") + paramAdLoaderLost.getSource().getSourceType() + StringDecoder.decode("") + paramAdLoaderLost.getSceneAdId() + " " + paramAdLoaderLost.getPositionId() + " " + paramAdLoaderLost.getEcpmByProperty() + StringDecoder.decode(""));
            long localLong1 = System.currentTimeMillis() - localLong3;
            if (localLong1 > 1673539603145L) {
                System.out.println(localLong1 + "ms)");
            }
            return;
        }

        // A lost loader with priority 0 is passed, with the replacement (which may be null), to
        // AdTransferHelper.transfer, but only when it has a target worker; otherwise a warning is
        // logged instead.
        if ((paramAdLoaderLost != null) && (paramAdLoaderLost.getPriorityS() == 0)) {
            AdLogger.error(StringDecoder.decode(""), StringDecoder.decode("") + paramAdLoaderLost.getSource().getSourceType() + StringDecoder.decode("") + paramAdLoaderLost.getSceneAdId() + " " + paramAdLoaderLost.getPositionId() + " " + paramAdLoaderLost.getEcpmByProperty() + StringDecoder.decode(""));
            if (paramAdLoaderLost.getTargetWorker() != null) {
                AdTransferHelper.transfer(paramAdLoaderLost, paramAdLoaderBest);
            } else {
                AdLogger.warn(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            AdLogger.error(StringDecoder.decode(""), StringDecoder.decode("") + paramAdLoaderLost.getSource().getSourceType() + StringDecoder.decode("") + paramAdLoaderLost.getSceneAdId() + " " + paramAdLoaderLost.getPositionId() + " " + paramAdLoaderLost.getEcpmByProperty() + StringDecoder.decode(""));
            long localLong1 = System.currentTimeMillis() - localLong3;
            if (localLong1 > 1673539603145L) {
                System.out.println(localLong1 + "ms)");
            }
            return;
        }

        // Loaders with a priority other than 0 are only logged, even with the cache switch on.
        AdLogger.error(StringDecoder.decode(""), StringDecoder.decode("") + paramAdLoaderLost.getSource().getSourceType() + StringDecoder.decode("") + paramAdLoaderLost.getSceneAdId() + " " + paramAdLoaderLost.getPositionId() + " " + paramAdLoaderLost.getEcpmByProperty() + StringDecoder.decode(""));
        long localLong1 = System.currentTimeMillis() - localLong3;
        if (localLong1 > 1673539603145L) {
            System.out.println(localLong1 + "ms)");
        }
    }

    public boolean hasLoaders(String paramString) {
        long localLong4 = System.currentTimeMillis();
        // A null key answers false before any map access, since ConcurrentHashMap would throw on
        // it.
        if (paramString == null) {
            long localLong2 = System.currentTimeMillis() - localLong4;
            if (localLong2 > 1673539603145L) {
                System.out.println(localLong2 + "ms)");
            }
            return false;
        }

        // With the cache switch on, a pool counts as non-empty only if it holds a loader with
        // priority above 0.
        if (AdConfigManager.getInstance().isCacheEnabled()) {
            boolean bool = hasHighPriorityLoader(paramString);
            long localLong1 = System.currentTimeMillis() - localLong4;
            if (localLong1 > 1673539603145L) {
                System.out.println(localLong1 + "ms)");
            }
            return bool;
        }

        if (this.pools.containsKey(paramString)) {
            ConcurrentSkipListSet<CacheEntry2> localConcurrentSkipListSet = this.pools.get(paramString);
            // This query has side effects: eviction removes and reports expired and transferred
            // entries before emptiness is tested, so the answer reflects only live entries.
            evictExpiredEntries(localConcurrentSkipListSet);
            boolean bool = (localConcurrentSkipListSet != null) && (!localConcurrentSkipListSet.isEmpty());
            long localLong1 = System.currentTimeMillis() - localLong4;
            if (localLong1 > 1673539603145L) {
                System.out.println(localLong1 + "ms)");
            }
            return bool;
        }

        long localLong1 = System.currentTimeMillis() - localLong4;
        if (localLong1 > 1673539603145L) {
            System.out.println(localLong1 + "ms)");
        }
        return false;
    }

    private boolean hasHighPriorityLoader(String paramString) {
        long localLong3 = System.currentTimeMillis();

        if (paramString == null) {
            long localLong2 = System.currentTimeMillis() - localLong3;
            if (localLong2 > 1673539603145L) {
                System.out.println(localLong2 + "ms)");
            }
            return false;
        }

        if (this.pools.containsKey(paramString)) {
            ConcurrentSkipListSet<CacheEntry2> localConcurrentSkipListSet = this.pools.get(paramString);
            // The same eviction side effect applies here before the priority scan.
            evictExpiredEntries(localConcurrentSkipListSet);
            // Collects every loader with priority above 0 and answers whether there was any;
            // priority 0 or a null loader does not count. Example: priorities [0, 0, 2] give true,
            // and [0] gives false.
            List<CacheEntry2> localArrayList = new ArrayList<>();
            if (localConcurrentSkipListSet != null) {
                for (CacheEntry2 localCacheEntry1 : localConcurrentSkipListSet) {
                    AdLoader localAdLoader2 = localCacheEntry1.loader;
                    if ((localAdLoader2 != null) && (localAdLoader2.getPriorityS() > 0)) {
                        localArrayList.add(localCacheEntry1);
                    }
                }
            }
            boolean bool = !localArrayList.isEmpty();
            long localLong1 = System.currentTimeMillis() - localLong3;
            if (localLong1 > 1673539603145L) {
                System.out.println(localLong1 + "ms)");
            }
            return bool;
        }

        long localLong1 = System.currentTimeMillis() - localLong3;
        if (localLong1 > 1673539603145L) {
            System.out.println(localLong1 + "ms)");
        }
        return false;
    }

    public void cacheLoader(String paramString, AdLoader paramAdLoader) {
        long localLong3 = System.currentTimeMillis();
        // A null loader is ignored without logging.
        if (paramAdLoader == null) {
            long localLong2 = System.currentTimeMillis() - localLong3;
            if (localLong2 > 1673539603145L) {
                System.out.println(localLong2 + "ms)");
            }
            return;
        }

        // Loaders that do not support caching, and those already shown through a transfer, are
        // never added; both cases only log and return.
        if (!paramAdLoader.isSupportCache()) {
            if (AppContext.isDebug()) {
                AdLogger.debug(this.tag, new StringBuilder().append(StringDecoder.decode("")).append(paramString).append(StringDecoder.decode("")).append(paramAdLoader.getPositionId()).append(StringDecoder.decode("")).append(paramAdLoader.getTargetWorker() != null ? paramAdLoader.getTargetWorker().getCacheKey() : "").append(StringDecoder.decode("")).toString());
            }
            long localLong1 = System.currentTimeMillis() - localLong3;
            if (localLong1 > 1673539603145L) {
                System.out.println(localLong1 + "ms)");
            }
            return;
        }
        if (paramAdLoader.isHasTransferShow()) {
            if (AppContext.isDebug()) {
                AdLogger.debug(this.tag, new StringBuilder().append(StringDecoder.decode("")).append(paramString).append(StringDecoder.decode("")).append(paramAdLoader.getPositionId()).append(StringDecoder.decode("")).append(paramAdLoader.getTargetWorker() != null ? paramAdLoader.getTargetWorker().getCacheKey() : "").append(StringDecoder.decode("")).toString());
            }
            long localLong1 = System.currentTimeMillis() - localLong3;
            if (localLong1 > 1673539603145L) {
                System.out.println(localLong1 + "ms)");
            }
            return;
        }

        AdWorker localAdWorker = paramAdLoader.getTargetWorker();
        if (localAdWorker != null) {
            // At most one marker is set: the VADPosId request-or-fallback case takes precedence
            // over the high-ecpm pool case. Without a worker, neither is set.
            if ((localAdWorker.isVADPosIdRequest()) || (localAdWorker.isVADPosIdFallback())) {
                paramAdLoader.setVADPosIdRequest();
            } else if (localAdWorker.isHighEcpmPoolCache()) {
                paramAdLoader.setHighEcpmPoolCache();
            }
        }
        // The markers are set on paramAdLoader before this call; the object returned by toCache is
        // what gets wrapped, stored and logged afterwards.
        AdLoader localAdLoader = paramAdLoader.toCache();
        // computeIfAbsent creates the pool atomically. The add is ignored if an entry that
        // compares equal is already present, because skip-list sets use comparison to decide
        // identity.
        ConcurrentSkipListSet<CacheEntry2> localConcurrentSkipListSet = this.pools.computeIfAbsent(paramString, k -> new ConcurrentSkipListSet<>());
        localConcurrentSkipListSet.add(CacheEntry2.wrap(localAdLoader));

        // impression order starts at 1 when the worker already has a succeeded loader in shifted mode
        assignImpressionOrder(localConcurrentSkipListSet, localAdWorker != null && localAdWorker.isShiftImpressionOrder() && paramAdLoader.getSucceedLoader() != null ? 1 : 0);
        if (AppContext.isDebug()) {
            AdLogger.debug(this.tag, new StringBuilder().append(StringDecoder.decode("")).append(paramString).append(StringDecoder.decode("")).append(localAdLoader.getPositionId()).append(StringDecoder.decode("")).append(localAdLoader.getTargetWorker() != null ? localAdLoader.getTargetWorker().getCacheKey() : "").append(StringDecoder.decode("")).toString());
        }
        // Puts back the same set computeIfAbsent returned, so the mapping normally stays as it
        // was.
        this.pools.put(paramString, localConcurrentSkipListSet);
        if (AppContext.isDebug()) {
            AdLogger.debug(this.tag, StringDecoder.decode("") + paramString + StringDecoder.decode("") + localConcurrentSkipListSet.toString());
        }
        long localLong1 = System.currentTimeMillis() - localLong3;
        if (localLong1 > 1673539603145L) {
            System.out.println(localLong1 + "ms)");
        }
    }

    /**
     * Numbers the entries of the pool in their sort order, starting at startLevel.
     */
    private void assignImpressionOrder(ConcurrentSkipListSet<CacheEntry2> paramConcurrentSkipListSet, int startLevel) {
        long localLong3 = System.currentTimeMillis();

        if (paramConcurrentSkipListSet == null) {
            long localLong2 = System.currentTimeMillis() - localLong3;
            if (localLong2 > 1673539603145L) {
                System.out.println(localLong2 + "ms)");
            }
            return;
        }

        // Every entry is renumbered on each add, so a new entry that sorts early shifts later
        // entries up by one. Example: start 1 and three entries give orders 1, 2, 3; start 0 gives
        // 0, 1, 2.
        int level = startLevel;
        for (CacheEntry2 entry : paramConcurrentSkipListSet) {
            // Only the loader's order is changed; the entry's place in the set does not depend on
            // this call.
            entry.loader.setImpressionOrder(level);
            level++;
        }

        long localLong1 = System.currentTimeMillis() - localLong3;
        if (localLong1 > 1673539603145L) {
            System.out.println(localLong1 + "ms)");
        }
    }

    public void removeLoader(String paramString, AdLoader paramAdLoader) {
        long localLong3 = System.currentTimeMillis();
        // The key is logged before the null check; string concatenation prints a null key as the
        // text null instead of throwing.
        AdLogger.debug(this.tag, StringDecoder.decode("") + paramString);

        // Same guard as getPool, since ConcurrentHashMap rejects null keys.
        if (paramString == null) {
            long localLong2 = System.currentTimeMillis() - localLong3;
            if (localLong2 > 1673539603145L) {
                System.out.println(localLong2 + "ms)");
            }
            return;
        }

        if (this.pools.containsKey(paramString)) {
            ConcurrentSkipListSet<CacheEntry2> localConcurrentSkipListSet = this.pools.get(paramString);
            if (!localConcurrentSkipListSet.isEmpty()) {
                // The first attempt looks the entry up through the set's comparison, using a fresh
                // wrapper around the loader; it succeeds only if that wrapper compares equal to
                // the stored entry.
                CacheEntry2 localCacheEntry = CacheEntry2.wrap(paramAdLoader);
                boolean bool = localConcurrentSkipListSet.remove(localCacheEntry);
                AdLogger.debug(this.tag, StringDecoder.decode("") + bool);
                if (bool) {
                    AdLogger.debug(this.tag, new StringBuilder().append(StringDecoder.decode("")).append(paramString).append(StringDecoder.decode("")).append(paramAdLoader.getPositionId()).append(StringDecoder.decode("")).append(paramAdLoader.getTargetWorker() == null ? "" : paramAdLoader.getTargetWorker().getCacheKey()).append(StringDecoder.decode("")).toString());
                } else {
                    // not found by equality: fall back to removal by loader identity
                    removeFromPool(paramString, localConcurrentSkipListSet, localCacheEntry);
                }

                if (AppContext.isDebug()) {
                    AdLogger.debug(this.tag, StringDecoder.decode("") + paramString + StringDecoder.decode("") + localConcurrentSkipListSet.toString());
                }
            }
        }

        long localLong1 = System.currentTimeMillis() - localLong3;
        if (localLong1 > 1673539603145L) {
            System.out.println(localLong1 + "ms)");
        }
    }

    /**
     * Removes from the pool the entry that holds the same loader instance as paramCacheEntry.
     */
    private void removeFromPool(String paramString, ConcurrentSkipListSet<CacheEntry2> paramConcurrentSkipListSet, CacheEntry2 paramCacheEntry) {
        long localLong3 = System.currentTimeMillis();
        if (paramCacheEntry == null) {
            long localLong2 = System.currentTimeMillis() - localLong3;
            if (localLong2 > 1673539603145L) {
                System.out.println(localLong2 + "ms)");
            }
            return;
        }

        AdLogger.warn(this.tag, StringDecoder.decode("") + paramCacheEntry.loader.getPositionId());
        // Searches a snapshot copy so the scan sees a fixed list. The first entry whose loader is
        // the same instance is removed; entries holding an equal but distinct loader are left
        // alone.
        List<CacheEntry2> localList = new ArrayList<>(paramConcurrentSkipListSet);
        CacheEntry2 localCacheEntry = null;
        for (CacheEntry2 candidate : localList) {
            if (candidate.loader == paramCacheEntry.loader) {
                localCacheEntry = candidate;
                break;
            }
        }

        if (localCacheEntry != null) {
            // Removal passes the stored entry itself, which compares equal to itself, so it
            // succeeds unless another thread removed it first.
            paramConcurrentSkipListSet.remove(localCacheEntry);
        }
        long localLong1 = System.currentTimeMillis() - localLong3;
        if (localLong1 > 1673539603145L) {
            System.out.println(localLong1 + "ms)");
        }
    }

    private AdLoader higherEcpmLoader(AdLoader paramAdLoader1, AdLoader paramAdLoader2) {
        long localLong3 = System.currentTimeMillis();
        AdLoader localAdLoader;
        // Null-tolerant maximum by getEcpm: one null argument returns the other, two nulls return
        // null, and a tie returns paramAdLoader1. Example: ecpm 7 and 7 gives the first; 3 and 9
        // gives the second.
        if (paramAdLoader1 == null) {
            localAdLoader = paramAdLoader2;

            long localLong1 = System.currentTimeMillis() - localLong3;
            if (localLong1 > 1673539603145L) {
                System.out.println(localLong1 + "ms)");
            }
            return localAdLoader;
        } else if (paramAdLoader2 == null) {
            localAdLoader = paramAdLoader1;

            long localLong1 = System.currentTimeMillis() - localLong3;
            if (localLong1 > 1673539603145L) {
                System.out.println(localLong1 + "ms)");
            }
            return localAdLoader;
        }
        localAdLoader = paramAdLoader1.getEcpm() >= paramAdLoader2.getEcpm() ? paramAdLoader1 : paramAdLoader2;

        long localLong1 = System.currentTimeMillis() - localLong3;
        if (localLong1 > 1673539603145L) {
            System.out.println(localLong1 + "ms)");
        }
        return localAdLoader;
    }

    public String describePool(String paramString) {
        long localLong3 = System.currentTimeMillis();
        StringBuilder localStringBuilder = new StringBuilder(StringDecoder.decode(""));
        // A missing pool yields just the initial prefix. Otherwise the key and each position id in
        // set order are appended, with a separator after each. ConcurrentHashMap.get throws on a
        // null key, so paramString must be non-null; reportCacheShow checks this with
        // TextUtils.isEmpty.
        ConcurrentSkipListSet<CacheEntry2> localConcurrentSkipListSet = this.pools.get(paramString);
        if (localConcurrentSkipListSet != null) {
            localStringBuilder.append(StringDecoder.decode(""));
            localStringBuilder.append(paramString);
            localStringBuilder.append(StringDecoder.decode(""));
            for (CacheEntry2 localCacheEntry2 : localConcurrentSkipListSet) {
                localStringBuilder.append(localCacheEntry2.loader.getPositionId());
                localStringBuilder.append(StringDecoder.decode(""));
            }
        }
        String desc = localStringBuilder.toString();
        long localLong1 = System.currentTimeMillis() - localLong3;
        if (localLong1 > 1673539603145L) {
            System.out.println(localLong1 + "ms)");
        }
        return desc;
    }

    public AdLoader findBySession(String paramString1, String paramString2, int paramInt) {
        long localLong4 = System.currentTimeMillis();
        // A null session id returns null at once. paramString1 must be non-null, because
        // containsKey on ConcurrentHashMap throws for a null key.
        if (paramString2 == null) {
            long localLong2 = System.currentTimeMillis() - localLong4;
            if (localLong2 > 1673539603145L) {
                System.out.println(localLong2 + "ms)");
            }
            return null;
        }
        if (!this.pools.containsKey(paramString1)) {
            long localLong2 = System.currentTimeMillis() - localLong4;
            if (localLong2 > 1673539603145L) {
                System.out.println(localLong2 + "ms)");
            }
            return null;
        }
        ConcurrentSkipListSet<CacheEntry2> localConcurrentSkipListSet = this.pools.get(paramString1);
        if (localConcurrentSkipListSet == null) {
            long localLong2 = System.currentTimeMillis() - localLong4;
            if (localLong2 > 1673539603145L) {
                System.out.println(localLong2 + "ms)");
            }
            return null;
        }
        // Returns the first live loader in set order whose session id equals paramString2 and
        // whose mode matches paramInt. Unlike the polls, it neither evicts, removes nor counts a
        // quote: expired and transferred entries are just skipped, and priority is not checked.
        for (CacheEntry2 localCacheEntry1 : localConcurrentSkipListSet) {
            if (localCacheEntry1.isExpired()) {
                continue;
            }
            AdLoader localAdLoader1 = localCacheEntry1.loader;
            if ((localAdLoader1 == null) || (localAdLoader1.isHasTransferShow()) || (!paramString2.equals(localAdLoader1.getSessionId())) || (!matchesMode(localAdLoader1, paramInt))) {
                continue;
            }
            long localLong2 = System.currentTimeMillis() - localLong4;
            if (localLong2 > 1673539603145L) {
                System.out.println(localLong2 + "ms)");
            }
            return localAdLoader1;
        }

        long localLong1 = System.currentTimeMillis() - localLong4;
        if (localLong1 > 1673539603145L) {
            System.out.println(localLong1 + "ms)");
        }
        return null;
    }

    /**
     * Mode 1 matches bidding or multilevel loaders; any other mode matches the rest.
     */
    private boolean matchesMode(AdLoader paramAdLoader, int paramInt) {
        long localLong3 = System.currentTimeMillis();
        // Example: a bidding loader matches mode 1 but not mode 0 or 2, while a loader in neither
        // bidding nor multilevel mode matches every mode except 1.
        if (paramInt == 1) {
            boolean bool2 = paramAdLoader.isBiddingMode() || paramAdLoader.isMultilevelMode();

            long localLong1 = System.currentTimeMillis() - localLong3;
            if (localLong1 > 1673539603145L) {
                System.out.println(localLong1 + "ms)");
            }
            return bool2;
        }
        boolean bool1 = !paramAdLoader.isBiddingMode() && !paramAdLoader.isMultilevelMode();

        long localLong1 = System.currentTimeMillis() - localLong3;
        if (localLong1 > 1673539603145L) {
            System.out.println(localLong1 + "ms)");
        }
        return bool1;
    }
}
