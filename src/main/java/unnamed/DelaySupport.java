package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DelayKt;

/** The delay functions of kotlinx.coroutines (DelayKt) under the name the callers use. */
public final class DelaySupport {

    private DelaySupport() {
    }

    public static Object delay(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    /** The context's Delay: its dispatcher when that schedules delays, else the default one. */
    public static Delay getDelay(CoroutineContext context) {
        return DelayKt.getDelay(context);
    }

    public static Delay getDelay(Continuation continuation) {
        return DelayKt.getDelay(continuation.getContext());
    }
}
