/*
 * Keeps suspended-call state for CacheHolder2.load. invokeSuspend stores the resumed result, sets
 * the sign bit of label, and re-enters load with this continuation so the call resumes at its
 * saved label.
 */
package unnamed;

public final class PlayerContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final CacheHolder2 this$0;

    public PlayerContinuation(final CacheHolder2 playerService, final ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.this$0 = playerService;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CacheHolder2.load(this.this$0, null, null, this);
    }
}
