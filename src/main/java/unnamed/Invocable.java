package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback; being a Function1, Kotlin callers pass it where a lambda is expected.
 */
public interface Invocable extends Function1<Object, Object> {
}
