/*
 * Closeable source whose suspending produce call takes a read-only flag and a processor.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public interface Producer extends AutoCloseable {
    Object produce(boolean readOnly, Function2 processor, ContinuationImpl continuation);
}
