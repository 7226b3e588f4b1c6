package unnamed;

import java.lang.reflect.Method;

/** Throwable.addSuppressed looked up once by reflection; null where the platform lacks it. */
public final class SuppressedMethodCache {
    public static final Method method;

    static {
        Method found = null;
        try {
            found = Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            // Left null: the caller then skips the call.
        }
        method = found;
    }

    private SuppressedMethodCache() {
    }
}
