/*
 * Resumption object for ArtworkRepository.findArtistId. Each resume stores the result, sets
 * label's top bit and calls findArtistId again with null arguments and this object.
 */
package unnamed;

public final class SuspendContinuationC extends ContinuationImpl2
{
    public String savedName;
    public Object savedState;
    public int label;
    public final ArtworkRepository owner;
    
    public SuspendContinuationC(final ArtworkRepository owner, final ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object savedState) {
        this.savedState = savedState;
        this.label |= Integer.MIN_VALUE;
        return this.owner.findArtistId(null, null, this);
    }
}
