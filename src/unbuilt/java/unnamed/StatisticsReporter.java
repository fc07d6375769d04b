package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.JsonUtils;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.sensorsdata.StatisticsDataAUtils;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：事件统计
 */
 public class StatisticsReporter {
    public static String TAG = StringDecoder.decode("");
    private final Map<String, Object> deviceInfo;

    public static class InstanceHolder {
        private static final StatisticsReporter INSTANCE = new StatisticsReporter();

        private InstanceHolder() {
        }

        public static StatisticsReporter get() {
            long begin_ = System.currentTimeMillis();
            StatisticsReporter result_ = INSTANCE;
            long cost_ = System.currentTimeMillis() - begin_;
            if(cost_>1673539603161l)
            {
                System.out.println(cost_+"ms)");
            }
            return result_;
        }
    }

    private static StatisticsReporter getInstance() {
        long begin_ = System.currentTimeMillis();
        StatisticsReporter result_ =  InstanceHolder.get();
        long cost_ = System.currentTimeMillis() - begin_;
        if(cost_>1673539603161l)
        {
            System.out.println(cost_+"ms)");
        }
        return result_;
    }

    private StatisticsReporter() {
        deviceInfo = buildDeviceInfo();
    }

    private static void putCommonFields(AdReportBean adReportBean, JSONObject jsonObject) throws JSONException {
        long begin_ = System.currentTimeMillis();
        jsonObject.put(StringDecoder.decode(""), adReportBean.getAdPosId());
        jsonObject.put(StringDecoder.decode(""), adReportBean.getSessionId());
        jsonObject.put(StringDecoder.decode(""), adReportBean.getAdScene());
        jsonObject.put(StringDecoder.decode(""), adReportBean.getAdPosName());

        jsonObject.put(StringDecoder.decode(""), adReportBean.getAdPositionType());
        jsonObject.put(StringDecoder.decode(""), adReportBean.getAdPositionTypeName());
        if (TextUtils.isEmpty(adReportBean.getVAdPosId())) {
            jsonObject.put(StringDecoder.decode(""), adReportBean.getAdPosId());
            jsonObject.put(StringDecoder.decode(""), adReportBean.getAdPosName());
        } else {
            jsonObject.put(StringDecoder.decode(""), adReportBean.getVAdPosId());
            jsonObject.put(StringDecoder.decode(""), adReportBean.getVAdPosName());
        }
        jsonObject.put(StringDecoder.decode(""), adReportBean.getStgId());
        jsonObject.put(StringDecoder.decode(""), adReportBean.getStgName());
        jsonObject.put(StringDecoder.decode(""), adReportBean.getCrowdId());

        jsonObject.put(StringDecoder.decode(""), adReportBean.getAdState());

        jsonObject.put(StringDecoder.decode(""), adReportBean.getAdEcpm());
        jsonObject.put(StringDecoder.decode(""), adReportBean.getAdEcpmReveal());
        long cost_ = System.currentTimeMillis() - begin_;
        if(cost_>1673539603161l)
        {
            System.out.println(cost_+"ms)");
        }
    }

    public static void reportAdStat(StatisticsAdBean statAdBean) {
        long begin_ = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            putPositionFields(statAdBean, jsonObject);
            jsonObject.put(StringDecoder.decode(""), statAdBean.getStgType());

            jsonObject.put(StringDecoder.decode(""), statAdBean.getStgId());
            jsonObject.put(StringDecoder.decode(""), statAdBean.getStgName());
            jsonObject.put(StringDecoder.decode(""), statAdBean.getCrowdId());
            jsonObject.put(StringDecoder.decode(""), statAdBean.getAdModule());
            jsonObject.put(StringDecoder.decode(""), statAdBean.getAdModuleName());
            jsonObject.put(StringDecoder.decode(""), statAdBean.getConfigResultCode());
            jsonObject.put(StringDecoder.decode(""), statAdBean.getConfigResultMessage());

            jsonObject.put(StringDecoder.decode(""), statAdBean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), statAdBean.getFinishRequestTime());
            jsonObject.put(StringDecoder.decode(""), statAdBean.getAdRequestTake());
            jsonObject.put(StringDecoder.decode(""), statAdBean.getSessionId());

            putLimitFields(jsonObject, statAdBean);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        putEventData(jsonObject,statAdBean);
        getInstance().sendReport(StringDecoder.decode(""),jsonObject);
        long cost_ = System.currentTimeMillis() - begin_;
        if(cost_>1673539603161l)
        {
            System.out.println(cost_+"ms)");
        }
    }


    public static void reportAdFill(StatisticsAdBean adStgItemBean) {
        long begin_ = System.currentTimeMillis();
        if (adStgItemBean == null) {
            long cost_ = System.currentTimeMillis() - begin_;
            if(cost_>1673539603161l)
            {
                System.out.println(cost_+"ms)");
            }
            return;
        }
        JSONObject jsonObject = new JSONObject();
        putAdFields(adStgItemBean, jsonObject);
        putEventData(jsonObject,adStgItemBean);
        getInstance().sendReport(StringDecoder.decode(""),jsonObject);
        long cost_ = System.currentTimeMillis() - begin_;
        if(cost_>1673539603161l)
        {
            System.out.println(cost_+"ms)");
        }
    }

    public static void doNothing(StatisticsAdBean adStgItemBean)
    {
        long begin_ = System.currentTimeMillis();
        long cost_ = System.currentTimeMillis() - begin_;
        if(cost_>1673539603161l)
        {
            System.out.println(cost_+"ms)");
        }
    }

    private JSONObject buildPayload(String sensorEventName, JSONObject ext) throws JSONException {
        long begin_ = System.currentTimeMillis();
        JSONObject p = new JSONObject(deviceInfo);
        String uuid = SystemInfo.getUuid(AppContext.getContext());
        p.put(StringDecoder.decode(""), uuid);
        IUserService iUserService = ServiceLocator.getService(IUserService.class);
        WxUserLoginResult wxInfo = iUserService.getWxUserInfo();
        String city = null;
        if (wxInfo != null) {
            city = wxInfo.getCurrentCity();
        }
        p.put(StringDecoder.decode(""), city);
        p.put(StringDecoder.decode(""), new Timestamp(System.currentTimeMillis()).toString());
        StatisticsDataAUtils.mergeJSONObject(ext,p);
        p.put(StringDecoder.decode(""), uuid.equals(StringDecoder.decode("")));

        p.put(StringDecoder.decode(""), uuid);
        p.put(StringDecoder.decode(""), true);

        //本地输出日志
        if (AppContext.isDebug()) {
            JSONObject jsonObject = new JSONObject();
            if (sensorEventName.startsWith(StringDecoder.decode(""))) {
                jsonObject.put(sensorEventName, ext);
            } else {
                jsonObject.put(sensorEventName, p);
            }
            AdLogger.logDebug(TAG, JsonUtils.formatJson(jsonObject.toString()));
        }
        long cost_ = System.currentTimeMillis() - begin_;
        if(cost_>1673539603161l)
        {
            System.out.println(cost_+"ms)");
        }
        return p;
    }

    private static void putAdFields(StatisticsAdBean statAdBean, JSONObject jsonObject) {
        long begin_ = System.currentTimeMillis();
        putPositionFields(statAdBean, jsonObject);
        try {
            jsonObject.put(StringDecoder.decode(""), statAdBean.getSourceId());
            jsonObject.put(StringDecoder.decode(""), statAdBean.getPlacementId());
            jsonObject.put(StringDecoder.decode(""), statAdBean.getMediation());
            jsonObject.put(StringDecoder.decode(""), statAdBean.getMediationId());
            jsonObject.put(StringDecoder.decode(""), statAdBean.getStgId());
            jsonObject.put(StringDecoder.decode(""), statAdBean.getStgName());
            jsonObject.put(StringDecoder.decode(""), statAdBean.getCrowdId());
            jsonObject.put(StringDecoder.decode(""), statAdBean.getAdModule());
            jsonObject.put(StringDecoder.decode(""), statAdBean.getAdModuleName());
            jsonObject.put(StringDecoder.decode(""), statAdBean.getStgType());
            long stgBestWaiting = statAdBean.getStratifyBestWaiting();
            if (stgBestWaiting != -1) {
                jsonObject.put(StringDecoder.decode(""), stgBestWaiting);
            }
            if (!TextUtils.isEmpty(statAdBean.getAderIds())) {
                jsonObject.put(StringDecoder.decode(""), statAdBean.getAderIds());
            }
            if (!TextUtils.isEmpty(statAdBean.getAdFromId())) {
                jsonObject.put(StringDecoder.decode(""), statAdBean.getAdFromId());
            }

            if (!TextUtils.isEmpty(statAdBean.getAdAppName())) {
                jsonObject.put(StringDecoder.decode(""), statAdBean.getAdAppName());
            }

            if (!TextUtils.isEmpty(statAdBean.getAdAppPackageName())) {
                jsonObject.put(StringDecoder.decode(""), statAdBean.getAdAppPackageName());
            }

            if (!TextUtils.isEmpty(statAdBean.getAdAppDeveloperName())) {
                jsonObject.put(StringDecoder.decode(""), statAdBean.getAdAppDeveloperName());
            }
            if (!TextUtils.isEmpty(statAdBean.getAdReflectionAbnormalClassName())) {
                jsonObject.put(StringDecoder.decode(""), statAdBean.getAdReflectionAbnormalClassName());
            }
            if(!TextUtils.isEmpty(statAdBean.getAdvertiser())) {
                jsonObject.put(StringDecoder.decode(""), statAdBean.getAdvertiser());
            }
            if (!TextUtils.isEmpty(statAdBean.getAdTitle())) {
                jsonObject.put(StringDecoder.decode(""), statAdBean.getAdTitle());
            }
            if(!TextUtils.isEmpty(statAdBean.getAdDesc())) {
                jsonObject.put(StringDecoder.decode(""), statAdBean.getAdDesc());
            }
			
            if(statAdBean.getPromotionPrdEcpm()!=null)
            {
				jsonObject.put(StringDecoder.decode(""), statAdBean.getPromotionPrdEcpm());
			}

            jsonObject.put(StringDecoder.decode(""), statAdBean.getAdEcpm());
            jsonObject.put(StringDecoder.decode(""), statAdBean.getAdEcpmReveal());
            jsonObject.put(StringDecoder.decode(""), statAdBean.getAdType());
            String adStyleName = statAdBean.getAdStyleName();
            if (!TextUtils.isEmpty(adStyleName)) {
                jsonObject.put(StringDecoder.decode(""), adStyleName);
            }
            jsonObject.put(StringDecoder.decode(""), statAdBean.getAdStyle());
            jsonObject.put(StringDecoder.decode(""), statAdBean.getAdMode());
            jsonObject.put(StringDecoder.decode(""), statAdBean.getPriority());
            jsonObject.put(StringDecoder.decode(""), statAdBean.getWeight());
            jsonObject.put(StringDecoder.decode(""), statAdBean.getSessionId());

            jsonObject.put(StringDecoder.decode(""),statAdBean.getReqSessionId());

            if(!TextUtils.isEmpty(statAdBean.getSourceSessionId())) {
                jsonObject.put(StringDecoder.decode(""), statAdBean.getSourceSessionId());
            }
            if (!TextUtils.isEmpty(statAdBean.getAdSdkVersionName())) {
                jsonObject.put(StringDecoder.decode(""), statAdBean.getAdSdkVersionCode());
                jsonObject.put(StringDecoder.decode(""), statAdBean.getAdSdkVersionName());

            }
            if (!TextUtils.isEmpty(statAdBean.getFillAdpos())) {
                jsonObject.put(StringDecoder.decode(""), statAdBean.getFillType());
                jsonObject.put(StringDecoder.decode(""), statAdBean.getFillAdpos());
            }
            boolean smallCsjAdvertismentEcpmExperimentOpen = AdConfigManager.isEcpmExperimentOpen();
            jsonObject.put(StringDecoder.decode(""), statAdBean.isOpenShare());
            if (smallCsjAdvertismentEcpmExperimentOpen) {
                Double aDouble = AdConfigManager.getEcpmExperimentValue();
                if (aDouble != null) {
                    jsonObject.put(StringDecoder.decode(""), aDouble.doubleValue());
                }
            }
            jsonObject.put(StringDecoder.decode(""), statAdBean.isPredict());
            if(!TextUtils.isEmpty(statAdBean.getPredictEcpm())) {
                jsonObject.put(StringDecoder.decode(""), statAdBean.getPredictEcpm());
            }
            if(!TextUtils.isEmpty(statAdBean.getPredictId())) {
                jsonObject.put(StringDecoder.decode(""), statAdBean.getPredictId());
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        long cost_ = System.currentTimeMillis() - begin_;
        if(cost_>1673539603161l)
        {
            System.out.println(cost_+"ms)");
        }
    }

    public static void applyLimitConfig(StatisticsAdBean adItemBean, PositionConfigBean positionConfigBean) {
        long begin_ = System.currentTimeMillis();
        if (!TextUtils.isEmpty(positionConfigBean.getLimitStg())) {
            AdLogger.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + positionConfigBean.getLimitStg());
            adItemBean.setLimitStg(positionConfigBean.getLimitStg());
            adItemBean.setLimitType(7);
        } else {
            adItemBean.setLimitType(0);
        }

        if (positionConfigBean.getLimitAdId() != null && positionConfigBean.getLimitAdId().size() > 0) {
            if (AppContext.isDebug()) {
                AdLogger.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + JSON.toJSONString(positionConfigBean.getLimitAdId()));
            }
            adItemBean.setLimitAdId(positionConfigBean.getLimitAdId());
        }
        if (positionConfigBean.getLimitPlatform() != null && positionConfigBean.getLimitPlatform().size() > 0) {
            if (AppContext.isDebug()) {
                AdLogger.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + JSON.toJSONString(positionConfigBean.getLimitPlatform()));
            }
            adItemBean.setLimitPlatform(positionConfigBean.getLimitPlatform());
        }
        long cost_ = System.currentTimeMillis() - begin_;
        if(cost_>1673539603161l)
        {
            System.out.println(cost_+"ms)");
        }
    }

    public static void reportAdRequestResult(StatisticsAdBean adStgItemBean, int errorCode, String errorMessage) {
        long begin_ = System.currentTimeMillis();
        if (adStgItemBean == null) {
            long cost_ = System.currentTimeMillis() - begin_;
            if(cost_>1673539603161l)
            {
                System.out.println(cost_+"ms)");
            }
            return;
        }

        if (!adStgItemBean.isSourceRequestUpload()) {
            if (AppContext.isDebug()) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    putAdFields(adStgItemBean, jsonObject);
                    jsonObject.put(StringDecoder.decode(""), errorCode);
                    jsonObject.put(StringDecoder.decode(""), errorMessage);
                    //如果走了S2S上报，报具体的耗时。走S2S广告源走了两个接口。一个定价，一个是拉取物料
                    jsonObject.put(StringDecoder.decode(""), adStgItemBean.getStartRequestTime());
                    jsonObject.put(StringDecoder.decode(""), adStgItemBean.getFinishRequestTime());
                    jsonObject.put(StringDecoder.decode(""), adStgItemBean.getAdRequestTake());
                    if (adStgItemBean.getS2SRequestPriceTake() > 0) {
                        jsonObject.put(StringDecoder.decode(""), adStgItemBean.getS2SRequestPriceTake());
                    }
                    if (adStgItemBean.getS2SRequestMaterialTake() > 0) {
                        jsonObject.put(StringDecoder.decode(""), adStgItemBean.getS2SRequestMaterialTake());
                    }


                    JSONObject report_jsonObject = new JSONObject();
                    report_jsonObject.put(StringDecoder.decode(""),StringDecoder.decode(""));
                    report_jsonObject.put(StringDecoder.decode(""),jsonObject);
                    AdLogger.logDebug(TAG, JsonUtils.formatJson(report_jsonObject.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            long cost_ = System.currentTimeMillis() - begin_;
            if(cost_>1673539603161l)
            {
                System.out.println(cost_+"ms)");
            }
            return;
        }
        if (adStgItemBean.getStgType().equals(StringDecoder.decode("")) ) {
            if (!StringDecoder.decode("").equals(adStgItemBean.getPriority())) {
                if (!shouldIgnoreError(errorCode, errorMessage)) {
                    if (AppContext.isDebug()) {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            putAdFields(adStgItemBean, jsonObject);
                            jsonObject.put(StringDecoder.decode(""), errorCode);
                            jsonObject.put(StringDecoder.decode(""), errorMessage);
                            //如果走了S2S上报，报具体的耗时。走S2S广告源走了两个接口。一个定价，一个是拉取物料
                            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getStartRequestTime());
                            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getFinishRequestTime());
                            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getAdRequestTake());
                            if (adStgItemBean.getS2SRequestPriceTake() > 0) {
                                jsonObject.put(StringDecoder.decode(""), adStgItemBean.getS2SRequestPriceTake());
                            }
                            if (adStgItemBean.getS2SRequestMaterialTake() > 0) {
                                jsonObject.put(StringDecoder.decode(""), adStgItemBean.getS2SRequestMaterialTake());
                            }

                            JSONObject report_jsonObject = new JSONObject();
                            report_jsonObject.put(StringDecoder.decode(""),StringDecoder.decode(""));
                            report_jsonObject.put(StringDecoder.decode(""),jsonObject);
                            AdLogger.logDebug(TAG, JsonUtils.formatJson(report_jsonObject.toString()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    long cost_ = System.currentTimeMillis() - begin_;
                    if(cost_>1673539603161l)
                    {
                        System.out.println(cost_+"ms)");
                    }
                    return;
                }
            } else {
                AdLogger.logInfo(TAG, StringDecoder.decode(""));
            }
        }

        //正常上报
        JSONObject jsonObject = new JSONObject();
        try {
            putAdFields(adStgItemBean, jsonObject);
            jsonObject.put(StringDecoder.decode(""), errorCode);
            jsonObject.put(StringDecoder.decode(""), errorMessage);
            //如果走了S2S上报，报具体的耗时。走S2S广告源走了两个接口。一个定价，一个是拉取物料
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getFinishRequestTime());
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getAdRequestTake());
            if (adStgItemBean.getS2SRequestPriceTake() > 0) {
                jsonObject.put(StringDecoder.decode(""), adStgItemBean.getS2SRequestPriceTake());
            }
            if (adStgItemBean.getS2SRequestMaterialTake() > 0) {
                jsonObject.put(StringDecoder.decode(""), adStgItemBean.getS2SRequestMaterialTake());
            }

            putEventData(jsonObject,adStgItemBean);
            getInstance().sendReport(StringDecoder.decode(""),jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long cost_ = System.currentTimeMillis() - begin_;
        if(cost_>1673539603161l)
        {
            System.out.println(cost_+"ms)");
        }
    }

    private static void putLimitFields(JSONObject jsonObject, StatisticsAdBean statAdBean) throws JSONException {
        long begin_ = System.currentTimeMillis();
        if (!TextUtils.isEmpty(statAdBean.getLimitStg())) {
            jsonObject.put(StringDecoder.decode(""), statAdBean.getLimitStg());
        }
        if (statAdBean.getLimitAdId() != null && statAdBean.getLimitAdId().size() > 0) {
            jsonObject.put(StringDecoder.decode(""), statAdBean.getLimitAdId());
        }

        if (statAdBean.getLimitPlatform() != null && statAdBean.getLimitPlatform().size() > 0) {
            jsonObject.put(StringDecoder.decode(""), statAdBean.getLimitPlatform());
        }
        long cost_ = System.currentTimeMillis() - begin_;
        if(cost_>1673539603161l)
        {
            System.out.println(cost_+"ms)");
        }
    }

    public static void reportPayload(ReportPayload reportPayload) {
        long begin_ = System.currentTimeMillis();
        String json = JSON.toJSONString(reportPayload, new ReportSerializer(reportPayload.getClass()));
        try {
            JSONObject jsonObject = new JSONObject(json);
            getInstance().sendReport(StringDecoder.decode(""),jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long cost_ = System.currentTimeMillis() - begin_;
        if(cost_>1673539603161l)
        {
            System.out.println(cost_+"ms)");
        }

    }

    public static void reportAdCacheShow(StatisticsAdBean adStgItemBean, String action, int errorCode, String place) {
        long begin_ = System.currentTimeMillis();
        if (adStgItemBean == null) {
            long cost_ = System.currentTimeMillis() - begin_;
            if(cost_>1673539603161l)
            {
                System.out.println(cost_+"ms)");
            }
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            putAdFields(adStgItemBean, jsonObject);
            jsonObject.put(StringDecoder.decode(""),errorCode);

            if (!TextUtils.isEmpty(place)) {
                jsonObject.put(StringDecoder.decode(""), place);
            }
            if (!TextUtils.isEmpty(action)) {
                jsonObject.put(StringDecoder.decode(""), action);
            }

            // adpool增加缓存池信息上报
            if (!TextUtils.isEmpty(adStgItemBean.getCachePoolStrWhenAdShow())) {
                jsonObject.put(StringDecoder.decode(""), adStgItemBean.getCachePoolStrWhenAdShow());
            }
            jsonObject.put(StringDecoder.decode(""),adStgItemBean.getImpressionType());
            jsonObject.put(StringDecoder.decode(""),adStgItemBean.getImpressionOrder());

            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getFinishRequestTime());

            if(adStgItemBean.getAdpoolAdposId()!=null)
            {
                jsonObject.put(StringDecoder.decode(""), adStgItemBean.getAdpoolAdposId());
            }

            if (adStgItemBean.getAdPoolCachePlacementEcpm() != -1.0) {
                jsonObject.put(StringDecoder.decode(""), adStgItemBean.getAdPoolCachePlacementEcpm());
            }

            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getTodayImpTimes());
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getTotalImpTimes());

            putEventData(jsonObject,adStgItemBean);
            getInstance().sendReport(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long cost_ = System.currentTimeMillis() - begin_;
        if(cost_>1673539603161l)
        {
            System.out.println(cost_+"ms)");
        }
    }

    public static void reportAdRequest(StatisticsAdBean adStgItemBean) {
        long begin_ = System.currentTimeMillis();
        if (adStgItemBean == null) {
            long cost_ = System.currentTimeMillis() - begin_;
            if(cost_>1673539603161l)
            {
                System.out.println(cost_+"ms)");
            }
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            putAdFields(adStgItemBean, jsonObject);
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getFinishRequestTime());
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getAdRequestTake());
            putEventData(jsonObject,adStgItemBean);
            getInstance().sendReport(StringDecoder.decode(""),jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long cost_ = System.currentTimeMillis() - begin_;
        if(cost_>1673539603161l)
        {
            System.out.println(cost_+"ms)");
        }
    }

    // 合并事件附加数据
    private static void putEventData(JSONObject jsonObject,StatisticsAdBean bean)
    {
        long begin_ = System.currentTimeMillis();
        if(bean.getEventDataJsonObject() != null) {
            StatisticsDataAUtils.mergeJSONObject(bean.getEventDataJsonObject(), jsonObject);
        }
        long cost_ = System.currentTimeMillis() - begin_;
        if(cost_>1673539603161l)
        {
            System.out.println(cost_+"ms)");
        }
    }

    public static void reportPositionEvent(StatisticsAdBean bean)
    {
        long begin_ = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), bean.getAdPosId());
            jsonObject.put(StringDecoder.decode(""), bean.getSessionId());
            jsonObject.put(StringDecoder.decode(""), AdConfigManager.getInstance().getConfigId());
            jsonObject.put(StringDecoder.decode(""), AppContext.getParams().isFlagEnabled());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        putEventData(jsonObject,bean);

        getInstance().sendReport(StringDecoder.decode(""), jsonObject);
        long cost_ = System.currentTimeMillis() - begin_;
        if(cost_>1673539603161l)
        {
            System.out.println(cost_+"ms)");
        }
    }

    public static void reportAdClick(StatisticsAdBean adStgItemBean) {
        long begin_ = System.currentTimeMillis();
        if (adStgItemBean == null) {
            long cost_ = System.currentTimeMillis() - begin_;
            if(cost_>1673539603161l)
            {
                System.out.println(cost_+"ms)");
            }
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            putAdFields(adStgItemBean, jsonObject);
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getUnitRequestNum());
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getUnitRequestType());
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getFinishRequestTime());

            if(adStgItemBean.getAdpoolAdposId()!=null)
            {
                jsonObject.put(StringDecoder.decode(""), adStgItemBean.getAdpoolAdposId());
            }

            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getAdClickTake());
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.isInstall());
            putEventData(jsonObject,adStgItemBean);
            getInstance().sendReport(StringDecoder.decode(""),jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long cost_ = System.currentTimeMillis() - begin_;
        if(cost_>1673539603161l)
        {
            System.out.println(cost_+"ms)");
        }
    }

    public static void reportAdStatus(StatisticsAdBean adStgItemBean, int statusCode) {
        long begin_ = System.currentTimeMillis();
        if (adStgItemBean == null) {
            long cost_ = System.currentTimeMillis() - begin_;
            if(cost_>1673539603161l)
            {
                System.out.println(cost_+"ms)");
            }
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            putAdFields(adStgItemBean, jsonObject);
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getFinishRequestTime());
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getAdRequestTake());

            jsonObject.put(StringDecoder.decode(""), statusCode);
            putEventData(jsonObject,adStgItemBean);
            getInstance().sendReport(StringDecoder.decode(""),jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long cost_ = System.currentTimeMillis() - begin_;
        if(cost_>1673539603161l)
        {
            System.out.println(cost_+"ms)");
        }
    }

    public static String getTime() {
        long begin_ = System.currentTimeMillis();
        String  result_= AdTimeProvider.getCurrentTime();
        long cost_ = System.currentTimeMillis() - begin_;
        if(cost_>1673539603161l)
        {
            System.out.println(cost_+"ms)");
        }
        return result_;
    }

    private static final Map<Integer, String> errorMessages;

    static {
        errorMessages = new HashMap<>();
        errorMessages.put(310001, StringDecoder.decode(""));
        errorMessages.put(40021, StringDecoder.decode(""));
        errorMessages.put(40006, StringDecoder.decode(""));
        errorMessages.put(40004, StringDecoder.decode(""));
        errorMessages.put(40003, StringDecoder.decode(""));
        errorMessages.put(20001, StringDecoder.decode(""));
        errorMessages.put(6000, StringDecoder.decode(""));
        errorMessages.put(5004, StringDecoder.decode(""));
        errorMessages.put(200, "");
    }

    private static boolean shouldIgnoreError(int errorCode, String errorMessage) {
        long begin_ = System.currentTimeMillis();
        if (errorMessages.containsKey(errorCode)) {
            String message = errorMessages.get(errorCode);
            // 空字符串默认视为正常，即不相当于没有添加此code
            if (TextUtils.isEmpty(message)) {
                long cost_ = System.currentTimeMillis() - begin_;
                if(cost_>1673539603161l)
                {
                    System.out.println(cost_+"ms)");
                }
                return true;
            } else if (message != null) {
                if (message.contains(StringDecoder.decode(""))) {
                    String[] split = message.split(StringDecoder.decode(""));
                    for (String s : split) {
                        if (s.equals(errorMessage)) {
                            long cost_ = System.currentTimeMillis() - begin_;
                            if(cost_>1673539603161l)
                            {
                                System.out.println(cost_+"ms)");
                            }
                            return true;
                        }
                    }
                } else {
                    boolean result_= message.equals(errorMessage);
                    long cost_ = System.currentTimeMillis() - begin_;
                    if(cost_>1673539603161l)
                    {
                        System.out.println(cost_+"ms)");
                    }
                    return result_;
                }
            }
        }
        long cost_ = System.currentTimeMillis() - begin_;
        if(cost_>1673539603161l)
        {
            System.out.println(cost_+"ms)");
        }
        return false;
    }

    public static void reportAdImpression(StatisticsAdBean adStgItemBean, AdReportBean adReportBean, int errorCode, String errorMessage) {
        long begin_ = System.currentTimeMillis();
        if (adStgItemBean == null) {
            long cost_ = System.currentTimeMillis() - begin_;
            if(cost_>1673539603161l)
            {
                System.out.println(cost_+"ms)");
            }
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            putAdFields(adStgItemBean, jsonObject);
            jsonObject.put(StringDecoder.decode(""), errorCode);
            jsonObject.put(StringDecoder.decode(""), errorMessage);

            // adpool增加缓存池信息上报
            if (!TextUtils.isEmpty(adStgItemBean.getCachePoolStrWhenAdShow())) {
                jsonObject.put(StringDecoder.decode(""), adStgItemBean.getCachePoolStrWhenAdShow());
            }

            jsonObject.put(StringDecoder.decode(""),adStgItemBean.getImpressionType());
            jsonObject.put(StringDecoder.decode(""),adStgItemBean.getImpressionOrder());

            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getFinishRequestTime());

            if(adStgItemBean.getAdpoolAdposId()!=null)
            {
                jsonObject.put(StringDecoder.decode(""), adStgItemBean.getAdpoolAdposId());
            }

            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getAdImpressionTake());
            if (adStgItemBean.getAdPoolCachePlacementEcpm() != -1.0) {
                jsonObject.put(StringDecoder.decode(""), adStgItemBean.getAdPoolCachePlacementEcpm());
            }
            long impressingTake_ = adStgItemBean.getAdImpressingTake();
            if(impressingTake_>0)
            {
                jsonObject.put(StringDecoder.decode(""),impressingTake_);
            }
            if (adReportBean != null) {
                if (!TextUtils.isEmpty(adReportBean.getSessionId())) {
                    jsonObject.put(StringDecoder.decode(""), adReportBean.getSessionId());
                }
                if (adReportBean.getFillResult() != null) {
                    jsonObject.put(StringDecoder.decode(""), adReportBean.getFillResult());
                }
            }

            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getTodayImpTimes());
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getTotalImpTimes());

            putEventData(jsonObject,adStgItemBean);
            if (errorCode == 200) {
                getInstance().sendReport(StringDecoder.decode(""),jsonObject);
            } else {
                getInstance().sendReport(StringDecoder.decode(""),jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long cost_ = System.currentTimeMillis() - begin_;
        if(cost_>1673539603161l)
        {
            System.out.println(cost_+"ms)");
        }
    }

    private Map<String, Object> buildDeviceInfo() {
        long begin_ = System.currentTimeMillis();
        Map<String, Object> d = new HashMap<>();
        d.put(StringDecoder.decode(""), StringDecoder.decode(""));
        d.put(StringDecoder.decode(""), StringDecoder.decode(""));
        String osVersionKey = StringDecoder.decode("");
        String osVersion = Build.VERSION.RELEASE;
        if(osVersion==null)
        {
            osVersion = StringDecoder.decode("");
        }
        d.put(osVersionKey, osVersion);
        d.put(StringDecoder.decode(""), osVersion);
        d.put(StringDecoder.decode(""), StatisticsDataAUtils.getManufacturer());
        d.put(StringDecoder.decode(""), StatisticsDataAUtils.getManufacturer());
        d.put(StringDecoder.decode(""), Build.BRAND);
        String model = Build.MODEL;
        if (TextUtils.isEmpty(model)) {
            d.put(StringDecoder.decode(""), StringDecoder.decode(""));
            d.put(StringDecoder.decode(""), StringDecoder.decode(""));
        } else {
            d.put(StringDecoder.decode(""), model.trim());
            d.put(StringDecoder.decode(""), model.trim());
        }
        try {
            PackageInfo packageInfo = AppContext.getContext().getPackageManager().getPackageInfo(AppContext.getContext().getPackageName(), 0);
            d.put(StringDecoder.decode(""), packageInfo.versionName);
            d.put(StringDecoder.decode(""), packageInfo.versionCode);
            d.put(StringDecoder.decode(""), packageInfo.versionName);
        } catch (Exception ignore) {
        }
        DisplayMetrics displayMetrics = AppContext.getContext().getResources().getDisplayMetrics();
        int w = displayMetrics.widthPixels;
        int h = displayMetrics.heightPixels;
        try{
            Display defaultDisplay = ((WindowManager) AppContext.getContext().getSystemService(StringDecoder.decode(""))).getDefaultDisplay();
            int rotation = defaultDisplay.getRotation();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Point point = new Point();
                defaultDisplay.getRealSize(point);
                w = point.x;
                h = point.y;
            }
            d.put(StringDecoder.decode(""), StatisticsDataAUtils.getScreenWidth(rotation, w, h));
            d.put(StringDecoder.decode(""), StatisticsDataAUtils.getScreenHeight(rotation, w, h));
            d.put(StringDecoder.decode(""), StatisticsDataAUtils.getScreenWidth(rotation, w, h));
            d.put(StringDecoder.decode(""), StatisticsDataAUtils.getScreenHeight(rotation, w, h));

        }catch(Exception ex)
        {
            d.put(StringDecoder.decode(""), w);
            d.put(StringDecoder.decode(""), h);
            d.put(StringDecoder.decode(""), w);
            d.put(StringDecoder.decode(""), h);
        }

        String channel = ChannelUtil.getChannel(AppContext.getContext());
        if (!TextUtils.isEmpty(channel)) {
            d.put(StringDecoder.decode(""), channel);
            d.put(StringDecoder.decode(""), channel);
        }

        d.put(StringDecoder.decode(""), AppContext.getProductId());
        d.put(StringDecoder.decode(""), 23032);
        d.put(StringDecoder.decode(""), StringDecoder.decode(""));

        d.put(StringDecoder.decode(""), StringDecoder.decode(""));
        d.put(StringDecoder.decode(""), StringDecoder.decode(""));

        Map<String, Object> result_ = Collections.unmodifiableMap(d);
        long cost_ = System.currentTimeMillis() - begin_;
        if(cost_>1673539603161l)
        {
            System.out.println(cost_+"ms)");
        }
        return result_;
    }


    public static void reportAdReward(StatisticsAdBean adStgItemBean) {
        long begin_ = System.currentTimeMillis();
        if (adStgItemBean == null) {
            long cost_ = System.currentTimeMillis() - begin_;
            if(cost_>1673539603161l)
            {
                System.out.println(cost_+"ms)");
            }
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            putAdFields(adStgItemBean, jsonObject);
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getUnitRequestNum());
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getUnitRequestType());
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getFinishRequestTime());
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getAdRewardTake());
            putEventData(jsonObject,adStgItemBean);
            getInstance().sendReport(StringDecoder.decode(""),jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long cost_ = System.currentTimeMillis() - begin_;
        if(cost_>1673539603161l)
        {
            System.out.println(cost_+"ms)");
        }
    }

    public static void reportAdClose(StatisticsAdBean adStgItemBean) {
        long begin_ = System.currentTimeMillis();
        if (adStgItemBean == null) {
            long cost_ = System.currentTimeMillis() - begin_;
            if(cost_>1673539603161l)
            {
                System.out.println(cost_+"ms)");
            }
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            putAdFields(adStgItemBean, jsonObject);
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getUnitRequestNum());
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getUnitRequestType());
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getFinishRequestTime());
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getAdCloseTake());
            putEventData(jsonObject,adStgItemBean);
            getInstance().sendReport(StringDecoder.decode(""),jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long cost_ = System.currentTimeMillis() - begin_;
        if(cost_>1673539603161l)
        {
            System.out.println(cost_+"ms)");
        }
    }

    public static void reportAdRewardShow(StatisticsAdBean adStgItemBean) {
        long begin_ = System.currentTimeMillis();
        if (adStgItemBean == null) {
            long cost_ = System.currentTimeMillis() - begin_;
            if(cost_>1673539603161l)
            {
                System.out.println(cost_+"ms)");
            }
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            putAdFields(adStgItemBean, jsonObject);
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getUnitRequestNum());
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getUnitRequestType());
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getFinishRequestTime());
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getAdRewardTake());
            putEventData(jsonObject,adStgItemBean);
            getInstance().sendReport(StringDecoder.decode(""),jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long cost_ = System.currentTimeMillis() - begin_;
        if(cost_>1673539603161l)
        {
            System.out.println(cost_+"ms)");
        }
    }

    public static void reportRaw(String eventName, JSONObject jsonObject) {
        long begin_ = System.currentTimeMillis();
        getInstance().sendEvent(eventName, jsonObject);
        long cost_ = System.currentTimeMillis() - begin_;
        if(cost_>1673539603161l)
        {
            System.out.println(cost_+"ms)");
        }
    }

    public static void reportAdSimple(StatisticsAdBean adStgItemBean) {
        long begin_ = System.currentTimeMillis();
        if (adStgItemBean == null) {
            long cost_ = System.currentTimeMillis() - begin_;
            if(cost_>1673539603161l)
            {
                System.out.println(cost_+"ms)");
            }
            return;
        }
        JSONObject jsonObject = new JSONObject();
        putAdFields(adStgItemBean, jsonObject);
        putEventData(jsonObject,adStgItemBean);
        getInstance().sendReport(StringDecoder.decode(""),jsonObject);
        long cost_ = System.currentTimeMillis() - begin_;
        if(cost_>1673539603161l)
        {
            System.out.println(cost_+"ms)");
        }
    }

    public static void reportAdRewardClose(StatisticsAdBean adStgItemBean) {
        long begin_ = System.currentTimeMillis();
        if (adStgItemBean == null) {
            long cost_ = System.currentTimeMillis() - begin_;
            if(cost_>1673539603161l)
            {
                System.out.println(cost_+"ms)");
            }
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            putAdFields(adStgItemBean, jsonObject);
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getUnitRequestNum());
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getUnitRequestType());
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getFinishRequestTime());
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getAdRewardCloseTake());
            putEventData(jsonObject,adStgItemBean);
            getInstance().sendReport(StringDecoder.decode(""),jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long cost_ = System.currentTimeMillis() - begin_;
        if(cost_>1673539603161l)
        {
            System.out.println(cost_+"ms)");
        }
    }

    public static void reportPlatformInfo(AdReportBean adReportBean) {
        long begin_ = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            putCommonFields(adReportBean, jsonObject);
            jsonObject.put(StringDecoder.decode(""), adReportBean.getTake());
            jsonObject.put(StringDecoder.decode(""), adReportBean.isFillResult());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getInstance().sendEvent(StringDecoder.decode(""),jsonObject);
        long cost_ = System.currentTimeMillis() - begin_;
        if(cost_>1673539603161l)
        {
            System.out.println(cost_+"ms)");
        }
    }

    public static void reportBasicInfo(AdReportBean adReportBean) {
        long begin_ = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), adReportBean.getAdPosId());
            jsonObject.put(StringDecoder.decode(""), adReportBean.getSessionId());
            jsonObject.put(StringDecoder.decode(""), adReportBean.getAdScene());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getInstance().sendEvent(StringDecoder.decode(""),jsonObject);
        long cost_ = System.currentTimeMillis() - begin_;
        if(cost_>1673539603161l)
        {
            System.out.println(cost_+"ms)");
        }
    }

    public static void reportDetailedInfo(AdReportBean adReportBean) {
        long begin_ = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            putCommonFields(adReportBean, jsonObject);
            jsonObject.put(StringDecoder.decode(""), adReportBean.isSuccess());
            jsonObject.put(StringDecoder.decode(""), adReportBean.getErrorCode());
            jsonObject.put(StringDecoder.decode(""), adReportBean.getErrorMessage());
            jsonObject.put(StringDecoder.decode(""), adReportBean.getErrorType());
            long take_ = adReportBean.getLoadTake();
            if(take_>0) {
                jsonObject.put(StringDecoder.decode(""), take_);
            }
            jsonObject.put(StringDecoder.decode(""), adReportBean.getPrepareTake());
            jsonObject.put(StringDecoder.decode(""), adReportBean.getStgExtra());

            int positionIndex_ = adReportBean.getPositionIndex();
            jsonObject.put(StringDecoder.decode(""), (positionIndex_<0)?(StringDecoder.decode("")):(positionIndex_));

            int fillValue_ = adReportBean.getFillValue();
            if(fillValue_>0)
            {
                jsonObject.put(StringDecoder.decode(""), fillValue_);
            }else
            {
                jsonObject.put(StringDecoder.decode(""), -1);
            }

            AdLogger.logDebug(StringDecoder.decode(""),StringDecoder.decode(""));

            {
                StringBuilder builder = new StringBuilder();
                builder.append(StringDecoder.decode(""));
                builder.append(take_);
                builder.append(StringDecoder.decode(""));
                builder.append(StringDecoder.decode(""));
                builder.append(StringDecoder.decode(""));
                builder.append(adReportBean.getPrepareTake());
                builder.append(StringDecoder.decode(""));
                builder.append(StringDecoder.decode(""));
                builder.append(StringDecoder.decode(""));
                builder.append(adReportBean.getStgExtra());
                builder.append(StringDecoder.decode(""));
                builder.append(StringDecoder.decode(""));
                builder.append(StringDecoder.decode(""));
                builder.append(positionIndex_);
                builder.append(StringDecoder.decode(""));
                builder.append(StringDecoder.decode(""));
                builder.append(StringDecoder.decode(""));
                builder.append(fillValue_);
                builder.append(StringDecoder.decode(""));

                AdLogger.logDebug(StringDecoder.decode(""), builder.toString());
            }

            AdLogger.logDebug(StringDecoder.decode(""),StringDecoder.decode(""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getInstance().sendEvent(StringDecoder.decode(""),jsonObject);
        long cost_ = System.currentTimeMillis() - begin_;
        if(cost_>1673539603161l)
        {
            System.out.println(cost_+"ms)");
        }
    }


    public static void reportAdLoadEnd(StatisticsAdBean adStgItemBean) {
        long begin_ = System.currentTimeMillis();
        if (adStgItemBean == null) {
            long cost_ = System.currentTimeMillis() - begin_;
            if(cost_>1673539603161l)
            {
                System.out.println(cost_+"ms)");
            }
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            putAdFields(adStgItemBean, jsonObject);
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getUnitRequestNum());
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getUnitRequestType());
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getFinishRequestTime());
            if(adStgItemBean.getAdpoolAdposId()!=null)
            {
                jsonObject.put(StringDecoder.decode(""), adStgItemBean.getAdpoolAdposId());
            }

            jsonObject.put(StringDecoder.decode(""), adStgItemBean.getAdClickTake());
            jsonObject.put(StringDecoder.decode(""), adStgItemBean.isInstall());
            putEventData(jsonObject,adStgItemBean);
            getInstance().sendReport(StringDecoder.decode(""),jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long cost_ = System.currentTimeMillis() - begin_;
        if(cost_>1673539603161l)
        {
            System.out.println(cost_+"ms)");
        }
    }


    public static void reportAdCacheDetail(StatisticsAdBean bean, long startRequestTime, long finishRequestTime, long take) {
        long begin_ = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            putPositionFields(bean, jsonObject);
            jsonObject.put(StringDecoder.decode(""), bean.getSourceId());
            jsonObject.put(StringDecoder.decode(""), bean.getPlacementId());
            jsonObject.put(StringDecoder.decode(""), bean.getStgId());
            jsonObject.put(StringDecoder.decode(""), bean.getStgName());
            jsonObject.put(StringDecoder.decode(""), bean.getCrowdId());
            jsonObject.put(StringDecoder.decode(""), bean.getAdModule());
            jsonObject.put(StringDecoder.decode(""), bean.getAdModuleName());
            jsonObject.put(StringDecoder.decode(""), bean.getStgType());
            jsonObject.put(StringDecoder.decode(""), bean.getAdEcpm());
            jsonObject.put(StringDecoder.decode(""), bean.getAdEcpmReveal());
            jsonObject.put(StringDecoder.decode(""), bean.getFillCount());
            jsonObject.put(StringDecoder.decode(""), bean.getUnitRequestNum());
            jsonObject.put(StringDecoder.decode(""), bean.getUnitRequestType());
            jsonObject.put(StringDecoder.decode(""), bean.getPriority());
            jsonObject.put(StringDecoder.decode(""), bean.getWeight());
            jsonObject.put(StringDecoder.decode(""), bean.getStratifyBestWaiting());
            jsonObject.put(StringDecoder.decode(""), startRequestTime);
            jsonObject.put(StringDecoder.decode(""), finishRequestTime);
            jsonObject.put(StringDecoder.decode(""), take);
            jsonObject.put(StringDecoder.decode(""), bean.getSessionId());

            jsonObject.put(StringDecoder.decode(""), bean.isUseLocalStg());
            jsonObject.put(StringDecoder.decode(""), bean.getCachePlacementId());
            jsonObject.put(StringDecoder.decode(""), bean.getCacheSourceId());
            if (bean.getCachePlacementEcpm() != -1.0) {
                jsonObject.put(StringDecoder.decode(""), bean.getCachePlacementEcpm());
            }
            jsonObject.put(StringDecoder.decode(""), bean.getCachePlacementPriority());
            jsonObject.put(StringDecoder.decode(""), bean.getCurrentPlacementId());
            jsonObject.put(StringDecoder.decode(""), bean.getCurrentSourceId());
            if (bean.getCurrentPlacementEcpm() != -1.0) {
                jsonObject.put(StringDecoder.decode(""), bean.getCurrentPlacementEcpm());
            }
            jsonObject.put(StringDecoder.decode(""), bean.getCurrentPlacementPriority());
            if (bean.getCacheTake() > 0) {
                jsonObject.put(StringDecoder.decode(""), bean.getCacheTake());
            }
            jsonObject.put(StringDecoder.decode(""), bean.getLimitType());
            if (!TextUtils.isEmpty(bean.getLimitStg())) {
                jsonObject.put(StringDecoder.decode(""), bean.getLimitStg());
            }
            if (bean.getLimitAdId() != null && bean.getLimitAdId().size() > 0) {
                jsonObject.put(StringDecoder.decode(""), bean.getLimitAdId());
            }
            if (bean.getLimitPlatform() != null && bean.getLimitPlatform().size() > 0) {
                jsonObject.put(StringDecoder.decode(""), bean.getLimitPlatform());
            }

            if(!TextUtils.isEmpty(bean.getMSessionId()))
            {
                jsonObject.put(StringDecoder.decode(""), bean.getMSessionId());
            }
            jsonObject.put(StringDecoder.decode(""), bean.getPreloadType());

            jsonObject.put(StringDecoder.decode(""), bean.isPredict());
            if(!TextUtils.isEmpty(bean.getPredictEcpm())) {
                jsonObject.put(StringDecoder.decode(""), bean.getPredictEcpm());
            }
            if(!TextUtils.isEmpty(bean.getPredictId())) {
                jsonObject.put(StringDecoder.decode(""), bean.getPredictId());
            }

            putLimitFields(jsonObject,bean);
            putEventData(jsonObject,bean);
            getInstance().sendReport(StringDecoder.decode(""),jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long cost_ = System.currentTimeMillis() - begin_;
        if(cost_>1673539603161l)
        {
            System.out.println(cost_+"ms)");
        }
    }

    public static void reportSimple(String eventId, String eventName) {
        long begin_ = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), eventId);
            jsonObject.put(StringDecoder.decode(""), eventName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getInstance().sendEvent(StringDecoder.decode(""),jsonObject);
        long cost_ = System.currentTimeMillis() - begin_;
        if(cost_>1673539603161l)
        {
            System.out.println(cost_+"ms)");
        }
    }

    public void sendEvent(String eventTitle, JSONObject jsonObject) {
        long begin_ = System.currentTimeMillis();
        try {
            JSONObject jsonObject_2 = buildPayload(eventTitle, jsonObject);
            ReportManager.getInstance(AppContext.getContext()).track(eventTitle, jsonObject_2);
        } catch (JSONException e) {

        }
        long cost_ = System.currentTimeMillis() - begin_;
        if(cost_>1673539603161l)
        {
            System.out.println(cost_+"ms)");
        }
    }

    private static void putPositionFields(StatisticsAdBean bean, JSONObject jsonObject) {
        long begin_ = System.currentTimeMillis();
        try {
            jsonObject.put(StringDecoder.decode(""), bean.getPositionId());
            jsonObject.put(StringDecoder.decode(""), bean.getAdPosId());
            jsonObject.put(StringDecoder.decode(""), bean.getAdPosDbId());

            String vPosId = bean.getvAdPosId();
            if (TextUtils.isEmpty(vPosId)) {
                jsonObject.put(StringDecoder.decode(""), bean.getAdPosId());
                jsonObject.put(StringDecoder.decode(""), bean.getAdPosName());
            } else {
                jsonObject.put(StringDecoder.decode(""), vPosId);
                jsonObject.put(StringDecoder.decode(""), bean.getvAdPosName());
            }
            jsonObject.put(StringDecoder.decode(""), bean.getAdPosName());
            jsonObject.put(StringDecoder.decode(""), bean.getAdPositionType());
            jsonObject.put(StringDecoder.decode(""), bean.getAdPositionTypeName());
            jsonObject.put(StringDecoder.decode(""), bean.getShowLimit());
            jsonObject.put(StringDecoder.decode(""), bean.getEcpmLimit());
            jsonObject.put(StringDecoder.decode(""), AdConfigManager.getInstance().getConfigId());
            jsonObject.put(StringDecoder.decode(""), AppContext.getParams().isFlagEnabled());
            //上报广告拉取方式
            jsonObject.put(StringDecoder.decode(""), bean.getLoadMode());
            if (!TextUtils.isEmpty(bean.getCsjRequestId())) {
                jsonObject.put(StringDecoder.decode(""), bean.getCsjRequestId());
            }
            //placementRequestId
            if (!TextUtils.isEmpty(bean.getPlacementRequestId())) {
                jsonObject.put(StringDecoder.decode(""), bean.getPlacementRequestId());
            }

            IUserService iUserService = ServiceLocator.getService(IUserService.class);
            if(iUserService!=null) {
                WxUserLoginResult wxInfo = iUserService.getWxUserInfo();
                if(wxInfo!=null) {
                    String ip = wxInfo.getCurrentIp();
                    String city = wxInfo.getCurrentCity();
                    jsonObject.put(StringDecoder.decode(""), ip);
                    jsonObject.put(StringDecoder.decode(""), city);
                }
            }

            jsonObject.put(StringDecoder.decode(""),bean.getTargetAdWorkerHashCode());

        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        long cost_ = System.currentTimeMillis() - begin_;
        if(cost_>1673539603161l)
        {
            System.out.println(cost_+"ms)");
        }
    }


    public static void reportAdLoadSuccess(StatisticsAdBean adStgItemBean) {
        long begin_ = System.currentTimeMillis();
        if (adStgItemBean == null) {
            long cost_ = System.currentTimeMillis() - begin_;
            if(cost_>1673539603161l)
            {
                System.out.println(cost_+"ms)");
            }
            return;
        }
        JSONObject jsonObject = new JSONObject();
        putAdFields(adStgItemBean, jsonObject);
        putEventData(jsonObject,adStgItemBean);
        getInstance().sendReport(StringDecoder.decode(""),jsonObject);
        long cost_ = System.currentTimeMillis() - begin_;
        if(cost_>1673539603161l)
        {
            System.out.println(cost_+"ms)");
        }
    }


    public void sendReport(String sensorEventName, JSONObject jsonObject) {
        long begin_ = System.currentTimeMillis();
        try {
            JSONObject jsonObject_2 = buildPayload(sensorEventName, jsonObject);
            ReportManager.getInstance(AppContext.getContext()).track(sensorEventName, jsonObject_2);
            if(sensorEventName.equals(StringDecoder.decode(""))
                    || sensorEventName.equals(StringDecoder.decode(""))
                    ) {
                UploadManager.getInstance().execUpload(AppContext.getContext(), sensorEventName, jsonObject_2);
            }
        } catch (JSONException e) {

        }
        long cost_ = System.currentTimeMillis() - begin_;
        if(cost_>1673539603161l)
        {
            System.out.println(cost_+"ms)");
        }

    }

    public static void reportAdRequestTimeout(StatisticsAdBean blankAdItemBean, int status) {
        long begin_ = System.currentTimeMillis();
        if (blankAdItemBean == null) {
            AdLogger.logError(StringDecoder.decode(""), StringDecoder.decode(""));
            long cost_ = System.currentTimeMillis() - begin_;
            if(cost_>1673539603161l)
            {
                System.out.println(cost_+"ms)");
            }
            return;
        }
        AdLogger.logDebug(StringDecoder.decode(""),
                StringDecoder.decode("")
                        +blankAdItemBean.getPlacementId()+StringDecoder.decode("")
        );
        JSONObject jsonObject = new JSONObject();
        try {
            putAdFields(blankAdItemBean, jsonObject);
            jsonObject.put(StringDecoder.decode(""), blankAdItemBean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), blankAdItemBean.getFinishRequestTime());
            jsonObject.put(StringDecoder.decode(""), blankAdItemBean.getAdRequestTake());
            jsonObject.put(StringDecoder.decode(""), String.valueOf(status));

            putEventData(jsonObject,blankAdItemBean);
            getInstance().sendReport(StringDecoder.decode(""),jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long cost_ = System.currentTimeMillis() - begin_;
        if(cost_>1673539603161l)
        {
            System.out.println(cost_+"ms)");
        }
    }

    public static void reportAdPlaying(StatisticsAdBean adItemBean)
    {
        long begin_ = System.currentTimeMillis();
        if(adItemBean == null)
        {
            long cost_ = System.currentTimeMillis() - begin_;
            if(cost_>1673539603161l)
            {
                System.out.println(cost_+"ms)");
            }
            return;
        }
        JSONObject jsonObject = new JSONObject();
        putAdFields(adItemBean, jsonObject);
        putEventData(jsonObject,adItemBean);
        getInstance().sendReport(StringDecoder.decode(""),jsonObject);
        long cost_ = System.currentTimeMillis() - begin_;
        if(cost_>1673539603161l)
        {
            System.out.println(cost_+"ms)");
        }
    }




}
