package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The callers' name for Kotlin's suspend-lambda base (kotlin.coroutines.jvm.internal.SuspendLambda):
 * a coroutine body with its arity and the continuation it completes.
 */
public abstract class BaseContinuation extends SuspendLambda {
    public BaseContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }
}
