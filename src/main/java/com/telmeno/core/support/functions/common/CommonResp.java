package com.telmeno.core.support.functions.common;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

/** A module call's answer code and message: 0 is success. */
public class CommonResp {
    /** No network, or the server could not be reached. */
    public static final int NO_NETWORK = -1;
    /** The server took too long. */
    public static final int TIMEOUT = -2;
    /** Any other failure; the message tells it. */
    public static final int FAILED = -3;

    private final int code;
    private final String msg;

    public CommonResp(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /** The answer for a failed request: the server's HTTP status where it gave one. */
    public static CommonResp dealByVolleyError(VolleyError error) {
        if (error instanceof NoConnectionError) {
            return new CommonResp(NO_NETWORK, "网络不可用");
        }
        if (error instanceof TimeoutError) {
            return new CommonResp(TIMEOUT, "请求超时");
        }
        if (error != null && error.networkResponse != null) {
            return new CommonResp(error.networkResponse.statusCode, "服务器错误");
        }
        return new CommonResp(FAILED, error == null ? "" : String.valueOf(error.getMessage()));
    }
}
