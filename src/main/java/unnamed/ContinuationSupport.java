package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Kotlin's coroutine intrinsics (kotlin.coroutines.intrinsics) the callers use. */
public final class ContinuationSupport {

    private ContinuationSupport() {
    }

    /** The continuation as its dispatcher intercepts it. */
    public static Continuation intercept(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
