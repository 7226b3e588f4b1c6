package unnamed;

/**
 * A Cast session (the Cast SDK's Session, not served): the session manager's listeners get it, and
 * the framework reaches it through the wrapper of getRemoteInterface.
 */
public abstract class SearchState2 {
    public boolean connected;

    /** True while the session is connected to its device. */
    public boolean isActive() {
        return this.connected;
    }

    public CastContextInterface getRemoteInterface() {
        return new DynamiteModuleInterface(this);
    }
}
