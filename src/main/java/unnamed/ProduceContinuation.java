/*
 * Continuation that keeps the local state of ProducerImpl.produce across suspensions; resuming it
 * stores the result and calls produce again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.database.Cursor;

public final class ProduceContinuation extends ContinuationImpl {
    public int suspendLabel;
    public Target source;
    public final ProducerImpl owner;
    public Target target;
    public Cursor cursor;
    public Buffer buffer;
    public Object pending;
    public boolean isRestarting;
    public Object stash;
    public Object result;

    public ProduceContinuation(ProducerImpl owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg3) {
        this.result = arg3;
        // Sets the top bit, which in Kotlin's continuation convention marks the label as the
        // resume of an existing call.
        this.suspendLabel |= 0x80000000;
        return this.owner.produce(false, null, this);
    }
}
