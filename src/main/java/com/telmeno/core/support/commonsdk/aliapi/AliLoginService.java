/*
 * Runs Alipay authorization for withdrawal and binds the result to the user on the server.
 * callAliLoginAuthorize reports success at once when an Alipay id is already bound; otherwise
 * getAiLoginSign fetches signed parameters through AliLoginNetController, and aliLogin runs the
 * Alipay AuthTask, then binds the returned ids on the server. Each outcome reaches the
 * IAliCallback and is also sent through TrackUtil as a withdraw_Authorize or withdraw_binding
 * event. init must run first, because it creates the network controller that every step uses.
 */
package com.telmeno.core.support.commonsdk.aliapi;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.alipay.sdk.app.AuthTask;
import com.android.volley.VolleyError;
import com.telmeno.core.base.beans.ali.IAliCallback;
import com.telmeno.core.base.services.IAliLoginService;
import com.telmeno.core.base.services.IUserService;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AliAuthResult;
import unnamed.AliUserInfo;
import unnamed.BaseService;
import unnamed.LogUtil;
import unnamed.PayEnvUtil;
import unnamed.ServiceLocator;
import unnamed.SignUtil;
import unnamed.ThreadUtils;
import unnamed.TrackUtil;

/**
 * 支付宝登录
 */
@Keep
public class AliLoginService extends BaseService implements IAliLoginService {
    private static final String TAG = "xm_AliLoginService";
    /**
     * Created in init and null until then, so callAliLoginAuthorize depends on init having run.
     */
    private AliLoginNetController aliLoginNetController;
    /**
     * Time in milliseconds of the last sign request that went ahead; 0 means none yet.
     */
    private long aiLoginTime;

    /**
     * 拉起支付宝登录
     */
    private void aliLogin(Activity activity, String sign, IAliCallback onAliCallback) {
        // authV2 blocks while the Alipay flow is open, so the whole flow runs through
        // ThreadUtils.execute instead of on the caller's thread.
        ThreadUtils.execute(() -> {
            try {
                //检查是否集成了支付宝sdk
                Class.forName("com.alipay.sdk.app.AuthTask");
                // State 1 marks the launch; the reason text only records whether the Alipay app or
                // the H5 flow is used.
                if (PayEnvUtil.isRunningInApp(activity.getApplicationContext())) {
                    aliLoginTrack(1, "拉起支付宝授权API-app版本", null, null);
                } else {
                    aliLoginTrack(1, "拉起支付宝授权API-H5版本", null, null);

                }
                AuthTask authTask = new AuthTask(activity);
                Map<String, String> result = authTask.authV2(sign, true);
                AliAuthResult aliAuthResult = new AliAuthResult(result, true);
                String resultStatus = aliAuthResult.getResultStatus();
                LogUtil.log(TAG, "收到支付宝回调 " + resultStatus);

                //9000 = 授权成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    String openId = aliAuthResult.getOpenId();
                    String aliUserId = aliAuthResult.getUserId();
                    aliLoginTrack(2, "支付宝授权成功，进行服务器绑定", aliUserId, openId);
                    // Only a successful server bind saves the id to the account and reports
                    // success; a failure passes the error text to the callback.
                    aliLoginNetController.bindAliUser(openId, aliUserId, data -> {
                        ServiceLocator.getService(IUserService.class).saveAliInfoToAccount(aliUserId);
                        AliUserInfo aliUserInfo = new AliUserInfo();
                        aliUserInfo.setAliUserId(aliUserId);
                        onAliCallback.onLoginSuccessful(aliUserInfo);
                        LogUtil.log(TAG, "服务器绑定成功");
                        bindingAliUserIdTrack(true, "服务器绑定成功", aliUserId, openId);
                    }, e -> {
                        String finalError = "服务器绑定支付宝失败原因 " + e.toString();
                        LogUtil.log(TAG, finalError);
                        onAliCallback.onLoginFailure(finalError);
                        bindingAliUserIdTrack(false, finalError, aliUserId, openId);
                    });

                } else {
                    // The memo goes only into the tracking reason, and the callback receives just
                    // the status.
                    String errorCode = String.format("支付宝授权失败 resultStatus = %s  memo = %s", resultStatus, aliAuthResult.getMemo());
                    onAliCallback.onLoginFailure("支付宝授权失败 resultStatus = " + resultStatus);
                    aliLoginTrack(3, errorCode, null, null);
                }

            } catch (ClassNotFoundException classNotFoundException) {
                onAliCallback.onLoginFailure("没有携带支付宝sdk");
                aliLoginTrack(3, "没有携带支付宝sdk", null, null);

            }

        });

    }

    /**
     * 发送 提现授权打点
     *
     * @param aliUserId 用户id
     * @param openId    openId
     */
    private void aliLoginTrack(int state, String msg, String aliUserId, String openId) {
        // State codes used in this class: 1 launch, 2 authorized, 3 failed. The id fields are
        // added only when non-empty.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Authorize_State", state);
            jsonObject.put("Authorize_Reason", msg);
            jsonObject.put("Authorize_Platform", "支付宝");
            if (!TextUtils.isEmpty(aliUserId)) {
                jsonObject.put("Aliuserid", aliUserId);
            }

            if (!TextUtils.isEmpty(openId)) {
                jsonObject.put("Alipayopenid", openId);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackUtil.track("withdraw_Authorize", jsonObject);

    }

    /**
     * 绑定aliUserId打点
     *
     * @param bindingSuccessful 是否绑定成功
     * @param msg               反馈
     * @param aliUserId         userid
     * @param openid            openid
     */
    private void bindingAliUserIdTrack(boolean bindingSuccessful, String msg, String aliUserId, String openid) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Is_Binding", bindingSuccessful);
            jsonObject.put("Binding_Reason", msg);
            if (!TextUtils.isEmpty(aliUserId)) {
                jsonObject.put("Aliuserid", aliUserId);
            }
            if (!TextUtils.isEmpty(openid)) {
                jsonObject.put("Alipayopenid", openid);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackUtil.track("withdraw_binding", jsonObject);
    }

    /**
     * 获取服务器端生成 指定参数
     */
    private void getAiLoginSign(Activity activity, IAliCallback onAliCallback) {

        // Drops a call within one second of the last accepted one without calling the callback,
        // e.g. accepted at t=5000, a call at t=5600 returns (600 < 1000) and one at t=6100
        // proceeds. The timestamp moves only when a call proceeds.
        if (aiLoginTime != 0L) {
            if (System.currentTimeMillis() - aiLoginTime < 1000) {
                LogUtil.log(TAG, "请不要过于频繁登录");
                return;
            }
        }
        aiLoginTime = System.currentTimeMillis();
        // A reply without data or without a "sign" key fails; otherwise the sign is decoded and
        // hands control to aliLogin.
        aliLoginNetController.requestLoginSign(data -> {
            try {
                if (data != null && data.has("sign")) {
                    String sign = SignUtil.decode(data.getString("sign"));
                    aliLogin(activity, sign, onAliCallback);
                } else {
                    loginSignFailure("获取指定参数失败，出现空指针", onAliCallback);

                }
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
                loginSignFailure("获取指定参数失败，解析json出现异常", onAliCallback);

            }


        }, e -> {
            // The error object is not passed on; the callback gets only the generic message.
            loginSignFailure("获取指定参数失败", onAliCallback);
        });

    }

    /**
     * Every sign failure both notifies the callback and tracks state 3 with the same message.
     */
    private void loginSignFailure(String msg, IAliCallback onAliCallback) {
        onAliCallback.onLoginFailure(msg);
        aliLoginTrack(3, msg, null, null);
    }


    @Override
    public void init(Application application) {
        super.init(application);
        aliLoginNetController = new AliLoginNetController(mApplication);
    }

    @Override
    public void callAliLoginAuthorize(Activity activity, IAliCallback onAliCallback) {
        // A stored Alipay id skips both the sign request and the Alipay flow.
        IUserService iUserService = ServiceLocator.getService(IUserService.class);
        //如果绑定过aliUserInfo 那么直接返回成功，不再拉起支付宝授权
        if (iUserService.hasBindAliInfo()) {
            // No openId is stored with the account, so the binding event carries only the Alipay
            // user id.
            bindingAliUserIdTrack(true, "已绑定过支付宝，直接返回成功", iUserService.getWxUserInfo().getAliUserId(), null);
            AliUserInfo aliUserInfo = new AliUserInfo();
            aliUserInfo.setAliUserId(iUserService.getWxUserInfo().getAliUserId());
            onAliCallback.onLoginSuccessful(aliUserInfo);
            return;
        }
        getAiLoginSign(activity, onAliCallback);
    }
}
