package unnamed;

import java.lang.reflect.Field;

/** Reads fields that a library keeps to itself. */
public final class ReflectUtil {
    private ReflectUtil() {
    }

    /** The value of the named field that type declares, on target. */
    public static Object getFieldValue(Object target, Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
