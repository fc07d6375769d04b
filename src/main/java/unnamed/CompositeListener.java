/*
 * Forwards each EventListener callback to every registered listener, so several listeners can
 * share one event source. The copy-on-write set holds a listener at most once, and each forwarding
 * loop iterates a snapshot that concurrent add or remove calls do not disturb.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public class CompositeListener implements EventListener {
    public final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();


    @Override
    public void onBegin(long session, String name) {
        for (EventListener l : listeners) {
            l.onBegin(session, name);
        }
    }

    @Override
    public void onProgress(long session, String name, JSONObject params) {
        for (EventListener l : listeners) {
            l.onProgress(session, name, params);
        }
    }

    public void addListener(EventListener listener) {
        // Null is skipped rather than stored.
        if (listener != null) listeners.add(listener);
    }

    public void removeListener(EventListener listener) {
        if (listener != null) listeners.remove(listener);
    }

    @Override
    public void onEnd(long session, String name, JSONObject error) {
        for (EventListener l : listeners) {
            l.onEnd(session, name, error);
        }
    }
}
