package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowOperatorCollector owner;

    public SuspendContinuation(FlowOperatorCollector operatorCollector, Continuation continuation) {
        super(continuation);
        this.owner = operatorCollector;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit tells emit that this is a resumption and not a fresh call.
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
