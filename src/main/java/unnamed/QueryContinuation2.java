/*
 * Continuation frame for AutoEqItemBinding.runSearch that stores the resumed value and calls
 * runSearch again with itself.
 */
package unnamed;

public final class QueryContinuation2 extends ContinuationImpl2 {

    public Object result;

    public int resultFlags;

    public final AutoEqItemBinding owner;

    public QueryContinuation2(AutoEqItemBinding binding, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = binding;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of resultFlags to mark this frame as resumed.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.runSearch(null, this);
    }
}
