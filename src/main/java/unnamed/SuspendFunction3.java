package unnamed;

import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.functions.Function3;

/**
 * A suspend function of two arguments as its implementors build it (SuspendLambda of arity 3):
 * invoked with the two and the continuation.
 */
public interface SuspendFunction3 extends Function3<Object, Object, Object, Object>, SuspendFunction {
}
