/*
 * Re-enters SectionSources.getModulePlugins with null and zero arguments, passing itself as the
 * continuation and storing the result it was resumed with.
 */
package unnamed;

// Continuation state for SectionSources.getModulePlugins.
public final class SuspendCallContinuation extends ContinuationImpl2 {
	public Object result;
	public int label;
	public final SectionSources sources;

	public SuspendCallContinuation(SectionSources sectionSources, ContinuationImpl2 continuationImpl2) {
		super(continuationImpl2);
		this.sources = sectionSources;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the sign bit marks the label; a label of 1 becomes 0x80000001.
		this.label |= Integer.MIN_VALUE;
		return this.sources.getModulePlugins(null, null, 0L, 0, this);
	}
}
