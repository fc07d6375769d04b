package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The view of one of an ObservableAdapterBase's items. */
public class ItemView extends FrameLayout {
    public ItemView(Context context) {
        super(context);
    }
}
