package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import org.json.JSONObject;

public class SplashAdWorker extends AdWorker2 {
    private SplashAD splashAd;
    private boolean failover;

    private boolean videoFinished;

    public SplashAdWorker(Context context, AdSource source, PositionConfigBean.PositionConfigItem sspConfigItem, IAdListener adListener,
                          AdWorkerParams params, String AD_LOG_TAG) {
        super(context, source, sspConfigItem, adListener, params, AD_LOG_TAG);
    }

    @Override
    public void doShow(Activity activity) {
        showSplashAd(activity);
    }

    /**
     * 获取广告商信息
     */
    @Override
    public Object getAdvertisersInformation() throws Throwable {
        JSONObject advertisersInfo = readAdvertiserJson();
        return advertisersInfo;
    }

    /**
     * 通过反射逐层读取广告SDK内部的JSON数据
     */
    public JSONObject readAdvertiserJson() throws Throwable {
        Object realSplashAd = splashAd;
        Class sdkSplashAdAbstract = splashAd.getClass().getSuperclass().getSuperclass();
        Object level1 = ReflectUtil.getFieldValue(realSplashAd,sdkSplashAdAbstract,StringDecoder.decode(""));
        Object level2 = ReflectUtil.getFieldValue(level1,level1.getClass(),StringDecoder.decode(""));
        Object level3 = ReflectUtil.getFieldValue(level2,level2.getClass(),StringDecoder.decode(""));
        Object level4 = ReflectUtil.getFieldValue(level3,level3.getClass(),StringDecoder.decode(""));
        Object root = ReflectUtil.getFieldValue(level4,level4.getClass().getSuperclass(),StringDecoder.decode(""));
        return  (JSONObject) root;
    }

    /**
     * 广告是否支持缓存
     */
    @Override
    public boolean isSupportCache() {
        return true;
    }

    /**
     * 广告是否支持计算ecpm
     */
    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    /**
     *  加载广告
     */
    @Override
    public void loadAd() {
        SplashADListener splashADListener = new SplashADListener() {

            @Override
            public void onADClicked() {
                AdLogger.logDebug(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADDismissed() {
                AdLogger.logDebug(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onADPresent() {
                AdLogger.logDebug(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onADTick(long l) {
                if (l <= 900 && adListener != null && !videoFinished) {
                    AdLogger.logDebug(AD_LOG_TAG, StringDecoder.decode("") + l);
                    adListener.onVideoFinish();
                    videoFinished = true;
                }
            }

            @Override
            public void onADExposure() {
                AdLogger.logDebug(AD_LOG_TAG, StringDecoder.decode(""));
            }

            @Override
            public void onADLoaded(long l) {
                reportEcpm(splashAd.getECPM(), splashAd.getECPMLevel());
                failover = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                int errorCode = 500;
                String errorMsg = "";

                if (adError != null) {
                    errorCode = adError.getErrorCode();
                    errorMsg = adError.getErrorMsg();
                }
                AdLogger.logWarning(AD_LOG_TAG, StringDecoder.decode("") + errorCode + StringDecoder.decode("") + errorMsg);
                loadSucceed = false;
                if (failover) {
                    notifyLoadFailed(errorCode, errorMsg);
                    showFailStat(errorCode + StringDecoder.decode("") + errorMsg);
                } else {
                    handleFailover("", 0, 3);
                    loadFailStat(errorCode + StringDecoder.decode("") + errorMsg);
                    loadNext();
                }
            }
        };
        if (TextUtils.isEmpty(bidToken)) {
            splashAd = new SplashAD(context,getPositionId(),splashADListener, 5000);
        } else {
            splashAd = new SplashAD(context,getPositionId(),splashADListener, 5000,bidToken);
        }
        splashAd.fetchAdOnly();
    }

    private void showSplashAd(Activity activity){
        boolean succeed = params != null && params.getBannerContainer() != null &&
                activity != null && !activity.isFinishing()  && params.getBannerContainer().isAttachedToWindow();

        AdLogger.logDebug(AD_LOG_TAG, StringDecoder.decode("")+ succeed);
        if (succeed) {
            splashAd.showAd(this.params.getBannerContainer());
        } else {
            AdLogger.logWarning(null, StringDecoder.decode(""));
            notifyLoadFailed(-500, StringDecoder.decode(""));
            showFailStat(StringDecoder.decode(""));
        }
    }

    /**
     *  手动上报竞胜
     */
    @Override
    public void reportWin() {
        if (splashAd != null) {
            splashAd.sendWinNotification(price);
        }
    }

    /**
     *  手动上报竞败
     */
    @Override
    public void reportLoss(String info,int price){
        if (splashAd != null) {
            AdLogger.logInfo(AD_LOG_TAG,StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId +
                    StringDecoder.decode("") + info + StringDecoder.decode("") + price);
            splashAd.sendLossNotification(price, 1, info);
        }
    }
}
