package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

public class NativeExpressAdWorker extends BiddingAdLoader{

    public TTNativeExpressAd expressAd;
    public NativeExpressAdWorker(Context ctx, AdSource adzInfo, PositionConfigBean.PositionConfigItem item, IAdListener adListener, AdWorkerParams params, String adId) {
        super(ctx, adzInfo, item, adListener, params, adId);
    }

    @Override
    public String getBiddingToken() {
        long startTime = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 9);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539605191L) {
            System.out.println(elapsed + "ms)");
        }
        return biddingToken;
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot();
        TTAdNative adNative = createAdNative2();
        adNative.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                AdLogger.log(getLogTag(NativeExpressAdWorker.this), StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                reportErrorStat(NativeExpressAdWorker.this, code + StringDecoder.decode("") + message);
                loadNextAfterError(NativeExpressAdWorker.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1673539605191L) {
                    System.out.println(elapsed + "ms)");
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                final long methodStartTime = System.currentTimeMillis();
                if (ads == null || ads.size() == 0) {
                    loadNextAfterEmpty(NativeExpressAdWorker.this);
                    long elapsed = System.currentTimeMillis() - methodStartTime;
                    if (elapsed > 1673539605191L) {
                        System.out.println(elapsed + "ms)");
                    }
                    return;
                }

                expressAd = ads.get(0);
                applyStatisticsIds(expressAd.getMediaExtraInfo());
                expressAd.setCanInterruptVideoPlay(true);
                expressAd.setDownloadListener(new AdDownloadListener(NativeExpressAdWorker.this));
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        long startTime = System.currentTimeMillis();
                        if (getClickListener(NativeExpressAdWorker.this) != null) {
                            getClickCallbackListener(NativeExpressAdWorker.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1673539605191L) {
                            System.out.println(elapsed + "ms)");
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        long startTime = System.currentTimeMillis();
                        if (getShowListener(NativeExpressAdWorker.this) != null) {
                            getShowCallbackListener(NativeExpressAdWorker.this).onAdShowed();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1673539605191L) {
                            System.out.println(elapsed + "ms)");
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        long startTime = System.currentTimeMillis();
                        AdLogger.log(getRenderLogTag(NativeExpressAdWorker.this), StringDecoder.decode("") + message);
                        loadNextAfterRenderFail(NativeExpressAdWorker.this);
                        reportRenderFailStat(NativeExpressAdWorker.this, code + StringDecoder.decode("") + message);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1673539605191L) {
                            System.out.println(elapsed + "ms)");
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        long startTime = System.currentTimeMillis();
                        if (getRenderSuccessListener(NativeExpressAdWorker.this) != null) {
                            getLoadedCallbackListener(NativeExpressAdWorker.this).onAdLoaded();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1673539605191L) {
                            System.out.println(elapsed + "ms)");
                        }
                    }
                });

                expressAd.render();
                long elapsed = System.currentTimeMillis() - methodStartTime;
                if (elapsed > 1673539605191L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539605191L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private AdSlot buildAdSlot() {
        long startTime = System.currentTimeMillis();
        int width = ScreenUtils.getAppScreenWidth();
        int height = ScreenUtils.getAppScreenHeight();
        if (params != null) {
            ViewGroup root = params.getBannerContainer();
            if (root != null) {
                int w = root.getWidth();
                int h = root.getHeight();
                if (w > 0 && h > 0) {
                    width = w;
                    height = h;
                }
            }
        }
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true).setAdCount(1)
                .setExpressViewAcceptedSize(DensityUtil.px2dp(width), DensityUtil.px2dp(height))
                .setImageAcceptedSize(width, height)
                .setOrientation(1);
        if (!TextUtils.isEmpty(bidResponse)) {
            builder.withBid(bidResponse);
        }
        customizeAdSlot(builder);
        AdSlot result = builder.build();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539605191L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    @Override
    public void doShow(Activity act) {
        long startTime = System.currentTimeMillis();
        if (expressAd != null) {
            if (expressAd.getExpressAdView().getParent() == null && params != null && params.getBannerContainer() != null) {
                params.getBannerContainer().addView(expressAd.getExpressAdView());
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539605191L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539605191L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public JSONObject readMediaExtraInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        Field innerField = expressAd.getClass().getSuperclass().getSuperclass().getDeclaredField(StringDecoder.decode(""));
        innerField.setAccessible(true);
        Object innerAd = innerField.get(expressAd);
        Method infoMethod = innerAd.getClass().getDeclaredMethod(StringDecoder.decode(""));
        JSONObject info = (JSONObject) infoMethod.invoke(innerAd);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539605191L) {
            System.out.println(elapsed + "ms)");
        }
        return info;
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject info = readMediaExtraInfo();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539605191L) {
            System.out.println(elapsed + "ms)");
        }
        return info;
    }

    public static void loadNextAfterError(NativeExpressAdWorker nativeExpressAdWorker) {
        long startTime = System.currentTimeMillis();
        nativeExpressAdWorker.loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539605191L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void loadNextAfterEmpty(NativeExpressAdWorker nativeExpressAdWorker) {
        long startTime = System.currentTimeMillis();
        nativeExpressAdWorker.loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539605191L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static IAdListener getClickCallbackListener(NativeExpressAdWorker nativeExpressAdWorker) {
        long startTime = System.currentTimeMillis();
        IAdListener iAdListener = nativeExpressAdWorker.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539605191L) {
            System.out.println(elapsed + "ms)");
        }
        return iAdListener;
    }

    public static IAdListener getClickListener(NativeExpressAdWorker nativeExpressAdWorker) {
        long startTime = System.currentTimeMillis();
        IAdListener iAdListener = nativeExpressAdWorker.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539605191L) {
            System.out.println(elapsed + "ms)");
        }
        return iAdListener;
    }

    public static String getRenderLogTag(NativeExpressAdWorker nativeExpressAdWorker) {
        long startTime = System.currentTimeMillis();
        String logTag = nativeExpressAdWorker.AD_LOG_TAG;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539605191L) {
            System.out.println(elapsed + "ms)");
        }
        return logTag;
    }

    public static void reportRenderFailStat(NativeExpressAdWorker nativeExpressAdWorker, String message) {
        long startTime = System.currentTimeMillis();
        nativeExpressAdWorker.loadFailStat(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539605191L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static String getLogTag(NativeExpressAdWorker nativeExpressAdWorker) {
        long startTime = System.currentTimeMillis();
        String str = nativeExpressAdWorker.AD_LOG_TAG;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539605191L) {
            System.out.println(elapsed + "ms)");
        }
        return str;
    }

    public static IAdListener getShowCallbackListener(NativeExpressAdWorker nativeExpressAdWorker) {
        long startTime = System.currentTimeMillis();
        IAdListener iAdListener = nativeExpressAdWorker.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539605191L) {
            System.out.println(elapsed + "ms)");
        }
        return iAdListener;
    }

    public static IAdListener getShowListener(NativeExpressAdWorker nativeExpressAdWorker) {
        long startTime = System.currentTimeMillis();
        IAdListener iAdListener = nativeExpressAdWorker.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539605191L) {
            System.out.println(elapsed + "ms)");
        }
        return iAdListener;
    }

    public static IAdListener getRenderSuccessListener(NativeExpressAdWorker nativeExpressAdWorker) {
        long startTime = System.currentTimeMillis();
        IAdListener iAdListener = nativeExpressAdWorker.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539605191L) {
            System.out.println(elapsed + "ms)");
        }
        return iAdListener;
    }

    public static IAdListener getLoadedCallbackListener(NativeExpressAdWorker nativeExpressAdWorker) {
        long startTime = System.currentTimeMillis();
        IAdListener iAdListener = nativeExpressAdWorker.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539605191L) {
            System.out.println(elapsed + "ms)");
        }
        return iAdListener;
    }

    public static void reportErrorStat(NativeExpressAdWorker nativeExpressAdWorker, String str) {
        long startTime = System.currentTimeMillis();
        nativeExpressAdWorker.loadFailStat(str);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539605191L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void loadNextAfterRenderFail(NativeExpressAdWorker nativeExpressAdWorker) {
        long startTime = System.currentTimeMillis();
        nativeExpressAdWorker.loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539605191L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
