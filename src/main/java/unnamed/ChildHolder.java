package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * A read-only view of a state flow: readers get its current value through state, collectors
 * collect flow; both are the one flow it wraps.
 */
public final class ChildHolder {
    public final MutableStateFlow state;
    public final MutableStateFlow flow;

    public ChildHolder(MutableStateFlow state) {
        this.state = state;
        this.flow = state;
    }
}
