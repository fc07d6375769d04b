package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.telmeno.core.deviceActivate.DeviceActivateBean;
import com.telmeno.core.deviceActivate.controller.DeviceActivateNetController;

import org.json.JSONObject;

public class ActivateResponseListener implements RequestCallbacks.ResponseListener {

    public final DeviceActivateManager manager;

    public ActivateResponseListener(DeviceActivateManager mgr) {
        this.manager = mgr;
    }

    public void handleResponse(JSONObject response) {
        long currentTimeMillis = System.currentTimeMillis();

        AdLogger.verbose(StringDecoder.decode(""),
                StringDecoder.decode("") + response);
        DeviceActivateBean data = JSON.parseObject(response.toString(), DeviceActivateBean.class);
        data.code = 200;
        String channel = data.activityChannel;
        boolean isNature = data.isNatureChannel;
        manager.sendActivateLog(StringDecoder.decode(""), channel, isNature, data.attributionType, data.isAttributionSuccess);
        if (PackageMatcher.getInstance().matches(data.packageNameList) && !TextUtils.isEmpty(PackageMatcher.getInstance().getMatchedName())) {
            data.isNatureChannel = true;
            new DeviceActivateNetController(
                    Schedulers.getApplication().getApplicationContext())
                    .requestActivate(null, null);
        }

        if (Schedulers.getConfig().getNatureJudge() != null) {
            Schedulers.getConfig().getNatureJudge().judge(data, new ActivateNatureCallback(this, data));
        } else {
            manager.handleActivateFromPrejudge(data, null);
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
