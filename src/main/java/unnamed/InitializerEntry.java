package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/** A view model class and the function that builds it from the creation extras. */
public final class InitializerEntry {
    public final KClass clazz;
    public final Function1 initializer;

    public InitializerEntry(KClass clazz, Function1 initializer) {
        this.clazz = clazz;
        this.initializer = initializer;
    }
}
