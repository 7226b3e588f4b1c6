/*
 * Resumption object for ArtworkRepository.findImageUrl. Each resume stores the result, sets
 * label's top bit and calls findImageUrl again with a null argument and this object.
 */
package unnamed;

public final class SuspendContinuationD extends ContinuationImpl2
{
    public Object savedState;
    public int label;
    public final ArtworkRepository owner;
    
    public SuspendContinuationD(final ArtworkRepository owner, final ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object savedState) {
        this.savedState = savedState;
        this.label |= Integer.MIN_VALUE;
        return this.owner.findImageUrl(null, this);
    }
}
