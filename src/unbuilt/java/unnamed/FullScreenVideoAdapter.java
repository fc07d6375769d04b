package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONObject;

public class FullScreenVideoAdapter extends BaseAdWorker{
    private TTFullScreenVideoAd fullScreenVideoAd;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public FullScreenVideoAdapter(Context ctx, AdSource parentSource, PositionConfigBean.PositionConfigItem the, IAdListener listener, AdWorkerParams params, String sType) {
        super(ctx, parentSource, the, listener, params, sType);
    }

    // Static accessors used by the SDK listeners below
    public static String getPositionId5(FullScreenVideoAdapter adapter) {
        return adapter.positionId;
    }

    public static IAdListener getClickListener(FullScreenVideoAdapter adapter) {
        return adapter.adListener;
    }

    public static String getCloseLogTag(FullScreenVideoAdapter adapter) {
        return adapter.AD_LOG_TAG;
    }

    public static IAdListener getCloseListener(FullScreenVideoAdapter adapter) {
        return adapter.adListener;
    }

    public static IAdListener getRewardListener(FullScreenVideoAdapter adapter) {
        return adapter.adListener;
    }

    public static IAdListener getClosedListener(FullScreenVideoAdapter adapter) {
        return adapter.adListener;
    }

    public static String getVideoCompleteLogTag(FullScreenVideoAdapter adapter) {
        return adapter.AD_LOG_TAG;
    }

    public static IAdListener getVideoCompleteListener(FullScreenVideoAdapter adapter) {
        return adapter.adListener;
    }

    public static IAdListener getVideoFinishListener(FullScreenVideoAdapter adapter) {
        return adapter.adListener;
    }

    public static Application getCompleteApplication(FullScreenVideoAdapter adapter) {
        return adapter.application;
    }

    public static String getSkipLogTag(FullScreenVideoAdapter adapter) {
        return adapter.AD_LOG_TAG;
    }

    public static void callLoadNext(FullScreenVideoAdapter adapter) {
        adapter.loadNext();
    }

    public static IAdListener getSkipListener(FullScreenVideoAdapter adapter) {
        return adapter.adListener;
    }

    public static IAdListener getSkipNotifyListener(FullScreenVideoAdapter adapter) {
        return adapter.adListener;
    }

    public static IAdListener getLoadListener(FullScreenVideoAdapter adapter) {
        return adapter.adListener;
    }

    public static IAdListener getLoadNotifyListener(FullScreenVideoAdapter adapter) {
        return adapter.adListener;
    }

    public static String getCachedLogTag(FullScreenVideoAdapter adapter) {
        return adapter.AD_LOG_TAG;
    }

    public static void callLoadFailStat(FullScreenVideoAdapter adapter, String message) {
        adapter.loadFailStat(message);
    }

    public static String getLoadLogTag(FullScreenVideoAdapter adapter) {
        return adapter.AD_LOG_TAG;
    }

    public static String getSceneAdId4(FullScreenVideoAdapter adapter) {
        return adapter.sceneAdId;
    }

    public static String getLoadPositionId(FullScreenVideoAdapter adapter) {
        return adapter.positionId;
    }

    public static TTFullScreenVideoAd getFullScreenVideoAd(FullScreenVideoAdapter adapter) {
        return adapter.fullScreenVideoAd;
    }

    public static TTFullScreenVideoAd setFullScreenVideoAd(FullScreenVideoAdapter adapter, TTFullScreenVideoAd ad) {
        adapter.fullScreenVideoAd = ad;
        return ad;
    }

    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener getInteractionListener(FullScreenVideoAdapter adapter) {
        return adapter.interactionListener;
    }

    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener setInteractionListener(FullScreenVideoAdapter adapter, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener) {
        adapter.interactionListener = listener;
        return listener;
    }

    public static String getErrorLogTag(FullScreenVideoAdapter adapter) {
        return adapter.AD_LOG_TAG;
    }

    public static String getErrorSceneAdId(FullScreenVideoAdapter adapter) {
        return adapter.sceneAdId;
    }

    public static String getShowLogTag(FullScreenVideoAdapter adapter) {
        return adapter.AD_LOG_TAG;
    }

    public static String getShowSceneAdId(FullScreenVideoAdapter adapter) {
        return adapter.sceneAdId;
    }

    public static String getShowPositionId(FullScreenVideoAdapter adapter) {
        return adapter.positionId;
    }

    public static IAdListener getShowListener(FullScreenVideoAdapter adapter) {
        return adapter.adListener;
    }

    public static IAdListener getShowNotifyListener(FullScreenVideoAdapter adapter) {
        return adapter.adListener;
    }

    public static AdWorkerParams getParams(FullScreenVideoAdapter adapter) {
        return adapter.params;
    }

    public static AdWorkerParams getTipParams(FullScreenVideoAdapter adapter) {
        return adapter.params;
    }

    public static Application getApplication(FullScreenVideoAdapter adapter) {
        return adapter.application;
    }

    public static String getBarClickLogTag(FullScreenVideoAdapter adapter) {
        return adapter.AD_LOG_TAG;
    }

    public static IAdListener getBarClickListener(FullScreenVideoAdapter adapter) {
        return adapter.adListener;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public void load() {
        TTAdNative mTTAdNative = createAdNative2();
        AdSlot adSlot = getAdSlotId();
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                AdLogger.logError(getErrorLogTag(FullScreenVideoAdapter.this),  toString() + StringDecoder.decode("")+ getErrorSceneAdId(FullScreenVideoAdapter.this) +StringDecoder.decode("")+ getPositionId5(FullScreenVideoAdapter.this) + StringDecoder.decode("")+i+ StringDecoder.decode("")+s );
                callLoadNext(FullScreenVideoAdapter.this);
                callLoadFailStat(FullScreenVideoAdapter.this,i+ StringDecoder.decode("")+s);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                AdLogger.logInfo(getLoadLogTag(FullScreenVideoAdapter.this),  toString() + StringDecoder.decode("") + getSceneAdId4(FullScreenVideoAdapter.this) + StringDecoder.decode("") + getLoadPositionId(FullScreenVideoAdapter.this));
                setFullScreenVideoAd(FullScreenVideoAdapter.this, ad);
                applyStatisticsIds(getFullScreenVideoAd(FullScreenVideoAdapter.this).getMediaExtraInfo());
                getFullScreenVideoAd(FullScreenVideoAdapter.this).setDownloadListener(new AdDownloadListener(FullScreenVideoAdapter.this));
                setInteractionListener(FullScreenVideoAdapter.this, new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        AdLogger.logInfo(getShowLogTag(FullScreenVideoAdapter.this), StringDecoder.decode("")+ getShowSceneAdId(FullScreenVideoAdapter.this) +StringDecoder.decode("")+ getShowPositionId(FullScreenVideoAdapter.this));
                        if (getShowListener(FullScreenVideoAdapter.this) != null) {
                            getShowNotifyListener(FullScreenVideoAdapter.this).onAdShowed();
                        }
                        AdActionHelper.from(getApplication(FullScreenVideoAdapter.this)).showTips(getParams(FullScreenVideoAdapter.this) != null ? getTipParams(FullScreenVideoAdapter.this).getVideoTips() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AdLogger.logInfo(getBarClickLogTag(FullScreenVideoAdapter.this), StringDecoder.decode(""));
                        if (getBarClickListener(FullScreenVideoAdapter.this) != null) {
                            getClickListener(FullScreenVideoAdapter.this).onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        AdLogger.logInfo(getCloseLogTag(FullScreenVideoAdapter.this), StringDecoder.decode(""));
                        if (getCloseListener(FullScreenVideoAdapter.this) != null) {
                            getRewardListener(FullScreenVideoAdapter.this).onRewardFinish();
                            getClosedListener(FullScreenVideoAdapter.this).onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        AdLogger.logInfo(getVideoCompleteLogTag(FullScreenVideoAdapter.this), StringDecoder.decode(""));
                        if (getVideoCompleteListener(FullScreenVideoAdapter.this) != null) {
                            getVideoFinishListener(FullScreenVideoAdapter.this).onVideoFinish();
                        }
                        AdActionHelper.from(getCompleteApplication(FullScreenVideoAdapter.this)).onVideoComplete();
                    }

                    @Override
                    public void onSkippedVideo() {
                        AdLogger.logInfo(getSkipLogTag(FullScreenVideoAdapter.this),StringDecoder.decode(""));
                        if (getSkipListener(FullScreenVideoAdapter.this) != null) {
                            getSkipNotifyListener(FullScreenVideoAdapter.this).onSkippedVideo();
                        }
                    }
                });
                getFullScreenVideoAd(FullScreenVideoAdapter.this).setFullScreenVideoAdInteractionListener(getInteractionListener(FullScreenVideoAdapter.this));
                if (getLoadListener(FullScreenVideoAdapter.this) != null) {
                    getLoadNotifyListener(FullScreenVideoAdapter.this).onAdLoaded();
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                AdLogger.logInfo(getCachedLogTag(FullScreenVideoAdapter.this), toString() + StringDecoder.decode(""));
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }
        });
    }

    @Override
    public boolean isVideo() {
        return false;
    }

    @Override
    public String getBiddingToken() {
        return TTAdSdk.getAdManager().getBiddingToken(getAdSlotId(),true, 8);
    }

    @Override
    public void doShow(Activity activity) {
        if (fullScreenVideoAd != null && activity != null) {
            fullScreenVideoAd.setDownloadListener(new AdDownloadListener(this));
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        JSONObject i = getMediaExtraInfo2();
        return i;
    }

    // Reads the info object from the SDK's internal ad instance via reflection
    public JSONObject getMediaExtraInfo2() throws Throwable
    {
        Field tt_ad_Field = fullScreenVideoAd.getClass().getDeclaredField(StringDecoder.decode(""));
        tt_ad_Field.setAccessible(true);
        Object tt_ad = tt_ad_Field.get(fullScreenVideoAd);

        Method info_Method = tt_ad.getClass().getDeclaredMethod(StringDecoder.decode(""),new Class[0]);
        JSONObject info = (JSONObject) info_Method.invoke(tt_ad);
        return info;

    }
    @Override
    public void destroy() {
        super.destroy();
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd = null;
        }
    }

}
