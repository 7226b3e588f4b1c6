/*
 * Continuation that, when resumed, records the result, sets the sign bit of label and re-enters
 * owner.resolve with null arguments, passing itself as the continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyedContinuation extends ContinuationImpl2 {
    public String key;
    public Function1 block;
    public Object result;
    public int label;
    public final ScopeCore owner;

    public KeyedContinuation(ScopeCore owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, null, this);
    }
}
