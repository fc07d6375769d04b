package com.telmeno.core.base.services;

import com.telmeno.core.base.beans.wx.WxUserLoginResult;

import unnamed.RequestCallbacks;

/**
 * The user module: its login, the user's stored account with the WeChat and Alipay accounts bound
 * to it, and what it records of the user's attribution.
 */
public interface IUserService {
    void saveUserSecondAttributionTime(long reCallTime);

    /** Logs the device's user in; the listener gets the WxUserLoginResult. */
    void loginByAdHead(RequestCallbacks.ResponseListener listener, RequestCallbacks.ErrorListener errorListener);

    /** The stored account (its user id null before the first login), or null when nothing is stored. */
    WxUserLoginResult getWxUserInfo();

    boolean hasBindWxInfo();

    boolean hasBindAliInfo();

    void saveAliInfoToAccount(String aliUserId);
}
