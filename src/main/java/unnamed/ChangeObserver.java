package unnamed;

/**
 * Hands each value a ChangeFlow delivers to target. kind names the caller's variant; only 0 is
 * created (GroupListModel's list) and every kind forwards the value unchanged.
 */
public final class ChangeObserver implements ResultCallback6 {
    public final UnaryFunction target;
    public final int kind;

    public ChangeObserver(UnaryFunction target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        target.invoke(result);
    }
}
