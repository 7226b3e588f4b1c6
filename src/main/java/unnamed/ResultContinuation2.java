/*
 * Continuation that, when resumed, stores the result, sets the sign bit of label and re-enters
 * owner.execute with null arguments and itself as the continuation.
 */
package unnamed;

public final class ResultContinuation2 extends ContinuationImpl2 {
    public int savedInt;
    public Object result;
    public int label;
    public final ScopeCore owner;

    public ResultContinuation2(ScopeCore owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
