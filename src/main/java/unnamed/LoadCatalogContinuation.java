/*
 * Resumption frame for AutoEqManager.loadIndex: on resume it records the result, sets the top bit
 * of labelBits, and calls loadIndex again with itself as the continuation.
 */
package unnamed;

public final class LoadCatalogContinuation extends ContinuationImpl2 {
    public ResumableSlot cursor;
    public final AutoEqManager manager;
    public Object result;
    public int labelBits;

    public LoadCatalogContinuation(AutoEqManager autoEqManager, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.manager = autoEqManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.manager.loadIndex(this);
    }
}
