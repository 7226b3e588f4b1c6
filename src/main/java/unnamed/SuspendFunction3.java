package unnamed;

import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.functions.Function4;

/** A suspend function of three arguments: invoked with the three and the continuation. */
public interface SuspendFunction3 extends Function4, SuspendFunction {
}
