/*
 * Two-argument suspend lambda that returns its KeyedItem unchanged, without suspending, and does
 * not use the TimeOfDay argument. Each invoke builds a fresh instance that holds the item.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class SelectSuspendLambda extends BaseContinuation implements Function3 {
    public KeyedItem item;

    public SelectSuspendLambda() {
        // Template instance with arity 3 and no completion. Only the instances made in invoke
        // carry an item.
        super(3, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        KeyedItem keyedItem = (KeyedItem) obj;
        TimeOfDay timeOfDay = (TimeOfDay) obj2;
        Continuation continuation = (Continuation) obj3;
        // A new instance per call, so an item from one call is never seen by another.
        SelectSuspendLambda selectSuspendLambda = new SelectSuspendLambda(3, continuation);
        selectSuspendLambda.item = keyedItem;
        return selectSuspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda is resumed with a failure.
        ResultKt.throwOnFailure(obj);
        return this.item;
    }

    public SelectSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }
}
