package unnamed;

import android.graphics.Rect;

public interface WindowInsetsHandler {
    boolean applySystemWindowInsets19(Rect insets);

    boolean applySystemWindowInsets21(Object insets);
}
