/*
 * Six-argument suspend lambda that returns only its first argument, a ViewMode, and ignores the
 * string, the two maps and the list it also receives.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ViewModeSuspendLambda extends SuspendLambda implements SuspendFunction6 {
    public ViewMode mode;

    public ViewModeSuspendLambda(Continuation continuation) {
        // Arity 6 counts the five values plus the continuation.
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) {
        ViewMode viewMode = (ViewMode) o;
        String str = (String) o1;
        Map map = (Map) o2;
        Map map2 = (Map) o3;
        List list = (List) o4;
        Continuation continuation = (Continuation) o5;
        // A fresh instance is made for every call, so mode is never shared between calls.
        ViewModeSuspendLambda lambda = new ViewModeSuspendLambda(continuation);
        lambda.mode = viewMode;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown first; otherwise mode comes back at once without suspending.
        ParcelWriter.throwOnFailure(obj);
        return this.mode;
    }
}
