/*
 * Resumption object for AppHelpers.runWithMinimumDelay. Each resume stores the result here and
 * calls that method again with this object.
 */
package unnamed;

public final class SuspendContinuationA extends ContinuationImpl2
{
    public Object savedState;
    public ResumableSlot savedCollector;
    public Object result;
    public int label;
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The top bit of label is set before re-entering.
        this.label |= Integer.MIN_VALUE;
        final LazyHolder holder = ArtworkRepository.lazyHolder;
        return AppHelpers.runWithMinimumDelay(null, this);
    }
    
    public SuspendContinuationA(final ContinuationBase continuation) {
        super(continuation);
    }
}
