package unnamed;

import com.branevan.game.business.api.GameBusinessSdk;

import org.json.JSONObject;

/** Tracks a module's event through the program's event reporter (Sensors Analytics). */
public final class TrackUtil {
    private TrackUtil() {
    }

    public static void track(String event, JSONObject properties) {
        EventReporter.getInstance(GameBusinessSdk.INSTANCE.appContext()).report(event, properties);
    }
}
