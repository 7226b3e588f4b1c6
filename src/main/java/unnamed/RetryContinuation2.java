/*
 * Keeps the state of a suspended suspendInternal call across suspension, and resumes it by passing
 * itself back.
 */
package unnamed;

import androidx.room.RoomDatabase;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RetryContinuation2 extends ContinuationImpl2 {

    public RoomDatabase collector;

    public SuspendLambda block;

    public Object result;
    public int label;

    public RetryContinuation2(ContinuationImpl2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks a resumption in Kotlin's coroutine state-machine pattern.
        label |= Integer.MIN_VALUE;
        return MathUtils2.suspendInternal(null, null, this);
    }
}
