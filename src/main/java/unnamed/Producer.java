package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface Producer extends AutoCloseable {
    /**
     * Extends AutoCloseable, so holders must close it after use.
     */
    Object produce(boolean readOnly, EventProcessor processor, ContinuationImpl continuation);
}
