package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/**
 * Starts coroutines and checks their results. In launch and async, each bit of mask (1 context,
 * 2 start) means that argument was left out: the empty context and the default start are used.
 */
public final class CoroutineSupport {
    private CoroutineSupport() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    static CoroutineContext contextOf(CoroutineContext context, int mask) {
        return (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
    }

    static CoroutineStart startOf(CoroutineStart start, int mask) {
        return (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start;
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, contextOf(context, mask), startOf(start, mask), block);
    }

    public static Deferred async(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.async(scope, contextOf(context, mask), startOf(start, mask), block);
    }

    public static CoroutineContext plus(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }
}
