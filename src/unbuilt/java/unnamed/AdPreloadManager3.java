/*
 * Runs a background ad preload queue and de-duplicates live ad requests through one shared set of
 * pending keys. startPreload fetches a preload config once. loadFromBean then starts up to
 * maxQueueSize loads from its position list. Each finished load (loaded or failed) pulls the next
 * entry from that same list, so about that many requests stay in flight until the list drains.
 * When nothing is loading, preloadIfEmpty hands over once to AdPreloadManager. loadNode and
 * applyBiddingLoader reload a single chain node or worker, and loadNode shares the pending-key set
 * with the queue.
 */
package unnamed;

import android.text.TextUtils;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.data.PreLoadBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.core.AdWorker;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.base.common.ad.SceneAdRequest;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Process-wide singleton reached through getInstance. The preload queue, node reloads and bidding
 * reloads all share its fields.
 */
public class AdPreloadManager3 {
    /**
     * TAG日志
     */
    private static final String TAG = StringDecoder.decode("");

    /**
     * 正在请求的队列
     */
    private final Set<String> pendingKeys = new HashSet<>();

    /**
     * 正在加载的广告配置
     */
    private final List<PreLoadBean.AdConfigBean> loadingBeans = new CopyOnWriteArrayList<>();

    /**
     * 锁
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * 是否已请求过预加载
     */
    private final AtomicBoolean preloadRequested = new AtomicBoolean(false);

    /**
     * 是否已发起预加载
     */
    private final AtomicBoolean preloadingFlag = new AtomicBoolean(false);

    /**
     * 最大请求数
     */
    private int maxQueueSize = 3;

    /**
     * 添加请求
     *
     * @param key key
     */
    private void addPendingKey(String key) {
        // Plain add with no result, unlike tryAddPendingKey. loadAd calls it only after checking
        // isPendingKey and seeing the key absent.
        long s1 = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            pendingKeys.add(key);
        } finally {
            lock.writeLock().unlock();
            long s2 = System.currentTimeMillis();
            long dt = s2 - s1;
            // The elapsed time around the body is printed only when it exceeds this fixed
            // threshold. The same measurement repeats in every method and never changes a return
            // value or control flow.
            if (dt > 1673539603129L) {
                System.out.println(dt + "ms)");
            }
        }
    }

    /**
     * Holder-class idiom: INSTANCE is built when the JVM first initializes this class, which it
     * does exactly once, on the first getInstance call.
     */
    public static class InstanceHolder {
        private final static AdPreloadManager3 INSTANCE = new AdPreloadManager3();

        private InstanceHolder() {}

        public static AdPreloadManager3 getInstance() {
            long s1 = System.currentTimeMillis();

            AdPreloadManager3 adPreloadManager3 = INSTANCE;
            long s2 = System.currentTimeMillis();
            long dt = s2 - s1;
            if (dt > 1673539603129L) {
                System.out.println(dt + "ms)");
            }
            return adPreloadManager3;
        }
    }

    /**
     * Delegates to the holder, so every caller receives the same instance.
     */
    public static AdPreloadManager3 getInstance() {
        long s1 = System.currentTimeMillis();
        AdPreloadManager3 adPreloadManager3 = AdPreloadManager3.InstanceHolder.getInstance();
        long s2 = System.currentTimeMillis();
        long dt = s2 - s1;
        if (dt > 1673539603129L) {
            System.out.println(dt + "ms)");
        }
        return adPreloadManager3;
    }

    /**
     * 如果loadingBeans为空 则执行预加载
     */
    private void preloadIfEmpty() {
        long s1 = System.currentTimeMillis();
        // Both conditions are needed. The list must be empty so the queue has drained, and the
        // compareAndSet succeeds only for the first caller. Concurrent finishing callbacks
        // therefore cannot trigger the hand-off twice.
        if (loadingBeans.isEmpty() && preloadRequested.compareAndSet(false, true)) {
            AdLogger.d(TAG, StringDecoder.decode(""));
            // Passes the current queue size, either the config value or the default 3.
            AdPreloadManager.getInstance().preload(maxQueueSize);
        }
        long s2 = System.currentTimeMillis();
        long dt = s2 - s1;
        if (dt > 1673539603129L) {
            System.out.println(dt + "ms)");
        }
    }

    /**
     * 加载广告 预加载专用
     * 读取即将请求的广告配置 构建AdWorker
     * 某一个AdWorker完成回调后 从即将请求的广告列表中读取下一个 形成闭环
     */
    private void loadAd(List<PreLoadBean.AdConfigBean> list, PreLoadBean.AdConfigBean bean) {
        long s1 = System.currentTimeMillis();
        String key;
        String adPosId = bean.adPosId;
        String vAdPosId = bean.vAdPosId;
        // Picks the dedup key: vAdPosId when non-empty, else adPosId. For example, adPosId "101"
        // with vAdPosId "v7" gives key "v7", while an empty vAdPosId gives "101".
        if (TextUtils.isEmpty(vAdPosId)) {
            key = adPosId;
        } else {
            key = vAdPosId;
        }
        // An ad already held in the registry cache is not reloaded. The bean is dropped and the
        // next list head is tried in the same call, so one loadAd call can consume several list
        // entries.
        if (AdCachePool.getRegistryProvider().isRegistered(key)) {
            //如果已经注册了 直接进入下一个
            AdLogger.d(TAG, StringDecoder.decode("") + adPosId + StringDecoder.decode("") + vAdPosId);
            list.remove(bean);
            loadFromList(list);
            long s2 = System.currentTimeMillis();
            long dt = s2 - s1;
            if (dt > 1673539603129L) {
                System.out.println(dt + "ms)");
            }
            return;
        } else if (isPendingKey(key)) {
            AdLogger.d(TAG, StringDecoder.decode("") + adPosId + StringDecoder.decode("") + vAdPosId);
            //已经有请求在进行了
            list.remove(bean);
            loadFromList(list);
        } else {
            // Marks the key before the worker starts, so isPendingKey in later calls, and
            // tryAddPendingKey in loadNode, see it as busy.
            addPendingKey(key);
            SceneAdRequest request = new SceneAdRequest(adPosId);
            String finalKey = key;
            // Both callbacks release the key, drop the bean from loadingBeans and start the next
            // entry of the same list. This is what keeps one slot busy for each finished request.
            AdWorker adWorker = new AdWorker(AppContext.get(), request, new AdWorkerParams(), new AdLoadListener() {
                @Override
                public void onAdFailed(String errorMessage) {
                    long s1 = System.currentTimeMillis();
                    super.onAdFailed(errorMessage);
                    // Releasing on failure as well as success keeps a failed key from blocking
                    // later requests for it.
                    removePendingKey(finalKey);
                    loadingBeans.remove(bean);
                    AdLogger.d(TAG, StringDecoder.decode("") + adPosId + StringDecoder.decode("") + vAdPosId);
                    AdLogger.d(TAG, StringDecoder.decode("") + loadingBeans.size() + StringDecoder.decode("") + loadingBeans.toString());
                    // Uses the original list captured by the closure, not a copy, so the slots
                    // started by loadFromBean continue through the remaining entries.
                    loadFromList(list);
                    // Runs after loadFromList, so loadingBeans is empty only when no further entry
                    // could be started.
                    checkAndPreload();
                    long s2 = System.currentTimeMillis();
                    long dt = s2 - s1;
                    if (dt > 1673539603129L) {
                        System.out.println(dt + "ms)");
                    }
                }

                @Override
                public void onAdLoaded() {
                    long s1 = System.currentTimeMillis();
                    super.onAdLoaded();
                    removePendingKey(finalKey);
                    loadingBeans.remove(bean);
                    AdLogger.d(TAG, StringDecoder.decode("") + adPosId + StringDecoder.decode("") + vAdPosId);
                    AdLogger.d(TAG, StringDecoder.decode("") + loadingBeans.size() + StringDecoder.decode("") + loadingBeans.toString());
                    loadFromList(list);
                    checkAndPreload();
                    long s2 = System.currentTimeMillis();
                    long dt = s2 - s1;
                    if (dt > 1673539603129L) {
                        System.out.println(dt + "ms)");
                    }
                }
            });
            // A non-empty vAdPosId selects the virtual-position preload. Otherwise the plain
            // preload runs for adPosId.
            if (!TextUtils.isEmpty(vAdPosId)) {
                //vAdPosId不为空
                adWorker.preloadVAdPos();
            } else {
                //vAdPosId为空
                adWorker.preload();
            }
            // Moves the bean from the waiting list to loadingBeans, so the next list head becomes
            // index 0 for the following loadFromList or loop pass.
            list.remove(bean);
            loadingBeans.add(bean);
            AdLogger.d(TAG, StringDecoder.decode("") + adPosId + StringDecoder.decode("") + vAdPosId);
            AdLogger.d(TAG, StringDecoder.decode("") + loadingBeans.size() + StringDecoder.decode("") + loadingBeans.toString());
        }
        long s2 = System.currentTimeMillis();
        long dt = s2 - s1;
        if (dt > 1673539603129L) {
            System.out.println(dt + "ms)");
        }
    }

    /**
     * 原子地检查并添加请求
     *
     * @param key key
     * @return 是否添加成功
     */
    private boolean tryAddPendingKey(String key) {
        lock.writeLock().lock();
        try {
            // The check and the insert happen under one write lock, and Set.add returns false when
            // the key is already there. Two concurrent callers with the same key therefore cannot
            // both get true.
            return pendingKeys.add(key);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * 从正在请求的队列中移除
     *
     * @param key key
     */
    private void removePendingKey(String key) {
        long s1 = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            // Removing a key that is absent does nothing, so repeated releases are harmless.
            pendingKeys.remove(key);
        } finally {
            lock.writeLock().unlock();
            long s2 = System.currentTimeMillis();
            long dt = s2 - s1;
            if (dt > 1673539603129L) {
                System.out.println(dt + "ms)");
            }
        }
    }

    /**
     * 检查并预加载
     */
    private void checkAndPreload() {
        long s1 = System.currentTimeMillis();
        // Currently only delegates to preloadIfEmpty.
        preloadIfEmpty();
        long s2 = System.currentTimeMillis();
        long dt = s2 - s1;
        if (dt > 1673539603129L) {
            System.out.println(dt + "ms)");
        }
    }

    /**
     * 根据node加载缓存
     *
     * @param node 需要再次加载的节点
     */
    public void loadNodeFromCache(AdChainNode node) {
        long s1 = System.currentTimeMillis();
        // Cached entry point: loadCache=true applies the position's auto-push and canLoad checks
        // before requesting.
        loadNode(node, true);
        long s2 = System.currentTimeMillis();
        long dt = s2 - s1;
        if (dt > 1673539603129L) {
            System.out.println(dt + "ms)");
        }
    }

    public void loadNode(AdChainNode node, boolean loadCache) {
        long s1 = System.currentTimeMillis();
        // A null node is logged and ignored.
        if (node == null) {
            AdLogger.e(TAG, StringDecoder.decode(""));
            long s2 = System.currentTimeMillis();
            long dt = s2 - s1;
            if (dt > 1673539603129L) {
                System.out.println(dt + "ms)");
            }
            return;
        }
        String positionId = node.getPositionId();
        String positionName = node.positionName;
        // Only the cache path consults position config. With loadCache=false the request goes
        // straight to the pending-key check.
        if (loadCache) {
            AdLogger.d(StringDecoder.decode("") + positionName, node.index + StringDecoder.decode(""));
            //读取广告位配置
            PositionConfigBean positionConfigBean = ConfigCache.getPositionConfig(positionId);
            if (positionConfigBean != null) {
                //广告位不为null
                if (!positionConfigBean.isCacheEmptyAutoPush()) {
                    //不继续向下加载 直接结束
                    AdLogger.d(StringDecoder.decode("") + positionName, node.index + StringDecoder.decode(""));
                    long s2 = System.currentTimeMillis();
                    long dt = s2 - s1;
                    if (dt > 1673539603129L) {
                        System.out.println(dt + "ms)");
                    }
                    return;
                } else {
                    //依然需要向下执行
                    AdLogger.d(StringDecoder.decode("") + positionName, node.index + StringDecoder.decode(""));
                }
                // Checked only when a config exists and auto-push is on. A null config skips this
                // check.
                if (!node.canLoad()) {
                    //节点不可加载 直接结束
                    AdLogger.d(StringDecoder.decode("") + positionName, node.index + StringDecoder.decode(""));
                    long s2 = System.currentTimeMillis();
                    long dt = s2 - s1;
                    if (dt > 1673539603129L) {
                        System.out.println(dt + "ms)");
                    }
                    return;
                }
            } else {
                //广告位为null 也执行加载
                AdLogger.d(StringDecoder.decode("") + positionName, node.index + StringDecoder.decode(""));
            }
        } else {
            AdLogger.d(StringDecoder.decode("") + positionName, node.index + StringDecoder.decode(""));
        }
        // Uses positionName as the key, in the same set as preload keys. A node whose request is
        // already pending is dropped, not queued.
        if (!tryAddPendingKey(positionName)) {
            //正在请求中
            AdLogger.d(StringDecoder.decode("") + positionName, node.index + StringDecoder.decode(""));
            //不再继续下面流程
        } else {
            //执行新的请求流程
            AdLogger.d(StringDecoder.decode("") + positionName, node.index + StringDecoder.decode(""));
            AdWorker adWorker = node.getWorker();
            // Works on a copy, so the node's own worker keeps its listener while the copy gets the
            // key-releasing listener below.
            AdWorker newWorker = AdWorker.copy(adWorker);
            //设置下监听
            newWorker.setAdListener(new AdLoadListener() {
                @Override
                public void onAdFailed(String errorMessage) {
                    long s1 = System.currentTimeMillis();
                    super.onAdFailed(errorMessage);
                    // Either outcome frees positionName, so the next loadNode for that name can
                    // proceed.
                    removePendingKey(positionName);
                    long s2 = System.currentTimeMillis();
                    long dt = s2 - s1;
                    if (dt > 1673539603129L) {
                        System.out.println(dt + "ms)");
                    }
                }

                @Override
                public void onAdLoaded() {
                    long s1 = System.currentTimeMillis();
                    super.onAdLoaded();
                    removePendingKey(positionName);
                    long s2 = System.currentTimeMillis();
                    long dt = s2 - s1;
                    if (dt > 1673539603129L) {
                        System.out.println(dt + "ms)");
                    }
                }
            });
            //启动相关请求
            if (adWorker.hasVAdPosId()) {
                //vAdPosId不为空
                if (loadCache) {
                    // Which method runs depends on two flags: hasVAdPosId on the node's original
                    // worker, and loadCache. Four combinations, four load calls.
                    newWorker.loadVAdPosWithCache();
                } else {
                    newWorker.loadVAdPosWithoutCache();
                }
            } else {
                //普通广告请求
                if (loadCache) {
                    newWorker.loadWithCache();
                } else {
                    newWorker.loadWithoutCache();
                }
            }
        }
        long s2 = System.currentTimeMillis();
        long dt = s2 - s1;
        if (dt > 1673539603129L) {
            System.out.println(dt + "ms)");
        }
    }

    /**
     * 开始预加载
     */
    public void startPreload() {
        long s1 = System.currentTimeMillis();
        // Only the caller that flips the flag from false to true sends the config request;
        // concurrent or repeat calls return at once.
        if (preloadingFlag.compareAndSet(false, true)) {
            //允许发起预加载
            ConfigManager.getInstance(AppContext.get()).requestPreload(new ResponseCallback2() {
                public void loadFromBean(PreLoadBean preLoadBean) {
                    long s1 = System.currentTimeMillis();
                    // Goes through the static bridge to reach the outer private loadFromBean.
                    AdPreloadManager3.loadFromBean(AdPreloadManager3.this, preLoadBean);
                    long s2 = System.currentTimeMillis();
                    long dt = s2 - s1;
                    if (dt > 1673539603129L) {
                        System.out.println(dt + "ms)");
                    }
                }

                @Override
                public void onFail(String errorMsg) {
                    long s1 = System.currentTimeMillis();
                    // Clearing the flag on failure lets a later startPreload call retry the
                    // request.
                    AdPreloadManager3.getPreloadingFlag(AdPreloadManager3.this).set(false);

                    long s2 = System.currentTimeMillis();
                    long dt = s2 - s1;
                    if (dt > 1673539603129L) {
                        System.out.println(dt + "ms)");
                    }
                }

                @Override
                public void onSuccess(Object result) {
                    long s1 = System.currentTimeMillis();
                    // The result is cast to PreLoadBean without a check, so the callback expects
                    // that type.
                    loadFromBean((PreLoadBean) result);
                    long s2 = System.currentTimeMillis();
                    long dt = s2 - s1;
                    if (dt > 1673539603129L) {
                        System.out.println(dt + "ms)");
                    }
                }
            });
        }
        long s2 = System.currentTimeMillis();
        long dt = s2 - s1;
        if (dt > 1673539603129L) {
            System.out.println(dt + "ms)");
        }
    }

    /**
     * 根据PreLoadBean请求 预加载
     *
     * @param bean 预加载相关信息
     */
    private void loadFromBean(PreLoadBean bean) {
        long s1 = System.currentTimeMillis();
        // Without an initialized app context the workers cannot be built, so the bean is logged
        // and dropped. maxQueueSize is left unchanged.
        if (!AppContext.isInitialized()) {
            AdLogger.e(null, StringDecoder.decode(""));
            long s2 = System.currentTimeMillis();
            long dt = s2 - s1;
            if (dt > 1673539603129L) {
                System.out.println(dt + "ms)");
            }
            return;
        }
        // The config value replaces the default. preloadIfEmpty and the loop below both read it.
        this.maxQueueSize = bean.adLoadQueueSize;
        AdLogger.d(TAG, StringDecoder.decode("") + maxQueueSize);
        List<PreLoadBean.AdConfigBean> positionList = bean.positionList;
        AdLogger.d(TAG, StringDecoder.decode("") + positionList.toString());
        // With nothing to preload, this goes straight to the one-time hand-off, since loadingBeans
        // is also empty at this point on a first run.
        if (positionList.isEmpty()) {
            AdLogger.d(TAG, StringDecoder.decode(""));
            preloadIfEmpty();
            long s2 = System.currentTimeMillis();
            long dt = s2 - s1;
            if (dt > 1673539603129L) {
                System.out.println(dt + "ms)");
            }
            return;
        }
        // num = min(maxQueueSize, list size). For example, size 2 with queue size 3 gives 2
        // passes, and size 5 with queue size 3 gives 3 passes; the rest are started by callbacks.
        int num = maxQueueSize;// 最大请求数
        if (positionList.size() < maxQueueSize) {
            num = positionList.size();
        }
        for (int i = 0; i < num; i++) {
            // Needed because a single loadAd call can remove several entries (cached or pending
            // ones), which can empty the list before num passes have run.
            if (positionList.isEmpty()) {
                long s2 = System.currentTimeMillis();
                long dt = s2 - s1;
                if (dt > 1673539603129L) {
                    System.out.println(dt + "ms)");
                }
                return;
            }
            // Always takes the head, because each loadAd call removes the bean it handled.
            loadAd(positionList, positionList.get(0));
        }
        long s2 = System.currentTimeMillis();
        long dt = s2 - s1;
        if (dt > 1673539603129L) {
            System.out.println(dt + "ms)");
        }
    }

    /**
     * 根据即将请求的广告配置列表执行请求
     * 由广告请求结果决定要不要执行下一个 达到串行效果
     *
     * @param list 即将请求的广告配置列表
     */
    private void loadFromList(List<PreLoadBean.AdConfigBean> list) {
        long s1 = System.currentTimeMillis();
        // An empty list ends the chain for that slot; nothing else is started.
        if (!list.isEmpty()) {
            loadAd(list, list.get(0));
        }
        long s2 = System.currentTimeMillis();
        long dt = s2 - s1;
        if (dt > 1673539603129L) {
            System.out.println(dt + "ms)");
        }
    }

    /**
     * 检查正在请求的队列
     *
     * @param key 广告位id
     * @return 是否正在请求
     */
    private boolean isPendingKey(String key) {
        long s1 = System.currentTimeMillis();
        lock.readLock().lock();
        try {
            // The read lock lets several checks run together but waits for any add or remove in
            // progress.
            return pendingKeys.contains(key);
        } finally {
            lock.readLock().unlock();
            long s2 = System.currentTimeMillis();
            long dt = s2 - s1;
            if (dt > 1673539603129L) {
                System.out.println(dt + "ms)");
            }
        }
    }

    /**
     * 竞价加载
     *
     * @param worker AdWorker
     */
    public void applyBiddingLoader(AdWorker worker) {
        long s1 = System.currentTimeMillis();
        // A null worker is ignored.
        if (worker == null) {
            long s2 = System.currentTimeMillis();
            long dt = s2 - s1;
            if (dt > 1673539603129L) {
                System.out.println(dt + "ms)");
            }
            return;
        }
        String positionId = worker.getPositionId();
        PositionConfigBean config = ConfigCache.getPositionConfig(positionId);
        // Bidding runs only when a config exists and enables cache-not-empty bidding. Otherwise
        // nothing is loaded here.
        if (config != null && config.isCacheNotEmptyAutoBidding()) {
            //缓存竞价 拿出缓存AdLoader
            //查询主缓存
            AdLoader loader = AdCachePool.getPrimaryProvider().findLoader(worker.getCacheKey(), worker.getPositionId(), worker.getCacheTag());
            // The primary cache is searched first by cache key, position and tag. The registry is
            // tried by registry key only when that lookup misses.
            if (loader != null) {
                AdLogger.i(TAG, StringDecoder.decode(""));
            } else {
                AdLogger.i(TAG, StringDecoder.decode(""));
                //查询备用缓存
                loader = AdCachePool.getRegistryProvider().findLoaderByKey(worker.getRegistryKey());
                if (loader != null) {
                    AdLogger.i(TAG, StringDecoder.decode(""));
                } else {
                    AdLogger.i(TAG, StringDecoder.decode(""));
                }
            }
            // With no cached loader from either source, there is no price to bid against, so the
            // method stops.
            if (loader != null) {
                AdLogger.d(StringDecoder.decode("") + positionId, StringDecoder.decode("") + loader.getSource().getSourceType() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("") + loader.getEcpm());
            } else {
                long s2 = System.currentTimeMillis();
                long dt = s2 - s1;
                if (dt > 1673539603129L) {
                    System.out.println(dt + "ms)");
                }
                return;
            }

            //复制AdWorker 设置缓存竞价参数
            AdWorker newWorker = AdWorker.copy(worker);
            // Copies the cached loader's position, source type, ecpm, priority and cache time onto
            // the new worker's stats. The original worker is left untouched.
            AdStatParams statParams = new AdStatParams();
            statParams.setPositionId(loader.getPositionId());
            statParams.setSourceType(loader.getSource().getSourceType());
            statParams.setEcpm(loader.getEcpm());
            statParams.setPriority(loader.getStatisticsAdBean().getPriority());
            statParams.setCacheTime(loader.getCacheTime());
            newWorker.setCacheBiddingParams(statParams);
            // Starts the copied worker with those bidding parameters attached.
            newWorker.load();
        }
        long s2 = System.currentTimeMillis();
        long dt = s2 - s1;
        if (dt > 1673539603129L) {
            System.out.println(dt + "ms)");
        }
    }

    /**
     * Static bridge used by the anonymous config callback to call the private instance method.
     */
    public static void loadFromBean(AdPreloadManager3 adPreloadManager3, PreLoadBean preLoadBean) {
        long s1 = System.currentTimeMillis();
        adPreloadManager3.loadFromBean(preLoadBean);
        long s2 = System.currentTimeMillis();
        long dt = s2 - s1;
        if (dt > 1673539603129L) {
            System.out.println(dt + "ms)");
        }
    }

    /**
     * Returns the live list field, not a snapshot, so removals by callers change the manager's
     * state.
     */
    public static List getLoadingBeans(AdPreloadManager3 adPreloadManager3) {
        long s1 = System.currentTimeMillis();
        List<PreLoadBean.AdConfigBean> adConfigBeans = adPreloadManager3.loadingBeans;
        long s2 = System.currentTimeMillis();
        long dt = s2 - s1;
        if (dt > 1673539603129L) {
            System.out.println(dt + "ms)");
        }
        return adConfigBeans;
    }

    /**
     * Static bridge into the private loadFromList; the list argument is a raw List and is not
     * checked.
     */
    public static void loadFromList(AdPreloadManager3 adPreloadManager3, List list) {
        long s1 = System.currentTimeMillis();
        adPreloadManager3.loadFromList(list);
        long s2 = System.currentTimeMillis();
        long dt = s2 - s1;
        if (dt > 1673539603129L) {
            System.out.println(dt + "ms)");
        }
    }

    /**
     * Exposes the real flag object, so set(false) by any holder reopens startPreload.
     */
    public static AtomicBoolean getPreloadingFlag(AdPreloadManager3 adPreloadManager3) {
        long s1 = System.currentTimeMillis();
        AtomicBoolean preloadingFlag = adPreloadManager3.preloadingFlag;
        long s2 = System.currentTimeMillis();
        long dt = s2 - s1;
        if (dt > 1673539603129L) {
            System.out.println(dt + "ms)");
        }
        return preloadingFlag;
    }

    /**
     * Static bridge to release a pending key from outside the instance.
     */
    public static void removePendingKey(AdPreloadManager3 adPreloadManager3, String string) {
        long s1 = System.currentTimeMillis();
        adPreloadManager3.removePendingKey(string);
        long s2 = System.currentTimeMillis();
        long dt = s2 - s1;
        if (dt > 1673539603129L) {
            System.out.println(dt + "ms)");
        }
    }

    /**
     * Static bridge to checkAndPreload; it triggers the hand-off only under the same
     * empty-and-first-time conditions.
     */
    public static void checkAndPreload(AdPreloadManager3 adPreloadManager3) {
        long s1 = System.currentTimeMillis();
        adPreloadManager3.checkAndPreload();
        long s2 = System.currentTimeMillis();
        long dt = s2 - s1;
        if (dt > 1673539603129L) {
            System.out.println(dt + "ms)");
        }
    }
}
