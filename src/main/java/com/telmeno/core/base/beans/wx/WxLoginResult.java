package com.telmeno.core.base.beans.wx;

/** The end of a WeChat login authorization: 0 when the user authorized it. */
public class WxLoginResult {
    private final int resultCode;
    private final String message;

    public WxLoginResult(int resultCode, String message) {
        this.resultCode = resultCode;
        this.message = message;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getMessage() {
        return message;
    }
}
