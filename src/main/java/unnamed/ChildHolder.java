package unnamed;

/**
 * A read-only view of a state flow: readers get its current value through state, collectors
 * collect flow; both are the one flow it wraps.
 */
public final class ChildHolder {
    public final MutableStateFlowImpl state;
    public final MutableStateFlowImpl flow;

    public ChildHolder(MutableStateFlowImpl state) {
        this.state = state;
        this.flow = state;
    }
}
