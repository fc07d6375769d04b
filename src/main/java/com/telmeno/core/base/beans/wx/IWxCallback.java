/*
 * Gets three WeChat login events: the SDK response, authorization result and user account.
 */
package com.telmeno.core.base.beans.wx;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/** A WeChat login's events. */
public interface IWxCallback {
    void loginCallback(WxUserLoginResult result);

    void onResp(BaseResp resp);

    void onWxLoginAuthorizeResult(WxLoginResult result);
}
