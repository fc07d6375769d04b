/*
 * Builds the chain of ad loaders for one ad position request from its position config. buildLoader
 * turns each bidding item and each waterfall item into an AdLoader through createLoader.
 * createLoader finds the platform's AdSource and asks createAdLoader for a concrete loader, and
 * items with no source or no usable loader are reported and skipped. Bidding loaders that can
 * compute ECPM go into one shared stratify node, while waterfall loaders are grouped into linked
 * chain nodes by runs of equal priority. The preload flag picks the node classes, and a stratify
 * node, when built, becomes the returned head with the waterfall chain attached beneath it.
 */
package unnamed;

import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.loader.config.GlobalConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorker;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.base.common.ad.SceneAdRequest;

import java.util.ArrayList;

/**
 * Holds only static methods and no fields, so each buildLoader call builds a fresh, independent
 * set of nodes and loaders.
 */
public class AdLoaderBuilder {

    /**
     * Mutable parameter holder that buildLoader reads field by field. positionConfig and adWorker
     * must be set, because methods are called on both without null checks.
     */
    public static final class LoadRequest {
        /**
         * True selects the preload path, which uses BiddingStratifyLoader and BiddingChainLoader
         * nodes and reports code 508 for loaders that cannot preload, then drops them. False
         * selects CacheFirstAdShower and WaterfallChainLoader.
         */
        public boolean preLoad;
        public Context context;
        public PositionConfigBean positionConfig;
        public AdWorker adWorker;
        public SceneAdRequest sceneAdRequest;
        /**
         * Passed to every loader through setTargetWorker and to every AdWorkerHolder built here.
         */
        public String slotId;
        /**
         * Handed unchanged to each created loader through setRequestConfigTimeCost.
         */
        public long configTimeCost;
    }

    /**
     * Returns the node to run. With a stratify node, that node is returned; otherwise the first
     * waterfall node is returned. The result is null when neither loop kept a loader.
     */
    public static AdChainNode buildLoader(LoadRequest request) {
        // Elapsed time is measured here and printed at each return only when it exceeds the fixed
        // threshold; the check never changes the result.
        long starttime11113 = System.currentTimeMillis();

        String slotId = request.slotId;
        boolean preload = request.preLoad;
        Context context = request.context;
        PositionConfigBean positionConfig = request.positionConfig;
        AdWorker adWorker = request.adWorker;
        String sessionId = adWorker.getSessionId();
        IAdListener2 adListener2 = adWorker.getAdListener();
        AdWorkerParams workerParams = adWorker.getWorkerParams();
        SceneAdRequest sceneAdRequest = request.sceneAdRequest;
        long configTimeCost = request.configTimeCost;
        // One sequence id per build call, stamped later on every loader of the matched platform so
        // that they all share it.
        int randomCsjSeqId = AdTimeProvider.nextSeqId();
        AdLogger.info(null, StringDecoder.decode("") + sessionId + StringDecoder.decode("") + randomCsjSeqId);
        int adPositionType = positionConfig.getAdPositionType();
        // Strategy is keyed by position type, so every loader built in this call shares the same
        // cache expiry and bidding timeout.
        GlobalConfigBean.StrategyConfig strategyConfig = AdConfigManager.getInstance().getStrategyConfig(adPositionType);
        int cacheExpireTime = strategyConfig.cacheExpireTime;
        int biddingTimeOutTime = strategyConfig.biddingTimeout;
        ArrayList<PositionConfigBean.PositionConfigItem> biddingAdConfigs = positionConfig.getBidConfigs();
        ArrayList<PositionConfigBean.PositionConfigItem> adConfigs = positionConfig.getAdConfig();
        // Each is created lazily by the first kept bidding item. At most one of the two ever
        // becomes non-null, because preload decides which branch runs.
        BiddingStratifyLoader biddingStratifyAdManager = null;
        CacheFirstAdShower firstAdShower = null;
        // Bidding items become flat members of a single stratify node in config order, with no
        // grouping by priority.
        for(PositionConfigBean.PositionConfigItem adConfigItem:biddingAdConfigs){
            AdLoader adLoader = createLoader(slotId,context, adConfigItem,adListener2,workerParams,sceneAdRequest,configTimeCost,sessionId,adWorker,cacheExpireTime);
            // createLoader has already reported the cause with status 501 or 502, so this branch
            // only logs a warning.
            if(adLoader == null){
                String adPlatform = adConfigItem.getAdPlatform();
                AdLogger.warn(null,StringDecoder.decode("")+adPlatform);
                AdLogger.warn(null,adPlatform+ StringDecoder.decode(""));
                continue;
            }
            adLoader.setLimitConfig(positionConfig);
            AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            //load limit检查
            AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            AdLogger.debug(StringDecoder.decode(""), adConfigItem.getAdId());

            // Each check that returns true reports its own strategy status on the loader's
            // statistics bean and skips the item: 1 for checkLoadable, 2 for checkBlocked, 3 for
            // checkDisabled. The checks run in that order, so the first match decides the status.
            LoadChecker loadCheck = new LoadChecker();
            if(loadCheck.checkLoadable(adConfigItem)){
                StatisticsReporter.reportStrategyStatus(adLoader.getStatisticsAdBean(),1);
                AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                continue;
            }
            if(loadCheck.checkBlocked(adConfigItem)){
                StatisticsReporter.reportStrategyStatus(adLoader.getStatisticsAdBean(),2);
                AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                continue;
            }
            if(loadCheck.checkDisabled(adConfigItem)){
                StatisticsReporter.reportStrategyStatus(adLoader.getStatisticsAdBean(),3);
                AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                continue;
            }
            AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            // A bidding loader that cannot compute ECPM falls past this block and is dropped
            // without any status report.
            if(adLoader.isSupportCalculateECPM()){
                AdWorkerHolder holder = new AdWorkerHolder();
                holder.setAdWorker(adWorker);
                // Bidding nodes use the fixed priority 0, whereas waterfall nodes take the item's
                // priorityS.
                holder.setPriority(0);
                holder.setSessionId(sessionId);
                holder.setAdListener(adListener2);
                holder.setContext(context);
                holder.setWorkerParams(workerParams);
                holder.setStgId(positionConfig.getStgId());
                holder.setAdPositionType(adPositionType);
                holder.setSlotId(slotId);
                if(preload){
                    // In this loop the preload-support check runs after the three checks and the
                    // ECPM test, so an item caught earlier reports status 1 to 3 instead of 508.
                    if(!adLoader.isSupportPreLoad()){
                        StatisticsReporter.reportLoadStatus(adLoader.getStatisticsAdBean(), 508, StringDecoder.decode(""));
                        AdLogger.warn(null,StringDecoder.decode("")+adConfigItem.getAdPlatform());
                        continue;
                    }
                    // Only the holder built for the first kept item configures the shared node.
                    // Holders built for later items are discarded.
                    if(biddingStratifyAdManager == null){
                        biddingStratifyAdManager = new BiddingStratifyLoader(holder);
                        biddingStratifyAdManager.setBiddingTimeout(biddingTimeOutTime);
                    }
                    biddingStratifyAdManager.addLoader(adLoader);
                    // The best-waiting value is read again for each loader right after that loader
                    // is added, so each loader stores the node's value at its own insertion.
                    adLoader.getStatisticsAdBean().setStratifyBestWaiting(biddingStratifyAdManager.getBestWaiting());
                }else{
                    if(firstAdShower == null){
                        firstAdShower = new CacheFirstAdShower(holder);
                        firstAdShower.setBiddingTimeout(biddingTimeOutTime);
                    }
                    firstAdShower.addLoader(adLoader);
                    adLoader.getStatisticsAdBean().setStratifyBestWaiting(firstAdShower.getBestWaiting());
                }

            }
        }
        // rootLoader is the first waterfall node, and lastLoader is the tail that the next new
        // node links to. lastPriority starting at -1 marks that no node has been opened yet.
        CascadeAdChain rootLoader = null;
        CascadeAdChain lastLoader = null;
        int lastPriority = -1;
        // Holds the ad id of the first kept waterfall item on the matched platform; it is set once
        // and reused for every later match.
        String targetCSJPrimeId = null;
        for(PositionConfigBean.PositionConfigItem adConfigItem:adConfigs){
            Double thirdEcpm = adConfigItem.getThirdEcpm();
            // The ECPM filter runs before createLoader, so a filtered item costs no loader and
            // gets no report. An item is skipped when the worker's filter ECPM is at least its
            // thirdEcpm. For example, a filter of 50.0 skips thirdEcpm 40.0 or 50.0 and keeps
            // 60.0. A null on either side keeps the item.
            if(adWorker.isEcpmFilterEnabled()){
                Double ecpm = adWorker.getFilterEcpm();
                if(ecpm != null  && thirdEcpm != null && ecpm>= thirdEcpm){
                    continue;
                }
            }
            AdLoader adLoader = createLoader(slotId,context, adConfigItem,adListener2,workerParams,sceneAdRequest,configTimeCost,sessionId,adWorker,cacheExpireTime);
            if(adLoader == null){
                String adPlatform = adConfigItem.getAdPlatform();
                AdLogger.warn(null,StringDecoder.decode("")+adPlatform);
                continue;
            }
            adLoader.setLimitConfig(positionConfig);
            // Unlike the bidding loop, this check runs before the three checks, so every
            // unsupported loader on the preload path is reported here as 508.
            if(preload && !adLoader.isSupportPreLoad()){
                StatisticsReporter.reportLoadStatus(adLoader.getStatisticsAdBean(), 508, StringDecoder.decode(""));
                AdLogger.warn(null,StringDecoder.decode("")+adConfigItem.getAdPlatform());
                continue;
            }
            AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            //load limit检查
            AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));

            AdLogger.debug(StringDecoder.decode(""), adConfigItem.getAdId());
            //检查单日曝光次数+ecpm限制
            LoadChecker loadCheck = new LoadChecker();
            if(loadCheck.checkLoadable(adConfigItem)){
                StatisticsReporter.reportStrategyStatus(adLoader.getStatisticsAdBean(),1);
                AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                continue;
            }
            if(loadCheck.checkBlocked(adConfigItem)){
                StatisticsReporter.reportStrategyStatus(adLoader.getStatisticsAdBean(),2);
                AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                continue;
            }
            if(loadCheck.checkDisabled(adConfigItem)){
                StatisticsReporter.reportStrategyStatus(adLoader.getStatisticsAdBean(),3);
                AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                continue;
            }
            // Reset first, so that only the ECPM-limit branch below can mark this loader to record
            // its shows.
            adLoader.setNeedRecordShowCount(false);
            AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            // The show-count cap applies only when four conditions hold: the item has a record
            // key, the position's ECPM limit is not Integer.MAX_VALUE, thirdEcpm is non-null, and
            // thirdEcpm is at least that limit.
            String showCountKey = adConfigItem.getRecordShowCountKey();
            if(showCountKey == null){
                AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            }else{
                AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode("")+showCountKey);
                int usetComsumedEcpm = positionConfig.getEcpmLimit();
                AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode("")+usetComsumedEcpm);
                if (usetComsumedEcpm == Integer.MAX_VALUE) {
                    AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                }else{
                    AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                    AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode("")+thirdEcpm);
                    if(thirdEcpm != null){
                        // Example: limit 30, thirdEcpm 35, maxShowCount 3. With 3 recorded shows
                        // the item reports status 4 and is skipped. With 2 shows it is kept and
                        // flagged to record. A thirdEcpm of 25 keeps the item unflagged.
                        if(thirdEcpm >= usetComsumedEcpm){
                            AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                            int maxShowCount = adConfigItem.getMaxShowCount();
                            AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode("")+maxShowCount);
                            int shownCount = ShowCountManager.getInstance().getShowCount(showCountKey);
                            AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode("")+shownCount);
                            // The flag is set before the cap test, but a capped loader is
                            // discarded by the continue, so only kept loaders carry the flag.
                            adLoader.setNeedRecordShowCount(true);
                            if(shownCount >= maxShowCount){
                                StatisticsReporter.reportStrategyStatus(adLoader.getStatisticsAdBean(), 4);
                                AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                                AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                                AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                                AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                                continue;
                            }
                        }else{
                            AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                            AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                        }
                    }else {
                        AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                }
            }
            AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));

            // Every item whose platform equals the decoded name gets the same target id, which is
            // the first such item's ad id, together with this call's sequence id.
            String adPlatform = adConfigItem.getAdPlatform();
            if(StringDecoder.decode("").equals(adPlatform)){
                if(targetCSJPrimeId == null){
                    targetCSJPrimeId = adConfigItem.getAdId();
                    AdLogger.info(null, StringDecoder.decode("") + sessionId + StringDecoder.decode("") + randomCsjSeqId + StringDecoder.decode("") + targetCSJPrimeId);
                }
                adLoader.targetCSJPrimeId = targetCSJPrimeId;
                adLoader.randomCsjSeqId = randomCsjSeqId;
            }
            // Consecutive items with equal priorityS share one node, and a change of value opens a
            // new node linked after the previous one. Only adjacency counts: priorities 1,1,2,1
            // give three nodes, [1,1], then [2], then [1].
            int priorityS = adConfigItem.getPriorityS();
            CascadeAdChain currentLoader = null;
            if(lastPriority != priorityS){
                AdWorkerHolder holder = new AdWorkerHolder();
                holder.setAdWorker(adWorker);
                holder.setPriority(priorityS);
                holder.setSessionId(sessionId);
                holder.setAdListener(adListener2);
                holder.setContext(context);
                holder.setWorkerParams(workerParams);
                holder.setStgId(positionConfig.getStgId());
                holder.setSlotId(slotId);
                holder.setAdPositionType(adPositionType);
                
                if(preload){
                    // On the preload path, every waterfall node points at the same bidding
                    // stratify node when one exists.
                    BiddingChainLoader adsLoader = new BiddingChainLoader(holder);
                    if(biddingStratifyAdManager != null){
                        adsLoader.setStratifyLoader(biddingStratifyAdManager);
                    }
                    adsLoader.setBiddingTimeout(biddingTimeOutTime);
                    currentLoader = adsLoader;
                }else{
                    // Same wiring on the non-preload path, with each node sharing the cache-first
                    // node instead.
                    currentLoader = new WaterfallChainLoader(holder);
                    if(firstAdShower != null){
                        currentLoader.setStratifyLoader(firstAdShower);
                    }
                    currentLoader.setBiddingTimeout(biddingTimeOutTime);
                }
                // The first node opened becomes rootLoader, and each later node is appended
                // through setNextChain on the previous tail.
                if(lastLoader == null){
                    rootLoader = currentLoader;
                }else{
                    lastLoader.setNextChain(currentLoader);
                }
            }else{
                currentLoader = lastLoader;
            }
            currentLoader.addLoader(adLoader);
            // As in the bidding loop, the best-waiting value is read just after this loader joins
            // its node.
            adLoader.getStatisticsAdBean().setStratifyBestWaiting(currentLoader.getBestWaiting());
            lastLoader = currentLoader;
            lastPriority = priorityS;
        }
        // Runs after both loops because bidding loaders were built before targetCSJPrimeId was
        // known. Waterfall loaders already received the id inline.
        assignTargetIds(firstAdShower, biddingStratifyAdManager, targetCSJPrimeId, randomCsjSeqId, sessionId);
        // When a stratify node exists it becomes the head, and it gets the waterfall chain
        // attached only if at least one waterfall node was built.
        if(preload){
            if(biddingStratifyAdManager != null){
                if (rootLoader != null) {

                    biddingStratifyAdManager.setWaterfallChain(rootLoader);
                }
                long time = System.currentTimeMillis() - starttime11113;
                if (time > 1673539603129L) {
                    System.out.println( time+ "ms)");
                }
                return biddingStratifyAdManager;
            }
        } else {
            if (firstAdShower != null) {
                if (rootLoader != null) {
                    firstAdShower.setWaterfallChain(rootLoader);
                }

                long time = System.currentTimeMillis() - starttime11113;
                if (time > 1673539603129L) {
                    System.out.println( time+ "ms)");
                }
                return firstAdShower;
            }
        }
        // Reached when no stratify node exists on the chosen path. rootLoader is null here if no
        // waterfall item was kept either.
        long time = System.currentTimeMillis() - starttime11113;
        if (time > 1673539603129L) {
            System.out.println( time+ "ms)");
        }
        return rootLoader;
    }

    /**
     * Returns a fully configured loader, or null after a load-status report. The report is 501
     * when no AdSource is registered for the item's platform, and 502 when the factories yield
     * only an ErrorAdLoader.
     */
    private static AdLoader createLoader(String slotId,Context context, PositionConfigBean.PositionConfigItem adConfig, IAdListener2 adListener2, AdWorkerParams workerParams,SceneAdRequest sceneAdRequest,long configTimeCost,String sessionId,AdWorker adWorker,int cacheExpireTime) {
        long starttime111 = System.currentTimeMillis();
        final String adPlatform = adConfig.getAdPlatform();
        final AdSource adSource = AdSourceManager.getInstance().getAdSource(adPlatform);
        if(adSource == null){
            AdLogger.warn(null,StringDecoder.decode("")+adPlatform);
            // This ErrorAdLoader only carries the statistics bean for the 501 report and is never
            // returned.
            AdSource source = new PlaceholderAdSource(adPlatform);
            AdLoader adLoader = new ErrorAdLoader(context,source, adConfig, adListener2, workerParams,sessionId);
            StatisticsReporter.reportLoadStatus(adLoader.getStatisticsAdBean(), 501, StringDecoder.decode(""));
            long time = System.currentTimeMillis() - starttime111;
            if (time > 1673539603129L) {
                System.out.println( time+ "ms)");
            }
            return null;
        }
        // createAdLoader never returns null, so the setters below need no null check.
        AdLoader adLoader = createAdLoader(context,adSource, adConfig, adListener2, workerParams, sessionId);
        // Setup runs before the ErrorAdLoader test, so the 502 report already has the session id
        // on its statistics bean.
        adLoader.setSceneAdRequest(sceneAdRequest);
        adLoader.setRequestConfigTimeCost(configTimeCost);
        adLoader.setTargetWorker(adWorker,slotId);
        adLoader.setSessionId(sessionId);
        adLoader.setCacheExpireTime(cacheExpireTime);
        adLoader.getStatisticsAdBean().setSessionId(sessionId);
        if(adLoader instanceof ErrorAdLoader){
            StatisticsReporter.reportLoadStatus(adLoader.getStatisticsAdBean(), 502, StringDecoder.decode(""));
            long time = System.currentTimeMillis() - starttime111;
            if (time > 1673539603129L) {
                System.out.println( time+ "ms)");
            }
            return null;
        }
        long time = System.currentTimeMillis() - starttime111;
        if (time > 1673539603129L) {
            System.out.println( time+ "ms)");
        }
        return adLoader;
    }

    /**
     * Tries the primary and secondary loader factories; falls back to an {@link ErrorAdLoader}.
     */
    public static AdLoader createAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem adConfig, IAdListener adListener2, AdWorkerParams workerParams, String sessionId){
        long starttime111 = System.currentTimeMillis();
        // The primary factory wins whenever it returns a loader. The secondary factory is asked
        // only when the primary returns null.
        AdLoader adLoader = PrimaryAdLoaderFactory.create(context, adSource, adConfig, adListener2, workerParams, sessionId);
        if(adLoader != null){
            long time = System.currentTimeMillis() - starttime111;
            if (time > 1673539603129L) {
                System.out.println( time+ "ms)");
            }
            return adLoader;
        }
        adLoader = SecondaryAdLoaderFactory.create(context,adSource, adConfig, adListener2, workerParams, sessionId);
        if(adLoader != null){
            long time = System.currentTimeMillis() - starttime111;
            if (time > 1673539603129L) {
                System.out.println( time+ "ms)");
            }
            return adLoader;
        }
        // The final fallback means this method never returns null. Callers detect failure with an
        // instanceof ErrorAdLoader test, as createLoader does.
        adLoader = new ErrorAdLoader(context, adSource, adConfig, adListener2, workerParams,sessionId);
        long time = System.currentTimeMillis() - starttime111;
        if (time > 1673539603129L) {
            System.out.println( time+ "ms)");
        }
        return adLoader;
    }

    // Walks the loader chain and hands the shared CSJ ids to every loader of that source type
    private static void assignTargetIds(CacheFirstAdShower firstAdShower, StratifyLoaderBase stratifyLoader, String targetCSJPrimeId, int randomCsjSeqId, String sessionId) {
        long starttime111 = System.currentTimeMillis();
        AdLogger.info(null, StringDecoder.decode("") + sessionId + StringDecoder.decode("") + randomCsjSeqId + StringDecoder.decode("") + targetCSJPrimeId);
        AdLoader adLoader;
        // Only one head is walked, and the cache-first node takes precedence. With neither node
        // there is nothing to walk, and the loop body never runs.
        if (firstAdShower != null) {
            adLoader = firstAdShower.firstLoader;
        } else if (stratifyLoader != null) {
            adLoader = stratifyLoader.firstLoader;
        } else {
            adLoader = null;
        }
        for (; adLoader != null; adLoader = adLoader.getNextLoader()) {
            // Matching uses the source's type rather than the config's platform string. A loader
            // with no source is left unchanged.
            String sourceType = adLoader.getSource() != null ? adLoader.getSource().getSourceType() : null;
            if (StringDecoder.decode("").equals(sourceType)) {
                // targetCSJPrimeId may be null when no waterfall item matched, and null is then
                // written to each matching loader.
                adLoader.targetCSJPrimeId = targetCSJPrimeId;
                adLoader.randomCsjSeqId = randomCsjSeqId;
            }
        }
        long time = System.currentTimeMillis() - starttime111;
        if (time > 1673539603129L) {
            System.out.println( time+ "ms)");
        }
    }

    /**
     * The private constructor lets only AdLoaderBuilder create instances. buildLoader makes a new
     * instance for each config item, and the class holds no fields.
     */
    public static final class LoadChecker {

        private LoadChecker() {}

        /**
         * A true result makes buildLoader report strategy status 1 and skip the item. Both return
         * paths here yield false, so items pass this check.
         */
        public boolean checkLoadable(PositionConfigBean.PositionConfigItem adConfigItem){
            long starttime123 = System.currentTimeMillis();
            AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            //检测loadable
            if(adConfigItem.getAdPlatform().equals(StringDecoder.decode(""))){
                AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                long time = System.currentTimeMillis() - starttime123;
                if (time > 1673539603129L) {
                    System.out.println( time+ "ms)");
                }
                return false;
            }
            long time = System.currentTimeMillis() - starttime123;
            if (time > 1673539603129L) {
                System.out.println( time+ "ms)");
            }
            return false;
        }
        /**
         * A true result makes buildLoader report strategy status 2 and skip the item. Both return
         * paths yield false, and a null platform throws at the equals call.
         */
        public boolean checkBlocked(PositionConfigBean.PositionConfigItem adConfigItem){
            long starttime22 = System.currentTimeMillis();
            AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            String adPlatform = adConfigItem.getAdPlatform();
            adConfigItem.getAdPositionType();
            if(adPlatform.equals(StringDecoder.decode(""))){
                AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                long time = System.currentTimeMillis() - starttime22;
                if (time > 1673539603129L) {
                    System.out.println( time+ "ms)");
                }
                return false;
            }
            long time = System.currentTimeMillis() - starttime22;
            if (time > 1673539603129L) {
                System.out.println( time+ "ms)");
            }
            return false;
        }
        /**
         * A true result makes buildLoader report strategy status 3 and skip the item. The method
         * only logs and returns false.
         */
        public boolean checkDisabled(PositionConfigBean.PositionConfigItem adConfigItem) {
            long starttime111 = System.currentTimeMillis();
            AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            long time = System.currentTimeMillis() - starttime111;
            if (time > 1673539603129L) {
                System.out.println( time+ "ms)");
            }
            return false;
       }
    }
}
