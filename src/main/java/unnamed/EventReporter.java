/*
 * Sends named events with their JSON properties to Sensors Analytics through one lazily created
 * shared reporter, logging each event before it is tracked.
 */
package unnamed;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/**
 * Reports events to Sensors Analytics.
 */
public final class EventReporter {
    private static EventReporter instance;

    private EventReporter() {
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; the context argument
     * is not kept.
     */
    public static synchronized EventReporter getInstance(Context context) {
        if (instance == null) {
            instance = new EventReporter();
        }
        return instance;
    }

    public void report(String event, JSONObject properties) {
        AdLogger.debug(null, event + " " + properties);
        SensorsDataAPI.sharedInstance().track(event, properties);
    }
}
