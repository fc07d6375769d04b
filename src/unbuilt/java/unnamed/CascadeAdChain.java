/*
 * Runs one node of an ad-loading chain in which each node fires all its loaders at once, waits for
 * their results, and either starts the first showable success or keeps the lowest-weight success
 * as a fallback. Results arrive through onLoaderLoaded and onLoaderWon, which both go to
 * onLoaderReady and then tryShowAd. onLoaderReady updates the shared LoaderSelection, records
 * successes and may start a loader at once. loadAll must run first: it loads every loader and
 * posts a delayed loadNext on the main-thread Handler, which cancel or an early winner removes.
 * When a node runs out of loaders, tryStart passes control to the parent's loadAll, or at the root
 * calls dispatchLoad to report the outcome; with observers registered, outcomes are published as
 * AdEvent objects on the EventHub instead.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.telmeno.core.adcore.ad.loader.AdLoader;

import java.util.Observable;

/**
 * Bidding and waterfall chain
 */
public abstract class CascadeAdChain extends AdChainNode {

    /**
     * Message sent through EventHub; type holds one of the three constants below.
     */
    public static final class AdEvent {
        /**
         * The three type values are resolved once, when the class is initialised, so every event
         * of a kind carries the same String instance.
         */
        public static final String EVENT_SHOW = ResourceStrings.decode("");
        public static final String EVENT_LOADED = ResourceStrings.decode("");
        public static final String EVENT_ECPM = ResourceStrings.decode("");

        public final String type;
        /**
         * Set only by startLoader; show events, dispatchLoad events and eCPM events leave it null.
         */
        public CascadeAdChain source;
        /**
         * Defaults to 0.0 and is filled only for EVENT_ECPM, from lastEcpm in tryStart.
         */
        public double ecpm;

        public AdEvent(String type) {
            this.type = type;
        }
    }

    /**
     * Mutable pair handed out by reference through getSelection. candidate is the loader picked by
     * updateSelection from loaders that already have results; startLoader is the loader to
     * continue from.
     */
    public static final class LoaderSelection {
        public AdLoader startLoader;
        public AdLoader candidate;
    }

    /**
     * Observable that calls setChanged before every notify, because java.util.Observable skips
     * notifyObservers unless the changed flag is set; this way each AdEvent reaches every
     * observer.
     */
    public static final class EventHub extends Observable {

        @Override
        public void notifyObservers(Object data) {
            long startTime = System.currentTimeMillis();
            setChanged();
            super.notifyObservers(data);
            long processTime = System.currentTimeMillis() - startTime;
            // The elapsed time is printed only when it exceeds this constant; every method below
            // ends with the same check.
            if (processTime > 1673539603114L){
                System.out.println(processTime+"ms)");
            }
        }
    }

    /**
     * A success that was not started at once. It is replaced only by a later success with a
     * smaller getWeightL, and updateSelection prefers it as startLoader.
     */
    private AdLoader bestLoader;
    /**
     * Set once a loader has been started for display, or once the root has dispatched. After that,
     * new successes are kept only as fallbacks, and onLoaderSucceeded also hands loaderList to
     * adWorker.L0.
     */
    public boolean hasShown;
    private final LoaderSelection selection = new LoaderSelection();
    public EventHub eventHub;
    /**
     * Carries the delayed loadNext. removeCallbacksAndMessages(null) drops every pending post on
     * it, which is how a winner or cancel stops the timeout.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A value of -1 means no eCPM is recorded. loadAll sets it from the last loader in the linked
     * list, and tryStart publishes it only when it is at least zero.
     */
    private double lastEcpm = -1;

    public CascadeAdChain(AdWorkerHolder adWorker) {
        super(adWorker);
    }

    /**
     * Called from onLoaderReady for successes that arrive after loadNext has already run. It
     * attaches, tracks and binds the loader, marks the node loaded and adds the loader to loaders,
     * where a root-level loadNext scan can find it. A null loader is only logged, and refreshChain
     * runs either way.
     */
    private void onLoaderSucceeded(final AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader != null) {
            AdLogger.log(tag, logPrefix + ResourceStrings.decode("") + loader.getIndex() + ResourceStrings.decode("") + loader.getPositionId() + ResourceStrings.decode("") + loader.getPositionId(), logCategory);
            attachLoader(loader);
            trackLoader(loaderList, loader);
            bindLoaderList(loader);
            isLoaded = true;
            loaders.add(loader);
            if (hasShown) {
                adWorker.L0(loaderList);
            }
        } else {
            AdLogger.log(tag, logPrefix + ResourceStrings.decode(""), logCategory);
        }
        refreshChain();
        long processTime = System.currentTimeMillis() - startTime;
        if(processTime > 1673539603114L){
            System.out.println(processTime+"ms)");
        }
    }

    /**
     * Recurses to the root first, so it returns the selection of the outermost CascadeAdChain
     * ancestor whose candidate is set. Example: for the chain root A, B, C, C gets A's selection
     * if it has a candidate, else B's if that has one, else its own. Its own is returned even when
     * its candidate is null.
     */
    private LoaderSelection findSelection() {
        long startTime = System.currentTimeMillis();
        if (parent != null && parent instanceof CascadeAdChain) {
            final LoaderSelection parentSelection = ((CascadeAdChain) parent).findSelection();
            if (parentSelection.candidate != null) {
                long processTime = System.currentTimeMillis() - startTime;
                if(processTime > 1673539603114L){
                    System.out.println(processTime+"ms)");
                }
                return parentSelection;
            }
        }
        LoaderSelection loaderSelection = selection;
        long processTime = System.currentTimeMillis() - startTime;
        if(processTime > 1673539603114L){
            System.out.println(processTime+"ms)");
        }
        return loaderSelection;
    }

    /**
     * Scheduled on the main thread by dispatchLoad once a successful loader is found somewhere up
     * the chain. The listener is optional.
     */
    private void notifyAdLoaded() {
        long startTime = System.currentTimeMillis();
        AdLogger.log(tag, logPrefix + ResourceStrings.decode(""), logCategory);
        if (listener != null) {
            listener.onAdLoaded();
        }
        long processTime = System.currentTimeMillis() - startTime;
        if(processTime > 1673539603114L){
            System.out.println(processTime+"ms)");
        }
    }

    /**
     * Scheduled by dispatchLoad when findSucceedLoader returns null. It passes a message to
     * adWorker.m and to the listener's onAdFailed.
     */
    private void notifyAdFailed() {
        long startTime = System.currentTimeMillis();
        if(adWorker!=null){
            adWorker.m(ResourceStrings.decode(""));
        }
        AdLogger.log(tag, logPrefix + ResourceStrings.decode(""), logCategory);
        if (listener != null) {
            listener.onAdFailed(ResourceStrings.decode(""));
        }
        long processTime = System.currentTimeMillis() - startTime;
        if(processTime > 1673539603114L){
            System.out.println(processTime+"ms)");
        }
    }

    /**
     * Posted from startLoader when there are no observers. It sends the loader's source type,
     * chainLabel, weight, adWorker.X() and position id to adWorker.m, so loader must be non-null
     * whenever adWorker is set. It then calls listener.onAdLoaded.
     */
    private void reportLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if(adWorker!=null){
            adWorker.m(ResourceStrings.decode("") + loader.getSource().getSourceType());
            adWorker.m(ResourceStrings.decode("") + chainLabel);
            adWorker.m(ResourceStrings.decode("") + loader.getWeightL());
            adWorker.m(ResourceStrings.decode("") + adWorker.X());
            adWorker.m(ResourceStrings.decode("") + loader.getPositionId());
        }
        AdLogger.log(tag, logPrefix + ResourceStrings.decode(""), logCategory);
        if (listener != null) {
            listener.onAdLoaded();
        }
        long processTime = System.currentTimeMillis() - startTime;
        if(processTime > 1673539603114L){
            System.out.println(processTime+"ms)");
        }
    }

    /**
     * Runs after loadAll's delay unless a winner or cancel removed it. It marks the node started,
     * then binds and starts the first pickLoader result and tries to show it. With no result, only
     * the root scans every node from the manager's first node and starts the first pickBestLoader
     * result it finds. Without such a fallback, tryStart moves on to the parent or dispatches.
     */
    private void loadNext() {
        long startTime = System.currentTimeMillis();
        isStarted = true;
        // Cleared so tryShowAd sees an unfinished load until a loader is actually bound below.
        hasSucceeded = false;
        final AdLoader loader = pickLoader(loaderList, 0);
        if (loader != null) {
            AdLogger.log(tag, logPrefix+ ResourceStrings.decode("") + loader.getPositionId(), logCategory);
            bindLoader(loader);
            hasSucceeded = true;
            startLoader(loader);

            AdLogger.logWarning(tag, logPrefix+ ResourceStrings.decode(""));
            tryShowAd();
        } else {
            AdLogger.log(tag, logPrefix+ ResourceStrings.decode(""), logCategory);
            boolean fallbackStarted = false;
            // Child nodes skip the scan and always reach tryStart, which runs their parent's
            // loadAll.
            if (parent == null) {
                AdChainNode node = getManager().getFirstNode();
                while (node != null) {
                    if (node.loaders.size() > 0) {
                        AdLoader finalLoader = pickBestLoader(node.loaders);
                        if (finalLoader != null){
                            AdLogger.log(tag, logPrefix+ ResourceStrings.decode("")+ finalLoader.getPositionId(), logCategory);
                            bindLoader(finalLoader);
                            hasSucceeded = true;
                            // Clears this node's success list before starting the fallback;
                            // finalLoader is already held, so this does not affect the start even
                            // when it came from this node.
                            loaders.clear();
                            startLoader(finalLoader);
                            fallbackStarted = true;
                            break;
                        }
                    }
                    node = node.getNext();
                }
                AdLogger.logWarning(tag, logPrefix+ ResourceStrings.decode(""));
                // At the root, tryShowAd runs whether or not a fallback was found.
                tryShowAd();
            }
            // Example: a child with no pickLoader result never sets fallbackStarted, so it calls
            // tryStart; a root that found nothing does the same and ends in dispatchLoad.
            if (!fallbackStarted) {
                tryStart();
            }
        }
        long processTime = System.currentTimeMillis() - startTime;
        if(processTime > 1673539603114L){
            System.out.println(processTime+"ms)");
        }
    }

    private void scheduleLoad() {
        long startTime = System.currentTimeMillis();
        // delay comes from the base node. The lambda runs on the main looper, so loadNext runs on
        // the main thread.
        mainHandler.postDelayed(() -> loadNext(), delay);
        long processTime = System.currentTimeMillis() - startTime;
        if(processTime > 1673539603114L){
            System.out.println(processTime+"ms)");
        }
    }

    /**
     * Walks the linked loaders from firstLoader only while each one has mHasLoadResult, stopping
     * at the first pending loader. The candidate moves to each later loader until it holds a
     * success, then stays. Example: A failed, B succeeded, C succeeded, D pending gives A, then B,
     * and B stays; the loop stops at D. The candidate persists between calls.
     */
    private void updateSelection() {
        long startTime = System.currentTimeMillis();
        for (AdLoader loader = firstLoader; loader != null && loader.mHasLoadResult; loader = loader.getNextLoader()) {
            if (selection.candidate != null) {
                if (!selection.candidate.loadSucceed) {
                    selection.candidate = loader;
                }
            } else {
                selection.candidate = loader;
            }
        }
        // startLoader becomes bestLoader if one is set, otherwise the candidate's next loader,
        // otherwise the parent's firstLoader. If none of these exists, the previous value stays.
        if (selection.candidate != null) {
            if (bestLoader != null) {
                selection.startLoader = bestLoader;
            } else {
                AdLoader nextLoader = selection.candidate.getNextLoader();
                if (nextLoader != null) {
                    selection.startLoader = nextLoader;
                } else {
                    if (parent != null) {
                        if (parent.firstLoader != null) {
                            selection.startLoader = parent.firstLoader;
                        }
                    }
                }
            }
        }
        long processTime = System.currentTimeMillis() - startTime;
        if(processTime > 1673539603114L){
            System.out.println(processTime+"ms)");
        }
    }

    /**
     * With observers, it only publishes EVENT_SHOW. Otherwise it calls requestSlot when: the node
     * is waiting at the root; it is loading without success at the root; it has started and a
     * success exists up the chain; it has started at the root; or it is loading with hasSucceeded
     * set.
     */
    @Override
    public void tryShowAd() {
        long startTime = System.currentTimeMillis();
        if (hasObservers()) {
            final AdEvent adEvent = new AdEvent(AdEvent.EVENT_SHOW);
            eventHub.notifyObservers(adEvent);
            long processTime = System.currentTimeMillis() - startTime;
            if(processTime > 1673539603114L){
                System.out.println(processTime+"ms)");
            }
            return;
        }
        if (isWaiting()) {
            if (parent == null) {
                getManager().requestSlot(slotId);
            }
        } else if (isLoading() && !hasSucceeded) {
            if (parent == null) {
                getManager().requestSlot(slotId);
            }
            long processTime = System.currentTimeMillis() - startTime;
            if(processTime > 1673539603114L){
                System.out.println(processTime+"ms)");
            }
            return;
        } else {
            if(isStarted){
                // findSucceedLoader can bind a loader through pollSucceedLoader, so this check can
                // change state.
                if (findSucceedLoader() != null) {
                    getManager().requestSlot(slotId);
                    long processTime = System.currentTimeMillis() - startTime;
                    if(processTime > 1673539603114L){
                        System.out.println(processTime+"ms)");
                    }
                    return;
                }
                if (parent == null) {
                    getManager().requestSlot(slotId);
                    long processTime = System.currentTimeMillis() - startTime;
                    if(processTime > 1673539603114L){
                        System.out.println(processTime+"ms)");
                    }
                    return;
                }
            }
            if(isLoading()){
                getManager().requestSlot(slotId);
                long processTime = System.currentTimeMillis() - startTime;
                if(processTime > 1673539603114L){
                    System.out.println(processTime+"ms)");
                }
                return;
            }
        }

        long processTime = System.currentTimeMillis() - startTime;
        if(processTime > 1673539603114L){
            System.out.println(processTime+"ms)");
        }
    }

    /**
     * Creates the hub lazily. Once an observer exists, tryShowAd, dispatchLoad and startLoader
     * publish events instead of acting locally, and tryStart also publishes the eCPM.
     */
    public void addObserver(BiddingAdManager observer) {
        long startTime = System.currentTimeMillis();
        if (eventHub == null) {
            eventHub = new EventHub();
        }
        eventHub.addObserver(observer);
        long processTime = System.currentTimeMillis() - startTime;
        if(processTime > 1673539603114L){
            System.out.println(processTime+"ms)");
        }
    }

    /**
     * Central decision path, ignored once isExhausted. A success is recorded; after loadNext it
     * goes to onLoaderSucceeded. Before that, if nothing has been shown and canShowLoader allows,
     * it cancels the timeout and starts at once; otherwise it becomes a possible bestLoader. A
     * failure before loadNext starts a showable, unshown bestLoader, or, when none exists and the
     * node is waiting, clears the timer and calls tryStart.
     */
    public void onLoaderReady(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if(isExhausted()){
            AdLogger.log(tag, logPrefix+ ResourceStrings.decode(""), logCategory);
            long processTime = System.currentTimeMillis() - startTime;
            if(processTime > 1673539603114L){
                System.out.println(processTime+"ms)");
            }
            return;
        }
        // Runs before any branch, so getSelection reflects this result even on the early returns.
        updateSelection();
        if (loader.loadSucceed) {
            recordSucceedLoader(loader);
            if(isStarted){
                onLoaderSucceeded(loader);
                long processTime = System.currentTimeMillis() - startTime;
                if(processTime > 1673539603114L){
                    System.out.println(processTime+"ms)");
                }
                return;
            }
            boolean canShow = canShowLoader(loader);
            if (!hasShown && canShow) {
                // Removing pending posts cancels the delayed loadNext, so the timeout cannot start
                // a second loader.
                mainHandler.removeCallbacksAndMessages(null);
                hasSucceeded = true;
                attachLoader(loader);
                trackLoader(loaderList, loader);

                bindLoader(loader);
                AdLogger.log(tag, logPrefix + ResourceStrings.decode("") + loader.getIndex() + ResourceStrings.decode("")+ loader.getPositionId() + ResourceStrings.decode("") + loader.getPositionId(), logCategory);

                bestLoader = loader;
                startLoader(bestLoader);
                hasShown = true;
            } else {
                // Example: a bestLoader with weight 5 is replaced by a loader with weight 3 but
                // kept against weight 7; on equal weights the earlier loader stays.
                if (bestLoader == null || bestLoader.getWeightL() > loader.getWeightL()) {
                    bestLoader = loader;
                }
                AdLogger.log(tag, logPrefix + ResourceStrings.decode("") + loader.getIndex() + ResourceStrings.decode("") + loader.getPositionId() + ResourceStrings.decode("")  + loader.getPositionId(), logCategory);
                attachLoader(loader);
                trackLoader(loaderList, loader);
            }
            long processTime = System.currentTimeMillis() - startTime;
            if(processTime > 1673539603114L){
                System.out.println(processTime+"ms)");
            }
            return;
        } else {
            AdLogger.log(tag, logPrefix + ResourceStrings.decode("") + loader.getIndex() + ResourceStrings.decode("")+ loader.getPositionId() + ResourceStrings.decode("") + loader.getPositionId(), logCategory);
        }
        // Failures after loadNext has run are only logged, because loadNext already chose the
        // path.
        if(isStarted){
            AdLogger.log(tag, logPrefix + ResourceStrings.decode(""), logCategory);
            long processTime = System.currentTimeMillis() - startTime;
            if(processTime > 1673539603114L){
                System.out.println(processTime+"ms)");
            }
            return;
        }
        // Reached only for failures before loadNext. The else branch needs a bestLoader that is
        // not yet shown and that canShowLoader accepts.
        if (bestLoader == null || hasShown || !canShowLoader(bestLoader)) {
            if (isWaiting() && bestLoader == null) {
                mainHandler.removeCallbacksAndMessages(null);
                hasSucceeded = false;
                setRunning(true);
                if(!isStarted){
                    AdLogger.log(tag, logPrefix + ResourceStrings.decode(""), logCategory);
                    tryStart();
                }
            }
        } else {
            mainHandler.removeCallbacksAndMessages(null);
            hasSucceeded = true;
            AdLogger.log(tag, logPrefix + ResourceStrings.decode("") + bestLoader.getIndex() + ResourceStrings.decode("")+ bestLoader.getPositionId() + ResourceStrings.decode("") + bestLoader.getPositionId(), logCategory);
            bindLoader(bestLoader);
            startLoader(bestLoader);
            hasShown = true;
            long processTime = System.currentTimeMillis() - startTime;
            if(processTime > 1673539603114L){
                System.out.println(processTime+"ms)");
            }
            return;
        }
        // Runs for failures that neither started bestLoader nor returned earlier.
        refreshChain();
        long processTime = System.currentTimeMillis() - startTime;
        if(processTime > 1673539603114L){
            System.out.println(processTime+"ms)");
        }
    }

    /**
     * May return an ancestor's object, so writes through it change that ancestor's selection.
     */
    public LoaderSelection getSelection() {
        long startTime = System.currentTimeMillis();
        LoaderSelection loaderSelection = findSelection();
        long processTime = System.currentTimeMillis() - startTime;
        if(processTime > 1673539603114L){
            System.out.println(processTime+"ms)");
        }
        return loaderSelection;
    }

    /**
     * Returns null unless hasSucceeded is set. With firstLoader set, it returns
     * firstLoader.getSucceedLoader(). Otherwise it takes loadNextLoader(false), binds the result
     * and calls itself again, repeating while firstLoader is still null and loadNextLoader keeps
     * returning loaders.
     */
    public AdLoader pollSucceedLoader() {
        long startTime = System.currentTimeMillis();
        if (hasSucceeded) {
            if (firstLoader != null) {
                AdLoader succeedLoader = firstLoader.getSucceedLoader();
                long processTime = System.currentTimeMillis() - startTime;
                if(processTime > 1673539603114L){
                    System.out.println(processTime+"ms)");
                }
                return succeedLoader;
            }
            AdLoader currentLoader = loadNextLoader(false);
            if (currentLoader != null) {
                AdLogger.log(tag, logPrefix + ResourceStrings.decode("") + currentLoader.getPositionId(), logCategory);
                hasSucceeded = true;
                bindLoader(currentLoader);
                AdLoader loader = pollSucceedLoader();
                long processTime = System.currentTimeMillis() - startTime;
                if(processTime > 1673539603114L){
                    System.out.println(processTime+"ms)");
                }
                return loader;
            }
        }
        long processTime = System.currentTimeMillis() - startTime;
        if(processTime > 1673539603114L){
            System.out.println(processTime+"ms)");
        }
        return null;
    }

    /**
     * Returns false when the hub was never created.
     */
    public boolean hasObservers() {
        long startTime = System.currentTimeMillis();
        boolean result = eventHub != null && eventHub.countObservers() > 0;
        long processTime = System.currentTimeMillis() - startTime;
        if(processTime > 1673539603114L){
            System.out.println(processTime+"ms)");
        }
        return result;
    }

    /**
     * Root's final step. With observers it publishes EVENT_LOADED with a null source. Otherwise it
     * searches the chain for a success and posts notifyAdLoaded or notifyAdFailed to the main
     * thread; in both cases adWorker.L0 then receives loaderList.
     */
    public void dispatchLoad() {
        long startTime = System.currentTimeMillis();
        if (hasObservers()) {
            final AdEvent adEvent = new AdEvent(AdEvent.EVENT_LOADED);
            eventHub.notifyObservers(adEvent);
        } else {
            // A true result sets hasSucceeded, which pollSucceedLoader requires before it returns
            // anything.
            boolean fromCache = setCurrentLoader(null);
            if (fromCache) {
                hasSucceeded = true;
            }
            if (findSucceedLoader() == null) {
                AdLogger.log(tag, logPrefix + ResourceStrings.decode(""), logCategory);

                MainThreadExecutor.execute(this::notifyAdFailed);

            } else {
                isRequested = true;
                hasSucceeded = true;
                AdLogger.log(tag, logPrefix + ResourceStrings.decode(""), logCategory);
                MainThreadExecutor.execute(this::notifyAdLoaded);

            }
            if(adWorker!=null){
                adWorker.L0(loaderList);
            }

        }
        long processTime = System.currentTimeMillis() - startTime;
        if(processTime > 1673539603114L){
            System.out.println(processTime+"ms)");
        }
    }

    /**
     * With observers, it publishes EVENT_LOADED with this node as source. Otherwise it sets the
     * current loader and posts reportLoader for the given loader to the main thread.
     */
    public void startLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (hasObservers()) {
            final AdEvent adEvent = new AdEvent(AdEvent.EVENT_LOADED);
            adEvent.source = this;
            eventHub.notifyObservers(adEvent);
        } else {
            // The current loader comes from the chain search and can differ from the loader
            // argument that reportLoader reports.
            setCurrentLoader(findSucceedLoader());
            AdLogger.log(tag,logPrefix + ResourceStrings.decode(""), logCategory);
            MainThreadExecutor.execute(()->reportLoader(loader));
            if(adWorker!=null){
                adWorker.L0(loaderList);
            }
        }
        long processTime = System.currentTimeMillis() - startTime;
        if(processTime > 1673539603114L){
            System.out.println(processTime+"ms)");
        }
    }

    /**
     * Tries this node's pollSucceedLoader, then each parent in turn; it returns null at the root
     * when nothing has succeeded.
     */
    @Override
    public AdLoader findSucceedLoader() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = pollSucceedLoader();
        if (loader != null) {
            long processTime = System.currentTimeMillis() - startTime;
            if(processTime > 1673539603114L){
                System.out.println(processTime+"ms)");
            }
            return loader;
        }
        if (parent != null) {
            AdLoader adLoader = parent.findSucceedLoader();
            long processTime = System.currentTimeMillis() - startTime;
            if(processTime > 1673539603114L){
                System.out.println(processTime+"ms)");
            }
            return adLoader;
        }
        long processTime = System.currentTimeMillis() - startTime;
        if(processTime > 1673539603114L){
            System.out.println(processTime+"ms)");
        }
        return null;
    }

    /**
     * Drops the pending loadNext before the base cancel, so the timeout cannot restart loading
     * afterwards.
     */
    @Override
    public void cancel() {
        long startTime = System.currentTimeMillis();
        mainHandler.removeCallbacksAndMessages(null);
        super.cancel();
        long processTime = System.currentTimeMillis() - startTime;
        if(processTime > 1673539603114L){
            System.out.println(processTime+"ms)");
        }
    }

    /**
     * Clears the success list; an exhausted node passes on at once through tryStart. Otherwise it
     * calls load on each loader in linked order, updating the manager's slot after each, and
     * records the last loader's eCPM.
     */
    @Override
    public void loadAll() {
        long startTime = System.currentTimeMillis();
        loaders.clear();
        if (isExhausted()) {
            tryStart();
            long processTime = System.currentTimeMillis() - startTime;
            if(processTime > 1673539603114L){
                System.out.println(processTime+"ms)");
            }
            return;
        }
        AdLoader loader = firstLoader;
        while (loader != null) {

            AdLogger.log(tag, logPrefix + ResourceStrings.decode("") + loader.getIndex() + ResourceStrings.decode("")+ loader.getPositionId() + ResourceStrings.decode("")+ loader.getSource().getSourceType() + ResourceStrings.decode(""), logCategory);
            loader.load();

            getManager().updateSlot(slotId);
            AdLoader nextLoader = loader.getNextLoader();
            if (nextLoader == null) {
                lastEcpm = loader.getEcpm();
            }
            loader = nextLoader;
        }
        // The timeout is posted only after every load was issued; a showable success before the
        // delay cancels it.
        scheduleLoad();
        // Resets the selection to begin at the head of this node's list.
        selection.startLoader = firstLoader;
        long processTime = System.currentTimeMillis() - startTime;
        if(processTime > 1673539603114L){
            System.out.println(processTime+"ms)");
        }
    }

    /**
     * First publishes lastEcpm if there are observers and it was recorded. A child then runs its
     * parent's loadAll; the root dispatches and sets hasShown, so later successes become fallbacks
     * only.
     */
    @Override
    public void tryStart() {
        long startTime = System.currentTimeMillis();
        if (hasObservers() && lastEcpm >= 0) {
            final AdEvent adEvent = new AdEvent(AdEvent.EVENT_ECPM);
            adEvent.ecpm = lastEcpm;
            eventHub.notifyObservers(adEvent);
        }

        if (parent != null) {

            AdLogger.log(tag, logPrefix + ResourceStrings.decode(""), logCategory);
            parent.loadAll();
        } else {
            AdLogger.log(tag, logPrefix+ ResourceStrings.decode(""), logCategory);

            dispatchLoad();
            hasShown = true;
        }
        long processTime = System.currentTimeMillis() - startTime;
        if(processTime > 1673539603114L){
            System.out.println(processTime+"ms)");
        }
    }

    /**
     * Shares one path with onLoaderWon; onLoaderReady decides, then tryShowAd requests the slot or
     * publishes the show event.
     */
    @Override
    public void onLoaderLoaded(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdLogger.log(tag, logPrefix + ResourceStrings.decode("") + loader.getIndex() + ResourceStrings.decode("")+ loader.getPositionId() + ResourceStrings.decode(""), logCategory);

        onLoaderReady(loader);
        tryShowAd();
        long processTime = System.currentTimeMillis() - startTime;
        if(processTime > 1673539603114L){
            System.out.println(processTime+"ms)");
        }
    }

    /**
     * Same path as onLoaderLoaded; only the logged text differs, adding the loader's eCPM.
     */
    @Override
    public void onLoaderWon(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdLogger.log(tag, logPrefix + ResourceStrings.decode("") + loader.getIndex() + ResourceStrings.decode("")+ loader.getPositionId() + ResourceStrings.decode("")+ loader.getEcpm(), logCategory);

        onLoaderReady(loader);
        tryShowAd();
        long processTime = System.currentTimeMillis() - startTime;
        if(processTime > 1673539603114L){
            System.out.println(processTime+"ms)");
        }
    }
}
