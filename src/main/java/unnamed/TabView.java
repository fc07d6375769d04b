package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The view of an ObservableAdapterBase's tab. */
public class TabView extends FrameLayout {
    public TabView(Context context) {
        super(context);
    }
}
