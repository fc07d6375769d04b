package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.telmeno.core.deviceActivate.PrejudgeNatureBean;
import com.telmeno.core.deviceActivate.controller.DevicePrejudgeNetController;

import org.json.JSONObject;

public class PrejudgeResponseListener implements RequestCallbacks.ResponseListener {

    public final DeviceActivateManager manager;

    public PrejudgeResponseListener(DeviceActivateManager mgr) {
        this.manager = mgr;
    }

    public void handleResponse(JSONObject response) {
        long currentTimeMillis = System.currentTimeMillis();

        AdLogger.verbose(StringDecoder.decode(""),
                StringDecoder.decode("") + response);
        PrejudgeNatureBean data = JSON.parseObject(response.toString(), PrejudgeNatureBean.class);
        data.code = 200;
        String channel = data.activityChannel;
        boolean isNature = data.isNatureChannel;
        manager.sendActivateLog(StringDecoder.decode(""), channel, isNature, data.attributionType, data.isAttributionSuccess);
        if (PackageMatcher.getInstance().matches(data.packageNameList)
            &&!LaunchState.Companion.isPackageCheckSkipped()
                    &&!TextUtils.isEmpty(PackageMatcher.getInstance().getMatchedName())) {
            data.isNatureChannel = true;
            new DevicePrejudgeNetController(
                    Schedulers.getApplication().getApplicationContext())
                    .requestPrejudge(null, null);
        }
        if (Schedulers.getConfig().getNatureJudge() != null) {
            Schedulers.getConfig().getNatureJudge().judge(data, new PrejudgeNatureCallback(this, data));
        } else {
            manager.applyPrejudgeResult(data, null);
        }

        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1673539603301L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public void onResponse(Object o) {
        long currentTimeMillis = System.currentTimeMillis();
        handleResponse((JSONObject) o);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1673539603301L) {
            System.out.println(l + "ms)");
        }
    }
}
