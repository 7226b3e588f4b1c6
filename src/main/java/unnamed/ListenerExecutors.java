package unnamed;

public abstract class ListenerExecutors {
    /** The executor of listeners added without one: the main thread. */
    public static final ListenerExecutor DEFAULT = new ListenerExecutor();
}
