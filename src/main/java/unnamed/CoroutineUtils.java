/*
 * Static forwards to Kotlin's Result helpers, CoroutineSupport's launch and kotlinx.coroutines
 * Flow operators, passing their arguments on unchanged.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** Coroutine results and starts (see CoroutineSupport for the mask of launch). */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /**
     * Throws the exception inside a failed Result; any other value returns normally.
     */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /**
     * A null context or start also falls back to the defaults, just as the mask bits do.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineSupport.launch(scope, context, start, block, mask);
    }

    /**
     * Seen from Java this is a suspend function, so it may return the suspension marker instead of
     * finishing.
     */
    public static Object emitAll(FlowCollector collector, Flow flow, Continuation continuation) {
        return FlowKt.emitAll(collector, flow, continuation);
    }

    /**
     * A new upstream value cancels the transform still running for the previous one.
     */
    public static Flow transformLatest(Flow flow, Function3 transform) {
        return FlowKt.transformLatest(flow, transform);
    }

    public static Flow distinctUntilChanged(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    public static Flow flowOn(Flow flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }
}
