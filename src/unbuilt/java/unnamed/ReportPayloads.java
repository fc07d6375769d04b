package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.encode.AESUtils;
import com.telmeno.core.encode.EncodeUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportPayloads {

    public static final int CODE_SUCCESS = 0;

    /** 历史遗留字段 */
    @Deprecated
    public static final int LEGACY_CODE_SUCCESS = 0;

    public static JSONObject wrapData(JSONObject payload) {
        JSONObject wrapped = new JSONObject();
        try {
            wrapped.put(StringDecoder.decode(""), payload);
            payload = wrapped;
        } catch (Exception ignored) {
        }
        return payload;
    }

    public static String withBaseHost(String path) {
        return getBaseHost() + path;
    }

    public static String getDeviceId(Context context) {
        String deviceId = ServiceLocator.get(IModuleSceneAdService.class).getMidInfoDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = ChannelUtil.getFallbackDeviceId(context);
        }
        return deviceId;
    }

    private static IModuleSceneAdService getAdService() {
        return ServiceLocator.get(IModuleSceneAdService.class);
    }

    public static String getReportHost() {
        IModuleSceneAdService service = getAdService();
        if (service.getNetMode() == 0) {
            return StringDecoder.decode("");
        } else {
            return StringDecoder.decode("");
        }
    }

    // Joins the parts, then appends a separator and the current time in milliseconds.
    public static String joinWithTimestamp(String first, String second, String third) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        if (builder.indexOf(StringDecoder.decode("")) == -1) {
            builder.append(StringDecoder.decode(""));
        } else {
            builder.append(StringDecoder.decode(""));
        }
        return builder.append(StringDecoder.decode("")).append(System.currentTimeMillis()).toString();
    }

    @Nullable
    public static JSONObject extractData(JSONObject wrapped) {
        return wrapped == null ? null : wrapped.optJSONObject(StringDecoder.decode(""));
    }

    public static JSONObject wrapArray(JSONArray array) {
        JSONObject wrapped = new JSONObject();
        try {
            wrapped.put(StringDecoder.decode(""), array);
        } catch (Exception ignored) {
        }
        return wrapped;
    }

    public static JSONObject attachDeviceInfo(JSONObject payload, Context context) {
        try {
            payload.put(StringDecoder.decode(""), buildReportPayload(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return wrapData(payload);
    }

    public static String getBaseHost() {
        IModuleSceneAdService service = getAdService();
        if (service.getNetMode() == 0) {
            return StringDecoder.decode("");
        }
        if (service.getNetMode() == 2) {
            return StringDecoder.decode("");
        }
        if (service.getNetMode() == 3) {
            return StringDecoder.decode("");
        }
        return StringDecoder.decode("");
    }

    public static String getCdnHost() {
        IModuleSceneAdService service = getAdService();
        if (service.getNetMode() == 0) {
            return StringDecoder.decode("");
        }
        if (service.getNetMode() == 2) {
            return StringDecoder.decode("");
        }
        if (service.getNetMode() == 3) {
            return StringDecoder.decode("");
        }
        return StringDecoder.decode("");
    }

    public static String getPayHost() {
        IModuleSceneAdService service = getAdService();
        if (service.getNetMode() == 0) {
            return StringDecoder.decode("");
        }
        if (service.getNetMode() == 2) {
            return StringDecoder.decode("");
        }
        if (service.getNetMode() == 3) {
            return StringDecoder.decode("");
        }
        return StringDecoder.decode("");
    }

    public static String getLogHost() {
        IModuleSceneAdService service = getAdService();
        if (service.getNetMode() == 0) {
            return StringDecoder.decode("");
        }
        if (service.getNetMode() == 2) {
            return StringDecoder.decode("");
        }
        if (service.getNetMode() == 3) {
            return StringDecoder.decode("");
        }
        return StringDecoder.decode("");
    }

    public static String getStatHost() {
        IModuleSceneAdService service = getAdService();
        if (service.getNetMode() == 0) {
            return StringDecoder.decode("");
        }
        if (service.getNetMode() == 2) {
            return StringDecoder.decode("");
        }
        if (service.getNetMode() == 3) {
            return StringDecoder.decode("");
        }
        return StringDecoder.decode("");
    }

    public static String getAdHost() {
        IModuleSceneAdService service = getAdService();
        if (service.getNetMode() == 0) {
            return StringDecoder.decode("");
        }
        if (service.getNetMode() == 2) {
            return StringDecoder.decode("");
        }
        if (service.getNetMode() == 3) {
            return StringDecoder.decode("");
        }
        return StringDecoder.decode("");
    }

    public static String getConfigHost() {
        IModuleSceneAdService service = getAdService();
        if (service.getNetMode() == 0) {
            return StringDecoder.decode("");
        }
        if (service.getNetMode() == 2) {
            return StringDecoder.decode("");
        }
        if (service.getNetMode() == 3) {
            return StringDecoder.decode("");
        }
        return StringDecoder.decode("");
    }

    public static String getUpdateHost() {
        IModuleSceneAdService service = getAdService();
        if (service.getNetMode() == 0) {
            return StringDecoder.decode("");
        }
        if (service.getNetMode() == 2) {
            return StringDecoder.decode("");
        }
        if (service.getNetMode() == 3) {
            return StringDecoder.decode("");
        }
        return StringDecoder.decode("");
    }

    public static JSONObject buildReportPayload(Context context) {
        JSONObject payload = new JSONObject();
        IModuleSceneAdService adService = ServiceLocator.get(IModuleSceneAdService.class);
        IUserService userService = ServiceLocator.get(IUserService.class);
        if (context != null) {
            try {
                String deviceId;
                if (adService.isDisableAndroidId()) {
                    deviceId = StringDecoder.decode("");
                } else {
                    deviceId = adService.getMidInfoDeviceId();
                    if (TextUtils.isEmpty(deviceId)) {
                        deviceId = ChannelUtil.getFallbackDeviceId(context);
                    }
                }
                try {
                    String encryptedId = TextUtils.isEmpty(deviceId) ? "" : AESUtils.encrypt(deviceId);
                    payload.put(StringDecoder.decode(""), encryptedId);
                    String encodedId = TextUtils.isEmpty(deviceId) ? "" : EncodeUtils.encode(deviceId);
                    payload.put(StringDecoder.decode(""), encodedId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String channelId = ChannelUtil.getChannelId(context);
                    String encryptedChannel = TextUtils.isEmpty(channelId) ? "" : AESUtils.encrypt(channelId);
                    payload.put(StringDecoder.decode(""), encryptedChannel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                payload.put(StringDecoder.decode(""), StringDecoder.decode(""));
                payload.put(StringDecoder.decode(""), adService.getPrdId());
                payload.put(StringDecoder.decode(""), adService.getActivityChannel());
                payload.put(StringDecoder.decode(""), adService.getCurChannel());
                payload.put(StringDecoder.decode(""), adService.getSDKVersionName());
                payload.put(StringDecoder.decode(""), adService.getSDKVersionCode());
                payload.put(StringDecoder.decode(""), AppInfoHelper.getAppName(context, context.getPackageName()));
                payload.put(StringDecoder.decode(""), AppInfoHelper.getAppVersionName(context, context.getPackageName()));
                payload.put(StringDecoder.decode(""), adService.getAppPversionCode());
                payload.put(StringDecoder.decode(""), adService.getOaId());
                String startFrom = adService.getStartFrom();
                payload.put(StringDecoder.decode(""),
                        TextUtils.isEmpty(startFrom) ? "" : URLEncoder.encode(startFrom, StringDecoder.decode("")));
                payload.put(StringDecoder.decode(""), Build.BRAND);
                payload.put(StringDecoder.decode(""), Build.MANUFACTURER);
                payload.put(StringDecoder.decode(""), Build.MODEL);
                payload.put(StringDecoder.decode(""), Build.VERSION.RELEASE);
                payload.put(StringDecoder.decode(""), context.getPackageName());
                if (!TextUtils.isEmpty(adService.getCdId())) {
                    payload.put(StringDecoder.decode(""), adService.getCdId());
                }
                if (userService != null) {
                    WxUserLoginResult userInfo = userService.getWxUserInfo();
                    if (userInfo != null) {
                        payload.put(StringDecoder.decode(""), userInfo.getUserId());
                    }
                }
                payload.put(StringDecoder.decode(""), adService.getShumeiDeviceId());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return payload;
    }
}
