package com.telmeno.core.base.beans.ali;

import unnamed.AliLoginResult;

/** The end of an Alipay login. */
public interface IAliCallback {
    void onLoginSuccessful(AliLoginResult result);

    void onLoginFailure(String message);
}
