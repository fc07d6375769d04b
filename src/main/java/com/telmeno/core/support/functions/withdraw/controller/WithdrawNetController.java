package com.telmeno.core.support.functions.withdraw.controller;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseRequest;
import unnamed.RequestCallbacks;

/**
 * The withdrawal requests to the program's server: the withdrawal options (xiaoniu), the user's
 * withdrawals (lanwang), a withdrawal (qishiliuren) and one to WeChat (kaierteren). A withdrawal
 * is made for the logged-in user.
 */
public class WithdrawNetController extends BaseRequest {
    private static final String PATH = "/callshow-account/api/withdraw/";

    public WithdrawNetController(Context context) {
        super(context);
    }

    private void post(String path, JSONObject body, RequestCallbacks.SuccessListener<JSONObject> listener,
                      RequestCallbacks.ErrorListener errorListener) {
        postToServer(PATH + path, body, listener, errorListener);
    }

    private static JSONObject body(String key, Object value) {
        try {
            return new JSONObject().put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The withdrawal options. */
    public void xiaoniu(String userId, RequestCallbacks.SuccessListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        post("list", body("userId", userId), listener, errorListener);
    }

    /** The user's withdrawals, newest first. */
    public void lanwang(String userId, RequestCallbacks.SuccessListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        post("history", body("userId", userId), listener, errorListener);
    }

    /** Withdraws the option accountId to the account, by withdrawType (1: WeChat, 2: Alipay). */
    public void qishiliuren(int withdrawType, String accountId, String account,
                            RequestCallbacks.SuccessListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        try {
            post("apply", body("userId", currentUserId()).put("withdrawType", withdrawType)
                    .put("accountId", accountId).put("account", account), listener, errorListener);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Withdraws the option accountId to the WeChat account. */
    public void kaierteren(String accountId, String account, RequestCallbacks.SuccessListener<JSONObject> listener,
                           RequestCallbacks.ErrorListener errorListener) {
        qishiliuren(1, accountId, account, listener, errorListener);
    }
}
