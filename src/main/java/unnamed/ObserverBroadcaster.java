package unnamed;

import com.bytedance.applog.IDataObserver;

import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

/**
 * 观察者广播器
 */
public class ObserverBroadcaster implements IDataObserver {
    public final CopyOnWriteArraySet<IDataObserver> observers = new CopyOnWriteArraySet<>();

    public void addObserver(IDataObserver observer) {
        if (observer != null) {
            observers.add(observer);
        }
    }
    public void removeObserver(IDataObserver observer) {
        if (observer != null) {
            observers.remove(observer);
        }
    }
    @Override
    public void onRemoteIdGet(boolean changed, String oldDid, String oldIid, String oldSsid, String did, String iid, String ssid) {
        for (IDataObserver observer : observers) {
            observer.onRemoteIdGet(changed, oldDid, oldIid, oldSsid, did, iid, ssid);
        }
    }

    @Override
    public void onRemoteConfigGet(boolean changed, JSONObject config) {
        for (IDataObserver observer : observers) {
            observer.onRemoteConfigGet(changed, config);
        }
    }

    @Override
    public void onRemoteAbConfigGet(boolean changed, JSONObject abTestConfig) {
        for (IDataObserver observer : observers) {
            observer.onRemoteAbConfigGet(changed, abTestConfig);
        }
    }

    @Override
    public void onIdLoaded(String did, String iid, String ssid) {
        for (IDataObserver observer : observers) {
            observer.onIdLoaded(did, iid, ssid);
        }
    }

    @Override
    public void onAbVidsChange(String vids, String extraVids) {
        for (IDataObserver observer : observers) {
            observer.onAbVidsChange(vids, extraVids);
        }
    }
}
