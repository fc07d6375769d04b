package unnamed;

import android.app.Activity;
import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import org.json.JSONObject;

public class GdtRewardVideoWorker extends AdWorker2 {
    private RewardVideoAD rewardVideoAD; // 广点通广告类
    private boolean loaded = false;
    private boolean showStarted = false;

    public GdtRewardVideoWorker(Context ctx, AdSource adRequestServerBean, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String posId) {
        super(ctx, adRequestServerBean, positionConfigItem, adListener, adWorkerParams, posId);
    }

    @Override
    public void doShow(Activity activity) {
        long start = System.currentTimeMillis();
        if (showStarted) {
            AdLogger.warn(null, StringDecoder.decode(""));
            if (System.currentTimeMillis() - start > 1673539599380L) {
                System.out.println(System.currentTimeMillis() - start + "ms)");
            }
            return;
        }
        if (this.rewardVideoAD != null) {
            if (!rewardVideoAD.hasShown()) {
                showStarted = true;
                this.rewardVideoAD.showAD();
            } else {
                AdLogger.warn(null, StringDecoder.decode(""));
            }
        }
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
    }

    // Reads the ad info JSON out of the SDK's internal objects via reflection
    public JSONObject getAdInfoJson() throws Throwable {
        long start = System.currentTimeMillis();
        Object delegate = ReflectUtil.getFieldValue(rewardVideoAD, rewardVideoAD.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(""));
        Object innerDelegate = ReflectUtil.getFieldValue(delegate, delegate.getClass(), StringDecoder.decode(""));
        Object holder = ReflectUtil.getFieldValue(innerDelegate, innerDelegate.getClass().getSuperclass(), StringDecoder.decode(""));
        JSONObject adInfo = ((JSONObject) ReflectUtil.getFieldValue(holder, holder.getClass().getSuperclass(), StringDecoder.decode("")));
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return adInfo;
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        long start = System.currentTimeMillis();
        JSONObject object = getAdInfoJson();
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return object;
    }

    @Override
    public boolean isShow() {
        long start = System.currentTimeMillis();
        boolean result;
        if (!showStarted) {
            if (rewardVideoAD != null) {
                result = rewardVideoAD.hasShown();
            } else {
                result = false;
            }
        } else {
            result = true;
        }
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return result;
    }

    @Override
    public boolean isSupportCache() {
        long start = System.currentTimeMillis();
        boolean result = true;
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return result;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long start = System.currentTimeMillis();
        boolean result = true;
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return result;
    }

    @Override
    public boolean isVideo() {
        long start = System.currentTimeMillis();
        boolean result = true;
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return result;
    }


    /**
     * 竞价失败
     */
    @Override
    public void notifyBidLoss(String str, int price) {
        long start = System.currentTimeMillis();
        RewardVideoAD videoAD = rewardVideoAD;
        if (videoAD != null) {
            AdLogger.log(
                    AD_LOG_TAG,
                    StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + str + StringDecoder.decode("") + price
            );
            videoAD.sendLossNotification(price, 1, str);
        }
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
    }

    /**
     * 竞价成功
     */
    @Override
    public void notifyBidWin() {
        long start = System.currentTimeMillis();
        if (rewardVideoAD != null) {
            rewardVideoAD.sendWinNotification(bidPrice);
        }
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
    }

    @Override
    public void startLoad() {
        long start = System.currentTimeMillis();
        RewardVideoADListener listener = new RewardVideoADListener() {

            @Override
            public void onADClick() {
                long start = System.currentTimeMillis();
                AdLogger.log(getLogTagForClick(GdtRewardVideoWorker.this), StringDecoder.decode(""));
                if (getAdListenerForClickCheck(GdtRewardVideoWorker.this) != null) {
                    getAdListenerForClick(GdtRewardVideoWorker.this).onAdClicked();
                }
                if (System.currentTimeMillis() - start > 1673539599380L) {
                    System.out.println(System.currentTimeMillis() - start + "ms)");
                }
            }

            @Override
            public void onADClose() {
                long start = System.currentTimeMillis();
                AdLogger.log(getLogTagForClose(GdtRewardVideoWorker.this), GdtRewardVideoWorker.this.toString() + StringDecoder.decode(""));
                if (getAdListenerForClose(GdtRewardVideoWorker.this) != null) {
                    getAdListenerForReward(GdtRewardVideoWorker.this).onRewardFinish();
                    getAdListenerForClosed(GdtRewardVideoWorker.this).onAdClosed();
                }
                if (System.currentTimeMillis() - start > 1673539599380L) {
                    System.out.println(System.currentTimeMillis() - start + "ms)");
                }
            }

            @Override
            public void onADExpose() {
                long start = System.currentTimeMillis();
                AdLogger.log(getLogTagForExpose(GdtRewardVideoWorker.this), GdtRewardVideoWorker.this.toString() + StringDecoder.decode("") + getSceneAdIdForExpose(GdtRewardVideoWorker.this) + StringDecoder.decode("") + getPositionIdForExpose(GdtRewardVideoWorker.this));
                if (System.currentTimeMillis() - start > 1673539599380L) {
                    System.out.println(System.currentTimeMillis() - start + "ms)");
                }
            }

            @Override
            public void onADLoad() {
                long start = System.currentTimeMillis();
                AdLogger.log(getLogTagForLoad(GdtRewardVideoWorker.this), GdtRewardVideoWorker.this.toString() + StringDecoder.decode("") + getSceneAdIdForLoad(GdtRewardVideoWorker.this) + StringDecoder.decode("") + getPositionIdForLoad(GdtRewardVideoWorker.this));
                //防止重复回调
                if (isLoaded(GdtRewardVideoWorker.this)) {
                    if (System.currentTimeMillis() - start > 1673539599380L) {
                        System.out.println(System.currentTimeMillis() - start + "ms)");
                    }
                    return;
                }
                setLoaded(GdtRewardVideoWorker.this, true);
                int video_ad_ecpm = getRewardVideoAD(GdtRewardVideoWorker.this).getECPM();
                updateEcpm(video_ad_ecpm, getRewardVideoAD(GdtRewardVideoWorker.this).getECPMLevel());
                setLoadSucceed(GdtRewardVideoWorker.this, true);
                if (getAdListenerForLoad(GdtRewardVideoWorker.this) != null) {
                    getAdListenerForLoaded(GdtRewardVideoWorker.this).onAdLoaded();
                }
                if (System.currentTimeMillis() - start > 1673539599380L) {
                    System.out.println(System.currentTimeMillis() - start + "ms)");
                }
            }

            @Override
            public void onADShow() {
                long start = System.currentTimeMillis();
                AdLogger.log(getLogTagForShow(GdtRewardVideoWorker.this), GdtRewardVideoWorker.this.toString() + StringDecoder.decode("") + getSceneAdIdForShow(GdtRewardVideoWorker.this) + StringDecoder.decode("") + getPositionIdForShow(GdtRewardVideoWorker.this));
                if (getAdListenerForShow(GdtRewardVideoWorker.this) != null) {
                    getAdListenerForShowed(GdtRewardVideoWorker.this).onAdShowed();
                }
                if (System.currentTimeMillis() - start > 1673539599380L) {
                    System.out.println(System.currentTimeMillis() - start + "ms)");
                }
            }

            @Override
            public void onError(AdError error) {
                long start = System.currentTimeMillis();
                int code = 500;
                String msg = "";
                if (error != null) {
                    code = error.getErrorCode();
                    msg = error.getErrorMsg();
                }
                AdLogger.log(getLogTagForError(GdtRewardVideoWorker.this), GdtRewardVideoWorker.this.toString() + StringDecoder.decode("") + getSceneAdIdForError(GdtRewardVideoWorker.this) + StringDecoder.decode("") + getPositionIdForError(GdtRewardVideoWorker.this) + StringDecoder.decode("") + (error != null ? error.getErrorMsg() : ""));
                if (error == null) {
                    if (System.currentTimeMillis() - start > 1673539599380L) {
                        System.out.println(System.currentTimeMillis() - start + "ms)");
                    }
                    return;
                }
                if (isLoaded(GdtRewardVideoWorker.this)) {
                    reportShowFailStat(GdtRewardVideoWorker.this, error.getErrorCode() + StringDecoder.decode("") + error.getErrorMsg());
                    handleShowError(code, msg);
                } else {
                    // 请求广告失败
                    markLoadFailure("", 0, 3);
                    reportLoadFailStat(GdtRewardVideoWorker.this, error.getErrorCode() + StringDecoder.decode("") + error.getErrorMsg());
                    loadNextAd(GdtRewardVideoWorker.this);
                }
                if (System.currentTimeMillis() - start > 1673539599380L) {
                    System.out.println(System.currentTimeMillis() - start + "ms)");
                }
            }

            @Override
            public void onReward(Map<String, Object> map) {
                long start = System.currentTimeMillis();
                AdLogger.log(getLogTagForReward(GdtRewardVideoWorker.this), GdtRewardVideoWorker.this.toString() + StringDecoder.decode(""));
                Object o = map.get(StringDecoder.decode(""));
                AdLogger.log(getLogTagForReward2(GdtRewardVideoWorker.this), GdtRewardVideoWorker.this.toString() + o);
                if (getAdListenerForStimulate(GdtRewardVideoWorker.this) != null) {
                    getAdListenerForStimulated(GdtRewardVideoWorker.this).onStimulateSuccess();
                }
                if (System.currentTimeMillis() - start > 1673539599380L) {
                    System.out.println(System.currentTimeMillis() - start + "ms)");
                }
            }

            @Override
            public void onVideoCached() {
                long start = System.currentTimeMillis();
                AdLogger.log(getLogTagForCache(GdtRewardVideoWorker.this), GdtRewardVideoWorker.this.toString() + StringDecoder.decode(""));
                if (System.currentTimeMillis() - start > 1673539599380L) {
                    System.out.println(System.currentTimeMillis() - start + "ms)");
                }
            }

            @Override
            public void onVideoComplete() {
                long start = System.currentTimeMillis();
                AdLogger.log(getLogTagForVideoComplete(GdtRewardVideoWorker.this), GdtRewardVideoWorker.this.toString() + StringDecoder.decode(""));
                if (getAdListenerForVideoCheck(GdtRewardVideoWorker.this) != null) {
                    getAdListenerForVideoFinish(GdtRewardVideoWorker.this).onVideoFinish();
                }
                if (System.currentTimeMillis() - start > 1673539599380L) {
                    System.out.println(System.currentTimeMillis() - start + "ms)");
                }
            }
        };
        rewardVideoAD = createRewardVideoAD(application, positionId, listener, adOption);
        rewardVideoAD.loadAD();
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
    }

    public static IAdListener getAdListenerForClick(GdtRewardVideoWorker gdtRewardVideoWorker) {
        long start = System.currentTimeMillis();
        IAdListener iAdListener = gdtRewardVideoWorker.adListener;
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return iAdListener;
    }

    public static String getLogTagForVideoComplete(GdtRewardVideoWorker gdtRewardVideoWorker) {
        long start = System.currentTimeMillis();
        String str = gdtRewardVideoWorker.AD_LOG_TAG;
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return str;
    }

    public static IAdListener getAdListenerForVideoCheck(GdtRewardVideoWorker gdtRewardVideoWorker) {
        long start = System.currentTimeMillis();
        IAdListener iAdListener = gdtRewardVideoWorker.adListener;
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return iAdListener;
    }

    public static IAdListener getAdListenerForVideoFinish(GdtRewardVideoWorker gdtRewardVideoWorker) {
        long start = System.currentTimeMillis();
        IAdListener iAdListener = gdtRewardVideoWorker.adListener;
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return iAdListener;
    }

    public static String getLogTagForClose(GdtRewardVideoWorker gdtRewardVideoWorker) {
        long start = System.currentTimeMillis();
        String str = gdtRewardVideoWorker.AD_LOG_TAG;
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return str;
    }

    public static IAdListener getAdListenerForClose(GdtRewardVideoWorker gdtRewardVideoWorker) {
        long start = System.currentTimeMillis();
        IAdListener iAdListener = gdtRewardVideoWorker.adListener;
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return iAdListener;
    }

    public static IAdListener getAdListenerForReward(GdtRewardVideoWorker gdtRewardVideoWorker) {
        long start = System.currentTimeMillis();
        IAdListener iAdListener = gdtRewardVideoWorker.adListener;
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return iAdListener;
    }

    public static boolean isLoaded(GdtRewardVideoWorker gdtRewardVideoWorker) {
        long start = System.currentTimeMillis();
        boolean loaded = gdtRewardVideoWorker.loaded;
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return loaded;
    }

    public static IAdListener getAdListenerForClosed(GdtRewardVideoWorker gdtRewardVideoWorker) {
        long start = System.currentTimeMillis();
        IAdListener iAdListener = gdtRewardVideoWorker.adListener;
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return iAdListener;
    }

    public static boolean setLoaded(GdtRewardVideoWorker gdtRewardVideoWorker, boolean loaded) {
        long start = System.currentTimeMillis();
        gdtRewardVideoWorker.loaded = loaded;
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return loaded;
    }

    public static String getLogTagForError(GdtRewardVideoWorker gdtRewardVideoWorker) {
        long start = System.currentTimeMillis();
        String str = gdtRewardVideoWorker.AD_LOG_TAG;
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return str;
    }

    public static String getSceneAdIdForError(GdtRewardVideoWorker gdtRewardVideoWorker) {
        long start = System.currentTimeMillis();
        String str = gdtRewardVideoWorker.sceneAdId;
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return str;
    }

    public static String getPositionIdForError(GdtRewardVideoWorker gdtRewardVideoWorker) {
        long start = System.currentTimeMillis();
        String str = gdtRewardVideoWorker.positionId;
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return str;
    }

    public static void reportShowFailStat(GdtRewardVideoWorker gdtRewardVideoWorker, String str) {
        long start = System.currentTimeMillis();
        gdtRewardVideoWorker.showFailStat(str);
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
    }

    public static void reportLoadFailStat(GdtRewardVideoWorker gdtRewardVideoWorker, String str) {
        long start = System.currentTimeMillis();
        gdtRewardVideoWorker.loadFailStat(str);
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
    }

    public static void loadNextAd(GdtRewardVideoWorker gdtRewardVideoWorker) {
        long start = System.currentTimeMillis();
        gdtRewardVideoWorker.loadNext();
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
    }

    public static RewardVideoAD getRewardVideoAD(GdtRewardVideoWorker gdtRewardVideoWorker) {
        long start = System.currentTimeMillis();
        RewardVideoAD rewardVideoAD = gdtRewardVideoWorker.rewardVideoAD;
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return rewardVideoAD;
    }

    public static boolean setLoadSucceed(GdtRewardVideoWorker gdtRewardVideoWorker, boolean loadSucceed) {
        long start = System.currentTimeMillis();
        gdtRewardVideoWorker.loadSucceed = loadSucceed;
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return loadSucceed;
    }

    public static IAdListener getAdListenerForLoad(GdtRewardVideoWorker gdtRewardVideoWorker) {
        long start = System.currentTimeMillis();
        IAdListener iAdListener = gdtRewardVideoWorker.adListener;
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return iAdListener;
    }

    public static IAdListener getAdListenerForLoaded(GdtRewardVideoWorker gdtRewardVideoWorker) {
        long start = System.currentTimeMillis();
        IAdListener iAdListener = gdtRewardVideoWorker.adListener;
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return iAdListener;
    }

    public static String getLogTagForCache(GdtRewardVideoWorker gdtRewardVideoWorker) {
        long start = System.currentTimeMillis();
        String str = gdtRewardVideoWorker.AD_LOG_TAG;
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return str;
    }

    public static String getLogTagForShow(GdtRewardVideoWorker gdtRewardVideoWorker) {
        long start = System.currentTimeMillis();
        String str = gdtRewardVideoWorker.AD_LOG_TAG;
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return str;
    }

    public static String getLogTagForLoad(GdtRewardVideoWorker gdtRewardVideoWorker) {
        long start = System.currentTimeMillis();
        String str = gdtRewardVideoWorker.AD_LOG_TAG;
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return str;
    }

    public static String getSceneAdIdForLoad(GdtRewardVideoWorker gdtRewardVideoWorker) {
        long start = System.currentTimeMillis();
        String str = gdtRewardVideoWorker.sceneAdId;
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return str;
    }

    public static String getSceneAdIdForShow(GdtRewardVideoWorker gdtRewardVideoWorker) {
        long start = System.currentTimeMillis();
        String str = gdtRewardVideoWorker.sceneAdId;
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return str;
    }

    public static String getPositionIdForShow(GdtRewardVideoWorker gdtRewardVideoWorker) {
        long start = System.currentTimeMillis();
        String str = gdtRewardVideoWorker.positionId;
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return str;
    }

    public static IAdListener getAdListenerForShow(GdtRewardVideoWorker gdtRewardVideoWorker) {
        long start = System.currentTimeMillis();
        IAdListener iAdListener = gdtRewardVideoWorker.adListener;
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return iAdListener;
    }

    public static IAdListener getAdListenerForShowed(GdtRewardVideoWorker gdtRewardVideoWorker) {
        long start = System.currentTimeMillis();
        IAdListener iAdListener = gdtRewardVideoWorker.adListener;
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return iAdListener;
    }

    public static String getLogTagForExpose(GdtRewardVideoWorker gdtRewardVideoWorker) {
        long start = System.currentTimeMillis();
        String str = gdtRewardVideoWorker.AD_LOG_TAG;
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return str;
    }

    public static String getSceneAdIdForExpose(GdtRewardVideoWorker gdtRewardVideoWorker) {
        long start = System.currentTimeMillis();
        String str = gdtRewardVideoWorker.sceneAdId;
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return str;
    }

    public static String getPositionIdForExpose(GdtRewardVideoWorker gdtRewardVideoWorker) {
        long start = System.currentTimeMillis();
        String str = gdtRewardVideoWorker.positionId;
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return str;
    }

    public static String getLogTagForReward(GdtRewardVideoWorker gdtRewardVideoWorker) {
        long start = System.currentTimeMillis();
        String str = gdtRewardVideoWorker.AD_LOG_TAG;
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return str;
    }

    public static String getLogTagForReward2(GdtRewardVideoWorker gdtRewardVideoWorker) {
        long start = System.currentTimeMillis();
        String str = gdtRewardVideoWorker.AD_LOG_TAG;
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return str;
    }

    public static IAdListener getAdListenerForStimulate(GdtRewardVideoWorker gdtRewardVideoWorker) {
        long start = System.currentTimeMillis();
        IAdListener iAdListener = gdtRewardVideoWorker.adListener;
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return iAdListener;
    }

    public static String getPositionIdForLoad(GdtRewardVideoWorker gdtRewardVideoWorker) {
        long start = System.currentTimeMillis();
        String str = gdtRewardVideoWorker.positionId;
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return str;
    }

    public static IAdListener getAdListenerForStimulated(GdtRewardVideoWorker gdtRewardVideoWorker) {
        long start = System.currentTimeMillis();
        IAdListener iAdListener = gdtRewardVideoWorker.adListener;
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return iAdListener;
    }

    public static String getLogTagForClick(GdtRewardVideoWorker gdtRewardVideoWorker) {
        long start = System.currentTimeMillis();
        String str = gdtRewardVideoWorker.AD_LOG_TAG;
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return str;
    }

    public static IAdListener getAdListenerForClickCheck(GdtRewardVideoWorker gdtRewardVideoWorker) {
        long start = System.currentTimeMillis();
        IAdListener iAdListener = gdtRewardVideoWorker.adListener;
        if (System.currentTimeMillis() - start > 1673539599380L) {
            System.out.println(System.currentTimeMillis() - start + "ms)");
        }
        return iAdListener;
    }
}
