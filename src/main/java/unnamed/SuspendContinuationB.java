/*
 * Resumption object for ArtworkRepository.fetchCoverArt. Each resume stores the result, sets
 * label's top bit and calls fetchCoverArt again with null arguments and this object.
 */
package unnamed;

public final class SuspendContinuationB extends ContinuationImpl2
{
    public Object savedState;
    public int label;
    public final ArtworkRepository owner;
    
    public SuspendContinuationB(final ArtworkRepository owner, final ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object savedState) {
        this.savedState = savedState;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchCoverArt(null, null, this);
    }
}
