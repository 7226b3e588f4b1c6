package unnamed;

/**
 * Reads a StateHolder's current SeekState, or fallback while none is set. kind names the
 * caller's variant; only 0 is created (DispatchLambda kind 26).
 */
public final class PairLambda implements Action {
    public final Object fallback;
    public final StateHolder holder;
    public final int kind;

    public PairLambda(Object fallback, StateHolder holder, int kind) {
        this.fallback = fallback;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SeekState state = holder.state;
        return state != null ? state : fallback;
    }
}
