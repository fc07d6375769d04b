package com.telmeno.core.support.functions.common;

/** Receives why a module call failed. */
public interface CallBackErrorListener {
    void onError(CommonResp resp);
}
