package unnamed;

import kotlin.jvm.functions.Function6;

/**
 * A combine transform of five flows' values, compiled as Kotlin's Function6: the sixth argument
 * is the continuation.
 */
public interface SuspendFunction4 extends Function6<Object, Object, Object, Object, Object, Object, Object> {
}
