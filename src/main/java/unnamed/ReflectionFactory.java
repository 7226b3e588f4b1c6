package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** The Kotlin class lookup of kotlin.jvm.internal.Reflection under the name the callers use. */
public final class ReflectionFactory {
    public static final kotlin.jvm.internal.ReflectionFactory factory = new kotlin.jvm.internal.ReflectionFactory();
    public static final kotlin.jvm.internal.ReflectionFactory instance = factory;

    private ReflectionFactory() {
    }

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
