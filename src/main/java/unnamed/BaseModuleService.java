package unnamed;

import android.app.Application;

/** The base of the module services: it keeps the application that init gives. */
public abstract class BaseModuleService implements IModuleService {
    protected Application mApplication;

    @Override
    public void init(Application application) {
        mApplication = application;
    }
}
