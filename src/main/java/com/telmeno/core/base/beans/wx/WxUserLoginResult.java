package com.telmeno.core.base.beans.wx;

/**
 * The user's account as the login gave it: the user id, and the WeChat and Alipay accounts bound
 * to it (empty when none).
 */
public class WxUserLoginResult {
    private String userId;
    private String openId;
    private String aliUserId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getAliUserId() {
        return aliUserId;
    }

    public void setAliUserId(String aliUserId) {
        this.aliUserId = aliUserId;
    }
}
