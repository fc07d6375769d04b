package com.telmeno.core.support.commonsdk.aliapi;

import android.app.Application;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiPaths;
import unnamed.BaseRequest;
import unnamed.RequestCallbacks;

/**
 * The Alipay login's requests to the program's server: the authorization's sign, and the bind of
 * the Alipay user to the program's user. A failed request or an answer with a code other than 0
 * reaches the error listener.
 */
public class AliLoginNetController extends BaseRequest {
    private static final String SIGN_PATH = "/energize-account/api/aliPay/sign";

    public AliLoginNetController(Application application) {
        super(application);
    }

    private void post(String path, JSONObject body, RequestCallbacks.SuccessListener<JSONObject> listener,
                      RequestCallbacks.ErrorListener errorListener) {
        postToServer(path, body, response -> {
            if (response.optInt("code", -1) == 0) {
                listener.onSuccess(response.optJSONObject("data"));
            } else {
                errorListener.onError(new VolleyError(response.optString("message")));
            }
        }, errorListener);
    }

    /** The listener gets {"sign": the authorization's sign, Base64}. */
    public void requestLoginSign(RequestCallbacks.SuccessListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        post(SIGN_PATH, new JSONObject(), listener, errorListener);
    }

    public void bindAliUser(String openId, String aliUserId, RequestCallbacks.SuccessListener<JSONObject> listener,
                            RequestCallbacks.ErrorListener errorListener) {
        try {
            post(ApiPaths.INSTANCE.getAliPaySavePath(), new JSONObject().put("userId", currentUserId()).put("openId", openId).put("aliUserId", aliUserId),
                    listener, errorListener);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
