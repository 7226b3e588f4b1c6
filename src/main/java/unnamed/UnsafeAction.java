package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

/**
 * Reads sun.misc.Unsafe from its static field, for callers outside the boot class path.
 */
public final class UnsafeAction implements PrivilegedExceptionAction {
    @Override
    public final Object run() throws Exception {
        Class unsafeClass = sun.misc.Unsafe.class;
        for (Field field : unsafeClass.getDeclaredFields()) {
            field.setAccessible(true);
            Object value = field.get(null);
            if (unsafeClass.isInstance(value)) {
                return unsafeClass.cast(value);
            }
        }
        throw new NoSuchFieldError("the Unsafe");
    }
}
