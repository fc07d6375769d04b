package unnamed;

import com.branevan.game.data.net.RequestNetData;

/**
 * Tells the server again once attribution has succeeded.
 */
public final class AttributionRefresher {
    private static final AttributionRefresher INSTANCE = new AttributionRefresher();

    public static AttributionRefresher getInstance() {
        return INSTANCE;
    }

    public void refresh() {
        RequestNetData.INSTANCE.uploadAttribution();
    }
}
