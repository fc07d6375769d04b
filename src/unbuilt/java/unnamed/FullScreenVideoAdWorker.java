package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import java.lang.reflect.Field;

import org.json.JSONObject;

public class FullScreenVideoAdWorker extends BiddingAdLoader {
    private TTFullScreenVideoAd fullScreenAd;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenListener;

    public FullScreenVideoAdWorker(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String adContentType) {
        super(context, adSource, positionConfigItem, adListener, params, adContentType);
    }

    public static String errorPositionId(FullScreenVideoAdWorker worker) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        String positionId=worker.positionId;
        long endTime=System.currentTimeMillis(); //获取结束时间
        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
        return positionId;
    }

    public static IAdListener clickListener(FullScreenVideoAdWorker worker) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        IAdListener adListener=worker.adListener;
        long endTime=System.currentTimeMillis(); //获取结束时间
        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
        return adListener;
    }

    public static String closeLogTag(FullScreenVideoAdWorker worker) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        String logTag=worker.AD_LOG_TAG;
        long endTime=System.currentTimeMillis(); //获取结束时间
        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
        return logTag;
    }

    public static IAdListener closeGuardListener(FullScreenVideoAdWorker worker) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        IAdListener adListener=worker.adListener;
        long endTime=System.currentTimeMillis(); //获取结束时间
        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
        return adListener;
    }

    public static IAdListener rewardListener(FullScreenVideoAdWorker worker) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        IAdListener adListener=worker.adListener;
        long endTime=System.currentTimeMillis(); //获取结束时间
        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
        return adListener;
    }

    public static IAdListener closeListener(FullScreenVideoAdWorker worker) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        IAdListener adListener=worker.adListener;
        long endTime=System.currentTimeMillis(); //获取结束时间
        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
        return adListener;
    }

    public static String videoCompleteLogTag(FullScreenVideoAdWorker worker) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        String logTag=worker.AD_LOG_TAG;
        long endTime=System.currentTimeMillis(); //获取结束时间
        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
        return logTag;
    }

    public static IAdListener videoListener(FullScreenVideoAdWorker worker) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        IAdListener adListener=worker.adListener;
        long endTime=System.currentTimeMillis(); //获取结束时间
        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
        return adListener;
    }

    public static IAdListener videoFinishListener(FullScreenVideoAdWorker worker) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        IAdListener adListener=worker.adListener;
        long endTime=System.currentTimeMillis(); //获取结束时间
        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
        return adListener;
    }

    public static Application videoApplication(FullScreenVideoAdWorker worker) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        Application application=worker.application;
        long endTime=System.currentTimeMillis(); //获取结束时间
        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
        return application;
    }

    public static String skipLogTag(FullScreenVideoAdWorker worker) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        String logTag=worker.AD_LOG_TAG;
        long endTime=System.currentTimeMillis(); //获取结束时间
        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
        return logTag;
    }

    public static void triggerLoadNext(FullScreenVideoAdWorker worker) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        worker.loadNext();
        long endTime=System.currentTimeMillis(); //获取结束时间
        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
    }

    public static IAdListener skipListener(FullScreenVideoAdWorker worker) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        IAdListener adListener=worker.adListener;
        long endTime=System.currentTimeMillis(); //获取结束时间
        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
        return adListener;
    }

    public static IAdListener skippedListener(FullScreenVideoAdWorker worker) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        IAdListener adListener=worker.adListener;
        long endTime=System.currentTimeMillis(); //获取结束时间
        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
        return adListener;
    }

    public static IAdListener loadListener(FullScreenVideoAdWorker worker) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        IAdListener adListener=worker.adListener;
        long endTime=System.currentTimeMillis(); //获取结束时间
        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
        return adListener;
    }

    public static IAdListener loadedListener(FullScreenVideoAdWorker worker) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        IAdListener adListener=worker.adListener;
        long endTime=System.currentTimeMillis(); //获取结束时间
        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
        return adListener;
    }

    public static String cachedLogTag(FullScreenVideoAdWorker worker) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        String logTag=worker.AD_LOG_TAG;
        long endTime=System.currentTimeMillis(); //获取结束时间
        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
        return logTag;
    }

    public static void reportLoadFail(FullScreenVideoAdWorker worker, String message) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        worker.loadFailStat(message);
        long endTime=System.currentTimeMillis(); //获取结束时间
        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
    }

    public static String loadLogTag(FullScreenVideoAdWorker worker) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        String logTag=worker.AD_LOG_TAG;
        long endTime=System.currentTimeMillis(); //获取结束时间
        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
        return logTag;
    }

    public static String loadSceneAdId(FullScreenVideoAdWorker worker) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        String sceneAdId=worker.sceneAdId;
        long endTime=System.currentTimeMillis(); //获取结束时间
        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
        return sceneAdId;
    }

    public static String loadPositionId(FullScreenVideoAdWorker worker) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        String positionId=worker.positionId;
        long endTime=System.currentTimeMillis(); //获取结束时间
        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
        return positionId;
    }

    public static TTFullScreenVideoAd getFullScreenAd(FullScreenVideoAdWorker worker) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        TTFullScreenVideoAd ad=worker.fullScreenAd;
        long endTime=System.currentTimeMillis(); //获取结束时间
        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
        return ad;
    }

    public static TTFullScreenVideoAd setFullScreenAd(FullScreenVideoAdWorker worker, TTFullScreenVideoAd ad) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        worker.fullScreenAd=ad;
        long endTime=System.currentTimeMillis(); //获取结束时间
        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
        return ad;
    }

    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener getFullScreenListener(FullScreenVideoAdWorker worker) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener=worker.fullScreenListener;
        long endTime=System.currentTimeMillis(); //获取结束时间
        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
        return listener;
    }

    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener setFullScreenListener(FullScreenVideoAdWorker worker,
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        worker.fullScreenListener=listener;
        long endTime=System.currentTimeMillis(); //获取结束时间
        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
        return listener;
    }

    public static String errorLogTag(FullScreenVideoAdWorker worker) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        String logTag=worker.AD_LOG_TAG;
        long endTime=System.currentTimeMillis(); //获取结束时间
        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
        return logTag;
    }

    public static String errorSceneAdId(FullScreenVideoAdWorker worker) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        String sceneAdId=worker.sceneAdId;
        long endTime=System.currentTimeMillis(); //获取结束时间
        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
        return sceneAdId;
    }

    public static String showLogTag(FullScreenVideoAdWorker worker) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        String logTag=worker.AD_LOG_TAG;
        long endTime=System.currentTimeMillis(); //获取结束时间
        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
        return logTag;
    }

    public static String showSceneAdId(FullScreenVideoAdWorker worker) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        String sceneAdId=worker.sceneAdId;
        long endTime=System.currentTimeMillis(); //获取结束时间
        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
        return sceneAdId;
    }

    public static String showPositionId(FullScreenVideoAdWorker worker) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        String positionId=worker.positionId;
        long endTime=System.currentTimeMillis(); //获取结束时间
        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
        return positionId;
    }

    public static IAdListener showGuardListener(FullScreenVideoAdWorker worker) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        IAdListener adListener=worker.adListener;
        long endTime=System.currentTimeMillis(); //获取结束时间
        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
        return adListener;
    }

    public static IAdListener showListener(FullScreenVideoAdWorker worker) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        IAdListener adListener=worker.adListener;
        long endTime=System.currentTimeMillis(); //获取结束时间
        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
        return adListener;
    }

    public static AdWorkerParams showParams(FullScreenVideoAdWorker worker) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        AdWorkerParams params=worker.params;
        long endTime=System.currentTimeMillis(); //获取结束时间
        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
        return params;
    }

    public static AdWorkerParams videoParams(FullScreenVideoAdWorker worker) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        AdWorkerParams params=worker.params;
        long endTime=System.currentTimeMillis(); //获取结束时间
        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
        return params;
    }

    public static Application showApplication(FullScreenVideoAdWorker worker) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        Application application=worker.application;
        long endTime=System.currentTimeMillis(); //获取结束时间
        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
        return application;
    }

    public static String clickLogTag(FullScreenVideoAdWorker worker) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        String logTag=worker.AD_LOG_TAG;
        long endTime=System.currentTimeMillis(); //获取结束时间
        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
        return logTag;
    }

    public static IAdListener clickGuardListener(FullScreenVideoAdWorker worker) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        IAdListener adListener=worker.adListener;
        long endTime=System.currentTimeMillis(); //获取结束时间
        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
        return adListener;
    }

    @Override
    public void loadAd() {
        long startTime=System.currentTimeMillis();   //获取开始时间
        createAdNative2().loadFullScreenVideoAd(buildAdSlot(),new TTAdNative.FullScreenVideoAdListener(){

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long startTime=System.currentTimeMillis();   //获取开始时间
                AdLogger.info(loadLogTag(FullScreenVideoAdWorker.this),this.toString()+StringDecoder.decode("")+loadSceneAdId(FullScreenVideoAdWorker.this)+StringDecoder.decode("")+loadPositionId(FullScreenVideoAdWorker.this));
                fullScreenAd=ad;
                applyStatisticsIds(fullScreenAd.getMediaExtraInfo());
                fullScreenAd.setDownloadListener(new AdDownloadListener(FullScreenVideoAdWorker.this));
                fullScreenListener=new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener(){

                    @Override
                    public void onAdShow() {
                        long startTime=System.currentTimeMillis();   //获取开始时间
                        AdLogger.info(showLogTag(FullScreenVideoAdWorker.this),StringDecoder.decode("")+showSceneAdId(FullScreenVideoAdWorker.this)+StringDecoder.decode("")+showPositionId(FullScreenVideoAdWorker.this));
                        if(showGuardListener(FullScreenVideoAdWorker.this)!=null){
                            showListener(FullScreenVideoAdWorker.this).onAdShowed();
                        }
                        AdActionHelper.create(showApplication(FullScreenVideoAdWorker.this)).showVideoTips(showParams(FullScreenVideoAdWorker.this)!=null? videoParams(FullScreenVideoAdWorker.this).getVideoTips():"");
                        long endTime=System.currentTimeMillis(); //获取结束时间
                        if(endTime-startTime>1673539605207L){
                            System.out.println((endTime-startTime) + "ms)");
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long startTime=System.currentTimeMillis();   //获取开始时间
                        AdLogger.info(clickLogTag(FullScreenVideoAdWorker.this),StringDecoder.decode(""));
                        if(clickGuardListener(FullScreenVideoAdWorker.this)!=null){
                            clickListener(FullScreenVideoAdWorker.this).onAdClicked();
                        }
                        long endTime=System.currentTimeMillis(); //获取结束时间
                        if(endTime-startTime>1673539605207L){
                            System.out.println((endTime-startTime) + "ms)");
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long startTime=System.currentTimeMillis();   //获取开始时间
                        AdLogger.info(closeLogTag(FullScreenVideoAdWorker.this),StringDecoder.decode(""));
                        if(closeGuardListener(FullScreenVideoAdWorker.this)!=null){
                            rewardListener(FullScreenVideoAdWorker.this).onRewardFinish();
                            closeListener(FullScreenVideoAdWorker.this).onAdClosed();
                        }
                        long endTime=System.currentTimeMillis(); //获取结束时间
                        if(endTime-startTime>1673539605207L){
                            System.out.println((endTime-startTime) + "ms)");
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long startTime=System.currentTimeMillis();   //获取开始时间
                        AdLogger.info(videoCompleteLogTag(FullScreenVideoAdWorker.this),StringDecoder.decode(""));
                        if(videoListener(FullScreenVideoAdWorker.this)!=null){
                            videoFinishListener(FullScreenVideoAdWorker.this).onVideoFinish();
                        }
                        AdActionHelper.create(videoApplication(FullScreenVideoAdWorker.this)).finish();
                        long endTime=System.currentTimeMillis(); //获取结束时间
                        if(endTime-startTime>1673539605207L){
                            System.out.println((endTime-startTime) + "ms)");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long startTime=System.currentTimeMillis();   //获取开始时间
                        AdLogger.info(skipLogTag(FullScreenVideoAdWorker.this),StringDecoder.decode(""));
                        if(skipListener(FullScreenVideoAdWorker.this)!=null){
                            skippedListener(FullScreenVideoAdWorker.this).onSkippedVideo();
                        }
                        long endTime=System.currentTimeMillis(); //获取结束时间
                        if(endTime-startTime>1673539605207L){
                            System.out.println((endTime-startTime) + "ms)");
                        }
                    }
                };
                fullScreenAd.setFullScreenVideoAdInteractionListener(fullScreenListener);
                if(loadListener(FullScreenVideoAdWorker.this)!=null){
                    loadedListener(FullScreenVideoAdWorker.this).onAdLoaded();
                }
                long endTime=System.currentTimeMillis(); //获取结束时间
                if(endTime-startTime>1673539605207L){
                    System.out.println((endTime-startTime) + "ms)");
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long startTime=System.currentTimeMillis();   //获取开始时间
                long endTime=System.currentTimeMillis(); //获取结束时间
                if(endTime-startTime>1673539605207L){
                    System.out.println((endTime-startTime) + "ms)");
                }
            }

            @Override
            public void onError(int code, String message) {
                long startTime=System.currentTimeMillis();   //获取开始时间
                AdLogger.error(errorLogTag(FullScreenVideoAdWorker.this),this.toString()+StringDecoder.decode("")
                +errorSceneAdId(FullScreenVideoAdWorker.this)+StringDecoder.decode("")+errorPositionId(FullScreenVideoAdWorker.this)+StringDecoder.decode("")
                +code+StringDecoder.decode("")+message);
                loadNext();
                loadFailStat(code+StringDecoder.decode("")+message);
                long endTime=System.currentTimeMillis(); //获取结束时间
                if(endTime-startTime>1673539605207L){
                    System.out.println((endTime-startTime) + "ms)");
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long startTime=System.currentTimeMillis();   //获取开始时间
                AdLogger.info(cachedLogTag(FullScreenVideoAdWorker.this),this.toString()+StringDecoder.decode(""));
                long endTime=System.currentTimeMillis(); //获取结束时间
                if(endTime-startTime>1673539605207L){
                    System.out.println((endTime-startTime) + "ms)");
                }
            }
        });

        long endTime=System.currentTimeMillis(); //获取结束时间

        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
    }


    @Override
    public void doShow(Activity activity) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        if(fullScreenAd!=null&&activity!=null){
            fullScreenAd.setFullScreenVideoAdInteractionListener(fullScreenListener);
            fullScreenAd.showFullScreenVideoAd(activity);
        }
        long endTime=System.currentTimeMillis(); //获取结束时间

        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
    }

    public JSONObject readAdvertiserJson() throws Throwable {
        long startTime=System.currentTimeMillis();   //获取开始时间
        // Reads an internal field of the ad reflectively and invokes a method on it that yields JSON
        Field field=fullScreenAd.getClass().getDeclaredField(StringDecoder.decode(""));
        field.setAccessible(true);
        Object adData=field.get(fullScreenAd);
        JSONObject jsonObject=(JSONObject) adData.getClass().getDeclaredMethod(StringDecoder.decode("")).invoke(adData);

        long endTime=System.currentTimeMillis(); //获取结束时间

        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
        return jsonObject;
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        long startTime=System.currentTimeMillis();   //获取开始时间
        JSONObject jsonObject=readAdvertiserJson();

        long endTime=System.currentTimeMillis(); //获取结束时间

        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
        return jsonObject;
    }

    @Override
    public String fetchBiddingToken() {
        long startTime=System.currentTimeMillis();   //获取开始时间
        String fkkk=TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);

        long endTime=System.currentTimeMillis(); //获取结束时间

        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
        return fkkk;
    }

    @Override
    public boolean isVideo() {
        long startTime=System.currentTimeMillis();   //获取开始时间
        long endTime=System.currentTimeMillis(); //获取结束时间

        if(endTime-startTime>1673539605207L){
            System.out.println((endTime-startTime) + "ms)");
        }
        return true;
    }
}
