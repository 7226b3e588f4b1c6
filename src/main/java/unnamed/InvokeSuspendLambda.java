/*
 * Suspend lambda that prepares an SQLite statement from the owner's database using key, runs block
 * on it and returns block's result. The statement is closed whether block returns or throws.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class InvokeSuspendLambda extends SuspendLambda implements Function1 {
    public final ScopeCore owner;
    public final String key;
    public final Function1 block;

    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any statement is prepared.
        ParcelWriter.throwOnFailure(result);
        SQLiteStatement statement = this.owner.database.prepare(this.key);
        Function1 block = this.block;
        Object value;
        try {
            value = block.invoke(statement);
        } catch (Throwable e) {
            // Rethrowing inside try lets finally pass the original exception to closeFinally, and
            // the exception then propagates.
            try {
                throw e;
            } finally {
                Preconditions.closeFinally(statement, e);
            }
        }
        Preconditions.closeFinally(statement, null);
        return value;
    }

    public InvokeSuspendLambda(ScopeCore owner, String key, Function1 block, Continuation continuation) {
        super(1, continuation);
        this.owner = owner;
        this.key = key;
        this.block = block;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new InvokeSuspendLambda(this.owner, this.key, this.block, continuation);
    }

    @Override
    public final Object invoke(Object p1) {
        // Each call builds a fresh instance bound to the given continuation and runs it at once
        // with Unit.
        return ((InvokeSuspendLambda) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }
}
