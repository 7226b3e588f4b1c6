/*
 * Implements boolean suspend predicates over a single argument, with action choosing the test.
 * invoke casts the argument, calls create to build a fresh instance of arity 2 with the same
 * action and that argument, then runs invokeSuspend on it with Unit. invokeSuspend reads only the
 * stored argument and returns Boolean.TRUE or Boolean.FALSE, never the suspended marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Suspend predicates; the action selects which condition is checked.
public final class ConditionSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * 0 checks that a QueueSnapshot is READY, 1 that a Map is non-empty, and 2 that a Result is not a
     * LoadingState2.
     */
    public final int action;
    /**
     * Value under test, filled in by create; it stays null on an instance made only through the
     * constructor.
     */
    public Object argument;

    /**
     * The first parameter goes to SuspendLambda as the arity, and create always passes 2 to match
     * invoke's two parameters; i2 becomes action.
     */
    public ConditionSuspendLambda(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.action = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each branch returns a new instance carrying the same action, so every invoke tests its
        // own argument instead of changing this one.
        switch (this.action) {
            case 0:
                ConditionSuspendLambda suspendLambda = new ConditionSuspendLambda(2, continuation, 0);
                suspendLambda.argument = obj;
                return suspendLambda;
            case 1:
                ConditionSuspendLambda suspendLambda2 = new ConditionSuspendLambda(2, continuation, 1);
                suspendLambda2.argument = obj;
                return suspendLambda2;
            default:
                ConditionSuspendLambda suspendLambda3 = new ConditionSuspendLambda(2, continuation, 2);
                suspendLambda3.argument = obj;
                return suspendLambda3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        switch (this.action) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(obj);
                // A null snapshot here, or a null map in the next case, throws a
                // NullPointerException.
                if (((QueueSnapshot) this.argument).lifecycle == QueueLifecycle.READY) {
                    i = 1;
                } else {
                    i = 0;
                }
                break;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(obj);
                if (!((Map) this.argument).isEmpty()) {
                    i = 1;
                } else {
                    i = 0;
                }
                break;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(obj);
                // A null argument passes this test, because instanceof is false for null.
                if (!(((Result) this.argument) instanceof LoadingState2)) {
                    i = 1;
                } else {
                    i = 0;
                }
                break;
        }
        return Boolean.valueOf(i != 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.action) {
            case 0:
                // A value of the wrong type for the action fails its cast with ClassCastException
                // before create runs.
                return ((ConditionSuspendLambda) create((QueueSnapshot) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ConditionSuspendLambda) create((Map) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ConditionSuspendLambda) create((Result) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
