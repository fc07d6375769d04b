package unnamed;

import android.app.Application;

/** A module service that ServiceLocator hands out; the program starts it with init. */
public interface IModuleService {
    void init(Application application);
}
