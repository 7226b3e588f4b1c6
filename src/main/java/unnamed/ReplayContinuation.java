/*
 * Keeps the state of a suspended collectReplay call across suspension, and its invokeSuspend
 * resumes that call by passing itself back in.
 */
package unnamed;

import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class ReplayContinuation extends ContinuationImpl2 {

    public RoomDatabase collector;
    public Function1 callback;
    public boolean isStarted;
    public boolean isDistinct;

    public Object result;
    public int label;

    public ReplayContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // In Kotlin's coroutine state-machine pattern, the sign bit of label marks this as a
        // resumption, not a fresh call.
        label |= Integer.MIN_VALUE;
        return MathUtils2.collectReplay(this, null, false, false, null);
    }
}
