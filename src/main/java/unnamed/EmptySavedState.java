package unnamed;

/**
 * Saved state without a super state; used as the empty marker of {@link BaseSavedState}.
 */
public final class EmptySavedState extends BaseSavedState {
    /**
     * Leaves superState null; BaseSavedState.EMPTY is built with this.
     */
    public EmptySavedState() {
        super();
    }
}
