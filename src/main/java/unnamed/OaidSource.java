package unnamed;

import android.content.Context;

/** A device maker's source of the device's OAID; null when it has none. */
public interface OaidSource {
    String getOaid(Context context);
}
