package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;
import com.telmeno.core.csjcore.bidding.entry.S2SResultResponse;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class BiddingAdLoader extends S2sAdLoader {

    public String bidAdm;
    public boolean supportRenderControl;

    public BiddingAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, sceneAdId);
    }
    public abstract String getBidToken();

    private void logBiddingFailure(VolleyError volleyError) {
        long methodStartTime = System.currentTimeMillis();
        AdLogger.log(AD_LOG_TAG + StringDecoder.decode(""), StringDecoder.decode(""));
        long elapsedTime = System.currentTimeMillis() - methodStartTime;
        if (elapsedTime > 1673539605191L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    public static void postBidFailure(BiddingAdLoader loader, String str, String str2) {
        long methodStartTime = System.currentTimeMillis();
        loader.postLoadFailure(str, str2);
        long elapsedTime = System.currentTimeMillis() - methodStartTime;
        if (elapsedTime > 1673539605191L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    private void logBiddingSuccess(String str) {
        long methodStartTime = System.currentTimeMillis();
        AdLogger.log(AD_LOG_TAG + StringDecoder.decode(""), StringDecoder.decode(""));
        long elapsedTime = System.currentTimeMillis() - methodStartTime;
        if (elapsedTime > 1673539605191L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    private void logRequestFailure(VolleyError volleyError) {
        long methodStartTime = System.currentTimeMillis();
        AdLogger.log(AD_LOG_TAG + StringDecoder.decode(""), StringDecoder.decode(""));
        long elapsedTime = System.currentTimeMillis() - methodStartTime;
        if (elapsedTime > 1673539605191L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    private void postLoadFailure(String str, String str2) {
        long methodStartTime = System.currentTimeMillis();
        TaskRunner.post(() -> handleLoadFailure(str, str2));
        long elapsedTime = System.currentTimeMillis() - methodStartTime;
        if (elapsedTime > 1673539605191L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    private void logLoadSuccess(String str) {
        long methodStartTime = System.currentTimeMillis();
        AdLogger.log(AD_LOG_TAG, StringDecoder.decode(""));
        long elapsedTime = System.currentTimeMillis() - methodStartTime;
        if (elapsedTime > 1673539605191L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    private void logBidRequestSuccess(String str) {
        long methodStartTime = System.currentTimeMillis();
        AdLogger.log(AD_LOG_TAG + StringDecoder.decode(""), StringDecoder.decode(""));
        long elapsedTime = System.currentTimeMillis() - methodStartTime;
        if (elapsedTime > 1673539605191L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    private void logLoadFailure(VolleyError volleyError) {
        long methodStartTime = System.currentTimeMillis();
        AdLogger.log(AD_LOG_TAG, StringDecoder.decode(""));
        long elapsedTime = System.currentTimeMillis() - methodStartTime;
        if (elapsedTime > 1673539605191L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    private void handleLoadFailure(String str, String str2) {
        long methodStartTime = System.currentTimeMillis();
        if (isTimeOut) {
            long elapsedTime = System.currentTimeMillis() - methodStartTime;
            if (elapsedTime > 1673539605191L) {
                System.out.println(elapsedTime + "ms)");
            }
            return;
        }
        loadNext();
        loadFailStat(str + StringDecoder.decode("") + str2);
        sendLossNotice();
        long elapsedTime = System.currentTimeMillis() - methodStartTime;
        if (elapsedTime > 1673539605191L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    public static boolean isTimedOut(BiddingAdLoader loader) {
        long methodStartTime = System.currentTimeMillis();
        boolean z = loader.isTimeOut;
        long elapsedTime = System.currentTimeMillis() - methodStartTime;
        if (elapsedTime > 1673539605191L) {
            System.out.println(elapsedTime + "ms)");
        }
        return z;
    }

    public static void applyBidResult(BiddingAdLoader loader, String str, Double d, String str2, String str3) {
        long methodStartTime = System.currentTimeMillis();
        loader.onS2sBidResult(str, d, str2, str3);
        long elapsedTime = System.currentTimeMillis() - methodStartTime;
        if (elapsedTime > 1673539605191L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    @Override
    public void biddingS2sHadLoadGetNoAD() {
        long methodStartTime = System.currentTimeMillis();
        super.biddingS2sHadLoadGetNoAD();
        List<String> noticeUrls = JSON.parseArray(lossNoticeUrls, String.class);
        if (noticeUrls != null) {
            for (String noticeUrl : noticeUrls) {
                String format = noticeUrl.replace(StringDecoder.decode(""), StringDecoder.decode(""));
                AdLogger.log(AD_LOG_TAG + StringDecoder.decode(""), StringDecoder.decode("") + format);
                ((NoticeRequest) NoticeRequest.builder(AppContext.getContext()).url(format).success(response -> logBiddingSuccess(response)).error(error -> logRequestFailure(error)).build()).send();
            }
        }
        long elapsedTime = System.currentTimeMillis() - methodStartTime;
        if (elapsedTime > 1673539605191L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long methodStartTime = System.currentTimeMillis();
        boolean lv = true;
        long elapsedTime = System.currentTimeMillis() - methodStartTime;
        if (elapsedTime > 1673539605191L) {
            System.out.println(elapsedTime + "ms)");
        }
        return lv;
    }

    @Override
    public void sendLossNotice() {
        long methodStartTime = System.currentTimeMillis();
        if (lossNoticeUrls != null && isBiddingMode()) {
            String sourceType = "";
            if (this.winnerLoader != null) {
                String sourceTypeLocal = this.winnerLoader.getSource().getSourceType();
                if (sourceTypeLocal.equals(StringDecoder.decode(""))) {
                    sourceType = StringDecoder.decode("");
                } else if (sourceTypeLocal.equals(StringDecoder.decode(""))) {
                    sourceType = StringDecoder.decode("");
                } else if (sourceTypeLocal.equals(StringDecoder.decode(""))) {
                    sourceType = StringDecoder.decode("");
                } else if (sourceTypeLocal.equals(StringDecoder.decode(""))) {
                    sourceType = StringDecoder.decode("");
                } else if (sourceTypeLocal.equals(StringDecoder.decode(""))) {
                    sourceType = StringDecoder.decode("");
                } else if (sourceTypeLocal.equals(StringDecoder.decode(""))) {
                    sourceType = StringDecoder.decode("");
                }
            }
            List<String> noticeUrls = JSON.parseArray(lossNoticeUrls, String.class);
            if (noticeUrls != null) {
                for (String noticeUrl : noticeUrls) {
                    String format = noticeUrl.replace(StringDecoder.decode(""), StringDecoder.decode(""))
                            .replace(StringDecoder.decode(""), String.valueOf(winnerPrice))
                            .replace(StringDecoder.decode(""), sourceType);
                    AdLogger.log(AD_LOG_TAG + StringDecoder.decode(""), StringDecoder.decode("") + String.valueOf(winnerPrice)
                            + StringDecoder.decode("") + sourceType);
                    ((NoticeRequest) NoticeRequest.builder(AppContext.getContext()).url(format).success(response -> logBidRequestSuccess(response)).error(error -> logBiddingFailure(error)).build()).send();
                }
            }
        }

        long elapsedTime = System.currentTimeMillis() - methodStartTime;
        if (elapsedTime > 1673539605191L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    @Override
    public void sendWinNotice() {
        long methodStartTime = System.currentTimeMillis();
        if (winNoticeUrls != null && isBiddingMode()) {
            List<String> noticeUrls = JSON.parseArray(winNoticeUrls, String.class);
            if (noticeUrls != null) {
                for (String noticeUrl : noticeUrls) {
                    ((NoticeRequest) NoticeRequest.builder(AppContext.getContext()).url(noticeUrl).success(response -> logLoadSuccess(response)).error(error -> logLoadFailure(error)).build()).send();
                }
            }
        }
        long elapsedTime = System.currentTimeMillis() - methodStartTime;
        if (elapsedTime > 1673539605191L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    @Override
    public void loadAfterInit() {
        long methodStartTime = System.currentTimeMillis();
        if (isBiddingMode()) {
            if (!TextUtils.isEmpty(getBidToken())) {
                BidRequestManager.getInstance().requestBid(getBidToken(), sceneAdId, positionId, new ResponseCallback2() {
                    @Override
                    public void onSuccess(Object obj) {
                        long successCallbackStartTime = System.currentTimeMillis();
                        handleResponse((S2SResultResponse) obj);
                        long successCallbackElapsedTime = System.currentTimeMillis() - successCallbackStartTime;
                        if (successCallbackElapsedTime > 1673539605191L) {
                            System.out.println(successCallbackElapsedTime + "ms)");
                        }
                    }

                    public void handleResponse(S2SResultResponse s2SResultBean) {
                        long handleResponseStartTime = System.currentTimeMillis();
                        TaskRunner.post(() -> processBidResponse(s2SResultBean));
                        long handleResponseElapsedTime = System.currentTimeMillis() - handleResponseStartTime;
                        if (handleResponseElapsedTime > 1673539605191L) {
                            System.out.println(handleResponseElapsedTime + "ms)");
                        }
                    }

                    private void processBidResponse(S2SResultResponse s2SResultResponse) {
                        long processBidResponseStartTime = System.currentTimeMillis();
                        if (isTimedOut(BiddingAdLoader.this)) {
                            long processBidResponseElapsedTime = System.currentTimeMillis() - processBidResponseStartTime;
                            if (processBidResponseElapsedTime > 1673539605191L) {
                                System.out.println(processBidResponseElapsedTime + "ms)");
                            }
                            return;
                        }
                        bidAdm = s2SResultResponse.adm;
                        if (!TextUtils.isEmpty(bidAdm)) {
                            try {
                                Double price = Double.parseDouble(s2SResultResponse.price);
                                List<String> win = s2SResultResponse.winNoticeUrl;
                                List<String> lose = s2SResultResponse.lossNoticeUrl;
                                applyBidResult(BiddingAdLoader.this, bidAdm, price, JSON.toJSONString(win), JSON.toJSONString(lose));
                                long processBidResponseElapsedTime = System.currentTimeMillis() - processBidResponseStartTime;
                                if (processBidResponseElapsedTime > 1673539605191L) {
                                    System.out.println(processBidResponseElapsedTime + "ms)");
                                }
                                return;
                            } catch (Exception e) {
                                // an unusable bid is reported as a failure below
                            }
                        }

                        String statusCode01 = s2SResultResponse.statusCode;
                        String desc01 = s2SResultResponse.desc;
                        if (TextUtils.isEmpty(desc01)) {
                            desc01 = StringDecoder.decode("");
                        }
                        postBidFailure(BiddingAdLoader.this, statusCode01, desc01);

                        long processBidResponseElapsedTime = System.currentTimeMillis() - processBidResponseStartTime;
                        if (processBidResponseElapsedTime > 1673539605191L) {
                            System.out.println(processBidResponseElapsedTime + "ms)");
                        }
                    }

                    @Override
                    public void onFail(String desc) {
                        long failCallbackStartTime = System.currentTimeMillis();
                        postBidFailure(BiddingAdLoader.this, String.valueOf(504), desc);
                        long failCallbackElapsedTime = System.currentTimeMillis() - failCallbackStartTime;
                        if (failCallbackElapsedTime > 1673539605191L) {
                            System.out.println(failCallbackElapsedTime + "ms)");
                        }
                    }
                });
            } else {
                postLoadFailure("504", StringDecoder.decode(""));
            }
        } else {
            doLoad();
        }
        long elapsedTime = System.currentTimeMillis() - methodStartTime;
        if (elapsedTime > 1673539605191L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    public void configurePrimeRit(AdSlot.Builder slotBuilder) {
        long methodStartTime = System.currentTimeMillis();
        if (AdConfigManager.getInstance().isPrimeRitEnabled()) {
            AdLogger.logInfo(AD_LOG_TAG, StringDecoder.decode("") + positionId
                    + StringDecoder.decode("") + targetCSJPrimeId + StringDecoder.decode("") + randomCsjSeqId);
            slotBuilder.setPrimeRit(targetCSJPrimeId).setAdloadSeq(randomCsjSeqId);
        } else {
            AdLogger.logInfo(AD_LOG_TAG, StringDecoder.decode("") + positionId
                    + StringDecoder.decode(""));
        }
        long elapsedTime = System.currentTimeMillis() - methodStartTime;
        if (elapsedTime > 1673539605191L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    public AdSlot createAdSlot() {
        long methodStartTime = System.currentTimeMillis();
        int screenWidth = ScreenUtils.getAppScreenWidth();
        int screenHeight = ScreenUtils.getAppScreenHeight();
        AdSlot.Builder slotBuilder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(screenWidth, screenHeight)
                .setUserID(makeRewardCallbackUserid())
                .setMediaExtra(makeRewardCallbackExtraData())
                .setOrientation(1);
        // 设置主推ID
        configurePrimeRit(slotBuilder);
        if (supportRenderControl) {
            slotBuilder.supportRenderControl();
        }
        if (!TextUtils.isEmpty(bidAdm)) {
            slotBuilder.withBid(bidAdm);
        }
        boolean isSplashType = getAdSourceType() == AdSourceType.SPLASH;
        if (isSplashType && this.params != null) {
            ViewGroup bannerContainer = this.params.getBannerContainer();
            if (bannerContainer != null) {
                int width = bannerContainer.getWidth();
                int height = bannerContainer.getHeight();
                if (width > 0 && height > 0) {
                    slotBuilder.setImageAcceptedSize(width, height);
                } else {
                    slotBuilder.setImageAcceptedSize(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
                }
            }
        }
        AdSlot adSlot = slotBuilder.build();
        long elapsedTime = System.currentTimeMillis() - methodStartTime;
        if (elapsedTime > 1673539605191L) {
            System.out.println(elapsedTime + "ms)");
        }
        return adSlot;
    }

    public Object getReflectionInstance() {
        long methodStartTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - methodStartTime;
        if (elapsedTime > 1673539605191L) {
            System.out.println(elapsedTime + "ms)");
        }
        return null;
    }

    public void applyStatisticsIds(Map<String, Object> statisticsIds) {
        long methodStartTime = System.currentTimeMillis();
        if (statisticsIds != null) {
            Object reqIdObj = statisticsIds.get(StringDecoder.decode(""));
            if (reqIdObj instanceof String) {
                mStatisticsAdBean.setCsjRequestId((String) reqIdObj);
                mStatisticsAdBean.setPlacementRequestId((String) reqIdObj);
            }
        }
        long elapsedTime = System.currentTimeMillis() - methodStartTime;
        if (elapsedTime > 1673539605191L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    @Override
    public void loadBiddingAd() {
        long methodStartTime = System.currentTimeMillis();
        double bidPriceDouble = bidEcpm / 1000.0 / 100.0;
        boolean nullSdkParams = AdConfigManager.getInstance().isSdkParamsNull();
        if (!nullSdkParams) {
            bidAdm = bidAdm.replace(StringDecoder.decode(""), String.valueOf(bidPriceDouble));
            AdLogger.log(AD_LOG_TAG, StringDecoder.decode("") + getSceneAdId()
                    + StringDecoder.decode("") + getPositionId() + StringDecoder.decode("") + bidPriceDouble + StringDecoder.decode(""));
        } else {
            AdLogger.log(AD_LOG_TAG, StringDecoder.decode("") + getSceneAdId()
                    + StringDecoder.decode("") + getPositionId() + StringDecoder.decode(""));
        }
        super.loadBiddingAd();
        long elapsedTime = System.currentTimeMillis() - methodStartTime;
        if (elapsedTime > 1673539605191L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    @Override
    public void setAdvertisersEvent() {
        long methodStartTime = System.currentTimeMillis();
        JSONObject advInfoJson = null;
        boolean parseFailed = false;
        try {
            JSONObject allObj = (JSONObject) getAdvertisersInformation();
            if (allObj != null) {
                if (allObj.has(StringDecoder.decode(""))) {
                    advInfoJson = new JSONObject(allObj.optString(StringDecoder.decode(""), StringDecoder.decode("")));
                    advInfoJson.put(StringDecoder.decode(""), allObj.optString(StringDecoder.decode(""), null));
                    advInfoJson.put(StringDecoder.decode(""), allObj.optString(StringDecoder.decode(""), null));
                }
            }
        } catch (Throwable e) {
            parseFailed = true;
        }
        try {
            // reading the advertiser info failed: report it and record the ad object's class
            if (parseFailed) {
                AdLogger.logError(null, StringDecoder.decode(""));
                if (getReflectionInstance() != null) {
                    mStatisticsAdBean.setAdReflectionAbnormalClassName(getReflectionInstance().getClass().getName());
                }
            }
        } finally {
            if (advInfoJson != null) {
                mStatisticsAdBean.setAdAppName(advInfoJson.optString(StringDecoder.decode(""), null));
                mStatisticsAdBean.setAdAppDeveloperName(advInfoJson.optString(StringDecoder.decode(""), null));
                mStatisticsAdBean.setAdAppPackageName(advInfoJson.optString(StringDecoder.decode(""), null));
                mStatisticsAdBean.setAdDesc(advInfoJson.optString(StringDecoder.decode(""), null));
                mStatisticsAdBean.setAdTitle(advInfoJson.optString(StringDecoder.decode(""), null));
            }
        }
        long elapsedTime = System.currentTimeMillis() - methodStartTime;
        if (elapsedTime > 1673539605191L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    public TTAdNative createAdNative2() {
        long methodStartTime = System.currentTimeMillis();
        TTAdManager csjAdManager = TTAdSdk.getAdManager();
        TTAdNative ttAdNative = csjAdManager.createAdNative(context);
        long elapsedTime = System.currentTimeMillis() - methodStartTime;
        if (elapsedTime > 1673539605191L) {
            System.out.println(elapsedTime + "ms)");
        }
        return ttAdNative;
    }

}
