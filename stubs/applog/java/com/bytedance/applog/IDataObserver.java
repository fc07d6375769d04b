package com.bytedance.applog;

import org.json.JSONObject;

/**
 * Stand-in for ByteDance AppLog's data observer (the SDK is not served): the callbacks that the
 * program's ObserverBroadcaster hands on; nothing in the program registers one.
 */
public interface IDataObserver {
    void onIdLoaded(String did, String iid, String ssid);

    void onRemoteIdGet(boolean changed, String oldDid, String oldIid, String oldSsid, String did, String iid, String ssid);

    void onRemoteConfigGet(boolean changed, JSONObject config);

    void onRemoteAbConfigGet(boolean changed, JSONObject abTestConfig);

    void onAbVidsChange(String vids, String extraVids);
}
