package com.telmeno.core.deviceActivate.controller;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.branevan.game.data.net.RequestNetData;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiPaths;
import unnamed.AppPrefs;
import unnamed.DeviceUtils;
import unnamed.RequestCallbacks;

/**
 * Asks the program's server to activate this device.
 */
public class DeviceActivateNetController {
    private final Context context;

    public DeviceActivateNetController(Context context) {
        this.context = context;
    }

    /** Either listener may be null when the caller does not wait for the answer. */
    public void requestActivate(RequestCallbacks.ResponseListener listener, RequestCallbacks.ErrorListener errorListener) {
        post(context, ApiPaths.INSTANCE.getActivePath(), deviceParams(context), listener, errorListener);
    }

    /** What the server attributes by: the device, the app and the channel it was built for. */
    static JSONObject deviceParams(Context context) {
        JSONObject params = new JSONObject();
        try {
            params.put("deviceId", DeviceUtils.getDeviceId(context));
            params.put("packageName", context.getPackageName());
            params.put("channel", AppPrefs.INSTANCE.getOriginChannel());
        } catch (JSONException ignored) {
            // string keys never fail
        }
        return params;
    }

    /** POSTs params to the server path; the listeners are called on the main thread. */
    static void post(Context context, String path, JSONObject params, RequestCallbacks.ResponseListener listener,
                     RequestCallbacks.ErrorListener errorListener) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, ApiPaths.INSTANCE.getFallbackBaseUrl() + path,
                params,
                response -> {
                    if (listener != null) {
                        listener.onResponse(response);
                    }
                },
                error -> {
                    if (errorListener != null) {
                        errorListener.onError(error);
                    }
                });
        request.setShouldCache(false);
        RequestNetData.INSTANCE.getQueue().add(request);
    }
}
