package unnamed;

import com.telmeno.core.adcore.ad.data.HighEcpmPositionConfigBean;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.core.AdWorker;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.base.common.ad.SceneAdRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class AdPreloadManager {

    private static final String TAG = StringDecoder.decode("");

    /** Flattened config list fetched from server or cache. */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> configItems = new ArrayList<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>();

    /** Position types currently being loaded — prevents duplicate loads. */
    private final Set<String> loadingPositions = new HashSet<String>();

    /** Per-position retry attempt counter. */
    private final Map<String, Integer> retryCounts = new HashMap<String, Integer>();

    /** Positions currently waiting for a retry callback — prevents duplicate retry scheduling. */
    private final Set<String> retryPositions =
            Collections.synchronizedSet(new HashSet<String>());

    /** Lock guarding reads and writes of loadingPositions. */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    /** Timestamp when the last config fetch was initiated. */
    private long requestTime;

    /** Timestamp when the config was last delivered from the server, the cache or a failed fetch. */
    private long lastFetchTime;

    /** Timestamp of the last successful config fetch; used for the 12-hour cache check. */
    private long lastConfigTime;

    private void removeLoadingFlag(String positionType) {
        
        lock.writeLock().lock();
        try {
            loadingPositions.remove(positionType);
        } finally {
            lock.writeLock().unlock();
            
        }
    }

    /**
     * Compute the retry delay in milliseconds for the given retry count.
     *
     * Formula: 71.45 * ln(0.5615 * (retryCount + 34)) - 180.00 seconds.
     */
    public static int calcDelay(int retryCount) {
        
        double delay = Math.log((retryCount + 34) * 0.5615468709932208) * 71.45003445257866 - 179.9974132387273;
        return (int) (delay * 1000.0);
    }

    private void markLoading(String positionType) {
        
        lock.writeLock().lock();
        try {
            loadingPositions.add(positionType);
        } finally {
            lock.writeLock().unlock();
            
        }
    }

    private void fetchConfig(ResponseCallback2<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        
        requestTime = System.currentTimeMillis();
        final HighEcpmPositionConfigBean cachedConfig = ConfigCache.getConfig();
        ConfigManager.getInstance(AppContext.getContext()).requestConfig(new ResponseCallback2() {

            public void handleSuccess(HighEcpmPositionConfigBean bean) {
                
                lastConfigTime = System.currentTimeMillis();
                lastFetchTime = System.currentTimeMillis();
                callback.onSuccess(flattenConfig(bean));
                ConfigCache.saveConfig(bean);
                
            }

            @Override
            public void onFail(String errorMessage) {
                
                lastFetchTime = System.currentTimeMillis();
                ErrorEvent event = new ErrorEvent();
                event.label = StringDecoder.decode("");
                event.message = errorMessage;
                StatisticsReporter.reportError(event);
                if (cachedConfig != null) {
                    AdLogger.info(StringDecoder.decode(""), StringDecoder.decode(""));
                    callback.onSuccess(flattenConfig(cachedConfig));
                } else {
                    AdLogger.info(StringDecoder.decode(""), StringDecoder.decode(""));
                    callback.onFail(errorMessage);
                }
                
            }

            @Override
            public void onSuccess(Object object) {
                
                handleSuccess((HighEcpmPositionConfigBean) object);
                
            }
        });
        
    }

    private void loadConfig(ResponseCallback2<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        
        requestTime = System.currentTimeMillis();
        final HighEcpmPositionConfigBean cachedConfig = ConfigCache.getConfig();
        if (System.currentTimeMillis() - lastConfigTime <= 43200000L && cachedConfig != null) {
            lastFetchTime = System.currentTimeMillis();
            callback.onSuccess(flattenConfig(cachedConfig));
        } else {
            ConfigManager.getInstance(AppContext.getContext()).requestConfig(new ResponseCallback2() {

                public void handleSuccess(HighEcpmPositionConfigBean bean) {
                    
                    lastConfigTime = System.currentTimeMillis();
                    lastFetchTime = System.currentTimeMillis();
                    callback.onSuccess(flattenConfig(bean));
                    ConfigCache.saveConfig(bean);
                    
                }

                @Override
                public void onFail(String errorMessage) {
                    
                    lastFetchTime = System.currentTimeMillis();
                    ErrorEvent event = new ErrorEvent();
                    event.label = StringDecoder.decode("");
                    event.message = errorMessage;
                    StatisticsReporter.reportError(event);
                    if (cachedConfig != null) {
                        callback.onSuccess(flattenConfig(cachedConfig));
                    } else {
                        callback.onFail(errorMessage);
                    }
                    
                }

                @Override
                public void onSuccess(Object object) {
                    
                    handleSuccess((HighEcpmPositionConfigBean) object);
                    
                }
            });
        }
        
    }

    private void fillFromConfig(int count) {
        
        if (configItems == null || configItems.isEmpty()) {
            AdLogger.info(TAG, StringDecoder.decode(""));
            
            return;
        }
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> cached = new ArrayList<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>();
        Iterator<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> it = configItems.iterator();
        while (it.hasNext()) {
            HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = it.next();
            if (AdCachePool.getKeyProvider().isKeyPresent(String.valueOf(item.getAdPositionType()))) {
                cached.add(item);
            }
        }
        configItems.removeAll(cached);
        if (configItems.isEmpty()) {
            AdLogger.info(TAG, StringDecoder.decode(""));
            
            return;
        }
        int toLoad = count;
        if (configItems.size() < count) {
            toLoad = configItems.size();
        }
        for (int i = 0; i < toLoad; i++) {
            if (configItems.isEmpty()) {
                
                return;
            }
            processItem(configItems.get(0));
        }
        
    }

    private void retryLoad(String positionType, int nextRetryCount) {
        
        retryPositions.remove(positionType);
        if (AdCachePool.getKeyProvider().isKeyPresent(positionType)) {
            
            return;
        }
        setRetryCount(positionType, nextRetryCount + 1);
        loadPosition(positionType);
        
    }

    private void startLoad(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        
        final String positionType = String.valueOf(item.getAdPositionType());
        final String poolId = item.getAdPoolId();
        SceneAdRequest sceneRequest = new SceneAdRequest(poolId);
        if (isLoading(positionType)) {
            AdLogger.info(TAG, StringDecoder.decode("")
                            + positionType + StringDecoder.decode("")
                            + poolId);
            
            return;
        }
        AdWorker worker = new AdWorker(AppContext.getContext(), sceneRequest, null, new AdLoadListener() {

            @Override
            public void onAdFailed(String errorMessage) {
                
                AdLogger.info(StringDecoder.decode(""), StringDecoder.decode("") + poolId);
                AdPreloadManager.this.removeLoadingFlag(positionType);
                AdPreloadManager.this.scheduleRetry(positionType);
                
            }

            @Override
            public void onAdLoaded() {
                
                AdLogger.info(StringDecoder.decode(""), StringDecoder.decode("") + poolId);
                AdPreloadManager.this.removeLoadingFlag(positionType);
                AdPreloadManager.this.scheduleRetry(positionType);
                
            }
        });
        AdLogger.info(TAG, StringDecoder.decode("")
                        + poolId);
        worker.z0(item, requestTime, lastFetchTime);
        this.markLoading(positionType);
        
    }

    private void scheduleRetry(String positionType) {
        
        if (AdCachePool.getKeyProvider().isKeyPresent(positionType)) {
            
            return;
        }
        if (retryPositions.contains(positionType)) {
            AdLogger.warn(TAG, StringDecoder.decode("")
                    + positionType + StringDecoder.decode(""));
            
            return;
        }
        if (retryCounts.containsKey(positionType)) {
            if (retryCounts.get(positionType) == null) {
                retryCounts.put(positionType, 0);
            }
        } else {
            retryCounts.put(positionType, 0);
        }
        int retryCount = this.getRetryCount(positionType);
        int delay = AdPreloadManager.calcDelay(retryCount);
        AdLogger.info(TAG, StringDecoder.decode("")
                + positionType
                + StringDecoder.decode("")
                + delay);
        AdExecutor.execute(() -> this.retryLoad(positionType, retryCount), delay);
        retryPositions.add(positionType);
        
    }

    private void processNext() {
        
        if (!configItems.isEmpty()) {
            processItem(configItems.get(0));
        }
        
    }

    private void processItem(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        
        final String positionType = String.valueOf(item.getAdPositionType());
        final String poolId = item.getAdPoolId();
        if (isLoading(positionType)) {
            AdLogger.info(TAG, StringDecoder.decode("")
                + positionType + StringDecoder.decode("") + poolId);
            this.configItems.remove(item);
            this.processNext();
            
            return;
        }
        SceneAdRequest sceneRequest = new SceneAdRequest(poolId);
        AdWorker worker = new AdWorker(AppContext.getContext(), sceneRequest, new AdWorkerParams(), new AdLoadListener() {

            @Override
            public void onAdFailed(String errorMessage) {
                
                AdLogger.warn(StringDecoder.decode(""), StringDecoder.decode("") + positionType + StringDecoder.decode("") + poolId);
                AdPreloadManager.this.processNext();
                AdPreloadManager.this.removeLoadingFlag(positionType);
                ArrayList<PositionConfigBean.PositionConfigItem> normalItems = item.getAdConfig();
                ArrayList<PositionConfigBean.PositionConfigItem> highEcpmItems = item.getBidConfigs();
                boolean hasItems = normalItems != null && !normalItems.isEmpty() || highEcpmItems != null && !highEcpmItems.isEmpty();
                if (hasItems) {
                    AdPreloadManager.this.scheduleRetry(positionType);
                }
                
            }

            @Override
            public void onAdLoaded() {
                
                AdLogger.info(StringDecoder.decode(""), StringDecoder.decode("") + positionType + StringDecoder.decode("") + poolId);
                AdPreloadManager.this.processNext();
                AdPreloadManager.this.removeLoadingFlag(positionType);
                AdPreloadManager.this.scheduleRetry(positionType);
                
            }
        });
        AdLogger.info(TAG, StringDecoder.decode("") + positionType + StringDecoder.decode("") + poolId);
        worker.P0(StringDecoder.decode("") + poolId);
        worker.z0(item, this.requestTime, this.lastFetchTime);
        this.configItems.remove(item);
        this.markLoading(positionType);
        
    }

    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> flattenConfig(HighEcpmPositionConfigBean response) {
        
        List result = new ArrayList<>();
        List<HighEcpmPositionConfigBean.SuccessPositionConfigItem> successList = response.huren;
        if (successList != null && !successList.isEmpty()) {
            result.addAll(successList);
        }
        List<HighEcpmPositionConfigBean.ErrorPositionConfigItem> errorList = response.huojian;
        if (errorList != null && !errorList.isEmpty()) {
            result.addAll(errorList);
        }
        
        return result;
    }

    private int getRetryCount(String positionType) {
        
        if (retryCounts.containsKey(positionType)) {
            if (retryCounts.get(positionType) == null) {
                retryCounts.put(positionType, 0);
            }
        } else {
            retryCounts.put(positionType, 0);
        }
        int result = retryCounts.get(positionType);
        
        return result;
    }

    private void setRetryCount(String positionType, int count) {
        
        retryCounts.put(positionType, count);
        
    }

    public static AdPreloadManager getInstance() {
        return InstanceHolder.getInstance();
    }

    private boolean isLoading(String positionType) {
        
        try {
            lock.readLock().lock();
            boolean bl = loadingPositions.contains(positionType);
            
            return bl;
        }
        finally {
            lock.readLock().unlock();
        }
    }

    /**
     * Fetch the latest config from the server and start loading the position
     * whose type matches positionType.
     */
    public void refreshPosition(final String positionType) {
        
        AdLogger.info(TAG, StringDecoder.decode("") + positionType);
        fetchConfig(new ResponseCallback2() {

            public void handleSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result) {
                
                if (result == null || result.isEmpty()) {
                    AdLogger.info(StringDecoder.decode(""), StringDecoder.decode("")
                            + positionType + StringDecoder.decode(""));
                    
                    return;
                }
                for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : result) {
                    if (!positionType.equals(String.valueOf(item.getAdPositionType()))) continue;
                    AdPreloadManager.this.startLoad(item);
                    
                    return;
                }
                AdLogger.info(StringDecoder.decode(""), StringDecoder.decode("")
                        + positionType
                        + StringDecoder.decode(""));
                
            }

            @Override
            public void onFail(String errorMessage) {
                
                AdLogger.info(StringDecoder.decode(""), StringDecoder.decode("") + errorMessage);
                
            }

            @Override
            public void onSuccess(Object object) {
                
                handleSuccess((List) object);
                
            }
        });
        
    }

    /**
     * Load the position config and start loading up to the given number of
     * positions that are not cached yet.
     */
    public void preload(final int count) {
        
        AdLogger.info(TAG, StringDecoder.decode(""));
        loadConfig(new ResponseCallback2() {

            public void handleSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result) {
                
                AdPreloadManager.this.configItems = result;
                AdPreloadManager.this.fillFromConfig(count);
                
            }

            @Override
            public void onFail(String errorMessage) {
                
                AdLogger.info(StringDecoder.decode(""), StringDecoder.decode("") + errorMessage);
                
            }

            @Override
            public void onSuccess(Object object) {
                
                handleSuccess((List) object);
                
            }
        });
        
    }

    /**
     * Fetch the config, find the specified position, and trigger its load.
     */
    public void loadPosition(final String positionType) {
        
        AdLogger.info(TAG, StringDecoder.decode("") + positionType);
        loadConfig(new ResponseCallback2() {

            public void handleSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result) {
                
                if (result == null || result.isEmpty()) {
                    AdLogger.info(StringDecoder.decode(""), StringDecoder.decode("")
                            + positionType + StringDecoder.decode(""));
                    
                    return;
                }
                for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : result) {
                    if (!positionType.equals(String.valueOf(item.getAdPositionType()))) continue;
                    AdPreloadManager.this.startLoad(item);
                    
                    return;
                }
                AdLogger.info(StringDecoder.decode(""), StringDecoder.decode("")
                        + positionType
                        + StringDecoder.decode(""));
                
            }

            @Override
            public void onFail(String errorMessage) {
                
                AdLogger.info(StringDecoder.decode(""), StringDecoder.decode("") + errorMessage);
                
            }

            @Override
            public void onSuccess(Object object) {
                
                handleSuccess((List) object);
                
            }
        });
        
    }

    public static class InstanceHolder {
        private static final AdPreloadManager INSTANCE;

        public static AdPreloadManager getInstance() {
            
            AdPreloadManager instance = INSTANCE;
            
            return instance;
        }

        static {
            
            INSTANCE = new AdPreloadManager();

        }
    }

}
