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

public class PangleRewardVideoAd extends BiddingAdLoader {
    private TTFullScreenVideoAd mttRewardVideoAd;


    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener mExpressInteractionListener;

    private AdSlot createAdSlot() {
        long time = System.currentTimeMillis();


        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId).setExpressViewAcceptedSize(500, 500).setSupportDeepLink(true).setOrientation(TTAdConstant.VERTICAL);
        if (!TextUtils.isEmpty(bidToken)) {
            builder.withBid(bidToken);
        }
        customPangleRequestInfo(builder);
        AdSlot adSlot = builder.build();
        time = System.currentTimeMillis() - time;
        if (time > 1673539605207l) {
            System.out.println(time + "ms)");
        }
        return adSlot;
    }

    public PangleRewardVideoAd(Context context, AdSource position, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String adLogTag) {
        super(context, position, positionConfigItem, adListener, params, adLogTag);
    }

    @Override
    public String getBiddingToken() {
        long time = System.currentTimeMillis();


        AdSlot adSlot = createAdSlot();
        String bidToken = TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 8);
        time = System.currentTimeMillis() - time;
        if (time > 1673539605207l) {
            System.out.println(time + "ms)");
        }
        return bidToken;
    }

    @Override
    public void loadAd() {
        long time = System.currentTimeMillis(); {


            AdSlot adSlot = createAdSlot();
            TTAdNative mTTAdNative = createAdNative2();
            mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    long time = System.currentTimeMillis(); {

                        LogUtil.logError(AD_LOG_TAG, toString() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("") + code + StringDecoder.decode("") + message);

                        loadNext();
                        loadFailStat(code + StringDecoder.decode("") + message);

                    }
                    time = System.currentTimeMillis() - time;
                    if (time > 1673539605207l) {
                        System.out.println(time + "ms)");
                    }
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    long time = System.currentTimeMillis(); {
                        LogUtil.log(AD_LOG_TAG, toString() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId);

                        mttRewardVideoAd = ad;
                        applyStatisticsIds(mttRewardVideoAd.getMediaExtraInfo());

                        mttRewardVideoAd.setDownloadListener(new AdDownloadListener(PangleRewardVideoAd.this));


                        mExpressInteractionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                            @Override
                            public void onAdShow() {
                                long time = System.currentTimeMillis(); {
                                    LogUtil.log(AD_LOG_TAG, StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId);

                                    if (adListener != null) {
                                        adListener.onAdShowed();
                                    }
                                    AdActionHelper.getInstance(application).recordVideoShow(params != null ? params.getVideoTips() : "");

                                }
                                time = System.currentTimeMillis() - time;
                                if (time > 1673539605207l) {
                                    System.out.println(time + "ms)");
                                }
                            }


                            @Override
                            public void onAdVideoBarClick() {
                                long time = System.currentTimeMillis(); {
                                    LogUtil.log(AD_LOG_TAG, StringDecoder.decode(""));
                                    if (adListener != null) {
                                        adListener.onAdClicked();
                                    }

                                }
                                time = System.currentTimeMillis() - time;
                                if (time > 1673539605207l) {
                                    System.out.println(time + "ms)");
                                }
                            }

                            @Override
                            public void onAdClose() {
                                long time = System.currentTimeMillis(); {
                                    LogUtil.log(AD_LOG_TAG, StringDecoder.decode(""));

                                    if (adListener != null) {
                                        adListener.onRewardFinish();
                                        adListener.onAdClosed();
                                    }
                                }
                                time = System.currentTimeMillis() - time;
                                if (time > 1673539605207l) {
                                    System.out.println(time + "ms)");
                                }
                            }

                            @Override
                            public void onVideoComplete() {
                                long time = System.currentTimeMillis(); {
                                    LogUtil.log(AD_LOG_TAG, StringDecoder.decode(""));
                                    if (adListener != null) {
                                        adListener.onVideoFinish();
                                    }

                                    AdActionHelper.getInstance(application).recordVideoComplete();


                                }
                                time = System.currentTimeMillis() - time;
                                if (time > 1673539605207l) {
                                    System.out.println(time + "ms)");
                                }
                            }

                            @Override
                            public void onSkippedVideo() {
                                long time = System.currentTimeMillis(); {
                                    LogUtil.log(AD_LOG_TAG, StringDecoder.decode(""));

                                    if (adListener != null) {
                                        adListener.onSkippedVideo();
                                    }

                                }
                                time = System.currentTimeMillis() - time;
                                if (time > 1673539605207l) {
                                    System.out.println(time + "ms)");
                                }
                            }
                        };
                        mttRewardVideoAd.setFullScreenVideoAdInteractionListener(mExpressInteractionListener);


                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }
                    time = System.currentTimeMillis() - time;
                    if (time > 1673539605207l) {
                        System.out.println(time + "ms)");
                    }
                }


                @Override
                public void onFullScreenVideoCached() {
                    long time = System.currentTimeMillis(); {
                        LogUtil.log(AD_LOG_TAG, toString() + StringDecoder.decode(""));


                    }
                    time = System.currentTimeMillis() - time;
                    if (time > 1673539605207l) {
                        System.out.println(time + "ms)");
                    }
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                    long time = System.currentTimeMillis(); {


                    }
                    time = System.currentTimeMillis() - time;
                    if (time > 1673539605207l) {
                        System.out.println(time + "ms)");
                    }
                }
            });
        }
        time = System.currentTimeMillis() - time;
        if (time > 1673539605207l) {
            System.out.println(time + "ms)");
        }
    }

    @Override
    public boolean isVideo() {
        long time = System.currentTimeMillis();
        time = System.currentTimeMillis() - time;
        if (time > 1673539605207l) {
            System.out.println(time + "ms)");
        }
        return true;
    }

    // Reads the ad's media extra object by reflection and converts it to JSON
    public JSONObject fetchMediaExtraInfo() throws Throwable {
        long time = System.currentTimeMillis();


        Field mediaExtraFiled = mttRewardVideoAd.getClass().getDeclaredField(StringDecoder.decode(""));
        mediaExtraFiled.setAccessible(true);
        Object mediaExtra = mediaExtraFiled.get(mttRewardVideoAd);
        Method mediaMethod = mediaExtra.getClass().getDeclaredMethod(StringDecoder.decode(""));
        JSONObject mediaJson = (JSONObject) mediaMethod.invoke(mediaExtra);
        time = System.currentTimeMillis() - time;
        if (time > 1673539605207l) {
            System.out.println(time + "ms)");
        }
        return mediaJson;
    }

    @Override
    public void doShow(Activity activity) {
        long time = System.currentTimeMillis(); {


            if (mttRewardVideoAd != null && activity != null) {

                mttRewardVideoAd.setDownloadListener(new AdDownloadListener(PangleRewardVideoAd.this));

                mttRewardVideoAd.setFullScreenVideoAdInteractionListener(mExpressInteractionListener);
                mttRewardVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
            }
        }
        time = System.currentTimeMillis() - time;
        if (time > 1673539605207l) {
            System.out.println(time + "ms)");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long time = System.currentTimeMillis();
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        time = System.currentTimeMillis() - time;
        if (time > 1673539605207l) {
            System.out.println(time + "ms)");
        }
        return type;
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        long time = System.currentTimeMillis();
        JSONObject mediaJson = fetchMediaExtraInfo();
        time = System.currentTimeMillis() - time;
        if (time > 1673539605207l) {
            System.out.println(time + "ms)");
        }
        return mediaJson;
    }
}
