package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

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

/**
 * Full-screen video ad source backed by the TT ad SDK.
 */
public class FullScreenVideoSource extends BiddingAdLoader {
    private TTFullScreenVideoAd fullScreenVideoAd;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener ;


    public FullScreenVideoSource(Context ctx, AdSource adsource, PositionConfigBean.PositionConfigItem mPositionConfigItem, IAdListener listener,
                                 AdWorkerParams params,String sceneId) {
        super(ctx, adsource, mPositionConfigItem, listener, params,sceneId);

    }

    @Override
    public void loadAd() {
        AdSlot slot = buildAdSlot();
        createAdNative2().loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            // 广告加载失败
            @Override
            public void onError(int code, String message) {
                AdLogger.logError(AD_LOG_TAG, this.toString() +
                        StringDecoder.decode("") + sceneAdId + StringDecoder.decode("")  + positionId +
                        StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                loadNext();
                loadFailStat(code + StringDecoder.decode("") + message);
            }

            // 广告物料加载完成的回调
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                AdLogger.logInfo(AD_LOG_TAG, this.toString() +
                        StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId);
                fullScreenVideoAd = ad;
                applyStatisticsIds(fullScreenVideoAd.getMediaExtraInfo());
                fullScreenVideoAd.setDownloadListener(new AdDownloadListener(FullScreenVideoSource.this));

                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        AdLogger.logInfo(AD_LOG_TAG, StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId);
                        if (adListener != null ) {
                            adListener.onAdShowed();
                        }
                        AdActionHelper.getInstance(application).showVideoTips(params != null ? params.getVideoTips() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AdLogger.logInfo(AD_LOG_TAG, StringDecoder.decode(""));
                        if (adListener != null ) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        AdLogger.logInfo(AD_LOG_TAG, StringDecoder.decode(""));
                        if (adListener != null ) {
                            adListener.onRewardFinish();
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        AdLogger.logInfo(AD_LOG_TAG, StringDecoder.decode(""));
                        if (adListener != null ) {
                            adListener.onVideoFinish();
                        }
                        AdActionHelper.getInstance(application).onVideoFinish();
                    }

                    @Override
                    public void onSkippedVideo() {
                        AdLogger.logInfo(AD_LOG_TAG, StringDecoder.decode(""));
                        if (adListener != null ) {
                            adListener.onSkippedVideo();
                        }
                    }
                };

                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                if (adListener != null ) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                AdLogger.logInfo(AD_LOG_TAG, this.toString() + StringDecoder.decode(""));
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

            }
        });
    }

    @Override
    public void doShow(Activity activity) {
        if (fullScreenVideoAd == null || activity == null) return;
        fullScreenVideoAd.setDownloadListener(new AdDownloadListener(this));
        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
        fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);

    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public boolean isVideo() {
        return true;
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        return readMediaExtraInfo();
    }

    @Override
    public String getBiddingToken() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
    }


    private AdSlot buildAdSlot() {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL);
        if(!TextUtils.isEmpty(bidResponse)){
            builder.withBid(bidResponse);
        }
        configureAdSlot(builder);
        return builder.build(); // 创建广告请求参数AdSlot
    }


    // Reads the ad's extra info object through reflection on the SDK's internal field.
    public JSONObject readMediaExtraInfo() throws Throwable{
        Field field = fullScreenVideoAd.getClass().getDeclaredField(StringDecoder.decode(""));
        field.setAccessible(true);
        Object object = field.get(fullScreenVideoAd);
        Method method = object.getClass().getDeclaredMethod(StringDecoder.decode(""));
        return(JSONObject) method.invoke(object);
    }
}
