/*
 * Sends three device requests, each built from the device, package and channel fields of
 * DeviceActivateNetController.deviceParams plus one or two extra keys, and posted through that
 * class's post helper. requestPrejudge goes to the activation path with prejudge set to true and
 * hands the answer to the caller's listeners. submitType and submitCode go to the device info path
 * with null listeners, so their answers and failures reach no one.
 */
package com.telmeno.core.deviceActivate.controller;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiPaths;
import unnamed.RequestCallbacks;

/**
 * Asks the program's server for its early guess on where the install came from, and reports the
 * channel type and codes that the app found.
 */
public class DevicePrejudgeNetController {
    private final Context context;

    public DevicePrejudgeNetController(Context context) {
        this.context = context;
    }

    /**
     * Uses the same path as DeviceActivateNetController.requestActivate; the body differs from an
     * activation only by the prejudge key.
     */
    public void requestPrejudge(RequestCallbacks.ResponseListener listener, RequestCallbacks.ErrorListener errorListener) {
        JSONObject params = DeviceActivateNetController.deviceParams(context);
        put(params, "prejudge", true);
        DeviceActivateNetController.post(context, ApiPaths.INSTANCE.getActivePath(), params, listener, errorListener);
    }

    public void submitType(int type) {
        JSONObject params = DeviceActivateNetController.deviceParams(context);
        put(params, "channelType", type);
        DeviceActivateNetController.post(context, ApiPaths.INSTANCE.getDeviceInfoPath(), params, null, null);
    }

    public void submitCode(int channelCode, String message) {
        JSONObject params = DeviceActivateNetController.deviceParams(context);
        put(params, "channelCode", channelCode);
        put(params, "message", message);
        DeviceActivateNetController.post(context, ApiPaths.INSTANCE.getDeviceInfoPath(), params, null, null);
    }

    private static void put(JSONObject params, String key, Object value) {
        try {
            params.put(key, value);
        } catch (JSONException ignored) {
            // a string key never fails
        }
    }
}
