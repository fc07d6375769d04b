package unnamed;

import org.json.JSONObject;

/** Hears a session's named steps: its begin, its progress and its end (error null on success). */
public interface EventListener {
    void onBegin(long session, String name);

    void onProgress(long session, String name, JSONObject params);

    void onEnd(long session, String name, JSONObject error);
}
