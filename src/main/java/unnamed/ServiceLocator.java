package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands out the module services by their interface: the registered module, else the interface's
 * own EmptyService (its nested fallback for when the real module is absent), else null.
 */
public final class ServiceLocator {
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();
    private static final ServiceLocator INSTANCE = new ServiceLocator();

    private ServiceLocator() {
    }

    public static <T> void register(Class<T> type, T service) {
        SERVICES.put(type, service);
    }

    public static <T> T get(Class<T> type) {
        Object service = SERVICES.get(type);
        if (service == null) {
            service = emptyService(type);
        }
        return type.cast(service);
    }

    /** The locator itself, for callers that ask it through an instance. */
    public static ServiceLocator get() {
        return INSTANCE;
    }

    public static <T> T getService(Class<T> type) {
        return get(type);
    }

    private static Object emptyService(Class<?> type) {
        for (Class<?> nested : type.getDeclaredClasses()) {
            if (nested.getSimpleName().equals("EmptyService") && type.isAssignableFrom(nested)) {
                try {
                    return nested.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }
}
