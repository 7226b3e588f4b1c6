/*
 * Resumption object for CacheHolder2.storeEntry on its owner. Each resume stores the result, sets
 * label's top bit and calls storeEntry again with null arguments and this object.
 */
package unnamed;

public final class SuspendContinuationF extends ContinuationImpl2
{
    public Object savedState;
    public int label;
    public final CacheHolder2 owner;
    
    public SuspendContinuationF(final CacheHolder2 owner, final ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object savedState) {
        this.savedState = savedState;
        this.label |= Integer.MIN_VALUE;
        return CacheHolder2.storeEntry(this.owner, null, null, this);
    }
}
